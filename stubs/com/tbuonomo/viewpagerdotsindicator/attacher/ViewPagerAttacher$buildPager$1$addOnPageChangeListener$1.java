// Stand-in for dotsindicator's ViewPager attacher page listener: forwards page scrolls to the listener.
package com.tbuonomo.viewpagerdotsindicator.attacher;

import androidx.viewpager.widget.ViewPager;

import D0.z_2;

public class ViewPagerAttacher$buildPager$1$addOnPageChangeListener$1 implements ViewPager.OnPageChangeListener {
    public final z_2 listener;

    public ViewPagerAttacher$buildPager$1$addOnPageChangeListener$1(z_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        listener.a(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
