// Stand-in for dotsindicator's ViewPager2 attacher page callback: forwards page scrolls to the listener.
package com.tbuonomo.viewpagerdotsindicator.attacher;

import androidx.viewpager2.widget.ViewPager2;

import D0.z_2;

public class ViewPager2Attacher$buildPager$1$addOnPageChangeListener$1 extends ViewPager2.OnPageChangeCallback {
    public final z_2 listener;

    public ViewPager2Attacher$buildPager$1$addOnPageChangeListener$1(z_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        listener.a(position, positionOffset);
    }
}
