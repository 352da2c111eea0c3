package app.mvp.view;

import android.view.View;

public interface ItemListView {

    default void bindItem(View itemView, Object item, int position) {
    }

    default void bindItemAt(View itemView, Object item, int position, int action) {
    }

    default void onItemClick(int position) {
    }

    default void onItemClick(Object item, int position, int type) {
    }

    /**
     * isChecked is a boxed Boolean, so callers may pass null.
     */
    default void onItemClick(Object item, int position, int type, Boolean isChecked) {
    }

    default void removeItemAt(int index) {
    }

    default void refresh2() {
    }

    default void scrollToPosition(int position) {
    }

    default void onBack() {
    }
}
