/*
 * Keeps several ViewPagers in step by mirroring each pager's page selections, key events, touch
 * events and swipe flag to the pagers in its sibling list. Forwarding happens once per call with
 * no visited check, so the sibling links must not form a cycle, or the calls recurse without end.
 */
package com.pridelix.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;

public class BannerViewPager extends ViewPager {
    // Linked pagers that receive the same page changes and input events as this one.
    public final ArrayList<BannerViewPager> siblingPagers;
    /**
     * When false, both touch handlers return false after forwarding, so this pager neither
     * intercepts nor scrolls while its siblings still get the event.
     */
    public boolean swipeEnabled = true;

    public BannerViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        siblingPagers = new ArrayList();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // This pager moves first, and then each sibling gets the same index and smooth-scroll
        // flag.
        super.setCurrentItem(item, smoothScroll);
        Iterator<BannerViewPager> iterator = siblingPagers.iterator();
        while (iterator.hasNext()) {
            iterator.next().setCurrentItem(item, smoothScroll);
        }
    }

    public BannerViewPager(Context context) {
        super(context);
        siblingPagers = new ArrayList();
    }

    public void addSiblingPager(BannerViewPager bannerViewPager) {
        siblingPagers.add(bannerViewPager);
    }

    public void clearSiblingPagers() {
        siblingPagers.clear();
    }

    public void removeSiblingPager(BannerViewPager bannerViewPager) {
        siblingPagers.remove(bannerViewPager);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Iterator<BannerViewPager> iterator = siblingPagers.iterator();
        while (iterator.hasNext()) {
            iterator.next().dispatchKeyEvent(keyEvent);
        }
        // The siblings' results are discarded, so only this pager's handling decides the return
        // value.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Iterator<BannerViewPager> iterator = siblingPagers.iterator();
        while (iterator.hasNext()) {
            iterator.next().onInterceptTouchEvent(motionEvent);
        }
        if (!swipeEnabled) {
            return false;
        }
        // At item 0 with no child views there are no pages to drag, so the gesture is declined.
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Iterator<BannerViewPager> iterator = siblingPagers.iterator();
        while (iterator.hasNext()) {
            iterator.next().onTouchEvent(motionEvent);
        }
        if (!swipeEnabled) {
            return false;
        }
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        Iterator<BannerViewPager> iterator = siblingPagers.iterator();
        while (iterator.hasNext()) {
            iterator.next().setCurrentItem(item);
        }
    }

    /**
     * Reaches only direct siblings, not their own siblings.
     */
    public void setScrollable(boolean enabled) {
        Iterator<BannerViewPager> iterator = siblingPagers.iterator();
        while (iterator.hasNext()) {
            iterator.next().swipeEnabled = enabled;
        }
        swipeEnabled = enabled;
    }
}
