package app.mvp.view;

import android.view.View;

public interface ItemListView {

    void bindItem(View itemView, Object item, int position);

    void bindItemAt(View itemView, Object item, int position, int action);

    void onItemClick(int position);

    void onItemClick(Object item, int position, int type);

    /**
     * isChecked is a boxed Boolean, so callers may pass null.
     */
    void onItemClick(Object item, int position, int type, Boolean isChecked);

    void removeItemAt(int index);

    void refresh2();

    void scrollToPosition(int position);

    void onBack();
}
