/*
 * Builds one ShopFragment page per classification, titled with its type name; source is passed to
 * every page.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.ui.main.fragment.ShopFragment;

import java.util.List;

public class ShopFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<ClassifyDataBean> classifies;
    public int source;

    public ShopFragmentPagerAdapter(FragmentManager fragmentManager, List<ClassifyDataBean> classifies,int source) {
        super(fragmentManager);
        this.classifies = classifies;
        this.source = source;
    }

    public void setClassifies(List<ClassifyDataBean> classifies) {
        this.classifies = classifies;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // classifies must be non-null; the constructor and setClassifies do not check it.
        return classifies.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Creates a fresh fragment from the classification id; the base adapter calls this only
        // when no fragment exists yet for the position.
        return ShopFragment.newInstance(classifies.get(position).getId(),source);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return classifies.get(position).getTypeName();
    }
}
