/*
 * Renders one muscle record, an AnatomyBean.MuscleRecordListBean, as a cell that shows its muscle
 * name. Tapping the cell opens AnatomyDetailActivity with the record as the "detail" extra.
 * AnatomyType maps the muscle record class to this type, so these cells appear inside the nested
 * grid of that outer row.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyDetailActivity;

import app.collect.holder.ItemType;

public class AnatomyItemType extends ItemType<AnatomyItemType.ViewHolder> {

    public Context context;
    public AnatomyItemType(Context context) {
        super();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_anatomy_content, parent,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder itemHolder = (ViewHolder) holder;
        // An item of any other class makes this cast throw ClassCastException. The map built in
        // AnatomyType sends MuscleRecordListBean items here.
        final AnatomyBean.MuscleRecordListBean muscle = (AnatomyBean.MuscleRecordListBean) item;
        itemHolder.txtName.setText(muscle.getMuscleName());
        // The listener is replaced on every bind, so a recycled cell opens the record it currently
        // shows.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AnatomyDetailActivity.class);
                intent.putExtra("detail",muscle);
                context.startActivity(intent);
            }
        });


    }


    /**
     * This is an inner class and not static, so each holder keeps a reference to its
     * AnatomyItemType. ButterKnife fills txtName from the item_anatomy_content layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtName)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
