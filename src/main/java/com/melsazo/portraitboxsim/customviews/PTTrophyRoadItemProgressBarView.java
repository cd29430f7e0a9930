/*
 * Builds a fixed 507 by 63 pixel progress-bar image from three drawable pieces: a head cap, a body
 * stretched to match the progress fraction, and a tail cap placed right after the body. The
 * constructor decodes the pieces and stores the progress, getProgressBitmap composes them into a
 * new bitmap, and onMeasure reports the same fixed size.
 */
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

public class PTTrophyRoadItemProgressBarView extends View {
    MainActivity activity;

    public float progress = 0F;

    public Paint backgroundPaint;

    public Bitmap bit_head;
    public Bitmap bit_body;
    public Bitmap bit_tail;

    int viewWidth;
    int viewHeight;

    public PTTrophyRoadItemProgressBarView(Activity activity, float progress) {
        super(activity);

        this.activity = (MainActivity)activity;

        // The width is 6 for the head plus 495 for the widest body plus 6 for the tail.
        viewWidth = 507;
        viewHeight = 63;

        this.progress = progress;

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Resources res = activity.getResources();
        bit_head = BitmapFactory.decodeResource(res, R.drawable.trophy_road_progress_head);
        bit_body = BitmapFactory.decodeResource(res, R.drawable.trophy_road_progress_body);
        bit_tail = BitmapFactory.decodeResource(res, R.drawable.trophy_road_progress_tail);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public Bitmap getProgressBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Rect rect_head = new Rect(0, 0, 6, 63);
        // The body width is truncated to whole pixels, e.g. a progress of 0.5 gives 247, so the
        // body spans x 6 to 253 and the tail spans 253 to 259.
        int body_width = (int)(495 * progress);
        Rect rect_body = new Rect(6, 0, 6 + body_width, 63);
        Rect rect_tail = new Rect(6 + body_width, 0, (6 + body_width) + 6, 63);

        // A null source rect scales each whole piece into its target rect, so the body image is
        // stretched horizontally.
        canvas.drawBitmap(bit_head, null, rect_head, backgroundPaint);
        canvas.drawBitmap(bit_body, null, rect_body, backgroundPaint);
        canvas.drawBitmap(bit_tail, null, rect_tail, backgroundPaint);

        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The size ignores the parent's measure specs.
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
