/*
 * Empty static methods keyed to ItemListView. The view arrives as a raw ItemListView and items as
 * Object, so any item type can be passed without a cast. Every body is empty, so a call has no
 * effect whatever its arguments, including null views or out-of-range positions.
 */
package app.mvp.view;

import android.view.View;

/**
 * No-op implementations for {@link ItemListView}.
 */
public final class ItemListViewHelper {

    public static void bindItem(ItemListView view, View itemView, Object item, int position) {
    }

    public static void bindItemAt(ItemListView view, View itemView, Object item, int position, int action) {
    }

    /**
     * Takes the same arguments as ItemListView's four-argument onItemClick, with adapterType where
     * the interface has type; the body reads none of them.
     */
    public static void bindItemSelection(ItemListView view, Object item, int position, int adapterType, Boolean isChecked) {
    }

    public static void bindItemState(ItemListView view, Object item, int position, int adapterType) {
    }

    public static void selectItem(ItemListView view, int position) {
    }

    public static void releaseItems(ItemListView view) {
    }

    public static void refresh(ItemListView view) {
    }

    public static void removeItemAt(ItemListView view, int position) {
    }

    public static void scrollToPosition(ItemListView view, int position) {
    }

    public static void onViewClick(ItemListView view, View itemView, Object item, int position) {
    }

    /**
     * Overload with an extra action code, mirroring the four-argument onViewClick; the body is
     * empty either way.
     */
    public static void onViewClick(ItemListView view, View itemView, Object item, int position, int action) {
    }

    public static void onItemSelected(ItemListView view, int position) {
    }

    public static void onActionClick(ItemListView view) {
    }

    public static void onItemChanged(ItemListView view, int position) {
    }

    public static void onBack(ItemListView view) {
    }

    public static void onItemClick(ItemListView view, int position) {
    }

    public static void onItemClick(ItemListView view, Object item, int position, int type, Boolean isChecked) {
    }
}
