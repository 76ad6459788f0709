/*
 * ViewPager that ignores every touch event, so pages change only when code calls setCurrentItem.
 * Right after construction it uses reflection to replace the pager's private scroller with
 * FixedDurationScroller. That scroller makes every animated page change last 350 ms with a
 * decelerating curve.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class DorteTec_Non_Swipeable_ViewPager extends ViewPager {
    public DorteTec_Non_Swipeable_ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    private void initScroller() {
        try {
            // Swap the pager's internal scroller for one with a fixed scroll duration
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            // The field is private to ViewPager, so reflection can only write it after access
            // checks are lifted.
            scrollerField.setAccessible(true);
            scrollerField.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting leaves touches to child views, while the pager itself never starts a
        // drag.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reporting the event as unhandled means swipes can never move between pages.
        return false;
    }

    public class FixedDurationScroller extends Scroller {
        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration passed in is ignored, so setCurrentItem(2, true) always animates for
            // 350 ms, however many pages it crosses.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
