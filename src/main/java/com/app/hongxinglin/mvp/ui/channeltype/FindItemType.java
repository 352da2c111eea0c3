/*
 * Renders one tool entry of a list and decides what tapping it does. onCreateViewHolder inflates
 * item_find, and ButterKnife binds its image and name into ViewHolder. onBindViewHolder casts the
 * row object to FindBean, shows its name and image, and installs a click listener that reads the
 * same bean. On click, a bean with a role is first checked for timeout, which ends in an
 * information dialog chosen by tool status; otherwise its tool code picks an activity, after
 * presenter.logClick records a fixed number for it. A bean without a role either gets a purchase
 * dialog or a toast.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.DianXueDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.FindJingLuoActivity;
import com.app.hongxinglin.mvp.ui.find.activity.GongYiBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ThreeZhenActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingActivity;
import com.app.hongxinglin.mvp.ui.find.activity.YinYangActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;
import com.app.hongxinglin.view.MyPopuWindow;

import app.collect.holder.ItemType;
import app.mvp.view.ConfirmDialogView;
import app.util.ImageLoader2;
import com.jess.arms.utils.ArmsUtils;

/**
 * The context loads images, reads string resources, shows dialogs and starts activities; the
 * presenter is used only for logClick.
 */
public class FindItemType extends ItemType<FindItemType.ViewHolder> {
    public Context context;
    public FindPresenter presenter;

    public FindItemType(Context context, FindPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing attachToRoot false lets the RecyclerView add the view itself, while the parent
        // still supplies the layout params declared in item_find.
        View view = inflater.inflate(R.layout.item_find, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {

        // Both casts throw ClassCastException if this type is given a holder from another type or
        // a row that is not a FindBean.
        final ViewHolder holder = (ViewHolder) viewHolder;
        final FindBean bean = (FindBean) o;
        holder.txtName.setText(bean.getToolName());
        // Name colour is the only visual difference between usable and locked tools here; both
        // branches set it because a recycled holder keeps the colour of its previous row.
        if (bean.isHaveRole() == true) {
            holder.txtName.setTextColor(Color.parseColor("#FF313131"));
        } else {
            holder.txtName.setTextColor(Color.parseColor("#FF7B7B7B"));
        }
        ImageLoader2.loadImage(context, bean.getToolImg(), holder.img);
        // Each bind replaces the previous listener with one that captures this bean and holder, so
        // a recycled row always acts on the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int toolStatus;
                // Role is checked before timeout, so a bean without a role never reaches the
                // status dialogs even when isTimeOut is true.
                if (bean.isHaveRole() == true) {
                    if (bean.isTimeOut()) {
                        toolStatus = bean.getToolStatus();
                        // Statuses 1, 2 and 3 each get their own message, 2 from the tool_time_out
                        // string and the others inline; any other status gets a generic
                        // contact-support message. Every one of these dialogs uses tool_know as
                        // its button text and has an empty OK handler.
                        if (toolStatus == 1) {
                            MyPopuWindow.getInstance().showIssueDialog(context, holder.img, "缺少工具时长配置，具体事宜请咨询老师", context.getResources().getString(R.string.tool_know), true, new ConfirmDialogView() {
                                @Override
                                public void onOkClickListener() {

                                }
                            });
                        } else if (toolStatus == 2) {
                            MyPopuWindow.getInstance().showIssueDialog(context, holder.img, context.getResources().getString(R.string.tool_time_out), context.getResources().getString(R.string.tool_know), true, new ConfirmDialogView() {
                                @Override
                                public void onOkClickListener() {

                                }
                            });
                        } else if (toolStatus == 3) {
                            MyPopuWindow.getInstance().showIssueDialog(context, holder.img, "您的工具使用权限已关闭，具体事宜请咨询老师", context.getResources().getString(R.string.tool_know), true, new ConfirmDialogView() {
                                @Override
                                public void onOkClickListener() {

                                }
                            });
                        } else {
                            MyPopuWindow.getInstance().showIssueDialog(context, holder.img, "出问题了,请联系客服", context.getResources().getString(R.string.tool_know), true, new ConfirmDialogView() {
                                @Override
                                public void onOkClickListener() {

                                }
                            });
                        }
                        // Returning here keeps a timed-out tool from opening, whatever its code.
                        return;
                    }
                    // Codes are matched exactly and case-sensitively. A code matching no branch
                    // does nothing and logs nothing, and a null code throws NullPointerException
                    // at this first equals.
                    if (bean.getToolCode().equals("S2344")) {
                        // Each branch logs a fixed number before starting its activity: 2 through
                        // 11 for the first ten codes in order and 13 for S2360.
                        presenter.logClick(2);
                        // Every target gets the tool code under the key toolCode; only the
                        // ZhuanTi, GongYiBan and ZhuanYeBan launches add a title, and only ZhuanTi
                        // adds a type.
                        Intent intent = new Intent(context, FindJingLuoActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        context.startActivity(intent);
                    }else if (bean.getToolCode().equals("S2342")) {
                        presenter.logClick(3);
                        Intent intent = new Intent(context, WuXingActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        context.startActivity(intent);
                    } else if (bean.getToolCode().equals("S2343")) {
                        presenter.logClick(4);
                        Intent intent = new Intent(context, YinYangActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        context.startActivity(intent);
                    } else if (bean.getToolCode().equals("Sddf9")) {
                        presenter.logClick(5);
                        Intent intent = new Intent(context, ThreeZhenActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        context.startActivity(intent);
                    } else if (bean.getToolCode().equals("Sf137")) {
                        presenter.logClick(6);
                        // ZhuanTiActivity serves two codes: Sf137 and S2357 differ only in their
                        // title and in type 0 versus 1.
                        Intent intent = new Intent(context, ZhuanTiActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        intent.putExtra("title","疼痛专题");
                        intent.putExtra("type",0);
                        context.startActivity(intent);
                    } else if (bean.getToolCode().equals("S2354")) {
                        presenter.logClick(7);
                        Intent intent = new Intent(context, GongYiBanActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        intent.putExtra("title","公益班病症取穴");
                        context.startActivity(intent);
                    } else if (bean.getToolCode().equals("S2347")) {
                        presenter.logClick(8);
                        Intent intent = new Intent(context, ZhuanYeBanActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        intent.putExtra("title","专业班病症取穴");
                        context.startActivity(intent);
                    } else if (bean.getToolCode().equals("S2357")) {
                        presenter.logClick(9);
                        Intent intent = new Intent(context, ZhuanTiActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        intent.putExtra("title","正骨复位手法");
                        intent.putExtra("type",1);
                        context.startActivity(intent);
                    } else if (bean.getToolCode().equals("S2358")) {
                        presenter.logClick(10);
                        Intent intent = new Intent(context, DianXueDetailActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        context.startActivity(intent);
                    } else if (bean.getToolCode().equals("S2359")) {
                        presenter.logClick(11);
                        Intent intent = new Intent(context, MassageActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        context.startActivity(intent);
                    }  else if (bean.getToolCode().equals("S2360")) {
                        presenter.logClick(13);
                        Intent intent = new Intent(context, AnatomyActivity.class);
                        intent.putExtra("toolCode", bean.getToolCode());
                        context.startActivity(intent);
                    }
                } else {
                    // isJump decides between a purchase offer and a plain toast for a tool the
                    // user has no role for.
                    if (bean.isJump()) {
                        // This dialog uses the overload without the boolean argument, unlike the
                        // status dialogs; confirming it opens TagListActivity for this tool.
                        MyPopuWindow.getInstance().showIssueDialog(context, holder.img, "你还未购买课程哦，暂无法使用该工具", "去购买", new ConfirmDialogView() {
                            @Override
                            public void onOkClickListener() {
                                Intent intent = new Intent(context, TagListActivity.class);
                                // The tool's id and name become the list's sourceId and title,
                                // while type 1 and source 5 are fixed for this entry point.
                                intent.putExtra("sourceId", bean.getId());
                                intent.putExtra("title", bean.getToolName());
                                intent.putExtra("type", 1);
                                intent.putExtra("source", 5);
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        ArmsUtils.show(context, "暂无权限访问该工具");
                    }
                }
            }
        });
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its FindItemType;
     * ButterKnife.bind fills img and txtName through FindItemType$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
