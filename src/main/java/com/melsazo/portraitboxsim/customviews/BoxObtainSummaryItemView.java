package com.melsazo.portraitboxsim.customviews;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

/**
 * Draws one tile of the box summary, the item's icon over its quantity, into an off-screen bitmap
 * through getSummaryBitmap. The keys are those of BoxItem: "Coins", "Gems", "Tickets" and
 * "Doubler" by name, "PowerPoint", "NewBrawler", "StarPower" and "Gadget" by title with a brawler
 * name.
 */
public class BoxObtainSummaryItemView extends View {

    MainActivity activity;
    int viewWidth;
    int viewHeight;

    public Paint backgroundPaint;
    public Bitmap bit_background;
    public Bitmap bit_item_icon;

    String itemTitle;
    String itemName;
    int itemQuantity;

    public BoxObtainSummaryItemView(Activity context, String itemTitle, String itemName, int itemQuantity){
        super(context);
        // The context must be a MainActivity, or this cast throws ClassCastException.
        this.activity = (MainActivity)context;
        this.itemTitle = itemTitle;
        this.itemName = itemName;
        this.itemQuantity = itemQuantity;

        // All the Rect coordinates below are pixels on this fixed 180×220 bitmap.
        viewWidth = 180;
        viewHeight = 220;

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Resources res = context.getResources();

        bit_background = BitmapFactory.decodeResource(res, R.drawable.box_obtain_summary_item_background);

        // Brawler-bound items take the brawler's art, in low resolution in review mode as the
        // fragments do.
        int iconID;
        if(itemName.equals("Coins")){
            iconID = R.drawable.box_obtain_golds_icon_1;
        }else if(itemName.equals("Gems")){
            iconID = R.drawable.box_obtain_gems_icon_1;
        }else if(itemName.equals("Tickets")){
            iconID = R.drawable.box_obtain_tickets_icon_1;
        }else if(itemName.equals("Doubler")){
            iconID = R.drawable.box_obtain_doubler_icon;
        }else if(itemTitle.equals("StarPower")){
            // The quantity of a star power item is its index, 1 or 2.
            iconID = ResourceRetriever.getStarPowerIconWithName(itemName, itemQuantity);
        }else if(itemTitle.equals("Gadget")){
            iconID = ResourceRetriever.getGadgetIconWithName(itemName);
        }else if(activity.isReviewMode){
            iconID = ResourceRetriever.getLowResBrawlerIconWithName(itemName);
        }else{
            iconID = ResourceRetriever.getBrawlerIconWithName(itemName);
        }
        bit_item_icon = BitmapFactory.decodeResource(res, iconID);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Bitmap getSummaryBitmap(){
        Bitmap newBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        canvas.drawBitmap(bit_background, null, new Rect(0, 0, viewWidth, viewHeight), backgroundPaint);
        canvas.drawBitmap(bit_item_icon, null, new Rect(25, 12, 155, 142), backgroundPaint);

        // One-off unlocks are named; everything else shows how many were gained, e.g. "+25".
        String quantityText = "+" + itemQuantity;
        if(itemTitle.equals("NewBrawler")){
            quantityText = TextRetriever.getString_NewBrawler(activity.language);
        }else if(itemTitle.equals("StarPower")){
            quantityText = TextRetriever.getString_StarPower(activity.language);
        }else if(itemTitle.equals("Gadget")){
            quantityText = TextRetriever.getString_Gadget(activity.language);
        }

        // The text is drawn as the rest of the app draws its labels, font choice included.
        UniversalTextView quantityUTV = new UniversalTextView(activity, 164, 54, quantityText, Color.WHITE, 0.85f, "Center", 0, true);
        canvas.drawBitmap(quantityUTV.getUniversalBitmap(), 8, 152, backgroundPaint);

        return newBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and is always 180×220.
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
