package com.melsazo.portraitboxsim.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The FrameLayout twin of CustomRelativeLayout, used for the box buttons: it shrinks slightly
 * while pressed, and clicks still go to the listener set on it.
 */
public class CustomFrameLayout extends FrameLayout {

    /** Scale of a pressed button. */
    static final float PRESSED_SCALE = 0.95f;

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? PRESSED_SCALE : 1.0f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
