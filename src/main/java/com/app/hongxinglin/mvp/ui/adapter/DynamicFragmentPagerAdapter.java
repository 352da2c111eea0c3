/*
 * Pager adapter whose fragment list can be replaced at runtime while the pager stays in step.
 * getItemPosition reports POSITION_NONE for fragments that are no longer listed, so the pager
 * destroys them. destroyItem then removes those from the FragmentManager. instantiateItem swaps
 * the fragment the base adapter cached for a position with the list entry now at that position.
 * fragmentManager is the same manager handed to the base class, so both work on one set of
 * fragments.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;

    public DynamicFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragmentManager = fm;
    }

    /**
     * A null argument keeps the old list, but the pager is still notified.
     */
    public void setFragments(List<Fragment> fragments) {
        if (fragments != null) {
            this.fragments = fragments;
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Listed fragments go through the base adapter's normal teardown. Fragments dropped from
        // the list are removed at once, so they do not stay in the manager.
        if (fragments.contains(fragment)) {
            super.destroyItem(container, position, fragment);
        } else {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }


    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        // A listed, added fragment reports its current index, so a reordered list moves the page
        // instead of recreating it.
        if (fragment.isAdded() && fragments.contains(object)) {
            return fragments.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base adapter finds a cached fragment by a tag built from the position. If it is not
        // the list entry now at that position, the cached one is removed if it left the list or kept
        // detached if it was, and the list entry is attached or added directly.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment newFragment = fragments.get(position);
        if (fragment == newFragment) {
            return fragment;
        } else {
            boolean wasDetached = fragment.isDetached();
            // Commits the transaction the base adapter has pending before a separate one is opened
            // below.
            super.finishUpdate(container);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!fragments.contains(fragment)) {
                transaction.remove(fragment);
            } else if (wasDetached) {
                transaction.detach(fragment);
            }
            if (newFragment.isAdded()) {
                transaction.attach(newFragment);
            } else {
                transaction.add(container.getId(), newFragment);
            }
            // Committing synchronously attaches the returned fragment before the pager uses it,
            // and allowing state loss avoids an exception after state has been saved.
            transaction.commitNowAllowingStateLoss();
            return newFragment;
        }
    }


    /**
     * Empties the held list in place, which is the caller's own list if it came through
     * setFragments, then nulls the field so getCount reports 0.
     */
    public void clearFragments() {
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }
}
