package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * Holds linBack, txtInfo and txtName. MedicalClassItemType$ViewHolder_ViewBinding fills them from
 * a row view.
 */
public class MedicalClassItemType$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lin_back)
    public LinearLayout linBack;

    @BindView(R.id.txt_info)
    public TextView txtInfo;

    @BindView(R.id.txt_name)
    public TextView txtName;

    protected MedicalClassItemType$ViewHolder() {
        super(null);
    }
}
