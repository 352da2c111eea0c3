/*
 * Renders the recent-live block: a fixed title, a more link and a nested list of live entries.
 * Construction registers LiveListItemType, given the MessageView, for RecommenLiveBean items. Each
 * bind fills the title, sets the more link's handler and passes the bean's live list with that map
 * to AdapterFactory.createAdapter for the inner RecyclerView.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import java.util.HashMap;
import java.util.Map;

import app.mvp.view.MessageView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class RecommonLiveType extends ItemType<RecommonLiveType.ViewHolder> {
    public Context context;
    /**
     * Shared by every row of this type, so all nested lists reuse one LiveListItemType instance.
     */
    public Map itemTypes = new HashMap();

    public RecommonLiveType(Context context,MessageView messageView) {
        this.context = context;
        itemTypes.put(RecommenLiveBean.class, new LiveListItemType(context,messageView));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_recommon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LiveDataBean bean = (LiveDataBean) data;
        viewHolder.txtTitle.setText("最近直播");
        // Replaced on every bind. The handler opens TagListActivity with a source id of -1, a
        // fixed title and a type of 2, and it starts the activity from the stored context rather
        // than the view's.
        viewHolder.txtMore.setOnClickListener(v -> {
            Intent intent = new Intent(context, TagListActivity.class);
            intent.putExtra("sourceId",-1);
            intent.putExtra("title","直播课堂");
            intent.putExtra("type",2);
            context.startActivity(intent);
        });
        // Rows must carry LiveDataBean data. The nested list gets a fresh LinearLayoutManager on
        // every bind because one manager can serve only a single RecyclerView.
        AdapterFactory.createAdapter(viewHolder.recyclerView, bean.getRecommenLiveBeans(), itemTypes, new LinearLayoutManager(context));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtMore)
        public TextView txtMore;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
