/*
 * A dialog that builds its whole layout in code: a black FrameLayout holding a ViewPager and a
 * bottom index label. setImageList copies the list, clamps the start position and installs a fresh
 * ImagePagerAdapter. The adapter is an inner class that reads the dialog's imageList and closes
 * the dialog from its pages. The page listener then keeps currentPosition and the label in step
 * while swiping. Until setImageList runs, the pager has no adapter and the label stays blank.
 */
package com.app.hongxinglin.view.photoView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer: the images of a list side by side on a black pager, opened at one of
 * them, with "n/total" at the bottom. Swiping moves between images; a tap on an image closes it.
 */
public class ImageBrowser extends Dialog {

    /**
     * Read by the adapter on every getCount and instantiateItem call; only setImageList replaces
     * it, and it installs a new adapter at the same time.
     */
    public List<String> imageList = new ArrayList<>();
    /**
     * Zero-based index of the shown page; the label shows it plus one.
     */
    public int currentPosition;

    public ViewPager viewPager;
    public TextView txtIndex;

    public ImageBrowser(@NonNull Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        viewPager = new ViewPager(context);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        txtIndex = new TextView(context);
        txtIndex.setTextColor(Color.WHITE);
        txtIndex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 30 dp converted to pixels for the screen's density, e.g. 60 px at a density of 2.
        indexParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        root.addView(txtIndex, indexParams);

        // Swipes move currentPosition, so the label follows the pager without setImageList being
        // called again.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                showIndex();
            }
        });
        setContentView(root);
    }

    /**
     * The images to browse and the one to open at. A position outside the list opens the nearest
     * image; a null list shows none.
     */
    public void setImageList(List<String> list, int position) {
        // Copies the caller's list, so later changes to it do not reach an adapter that is already
        // showing.
        imageList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // Clamps to 0..size-1: with 5 images, position 9 gives 4 and -3 gives 0; an empty list
        // gives min(p, -1) and then max(0, -1) = 0.
        currentPosition = Math.max(0, Math.min(position, imageList.size() - 1));
        viewPager.setAdapter(new ImagePagerAdapter());
        // Jumps to the start page without a scroll animation; showIndex below sets the label even
        // if no page-change event fires.
        viewPager.setCurrentItem(currentPosition, false);
        showIndex();
    }

    public void showIndex() {
        // Shows "3/5" for position 2 of 5 images, and nothing for an empty list.
        txtIndex.setText(imageList.isEmpty() ? "" : (currentPosition + 1) + "/" + imageList.size());
    }

    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's ImageView itself as its key, so the key and the
            // view are the same object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Every page closes the whole dialog on tap.
            imageView.setOnClickListener(v -> dismiss());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide loads the string, as a URL or a path, into the page; the request is bound to
            // the container's context.
            Glide.with(container.getContext()).load(imageList.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, since the key is that view.
            container.removeView((View) object);
        }
    }
}
