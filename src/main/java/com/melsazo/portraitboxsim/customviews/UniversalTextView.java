/*
 * Renders a single line of outlined text, optionally beside a square icon, into a bitmap sized by
 * the caller. The constructor turns fractional text height and padding into pixels, picks a
 * typeface from the activity's language, and prepares a fill paint and a stroke paint. Each bitmap
 * method shrinks the font one step at a time until the text fits, optionally narrows the stored
 * width to the text, then draws the stroke and fill at the chosen alignment. setThickness,
 * setStrokeColor and forcedLilitaOne only take effect on bitmaps built after they are called.
 */
package com.melsazo.portraitboxsim.customviews;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.melsazo.portraitboxsim.MainActivity;

public class UniversalTextView extends View {
    public enum THICKNESS {
        SUPER_ULTRA_THIN,
        ULTRA_THIN,
        THIN,
        NORMAL,
        THICK,
        ULTRA_THICK,
        SUPER_ULTRA_THICK
    }

    MainActivity activity;

    public float universalTextHeight = 0.0F;
    /**
     * Matched exactly against "Center", "Left" and "Right" in the bitmap methods.
     */
    public String textAlignment = "Center";
    public int padding = 0;
    public boolean isShadow = true;
    /**
     * Stroke width as a fraction of view height; the default 0.0833 equals 5/60, the NORMAL
     * setting.
     */
    public float strokeThickness = 0.083333336F;
    /**
     * Shadow drop as a fraction of view height; 0.05797 equals 4/69.
     */
    public float shadowThickness = 0.057971016F;
    public Paint backgroundPaint;
    public int strokeColor = Color.BLACK;
    public String universalText = "";
    public boolean isTrim = false;

    public Paint universalTextPaint;
    public Paint universalStrokePaint;

    int viewWidth;
    int viewHeight;

    public UniversalTextView(Activity activity, int width, int height, String text, int textColor, float textHeight, String textAlignment, float padding, boolean isShadow) {
        super(activity);

        this.activity = (MainActivity)activity;

        universalText = text;

        viewWidth = width;
        viewHeight = height;

        // textHeight and padding are fractions of the view height and width, e.g. height 100 with
        // 0.6 gives a 60 px font, and width 400 with 0.05 gives 20 px of padding.
        universalTextHeight = viewHeight * textHeight;
        this.padding = (int)(viewWidth * padding);
        this.textAlignment = textAlignment;
        this.isShadow = isShadow;

        // Turkish and Polish use frankin, Russian uses myriad_pro_bold, and every other language
        // keeps lilitaone_regular.
        Typeface tp = Typeface.createFromAsset(this.activity.getAssets(), "fonts/lilitaone_regular.ttf");

        if (this.activity.language.equals("Turkish") || this.activity.language.equals("Polish")) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "fonts/frankin.ttf");
        }
        else if (this.activity.language.equals("Russian")) {
            tp = Typeface.createFromAsset(this.activity.getAssets(), "fonts/myriad_pro_bold.ttf");
        }

        universalTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        universalTextPaint.setTypeface(tp);
        universalTextPaint.setColor(textColor);
        universalTextPaint.setTextSize(universalTextHeight);

        universalStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        universalStrokePaint.setTypeface(tp);
        universalStrokePaint.setColor(strokeColor);
        universalStrokePaint.setStyle(Paint.Style.STROKE);
        universalStrokePaint.setStrokeWidth(viewHeight * strokeThickness);
        universalStrokePaint.setTextSize(universalTextHeight);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Bitmap getUniversalBitmap() {
        // Reapplied here because setThickness may have changed strokeThickness after construction.
        universalStrokePaint.setStrokeWidth(viewHeight * strokeThickness);

        // One is added because the loop decrements before its first measurement, so a text height
        // of 60.0 is first tried at 60.
        int size = (int)(universalTextHeight + 1.0F);

        Rect textBounds;

        int textWidth;
        int textHeight;
        float maxAscent;
        float maxDescent;

        // Shrink the text size until it fits the available width
        do {
            size--;

            universalTextPaint.setTextSize((float)size);
            universalStrokePaint.setTextSize((float)size);

            textBounds = new Rect();
            universalTextPaint.getTextBounds(universalText, 0, universalText.length(), textBounds);

            textWidth = textBounds.width();
            textHeight = textBounds.height();
            maxAscent = universalTextPaint.ascent();
            maxDescent = universalTextPaint.descent();

        } while (textWidth > viewWidth - padding && size > 5);

        // This permanently overwrites viewWidth, so later bitmaps and onMeasure use the trimmed
        // width, e.g. a 150 px text with padding 20 gives 190.
        if (isTrim) {
            viewWidth = textWidth + (padding * 2);
        }

        Bitmap bitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The baseline is centred using ascent, which is negative, and descent. For example, with
        // height 100, ascent -45 and descent 12, the baseline is 50 + (45 - 12) / 2 = 66.5.
        if (textAlignment.equals("Center")) {
            // Two stroke passes are drawn: one dropped by the whole-pixel shadow offset, e.g. 4 px
            // at height 69 with NORMAL, and one at the baseline. The fill is drawn last so it sits
            // on top.
            if (isShadow) {
                universalStrokePaint.setColor(strokeColor);
                // Both halves use integer division, so odd widths round toward the left.
                canvas.drawText(universalText, (viewWidth / 2) - (textWidth / 2), (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F) + (float)((int)(viewHeight * shadowThickness)), universalStrokePaint);
                canvas.drawText(universalText, (viewWidth / 2) - (textWidth / 2), (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F), universalStrokePaint);
            }

            canvas.drawText(universalText, (viewWidth / 2) - (textWidth / 2), (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F), universalTextPaint);
        }
        else if (textAlignment.equals("Left")) {
            if (isShadow) {
                universalStrokePaint.setColor(strokeColor);
                canvas.drawText(universalText, padding, (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F) + (float)((int)(viewHeight * shadowThickness)), universalStrokePaint);
                canvas.drawText(universalText, padding, (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F), universalStrokePaint);
            }

            canvas.drawText(universalText, padding, (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F), universalTextPaint);
        }
        else if (textAlignment.equals("Right")) {
            if (isShadow) {
                universalStrokePaint.setColor(strokeColor);
                // The text is right-aligned by its measured width, so its right edge sits padding
                // pixels from the view's right edge.
                canvas.drawText(universalText, viewWidth - padding - textWidth, (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F) + (float)((int)(viewHeight * shadowThickness)), universalStrokePaint);
                canvas.drawText(universalText, viewWidth - padding - textWidth, (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F), universalStrokePaint);
            }

            canvas.drawText(universalText, viewWidth - padding - textWidth, (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F), universalTextPaint);
        }

        return bitmap;
    }

    /**
     * The icon is drawn into a square whose side equals viewHeight, so the fit loop reserves that
     * width beside the text.
     */
    public Bitmap getUniversalBitmapWithIcon(int iconID) {
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), iconID);
        Rect iconRect = new Rect(0, 0, viewHeight, viewHeight);

        universalStrokePaint.setStrokeWidth(viewHeight * strokeThickness);

        int size = (int)(universalTextHeight + 1.0F);

        Rect textBounds;

        int textWidth;
        int textHeight;
        float maxAscent;
        float maxDescent;

        // Shrink the text size until it fits beside the square icon
        do {
            size--;

            universalTextPaint.setTextSize((float)size);
            universalStrokePaint.setTextSize((float)size);

            textBounds = new Rect();
            universalTextPaint.getTextBounds(universalText, 0, universalText.length(), textBounds);

            textWidth = textBounds.width();
            textHeight = textBounds.height();
            maxAscent = universalTextPaint.ascent();
            maxDescent = universalTextPaint.descent();

        } while (textWidth > viewWidth - padding - viewHeight && size > 5);

        if (isTrim) {
            viewWidth = textWidth + viewHeight + (padding * 2);
        }

        Bitmap bitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Unlike getUniversalBitmap, this drop is fixed at 4/69 of the height and ignores
        // setThickness. Integer division truncates it before conversion, e.g. height 60 gives 3.
        float offsetShadow = 4 * viewHeight / 69;

        // Set once here because the stroke paint's color may differ from strokeColor after
        // setStrokeColor is called.
        universalStrokePaint.setColor(strokeColor);

        if (textAlignment.equals("Center")) {
            // The icon and text are centred as one block of textWidth plus viewHeight, with the
            // icon on the left. For example, width 400, text 200 and height 60 put the icon at 70
            // to 130, and the text starts at 130.
            iconRect = new Rect((viewWidth / 2) - ((textWidth + viewHeight) / 2), 0, (viewWidth / 2) - ((textWidth + viewHeight) / 2) + viewHeight, viewHeight);

            float baseX = (viewWidth / 2) - ((textWidth + iconRect.width()) / 2) + iconRect.width();
            float baseY = (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F);


            if (isShadow) {
                canvas.drawText(universalText, baseX, baseY + offsetShadow, universalStrokePaint);
                canvas.drawText(universalText, baseX, baseY, universalStrokePaint);
            }

            canvas.drawText(universalText, baseX, baseY, universalTextPaint);
        }
        else if (textAlignment.equals("Left")) {
            iconRect = new Rect(padding, 0, padding + viewHeight, viewHeight);

            float baseX = padding + iconRect.width();
            float baseY = (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F);


            if (isShadow) {
                canvas.drawText(universalText, baseX, baseY + offsetShadow, universalStrokePaint);
                canvas.drawText(universalText, baseX, baseY, universalStrokePaint);
            }

            canvas.drawText(universalText, baseX, baseY, universalTextPaint);
        }
        else if (textAlignment.equals("Right")) {
            // The icon is placed directly left of the right-aligned text.
            iconRect = new Rect(viewWidth - padding - textWidth - viewHeight, 0, viewWidth - padding - textWidth, viewHeight);

            float baseX = viewWidth - padding - textWidth;
            float baseY = (viewHeight / 2) + ((-maxDescent-maxAscent)/2.0F);


            if (isShadow) {
                canvas.drawText(universalText, baseX, baseY + offsetShadow, universalStrokePaint);
                canvas.drawText(universalText, baseX, baseY, universalStrokePaint);
            }

            canvas.drawText(universalText, baseX, baseY, universalTextPaint);
        }

        // The icon is drawn after the text, so it covers any overlap. If no alignment matched, the
        // icon keeps its initial rect at the left edge.
        canvas.drawBitmap(icon, null, iconRect, backgroundPaint);

        return bitmap;
    }

    /**
     * Stroke ratios step in sixtieths, from 2/60 to 8/60, and shadow ratios in sixty-ninths, from
     * 1.5/69 to 7/69. A null argument matches no branch and leaves both unchanged.
     */
    public void setThickness(THICKNESS th) {
        if (th == THICKNESS.SUPER_ULTRA_THIN) {
            strokeThickness = 0.033333335F;
            shadowThickness = 0.02173913f;
        }
        else if (th == THICKNESS.ULTRA_THIN) {
            strokeThickness = 0.05f;
            shadowThickness = 0.028985508F;
        }
        else if (th == THICKNESS.THIN) {
            strokeThickness = 0.06666667F;
            shadowThickness = 0.04347826f;
        }
        else if (th == THICKNESS.NORMAL) {
            strokeThickness = 0.083333336F;
            shadowThickness = 0.057971016F;
        }
        else if (th == THICKNESS.THICK) {
            strokeThickness = 0.1f;
            shadowThickness = 0.072463766F;
        }
        else if (th == THICKNESS.ULTRA_THICK) {
            strokeThickness = 0.11666667F;
            shadowThickness = 0.08695652F;
        }
        else if (th == THICKNESS.SUPER_ULTRA_THICK) {
            strokeThickness = 0.13333334F;
            shadowThickness = 0.10144927F;
        }

    }

    /**
     * This overrides the language-based typeface chosen in the constructor for both paints.
     */
    public void forcedLilitaOne() {
        Typeface tp = Typeface.createFromAsset(this.activity.getAssets(), "fonts/lilitaone_regular.ttf");

        universalTextPaint.setTypeface(tp);
        universalStrokePaint.setTypeface(tp);
    }

    /**
     * getUniversalBitmapWithIcon always applies this color to the stroke paint, but
     * getUniversalBitmap applies it only when isShadow is true.
     */
    public void setStrokeColor(int col) {
        strokeColor = col;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The size follows viewWidth, which a trimmed bitmap call may have changed.
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
