/*
 * Renders one category section in three parts. An explanation line shows its first character
 * styled apart from the rest. A tappable type name opens JingLuoDetailActivity for that category.
 * A nested three-column grid shows the category's detail entries. The grid is built through
 * AdapterFactory.createAdapter with the itemTypes map, which routes
 * FindJLXWBean.IdxStudyAcupointDetailsBean items to a JingLuoItemType. The same map and Context
 * are shared by every section this type binds.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.FindJLXWBean;
import com.app.hongxinglin.mvp.ui.find.activity.JingLuoDetailActivity;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

/**
 * 经络一级
 */
public class JingLuoType extends ItemType<JingLuoType.ViewHolder> {

    public Context context;
    /**
     * Maps an item class to the ItemType that draws it inside the nested grid. It is created once
     * per JingLuoType and reused for every bound section.
     */
    public Map itemTypes = new HashMap();

    public JingLuoType(Context context) {
        this.context = context;
        itemTypes.put(FindJLXWBean.IdxStudyAcupointDetailsBean.class, new JingLuoItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View v = inflater.inflate(R.layout.item_discover_classify, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, Object item) {
        final ViewHolder holder = (ViewHolder) h;
        FindJLXWBean bean = (FindJLXWBean) item;

        // TextUtils.isEmpty is false only for non-null text of at least one character, so
        // substring(0, 1) and substring(1) stay in range. For "ABC", the first font tag wraps "A"
        // and the second wraps "BC". Null or empty text clears the view, so a recycled row does
        // not keep the previous section's line.
        if (!TextUtils.isEmpty(bean.getTypeExplain())) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("<font color='#D44229'>");
            stringBuilder.append(bean.getTypeExplain().substring(0, 1));
            stringBuilder.append("</font>");
            stringBuilder.append(" <font color='#000000'>");
            stringBuilder.append(bean.getTypeExplain().substring(1));
            stringBuilder.append("</font> ");

            String stringFormat = stringBuilder.toString();
            holder.txtTypeExplain.setText(Html.fromHtml(stringFormat));
        } else {
            holder.txtTypeExplain.setText("");
        }

        holder.txtTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JingLuoDetailActivity.class);
                // The title and typeCode extras are read from the bean at tap time and carry this
                // section's category to the detail screen.
                intent.putExtra("title", bean.getTypeExplain());
                intent.putExtra("typeCode", bean.getTypeCode());
                context.startActivity(intent);
            }
        });
        holder.txtTypeName.setText(bean.getTypeName());
        AdapterFactory.createAdapter(holder.recyclerView, bean.getIdxStudyAcupointDetails(), itemTypes, new GridLayoutManager(context, 3));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_type_explain)
        public TextView txtTypeExplain;
        @BindView(R.id.txt_type_name)
        public TextView txtTypeName;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
