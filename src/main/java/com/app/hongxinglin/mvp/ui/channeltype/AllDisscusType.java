/*
 * Supplies a RecyclerView row type, through the ItemType base, that inflates the test_discuss
 * layout and, when bound to a CurriculumInfosBean, makes the whole row open AllDiscussActivity
 * with that bean passed as the "detail" extra. The row shows no data of its own: binding only
 * attaches the click listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.ui.main.activity.AllDiscussActivity;

import app.collect.holder.ItemType;

public class AllDisscusType extends ItemType<AllDisscusType.ViewHolder> {

    /**
     * Used both to build the Intent and to start the activity, and kept for the life of this item
     * type.
     */
    public Context context;
    public AllDisscusType(  Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.test_discuss, parent,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder itemHolder = (ViewHolder) holder;
        // The item must be a CurriculumInfosBean or this cast throws ClassCastException.
        final CurriculumInfosBean infosBean = (CurriculumInfosBean) item;
        // A new listener replaces the earlier one on each bind, so a recycled row always opens the
        // bean it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,AllDiscussActivity.class);
                intent.putExtra("detail",infosBean);
                context.startActivity(intent);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
