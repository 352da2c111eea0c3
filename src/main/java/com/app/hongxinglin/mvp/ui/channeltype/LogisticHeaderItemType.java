/*
 * Renders the header of a logistics list from a LogisticListBean as four labelled lines: recipient
 * name, express company, tracking number and product name. Each line is built as an HTML string
 * with a grey label and a black value, then styled by Html.fromHtml. The constructor keeps
 * nothing, and the row has no click handling.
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
import com.app.hongxinglin.mvp.model.entity.LogisticListBean;

import app.collect.holder.ItemType;

public class LogisticHeaderItemType extends ItemType<LogisticHeaderItemType.ViewHolder> {
    public LogisticHeaderItemType(Context context) {
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_logistic_header, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder holder1 = (ViewHolder) holder;
        LogisticListBean bean = (LogisticListBean) item;

        // The getter result is concatenated straight into the markup, so a null value appears as
        // the word null.
        String str = "<font color='#B8B8B8'>客户姓名:</font> " +
                "<font color='#000000'>" + bean.getReceiptName() + "</font>";
        // Html.fromHtml turns the font tags into colored spans, which the TextView shows as
        // two-colored text.
        holder1.txtName.setText(Html.fromHtml(str));

        str = "<font color='#B8B8B8'>快递公司:</font> " +
                "<font color='#000000'>" + bean.getExpressCompany() + "</font>";
        holder1.txtCompany.setText(Html.fromHtml(str));

        str = "<font color='#B8B8B8'>快递单号:</font> " +
                "<font color='#000000'>" + bean.getExpressNo() + "</font>";
        holder1.txtNo.setText(Html.fromHtml(str));

        str = "<font color='#B8B8B8'>购买产品:</font> " +
                "<font color='#000000'>" + bean.getProjectName() + "</font>";
        holder1.txtGoods.setText(Html.fromHtml(str));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName)
        public TextView  txtName;
        @BindView(R.id.txtCompany)
        public TextView  txtCompany;
        @BindView(R.id.txtNo)
        public TextView  txtNo;
        @BindView(R.id.txtGoods)
        public TextView  txtGoods;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
