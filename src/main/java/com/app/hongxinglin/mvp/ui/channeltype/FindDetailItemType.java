/*
 * Renders one name and description pair from a FindDetailBean in an item_find_detail row. The
 * description is stored as HTML and shown as styled text. The constructor ignores its context, so
 * binding needs nothing beyond the holder's two ButterKnife fields.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.FindDetailBean;

import app.collect.holder.ItemType;

public class FindDetailItemType extends ItemType<FindDetailItemType.ViewHolder> {


    public FindDetailItemType(Context context) {
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_find_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FindDetailBean bean = (FindDetailBean) data;

        viewHolder.txtName.setText(bean.getName());
        // Html.fromHtml turns tags such as b or br into spans and line breaks, while the name is
        // set as plain text.
        viewHolder.txtContent.setText(Html.fromHtml(bean.getNameDesc()));

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_content)
        public TextView txtContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
