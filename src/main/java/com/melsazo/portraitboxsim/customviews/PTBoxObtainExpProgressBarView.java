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
 * Builds the exp bar bitmap of the power points screen; below full progress it uses head,
 * stretched body and tail images, at full progress one separate full image.
 */
public class PTBoxObtainExpProgressBarView extends View{

    MainActivity activity;
    public float progress = 0.0f;
    int viewWidth;
    int viewHeight;

    public Paint backgroundPaint;
    public Bitmap bit_head;
    public Bitmap bit_body;
    public Bitmap bit_tail;
    public Bitmap bit_full;

    public PTBoxObtainExpProgressBarView(Activity mainActivity, float drawProgress) {
        super(mainActivity);
        // Throws ClassCastException unless the caller passes a MainActivity.
        activity = (MainActivity)mainActivity;

        // Width is head 15 + full body 414 + tail 15, the width of the exp text drawn over it.
        viewWidth = 444;
        viewHeight = 44;

        progress = drawProgress;

        //init states
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        final Resources res = mainActivity.getResources();

        bit_head = BitmapFactory.decodeResource(res, R.drawable.box_obtain_power_points_exp_bar_progress_head);
        bit_body = BitmapFactory.decodeResource(res, R.drawable.box_obtain_power_points_exp_bar_progress_head);
        bit_tail = BitmapFactory.decodeResource(res, R.drawable.box_obtain_power_points_exp_bar_progress_tail);
        bit_full = BitmapFactory.decodeResource(res, R.drawable.box_obtain_power_points_exp_bar_progress_full);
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
        Rect srcRectHead = new Rect(0,0,15, 44);

        //body
        Rect srcRectBody = new Rect(15,0,15 + (int)(progress * 414.0f), 44);

        //tail
        Rect srcRectTail = new Rect(srcRectBody.right,0,srcRectBody.right + 15, 44);

        //full
        Rect srcRectFull = new Rect(0,0,viewWidth, viewHeight);

        // Exp can pass the cap, and a cap of 0 (level 9) gives Infinity or NaN. None of these is
        // below 1, so they all get the full image. Progress 0.5 gives body 15..222 and tail
        // 222..237.
        if (progress < 1)
        {
            // The rects are destinations; a null source scales each whole image into them.
            canvas.drawBitmap(bit_head, null, srcRectHead, backgroundPaint);
            canvas.drawBitmap(bit_body, null, srcRectBody, backgroundPaint);
            canvas.drawBitmap(bit_tail, null, srcRectTail, backgroundPaint);
        }
        else
        {
            canvas.drawBitmap(bit_full, null, srcRectFull, backgroundPaint);
        }

        return bitmap;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size super measured, so the spec never changes it.
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
