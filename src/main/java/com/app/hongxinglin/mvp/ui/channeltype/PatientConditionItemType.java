/*
 * Renders one selectable illness or massage entry per row, with image, name and a background that
 * marks the selected row. A tap stores the row's adapter position in selectedPosition and reports
 * it to the listener. Bind compares each row against that stored position, so the highlight
 * changes only when rows are bound again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.PatientIIllnessBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.ImageLoader2;

/**
 * 选择页面列表
 */

public class PatientConditionItemType extends ItemType<PatientConditionItemType.ViewHolder> {

    public Context context;
    public ItemListView listener;
    /**
     * -1 matches no adapter position, so no row is highlighted until the first tap.
     */
    public int selectedPosition = -1;

    public PatientConditionItemType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_patient_conditions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The adapter must supply a PatientIIllnessBean for this type, or this cast fails.
        final PatientIIllnessBean bean = (PatientIIllnessBean) data;
        ImageLoader2.loadImage(context, bean.getMassageImg(), viewHolder.img);
        viewHolder.txtName.setText(bean.getMassageName());

        // The selected row gets shape_grade2_2 and every other row gets shape_cccc. Setting both
        // cases matters because row views are reused.
        if (holder.getAdapterPosition() == selectedPosition) {
            viewHolder.linBack.setBackgroundResource(R.drawable.shape_grade2_2);
        } else {
            viewHolder.linBack.setBackgroundResource(R.drawable.shape_cccc);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the stored position changes here. No background is set on tap, so the
                // tapped row and the previously selected row show their new state only after they
                // are bound again.
                selectedPosition = holder.getAdapterPosition();
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;

        @BindView(R.id.txt_name)
        public TextView txtName;

        @BindView(R.id.lin_back)
        public LinearLayout linBack;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
