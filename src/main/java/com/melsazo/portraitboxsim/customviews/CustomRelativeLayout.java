package com.melsazo.portraitboxsim.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the grid and list cells. It shrinks slightly while pressed and springs back when
 * released; clicks still go to the listener set on it.
 */
public class CustomRelativeLayout extends RelativeLayout {

    /** Scale of a pressed cell. */
    static final float PRESSED_SCALE = 0.95f;

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? PRESSED_SCALE : 1.0f;
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * Puts the cell back to full size. The fragments call it on every scroll callback, so a cell
     * whose touch turned into a scroll does not stay shrunk.
     */
    public void resetScale() {
        setScaleX(1.0f);
        setScaleY(1.0f);
    }
}
