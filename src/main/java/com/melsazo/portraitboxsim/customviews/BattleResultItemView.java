/*
 * Renders one battle result row into an offscreen 565×80 bitmap rather than drawing it on screen.
 * The constructor picks a font by language and prepares three text paints plus the background and
 * mode-icon bitmaps. getSummaryBitmap draws the background, the icon, mode-specific middle text, a
 * victory or defeat label and the trophy change. Every text element goes through
 * drawTextWithBoundary, which shrinks the text to fit its box and draws a shadow, an outline and a
 * fill. onMeasure pins the view to the same fixed size, and onDraw adds nothing beyond super.
 */
package com.melsazo.portraitboxsim.customviews;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.support.BattleResultItem;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

public class BattleResultItemView extends View {

    /**
     * The activity's language field drives both the font choice and every localized string lookup.
     */
    MainActivity activity;
    int viewWidth;
    int viewHeight;

    /**
     * The ratio is 4/48 ≈ 0.083 of a box height; for a 46 px box the outline stroke is about 3.8
     * px wide.
     */
    public float shadowThickness = ((float)4/(float)48);

    public Paint textPaint;
    public Paint strokePaint;
    public Paint shadowPaint;
    public Paint backgroundPaint;
    public Bitmap bit_background;
    public Bitmap bit_mode_icon;

    BattleResultItem resultItem;

    public BattleResultItemView(Activity context, BattleResultItem item){
        super(context);
        // The context must be a MainActivity; any other Activity makes this cast throw
        // ClassCastException.
        this.activity = (MainActivity)context;
        this.resultItem = item;

        viewWidth = 565;
        viewHeight = 80;

        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/lilitaone_regular.ttf");
        // Turkish and Polish switch to a second font file; every other language keeps the first
        // typeface.
        if(this.activity.language.equals("Turkish") || this.activity.language.equals("Polish")){
            font = Typeface.createFromAsset(this.activity.getAssets(), "fonts/frankin.ttf");
        }

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(font);
        textPaint.setColor(Color.WHITE);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setTypeface(font);
        strokePaint.setColor(Color.BLACK);
        // STROKE style makes this paint draw only glyph outlines, which surround the white fill
        // drawn later.
        strokePaint.setStyle(Paint.Style.STROKE);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setTypeface(font);
        shadowPaint.setColor(Color.BLACK);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Resources res = context.getResources();

        bit_background = BitmapFactory.decodeResource(res, R.drawable.battle_result_item_background);
        // The icon resource is chosen from the mode string through ResourceRetriever.
        bit_mode_icon = BitmapFactory.decodeResource(res, ResourceRetriever.getBattleResultIconWithName(this.resultItem.mode));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Bitmap getSummaryBitmap(){
        // A new ARGB_8888 bitmap is created on every call and handed to the caller.
        Bitmap newBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        // A null source rect scales the whole background image into the full 565×80 area.
        canvas.drawBitmap(bit_background, null, new Rect(0, 0, viewWidth, viewHeight), backgroundPaint);
        // The mode icon is scaled into a 75×74 box inset 3 px from the top-left corner.
        canvas.drawBitmap(bit_mode_icon, null, new Rect(3, 3, 78, 77), backgroundPaint);

        // Score-based modes show two scores in 70 px boxes, split by a 16 px box at x 163–179
        // holding a colon. Modes not listed in any branch get no middle text.
        if(resultItem.mode.equals("GemGrab") || resultItem.mode.equals("Bounty") || resultItem.mode.equals("BrawlBall") || resultItem.mode.equals("Heist") || resultItem.mode.equals("Siege") || resultItem.mode.equals("HotZone") || resultItem.mode.equals("PresentPlunder")){
            String playerScore = String.valueOf(resultItem.playerScore);
            String opponentScore = String.valueOf(resultItem.opponentScore);

            // Heist and Siege scores read as percentages: a score of 45 becomes "45%".
            if(resultItem.mode.equals("Heist") || resultItem.mode.equals("Siege")){
                playerScore += "%";
                opponentScore += "%";
            }

            drawTextWithBoundary(canvas, new Rect(93, 16, 163, 62), playerScore, (float)0.95, Color.rgb(74, 180, 255));
            drawTextWithBoundary(canvas, new Rect(163, 16, 179, 62), ":", 1, Color.WHITE);
            drawTextWithBoundary(canvas, new Rect(179, 16, 249, 62), opponentScore, (float)0.95, Color.rgb(255, 68, 68));

        }else if(resultItem.mode.equals("Showdown") || resultItem.mode.equals("DuoShowdown") || resultItem.mode.equals("Takedown")){
            // The rank text is green when trophyGain is zero or more and dark red otherwise,
            // matching the victory label below.
            String rankText = TextRetriever.getString_RankWithNumber(activity.language, resultItem.showdownRank);
            int textColor = resultItem.trophyGain >= 0 ? (Color.GREEN) : (Color.rgb(204, 0, 0));

            drawTextWithBoundary(canvas, new Rect(93, 16, 249, 62), rankText, (float)0.85, textColor);

        }else if(resultItem.mode.equals("RoboRumble")){
            // Minutes and seconds are not zero-padded: 2 and 5 give "2m5s".
            String durationText = resultItem.roboRumbleMin+"m"+resultItem.roboRumbleSec+"s";

            drawTextWithBoundary(canvas, new Rect(93, 16, 249, 62), durationText, (float)0.95, Color.WHITE);

        }else if(resultItem.mode.equals("BigGame")){
            String durationText = resultItem.bigGameMin+"m"+resultItem.bigGameSec+"s";

            drawTextWithBoundary(canvas, new Rect(93, 16, 249, 62), durationText, (float)0.95, Color.WHITE);

        }

        String victoryText;
        int victoryTextColor;

        // A trophyGain of exactly zero still counts as a victory here.
        if(resultItem.trophyGain >= 0){
            victoryText = TextRetriever.getString_Victory(activity.language);
            victoryTextColor = Color.GREEN;
        }else{
            victoryText = TextRetriever.getString_Defeat(activity.language);
            victoryTextColor = Color.rgb(204, 0, 0);
        }

        drawTextWithBoundary(canvas, new Rect(278, 16, 437, 62), victoryText, (float)0.825, victoryTextColor);

        // Zero shows "-". A gain of 8 becomes "+8", and -3 keeps its own minus sign as "-3".
        String trophyText = "-";
        if(resultItem.trophyGain > 0){
            trophyText = "+"+resultItem.trophyGain;
        }else if(resultItem.trophyGain < 0){
            trophyText = ""+resultItem.trophyGain;
        }
        drawTextWithBoundary(canvas, new Rect(491, 33, 558, 73), trophyText, (float)0.95, Color.WHITE);

        return newBitmap;
    }

    public void drawTextWithBoundary(Canvas canvas, Rect boundary, String text, float heightFactor, int color){
        int boundaryL = boundary.left;
        int boundaryR = boundary.right;
        int boundaryT = boundary.top;
        int boundaryB = boundary.bottom;
        int boundaryW = boundary.width();
        int boundaryH = boundary.height();

        int textWidth;
        // With factor 0.95 and a 46 px box, 43.7+1 truncates to 44; the loop decrements before
        // measuring, so the first size tried is 43.
        int textSize = (int)((heightFactor*(float)boundaryH)+1);

        // Shrink the text size until the text fits the boundary width
        do{
            textSize -= 1;

            textPaint.setTextSize(textSize);
            strokePaint.setTextSize(textSize);
            shadowPaint.setTextSize(textSize);

            Rect rectText = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), rectText);

            textWidth = rectText.width();

        }while ((textWidth > boundaryW) && textSize > 5);

        strokePaint.setStrokeWidth((float)((float)boundaryH*shadowThickness));

        // The colour stays on the shared textPaint after the call; each call sets its own colour
        // first.
        textPaint.setColor(color);

        // Integer division centres the text horizontally: a 70 px box at x 93 with 30 px of text
        // gives 93+35−15 = 113.
        float xPos = boundaryL + (boundaryW/2) - (textWidth/2);
        // The ascent is negative, so (−descent−ascent)/2 shifts the baseline down to centre the
        // glyphs vertically on the box midpoint.
        float yPos = (boundaryT + (boundaryH/2) + (-textPaint.descent() - textPaint.ascent())/2) ;

        // Shadow pass drawn with shadowPaint, shifted down by 6/69 of the height. For a 46 px box
        // that is 4 px.
        canvas.drawText(text, xPos, yPos+((boundaryH*6)/69), shadowPaint);
        // The outline goes before the fill so the fill covers the stroke's inner half; reversing
        // the order would let the black stroke eat into the glyphs.
        canvas.drawText(text, xPos, yPos, strokePaint);
        canvas.drawText(text, xPos, yPos, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is forced to 565×80 whatever the parent's measure specs ask for.
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
