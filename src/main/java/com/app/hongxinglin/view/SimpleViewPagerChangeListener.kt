/*
 * A ViewPager.OnPageChangeListener with three empty methods, so a subclass overrides only the page
 * event it needs.
 */
package com.app.hongxinglin.view

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 监听回调
 */
open class SimpleViewPagerChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
