/*
 * Shows one category row as a four-column grid of its TypeRecommentDataBean entries, each drawn by
 * a ClassifyItemType. The constructor registers that item type in typeAdapters and creates a
 * single moreItem. On each bind, onBindViewHolder appends moreItem to the entry list when it is
 * not already last. It then hands the list, typeAdapters and a fresh GridLayoutManager to
 * AdapterFactory.createAdapter.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.RecommendClassifyBean;
import com.app.hongxinglin.mvp.model.entity.TypeRecommentDataBean;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class ClassifyType extends ItemType<ClassifyType.ViewHolder> {

    public Context context;

    /**
     * There is one instance per ClassifyType, so the same object is appended to the list of every
     * item bound here.
     */
    public final TypeRecommentDataBean moreItem;

    public Map typeAdapters = new HashMap<>();

    public ClassifyType(Context context) {

        this.context = context;

        typeAdapters.put(TypeRecommentDataBean.class, new ClassifyItemType(context));

        moreItem=new TypeRecommentDataBean();

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {

        View view = inflater.inflate(R.layout.layout_item_classify, root, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
        RecommendClassifyBean item = (RecommendClassifyBean) data;

        // Append the trailing entry (show type -1) only once
        if (item.getTypeRecommentDataBeans().get(item.getTypeRecommentDataBeans().size()-1).getShowType()!=-1){

            moreItem.setShowType(-1);

            item.getTypeRecommentDataBeans().add(moreItem);

        }

        AdapterFactory.createAdapter(holder.recyclerView,item.getTypeRecommentDataBeans(),typeAdapters,new GridLayoutManager(context,4));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

         }



    }


}
