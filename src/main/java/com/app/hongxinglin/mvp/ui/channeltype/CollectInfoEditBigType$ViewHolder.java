package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * Both fields are assigned only by the matching _ViewBinding class, which looks up each id in the
 * bound view.
 */
public class CollectInfoEditBigType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtEditContent)
    public EditText txtEditContent;
    protected CollectInfoEditBigType$ViewHolder() {
        super(null);
    }
}
