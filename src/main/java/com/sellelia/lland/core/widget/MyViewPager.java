/*
 * Extends the grid pager with a one-way switch. After disableTouch, both interception and touch
 * handling return false, so the pager no longer consumes gestures, and nothing here turns touch
 * back on.
 */
package com.sellelia.lland.core.widget;

import android.content.Context;
import android.support.wearable.view.GridViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * GridViewPager subclass that can disable touch interaction for wearable.
 *
 */
public class MyViewPager extends GridViewPager {

    private boolean touchEnabled = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void disableTouch() {
        this.touchEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips the superclass entirely once touch is disabled.
        return this.touchEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.touchEnabled && super.onTouchEvent(ev);
    }
}
