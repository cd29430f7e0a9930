package com.melsazo.portraitboxsim.customviews;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;

/**
 * Builds the token bar bitmap of the small and big box buttons from head, stretched body and tail
 * images; progress is expected in 0..1.
 */
public class PTBoxProgressBarView extends View{

    MainActivity activity;
    public float progress = 0.0f;
    int viewWidth;
    int viewHeight;

    public Paint backgroundPaint;
    public Bitmap bit_head;
    public Bitmap bit_body;
    public Bitmap bit_tail;

    public PTBoxProgressBarView(Activity mainActivity, float drawProgress) {
        super(mainActivity);
        // Throws ClassCastException unless the caller passes a MainActivity.
        activity = (MainActivity)mainActivity;

        // Width is head 12 + full body 199 + tail 12, the width of the token label drawn over it.
        viewWidth = 223;
        viewHeight = 46;

        progress = drawProgress;

        //init states
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        final Resources res = mainActivity.getResources();

        bit_head = BitmapFactory.decodeResource(res, R.drawable.box_button_bar_progress_head);
        bit_body = BitmapFactory.decodeResource(res, R.drawable.box_button_bar_progress_head);
        bit_tail = BitmapFactory.decodeResource(res, R.drawable.box_button_bar_progress_tail);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Reads progress on each call and returns a new bitmap.
     */
    public Bitmap getProgressBitmap()
    {
        //draw the original box
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //head
        Rect srcRectHead = new Rect(0,0,12, 46);

        //body
        Rect srcRectBody = new Rect(12,0,12 + (int)(progress * 199.0f), 46);

        //tail
        Rect srcRectTail = new Rect(srcRectBody.right,0,srcRectBody.right + 12, 46);

        // The rects are destinations; a null source scales each whole image into them. Progress
        // 0.45 gives body 12..101 (89.55 truncated to 89) and tail 101..113.
        canvas.drawBitmap(bit_head, null, srcRectHead, backgroundPaint);
        canvas.drawBitmap(bit_body, null, srcRectBody, backgroundPaint);
        canvas.drawBitmap(bit_tail, null, srcRectTail, backgroundPaint);

        return bitmap;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size super measured, so the spec never changes it.
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
