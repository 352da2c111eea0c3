package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.collect.holder.ItemType;

/**
 * Rows of this kind are drawn through the nested ViewHolder, whose views its ViewBinding class
 * looks up.
 */
public class CollectInfoSelectType extends ItemType<CollectInfoSelectType.ViewHolder> {

    /**
     * Holds ten widgets, all assigned by ViewHolder_ViewBinding. Every one of
     * them must exist in the bound layout, or binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtSex)
        public TextView txtSex;
        @BindView(R.id.rlSelect)
        public RelativeLayout rlSelect;
        @BindView(R.id.txtEditBigContent)
        public EditText txtEditBigContent;
        @BindView(R.id.txtEditContent)
        public EditText txtEditContent;
        @BindView(R.id.idFlowLayout)
        public TagFlowLayout idFlowLayout;
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.frameUploadImg)
        public FrameLayout frameUploadImg;
        @BindView(R.id.txtUploadImg)
        public TextView txtUploadImg;
        @BindView(R.id.frameUploadImgParent)
        public FrameLayout frameUploadImgParent;

        protected ViewHolder() {
            super(null);
        }
    }
}
