package app.mvp.view;

import android.view.View;

/**
 * Every method does nothing unless overridden, so a listener overrides only what it needs. T is
 * the item type a listener receives.
 */
public interface ItemListView<T> {

    default void bindItem(View itemView, T item, int position) {
    }

    default void bindItemAt(View itemView, T item, int position, int action) {
    }

    default void onItemClick(int position) {
    }

    default void onItemClick(T item, int position, int type) {
    }

    /**
     * isChecked is a boxed Boolean, so callers may pass null.
     */
    default void onItemClick(T item, int position, int type, Boolean isChecked) {
    }

    default void removeItemAt(int index) {
    }

    default void refresh2() {
    }

    default void refresh() {
    }

    default void scrollToPosition(int position) {
    }

    default void onBack() {
    }

    default void onViewClick(View itemView, T item, int position) {
    }

    default void onViewClick(View itemView, T item, int position, int action) {
    }

    default void onItemSelected(int position) {
    }

    default void onActionClick() {
    }

    default void onItemChanged(int position) {
    }
}
