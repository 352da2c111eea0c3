/*
 * Extension helpers for view visibility, child and activity fragment transactions, and loading a
 * round avatar image. Each fragment helper opens a fresh transaction. Most commit with
 * commitAllowingStateLoss, so they do not throw after the state has been saved.
 */
package com.ixrazo.baijiayun.live.ui.utils

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.CircleCrop
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.live.ui.R

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.isVisible():Boolean{
    return this.visibility == View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.isGone():Boolean{
    return visibility == View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * from is hidden in both branches and must be non-null. to is added into container id the first
 * time and only shown afterwards. This helper uses commit, so it throws if called after the state
 * is saved.
 */
fun Fragment.switchFragment(from: Fragment?, to: Fragment, id: Int) {
    childFragmentManager.run {
        val transaction = this.beginTransaction()
        if (!to.isAdded) {
            transaction
                .hide(from!!)
                .add(id, to)
                .commit()
        } else {
            transaction
                .hide(from!!)
                .show(to)
                .commit()
        }
    }
}

fun Fragment.removeAllFragment() {
    childFragmentManager.run {
        // Each fragment is removed in its own transaction, iterating the manager's current
        // fragment list.
        for (fragment in childFragmentManager.fragments) {
            if (fragment != null) {
                this.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
}

fun Fragment.replaceFragment(id:Int,fragment: Fragment?) {
    childFragmentManager.run {
        this.beginTransaction()
            .replace(id,fragment!!)
            .commitAllowingStateLoss()
    }
}

/**
 * Only 0 counts as landscape; any other value returns false.
 */
fun isLandScape(scape:Int):Boolean{
    return (scape == 0)
}

fun Fragment.showFragment(f: Fragment?) {
    childFragmentManager.run {
        this.beginTransaction().show(f!!).commitAllowingStateLoss()
    }
}

fun Fragment.hideFragment(f: Fragment) {
    // A fragment that is not yet added is left alone, making the call a no-op.
    if(f.isAdded) {
        childFragmentManager.run {
            this.beginTransaction().hide(f).commitAllowingStateLoss()
        }
    }
}

fun FragmentActivity.showFragment(f: Fragment?) {
    supportFragmentManager.run {
        this.beginTransaction().show(f!!).commitAllowingStateLoss()
    }
}

fun FragmentActivity.hideFragment(f: Fragment) {
    if(f.isAdded) {
        supportFragmentManager.run {
            this.beginTransaction().hide(f).commitAllowingStateLoss()
        }
    }
}

/**
 * A null url loads nothing and leaves the view unchanged. Otherwise Glide crops the image to a
 * circle and shows the default head icon if loading fails.
 */
fun ImageView.loadUrl(url:String?) {
    url?.apply {
        val options = RequestOptions
            .bitmapTransform(CircleCrop())
            .error(R.mipmap.hxl_ic_head_default)
        Glide.with(this@loadUrl.context)
            .load(this)
            .apply(options).into(this@loadUrl)
    }
}
