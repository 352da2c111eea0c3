/*
 * Checks that MultiTypeAdapter chooses the ItemType registered for each item's class. It covers
 * types that override onCreateViewHolder and onBindViewHolder, and a type that overrides
 * createViewHolder and bindViewHolder instead. TextType writes its prefix plus the item into a
 * bare TextView. BoxType stores the item as the tag of a FrameLayout. The test registers these
 * types for String, Integer and Boolean, then lays out a RecyclerView big enough for all four
 * rows. Finally it reads the bound views and view types back.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.collect.holder.ItemType;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {

    /** Shows a text row with a prefix, like the app's item types bind a bean to their views. */
    static class TextType extends ItemType<TextType.ViewHolder> {
        /**
         * The prefix is kept per instance, so two TextType instances registered for different
         * classes give rows that can be told apart by their text.
         */
        final String prefix;

        TextType(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // The row is built in code from the parent's context, so no layout resource is needed.
            return new ViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
            ((TextView) holder.itemView).setText(prefix + item);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewHolder(View view) {
                super(view);
            }
        }
    }

    /** Overrides the adapter-facing pair instead, as some of the app's item types do. */
    static class BoxType extends ItemType<BoxType.ViewHolder> {
        @Override
        public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new ViewHolder(new FrameLayout(parent.getContext()));
        }

        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
            // The item itself becomes the tag, which is why the third child's tag must be
            // Boolean.TRUE.
            holder.itemView.setTag(item);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewHolder(View view) {
                super(view);
            }
        }
    }

    @Test
    public void rowsAreCreatedAndBoundByTheTypeOfTheirItemClass() {
        List<Object> items = new ArrayList<>(Arrays.asList("a", 7, true, "b"));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.addType(String.class, new TextType("s:"));
        adapter.addType(Integer.class, new TextType("i:"));
        adapter.addType(Boolean.class, new BoxType());

        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // Measuring and laying out at a fixed 400×2000 px makes the layout manager create and bind
        // rows without a window. The child count of 4 checks that every row fit.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 2000);

        assertEquals(4, recyclerView.getChildCount());
        assertEquals("s:a", ((TextView) recyclerView.getChildAt(0)).getText().toString());
        assertEquals("i:7", ((TextView) recyclerView.getChildAt(1)).getText().toString());
        assertEquals(Boolean.TRUE, recyclerView.getChildAt(2).getTag());
        assertEquals("s:b", ((TextView) recyclerView.getChildAt(3)).getText().toString());
        // Both strings share one view type; each registered class has its own.
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(3));
        // There must be three distinct values even though String and Integer both use TextType.
        // This shows that view types follow the registered item class, not the ItemType class.
        assertEquals(3, new java.util.HashSet<>(Arrays.asList(adapter.getItemViewType(0),
                adapter.getItemViewType(1), adapter.getItemViewType(2))).size());
    }
}
