package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * This holds the txtName and linBack views of a text row. Its ViewBinding sets both fields.
 */
public class Massage2TextItemType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.linBack)
    public LinearLayout linBack;

    protected Massage2TextItemType$ViewHolder() {
        super(null);
    }
}
