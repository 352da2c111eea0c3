/*
 * Builds and shows the app's pop-up pickers and prompts through one shared instance: category,
 * time and exam selectors dropped below an anchor view, plus coupon, patient, share, photo, theme,
 * video and confirmation windows. Each show method inflates a layout and attaches click handlers;
 * list pickers also map bean classes to item types and bind them into a MultiTypeAdapter. At most
 * one PopupWindow and one Dialog are tracked at a time, in the popupWindow and dialog fields, and
 * most show methods close the previous one first through closePopup or closeDialog. Selection
 * state lives in public fields that tap handlers update and confirm handlers read, so these values
 * carry over between calls until a method resets them.
 */
package com.app.hongxinglin.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ContactCopier;
import app.util.ImageLoader2;
import app.util.PrefsManager;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.mvp.view.ThemeSelectListener;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;
import com.app.hongxinglin.mvp.model.entity.MessageSelectBean;
import com.app.hongxinglin.mvp.model.entity.UserCouponsBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClockThemeSelectItemType;
import com.app.hongxinglin.mvp.ui.channeltype.CouponItemType;
import com.app.hongxinglin.mvp.ui.channeltype.ExamSelectItemType;
import com.app.hongxinglin.mvp.ui.channeltype.MassageMoreType;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalPatientItemType;
import com.app.hongxinglin.mvp.ui.channeltype.SortAllItemType;
import com.app.hongxinglin.mvp.ui.channeltype.SortAllItemType1;
import com.app.hongxinglin.mvp.ui.channeltype.SortAllItemType2;
import com.app.hongxinglin.mvp.ui.channeltype.SortTimeItemType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.utils.ArmsUtils;

import app.util.Logger;

/**
 * Used as a lazy singleton through getInstance. The tracked popup and dialog, the adapters and the
 * selection fields are therefore shared by every screen that calls it. Opening a new window
 * through one method can replace the window or adapter that an earlier one stored.
 */
@SuppressLint("InflateParams")
public class MyPopuWindow {
    /**
     * The only PopupWindow this instance tracks. The popup show methods assign it, and closePopup
     * dismisses it and sets it back to null, which isShowing relies on.
     */
    public PopupWindow popupWindow = null;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    public static MyPopuWindow myPopupWindow;

    /**
     * Returns the single shared instance and creates it on the first call. The check and the
     * assignment are not synchronized, so callers are expected to use it from the UI thread.
     */
    public static MyPopuWindow getInstance() {
        if (myPopupWindow == null) {
            myPopupWindow = new MyPopuWindow();
        }
        return myPopupWindow;
    }

    /**
     * Ids picked at the first, second and third category levels of showAllPopu, with -1 meaning no
     * pick at that level. On confirm, the deepest level that is not -1 decides the reported id.
     */
    public int sourceId = -1;
    public int sourceId1 = -1;
    public int sourceId2 = -1;
    /**
     * Display names matching sourceId, sourceId1 and sourceId2. They are read together with the id
     * from the same level.
     */
    public String name, name1, name2;
    /**
     * Indexes of the picked first-, second- and third-level items in showAllPopu. position1 and
     * position2 are handed back to the caller so the same path can be passed in again next time.
     */
    public int position1 = 0;
    public int position2 = 0;
    public int position3 = 0;

    /**
     * Receives the deepest picked category id, the full category list with its updated checked
     * flags, the matching name and the first- and second-level indexes.
     */
    public interface PopuWindowCallBack {
        void onPopuWindowOkListener(int id, List<ClassifyDataBean> list, String name, int position1, int position2);
    }

    /**
     * Receives the chosen coupon and its index. The coupon is null and the index is -1 when
     * nothing is selected.
     */
    public interface PopuWindowOkBack {
        void onPopuWindowOkListener(UserCouponsBean bean, int selectPosition);
    }

    /**
     * Shared result callback. The clicked view tells the caller which button fired, and the bean,
     * list and position carry whatever that button reports, any of which may be null.
     */
    public interface PopuWindowBtnBack {
        void onPopuWindowViewClick(View v, Object bean, List list, int position);
    }

    /**
     * Adapter of the current single-list picker, or of the first category level. Tap handlers read
     * this field when they fire, so they refresh whichever adapter was assigned last.
     */
    public MultiTypeAdapter multiTypeAdapter;
    public MultiTypeAdapter multiTypeAdapter1;
    public MultiTypeAdapter multiTypeAdapter2;
    public CouponItemType couponItemType;
    public SortAllItemType sortAllItemType;
    public SortAllItemType1 sortAllItemType1;
    public SortAllItemType2 sortAllItemType2;
    /**
     * The only Dialog tracked by closeDialog. The private showDialog method assigns it, and
     * closeDialog always clears it.
     */
    public Dialog dialog;
    /**
     * Set by the message selection handlers to the image url that was checked before the latest
     * tap.
     */
    public String url;
    /**
     * Index chosen in the coupon and patient pickers, with -1 meaning none. The patient pickers do
     * not reset it when they open.
     */
    public int selectPosition = -1;

    /**
     * Shows a three-level category picker below the anchor. Tapping a level clears the picks below
     * it. Confirm reports the deepest picked level: for example, if the first level has id 5, the
     * second has id 12 and no third is picked, the callback gets 12 with name1. position1 and
     * position2 pick which children fill the second and third lists when the picker opens.
     */
    public void showAllPopu(Context context, View view, List<ClassifyDataBean> content, PopuWindowCallBack back, int position1, int position2) {
        // Closes any open popup or dialog. All three ids are then cleared, so a confirm without
        // any tap reports -1.
        closePopup();
        sourceId = -1;
        sourceId1 = -1;
        sourceId2 = -1;
        this.position1 = position1;
        this.position2 = position2;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_view_select_all, null, true);
        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        TextView tvComplete = layout.findViewById(R.id.tv_pageview_btnConfirm);
        View llMainView = layout.findViewById(R.id.ll_popup_window);
        TextView reset = layout.findViewById(R.id.tv_pva_reset);
        RecyclerView rv = layout.findViewById(R.id.rv_pop_sort_all);
        RecyclerView rvChildren1 = layout.findViewById(R.id.rv_pop_sort_all_sub_1);
        RecyclerView rvChildren2 = layout.findViewById(R.id.rv_pop_sort_all_sub_2);
        Map<Class, ItemType> maps = new HashMap<>();

        // First-level tap. The handler unchecks the item at its first argument, checks the one at
        // its second, and makes the new item the current first-level path with the second level at
        // 0. It then clears all checks below, refills the second list, and fills the third list
        // from the first child, or empties it if there are no children.
        sortAllItemType = new SortAllItemType(context, (parentPosition, childPosition) -> {
            this.position1 = childPosition;
            this.position2 = 0;
            sourceId1 = -1;
            sourceId2 = -1;
            // Clears the level-two and level-three item types before the lists are refilled, so no
            // stale pick is highlighted. The sortAllItemType1 and sortAllItemType2 fields are
            // assigned below, before any tap can run this.
            sortAllItemType1.resetSelection();
            sortAllItemType2.resetSelection();
            content.get(parentPosition).setChecked(false);
            content.get(childPosition).setChecked(true);
            multiTypeAdapter.notifyItemChanged(parentPosition);
            sourceId = content.get(childPosition).getId();
            name = content.get(childPosition).getTypeName();
            reset1(content.get(childPosition).getChildren());

            multiTypeAdapter1.refreshData(content.get(childPosition).getChildren());
            if (content.get(childPosition).getChildren().size() > 0) {
                if (multiTypeAdapter2 != null) {
                    // position1 was just set to childPosition and position2 to 0, so this is the
                    // first second-level child of the new pick. That keeps the third list in line
                    // with position2.
                    multiTypeAdapter2.refreshData(content.get(this.position1).getChildren().get(0).getChildren());
                }
            } else {
                if (multiTypeAdapter2 != null) {
                    multiTypeAdapter2.refreshData(new ArrayList<>());
                }
            }
        });
        maps.put(ClassifyDataBean.class, sortAllItemType);

        // Second-level tap inside the current first-level item. The handler re-checks the parent
        // so the whole path stays marked, clears the third-level checks, and records the new id
        // and name.
        sortAllItemType1 = new SortAllItemType1(context, (parentPosition, childPosition) -> {
            this.position2 = childPosition;
            sourceId2 = -1;

            content.get(this.position1).getChildren().get(parentPosition).setChecked(false);
            content.get(this.position1).setChecked(true);
            content.get(this.position1).getChildren().get(this.position2).setChecked(true);
            multiTypeAdapter1.notifyItemChanged(parentPosition);
            reset2(content.get(this.position1).getChildren().get(this.position2).getChildren());
            sourceId1 = content.get(this.position1).getChildren().get(this.position2).getId();
            name1 = content.get(this.position1).getChildren().get(this.position2).getTypeName();
            // When the picked second-level type name is the literal "全部", the type explain text is
            // reported as the name instead. The third level does the same below.
            if (name1.equals("全部")) {
                name1 = content.get(this.position1).getChildren().get(this.position2).getTypeExplain();
            }
            Logger.log("position1:" + this.position1 + " position2:" + this.position2);
            if (multiTypeAdapter2 != null) {
                multiTypeAdapter2.refreshData(content.get(this.position1).getChildren().get(this.position2).getChildren());
            }
        });
        maps.put(ClassifyDataBean.ChildrenBeanX.class, sortAllItemType1);
        // Third-level tap. The handler marks the full path, from the first-level item through the
        // current second-level item to the new third-level item, and records the deepest id and
        // name.
        sortAllItemType2 = new SortAllItemType2(context, (parentPosition, childPosition) -> {
            this.position3 = childPosition;
            Logger.log("position1:" + this.position1 + " position2:" + this.position2);
            if (multiTypeAdapter2 != null) {
                multiTypeAdapter2.notifyItemChanged(parentPosition);
            }
            content.get(this.position1).setChecked(true);
            content.get(this.position1).getChildren().get(this.position2).setChecked(true);
            // The handler's first argument is the previously checked third-level index and its
            // second is the new one. Unchecking before checking keeps the two correct when both
            // are the same index.
            content.get(this.position1).getChildren().get(this.position2).getChildren().get(parentPosition).setChecked(false);
            content.get(this.position1).getChildren().get(this.position2).getChildren().get(childPosition).setChecked(true);
            sourceId2 = content.get(this.position1).getChildren().get(this.position2).getChildren().get(childPosition).getId();
            name2 = content.get(this.position1).getChildren().get(this.position2).getChildren().get(childPosition).getTypeName();
            if (name2.equals("全部")) {
                name2 = content.get(this.position1).getChildren().get(this.position2).getChildren().get(childPosition).getTypeExplain();
            }
        });
        maps.put(ClassifyDataBean.ChildrenBeanX.ChildrenBean.class, sortAllItemType2);

        // The map is keyed by bean class, so one map serves all three lists. Each adapter picks
        // the item type that matches the class of its rows.
        multiTypeAdapter = AdapterFactory.createAdapter(rv, content, maps, new LinearLayoutManager(context));
        // Second- and third-level adapters exist only when content is non-empty. Otherwise
        // multiTypeAdapter1 and multiTypeAdapter2 keep whatever earlier calls left in them.
        if (content.size() > 0) {
            multiTypeAdapter1 = AdapterFactory.createAdapter(rvChildren1, content.get(position1).getChildren(), maps, new LinearLayoutManager(context));
        }
        if (content.size() > 0) {
            // A first-level item with null or empty children gets an empty third list instead of
            // indexing into a missing child.
            if (content.get(position1).getChildren() != null && content.get(position1).getChildren().size() != 0) {
                multiTypeAdapter2 = AdapterFactory.createAdapter(rvChildren2, content.get(position1)
                        .getChildren().get(position2).getChildren(), maps, new LinearLayoutManager(context));
            } else {
                multiTypeAdapter2 = AdapterFactory.createAdapter(rvChildren2, new ArrayList(), maps,
                        new LinearLayoutManager(context));
            }
        }
        tvComplete.setOnClickListener(v -> {
            // Chooses the deepest level with a pick, trying sourceId2, then sourceId1, then
            // sourceId, and takes the name from that same level. The popup closes only after the
            // callback returns.
            back.onPopuWindowOkListener(sourceId2 != -1 ? sourceId2 : sourceId1 != -1 ? sourceId1 : sourceId, content
                    , sourceId2 != -1 ? name2 : sourceId1 != -1 ? name1 : name, this.position1, this.position2);
            closePopup();
        });
        llMainView.setOnClickListener(v -> closePopup());
        // Reset clears every checked flag at all three levels, along with the names, ids and
        // positions, without closing the popup. Children that are null or empty are skipped at
        // each level.
        reset.setOnClickListener(v -> {
            sortAllItemType.resetSelection();
            sortAllItemType1.resetSelection();
            sortAllItemType2.resetSelection();
            name = name1 = name2 = "";
            sourceId = sourceId1 = sourceId2 = -1;
            this.position1 = this.position2 = 0;
            for (int i = 0; i < content.size(); i++) {
                content.get(i).setChecked(false);
                if (content.get(i).getChildren() == null || content.get(i).getChildren().size() <= 0) {
                    continue;
                }
                for (int j = 0; j < content.get(i).getChildren().size(); j++) {
                    content.get(i).getChildren().get(j).setChecked(false);
                    if (content.get(i).getChildren().get(j).getChildren() == null || content.get(i)
                            .getChildren().get(j).getChildren().size() <= 0) {
                        continue;
                    }
                    for (ClassifyDataBean.ChildrenBeanX.ChildrenBean children:content.get(i)
                            .getChildren().get(j).getChildren()) {
                        children.setChecked(false);
                    }
                }
            }
            multiTypeAdapter.notifyDataSetChanged();
            // multiTypeAdapter1 and multiTypeAdapter2 are assigned together whenever content is
            // non-empty, so one null check covers both.
            if (multiTypeAdapter1 != null) {
                multiTypeAdapter1.notifyDataSetChanged();
                multiTypeAdapter2.notifyDataSetChanged();
            }
        });
        try {
            popupWindow.setOutsideTouchable(true);
            // A non-null background drawable is set so that outside touches can dismiss the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
            showAsDropDown(popupWindow, view, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * On API 24 and later, the popup height is set to the space between the anchor's visible
     * bottom edge and the bottom of the display. For example, a screen 2000 px tall with the
     * anchor's bottom at 300 gives a height of 1700. Earlier versions keep the MATCH_PARENT height
     * chosen when the popup was built.
     */
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int OffsetX, int OffsetY) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;

            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, OffsetX, OffsetY);
        } else {
            popupWindow.showAsDropDown(anchor, OffsetX, OffsetY);
        }

    }

    //搜索课程分类无限级重置
    private void reset1(List<ClassifyDataBean.ChildrenBeanX> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
            if (list.get(i).getChildren() != null) {
                for (ClassifyDataBean.ChildrenBeanX.ChildrenBean bean : list.get(i).getChildren()) {
                    bean.setChecked(false);
                }
            }
        }
    }

    /**
     * Clears the checked flag of each third-level item. The list must not be null.
     */
    private void reset2(List<ClassifyDataBean.ChildrenBeanX.ChildrenBean> list) {
        for (ClassifyDataBean.ChildrenBeanX.ChildrenBean x : list) {
            x.setChecked(false);
        }
    }

    /**
     * 关闭对话框
     */
    private void closeDialog() {
        try {
            if (null != dialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        } finally {
            dialog = null;
        }
    }

    /**
     * 关闭对话框
     */
    public void closePopup() {
        try {
            if (null != popupWindow) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow = null;
            }
            closeDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports only the popup window. A shown Dialog does not count here.
     */
    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * Shows a bottom dialog listing coupons, each item type using threshold, with the row at
     * selectPosition selected at the start. Toggling a row stores its index, or -1 when it is
     * unchecked. Confirm casts the selected list item to UserCouponsBean, or passes null with -1.
     */
    public void showCouponPopu(Context context, int selectPosition, List list, double threshold, PopuWindowOkBack back) {
        // Only the dialog is closed here, so an open popup stays visible under the coupon sheet.
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_view_select_coupon, null, true);
        RecyclerView rv = layout.findViewById(R.id.rv);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        Map<Class, ItemType> maps = new HashMap<>();
        this.selectPosition = selectPosition;
        // The whole list is refreshed on every toggle so the item type can redraw which row is
        // checked. The selection is tracked in the selectPosition field and not in the beans.
        couponItemType = new CouponItemType(context, (view, position, isCheck) -> {
            multiTypeAdapter.refreshData(list);
            if (isCheck) {
                this.selectPosition = position;
            } else {
                this.selectPosition = -1;
            }
        }, this.selectPosition, threshold);
        maps.put(UserCouponsBean.class, couponItemType);
        multiTypeAdapter = AdapterFactory.createAdapter(rv, list, maps, new LinearLayoutManager(context));

        ImageView iv_close = layout.findViewById(R.id.iv_close);
        TextView confirm = layout.findViewById(R.id.tv_confirm);
        iv_close.setOnClickListener(v -> closeDialog());
        confirm.setOnClickListener(v -> {
            if (this.selectPosition != -1) {
                UserCouponsBean couponsBean = (UserCouponsBean) list.get(this.selectPosition);
                back.onPopuWindowOkListener(couponsBean, this.selectPosition);
            } else {
                back.onPopuWindowOkListener(null, this.selectPosition);
            }
            closeDialog();
        });
        showDialog(context, layout, R.style.BottomDialogCommon, Gravity.BOTTOM, true, true, true);

    }


    /**
     * Shows a centered full-screen confirmation popup and returns it to the caller. Both text
     * buttons close the popup and then call onOkClickListener. The isFastClick guard ignores a
     * quick repeat tap.
     */
    public PopupWindow showPayComfirmDialog(Context context, View view, ConfirmDialogView payListener) {
        closePopup();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_view_pay_comfirm, null, true);
        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        // The popup is not focusable and the layout requests focus itself. That lets the layout's
        // key listener below receive key events.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        TextView ok = layout.findViewById(R.id.tv_content);
        TextView check = layout.findViewById(R.id.tv_show);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        //拦截所有按键事件，返回键不会关闭弹窗
        layout.setOnKeyListener((v, keyCode, event) -> {
            // The key action is not checked. Returning true consumes every key event, both down
            // and up.
            event.getAction();
            return true;
        });

        ok.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) {
                return;
            }
            // Closing before the callback means the callback can open a new popup through this
            // instance without it being dismissed right after.
            closePopup();
            payListener.onOkClickListener();
        });
        check.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) {
                return;
            }
            closePopup();
            payListener.onOkClickListener();
        });

        try {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.AnimCenter);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            popupWindow.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupWindow;
    }

    /**
     * 打开dialog
     *
     * @param content
     * @param view
     */
    public void showDialog(Context context, View view, String content, ConfirmDialogView clickListener) {
        showDialog(context, view, content, null, clickListener);
    }

    /**
     * 打开dialog
     *
     * @param context
     * @param view
     * @param content
     * @param title
     * @param listener
     */
    public void showDialog(Context context, View view, String content, String title, ConfirmDialogView listener) {
        printParentView(view);
        // Clears any previous dialog first, because the private showDialog overwrites the dialog
        // field.
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_view_dialog_select, null);
        TextView tv_content, tv_title, tv_show;
        ImageView iv_close;
        tv_content = layout.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(title)) {
            tv_content.setText(title);
        }
        tv_show = layout.findViewById(R.id.tv_show);
        tv_title = layout.findViewById(R.id.tv_title);
        iv_close = layout.findViewById(R.id.iv_close);
        tv_title.setText(content);
        tv_show.setOnClickListener(v -> closeDialog());
        iv_close.setOnClickListener(v -> closeDialog());
        tv_content.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) {
                return;
            }
            // The dialog is closed before the listener runs, so a dialog the listener opens
            // through this instance is not closed straight away.
            closeDialog();
            listener.onOkClickListener();
        });
        showDialog(context, layout);
    }

    /**
     * 提交问题对话框
     *
     * @param context
     * @param view
     * @param content
     * @param title
     * @param btnOkListener
     */
    public void showIssueDialog(Context context, View view, String content, String title, ConfirmDialogView btnOkListener) {
        printParentView(view);
        showIssueDialog(context, content, title, null, false, btnOkListener, true, true, false);
    }

    /**
     * 提交问题对话框
     *
     * @param context
     * @param view
     * @param content
     * @param title
     * @param btnName
     * @param btnOkListener
     */
    public void showIssueDialog(Context context, View view, String content, String title, String btnName, ConfirmDialogView btnOkListener) {
        printParentView(view);
        showIssueDialog(context, content, title, btnName, false, btnOkListener, true, true, false);
    }


    /**
     * 提交问题对话框
     *
     * @param context
     * @param view
     * @param content
     * @param title
     * @param btnOkListener
     */
    public void showIssueDialog(Context context, View view, String content, String title, boolean isHideStopBtn, ConfirmDialogView btnOkListener) {
        // Same defaults as above, but the caller chooses whether the stop button is hidden.
        printParentView(view);
        showIssueDialog(context, content, title, null, isHideStopBtn, btnOkListener, true, true, false);
    }

    /**
     * 提交问题对话框
     *
     * @param context
     * @param view
     * @param content
     * @param title
     * @param isHideStopBtn
     * @param btnOkListener
     */
    public void showIssueDialog(Context context, View view, String content, String title, boolean isHideStopBtn,
                                boolean cancelable, boolean canceledOnTouchOutside, boolean boolHideX, ConfirmDialogView btnOkListener) {
        printParentView(view);
        showIssueDialog(context, content, title, null, isHideStopBtn, btnOkListener, cancelable, canceledOnTouchOutside, boolHideX);
    }

    /**
     * 提交问题对话框
     *
     * @param context
     * @param content
     * @param title
     * @param btnName
     * @param isHideStopBtn
     * @param btnOkListener
     */
    public void showIssueDialog(Context context, String content, String title, String btnName, boolean isHideStopBtn,
                                ConfirmDialogView btnOkListener, boolean cancelable, boolean canceledOnTouchOutside, boolean boolHideX) {
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_view_dialog_stop, null, false);
        TextView tv_content, tv_title, tv_show;
        ImageView iv_close;
        tv_content = layout.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(title)) {
            tv_content.setText(title);
        }
        tv_show = layout.findViewById(R.id.tv_show);
        // A non-empty btnName replaces the stop button's text. Otherwise the layout text is kept.
        tv_show.setVisibility(isHideStopBtn ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(btnName)) {
            tv_show.setText(btnName);
        }
        tv_title = layout.findViewById(R.id.tv_title);
        tv_title.setText(content);

        iv_close = layout.findViewById(R.id.iv_close);

        if (boolHideX) {
            iv_close.setVisibility(View.GONE);
        }

        tv_show.setOnClickListener(v -> {
            closeDialog();
            if (btnOkListener != null)
                btnOkListener.bindView(v);
        });
        iv_close.setOnClickListener(v -> {
            closeDialog();
            if (btnOkListener != null)
                btnOkListener.bindView(v);
        });
        tv_content.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) {
                return;
            }
            closeDialog();
            if (btnOkListener != null)
                btnOkListener.onOkClickListener();
        });
        // isUserFullMatch is false, so the window width and gravity come from the DialogCommon
        // style and Gravity.CENTER has no effect.
        showDialog(context, layout, R.style.DialogCommon, Gravity.CENTER, canceledOnTouchOutside, cancelable, false);
    }

    /**
     * 展示提示
     *
     * @param context
     * @param layout
     */
    private void showDialog(Context context, ViewGroup layout) {
        showDialog(context, layout, R.style.DialogCommon, Gravity.CENTER, true, true, false);
    }

    /**
     * @param context
     * @param layout
     * @param theme
     * @param isUserFullMatch
     */
    private void showDialog(Context context, ViewGroup layout, @StyleRes int theme, int gravity, boolean canceledOnTouchOutside, boolean cancelable, boolean isUserFullMatch) {
        dialog = new Dialog(context, theme);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Window.requestFeature must be called before setContentView. Once content is added it
        // throws, so these two lines cannot be swapped.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (isUserFullMatch) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = gravity;
        }
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    private void printParentView(View view) {
    }

    /**
     * Shows a bottom sheet of clock themes with the item at position selected. A tap reports the
     * bean at the tapped index and cancels the sheet. The sheet is a local BottomSheetDialog and
     * is not stored in the dialog field, so closeDialog and closePopup do not close it.
     */
    @SuppressLint("ResourceType")
    public void showThemeDialog(Context context, List<ClockThemeBean> clockThemeBeanList, int position
            , ThemeSelectListener onThemeSelectListener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_theme, null);
        RecyclerView rvTheme = view.findViewById(R.id.rv);
        Map<Class, ItemType> maps = new HashMap<>();
        ClockThemeSelectItemType themeSelectItemType = new ClockThemeSelectItemType(context,
                new ItemListView() {
                    @Override
                    public void onItemClick(Object obj, int position, int position1, Boolean isSelected) {
                        // The handler's third argument indexes clockThemeBeanList. Its second
                        // argument is the row sent to notifyItemChanged.
                        ClockThemeBean bean = clockThemeBeanList.get(position1);
                        multiTypeAdapter3.notifyItemChanged(position);
                        onThemeSelectListener.onThemeSelected(bean, position1);
                        dialog.cancel();
                    }
                }, position);
        maps.put(ClockThemeBean.class, themeSelectItemType);
        multiTypeAdapter3 = AdapterFactory.createAdapter(rvTheme, clockThemeBeanList, maps, new LinearLayoutManager(context));
        dialog.setContentView(view);
        dialog.show();
        ((View) view.getParent()).setBackgroundResource(context.getResources().getColor(android.R.color.transparent));
    }

    /**
     * Adapter for the theme sheet. It is a field so the anonymous click handler can read it after
     * it is assigned below.
     */
    public MultiTypeAdapter multiTypeAdapter3 = null;

    /**
     * Single selection across every option group. Before clearing the checks, the currently
     * checked image url is saved into url. Cancel restores the choice checked at open. optionsVoListBeanX11 gets the
     * key, image and name of the new pick. If nothing is picked, it stays a fresh empty bean.
     * Confirm always passes position 0.
     */
    public void showSelectMessagePopu(Context context, View view, List<Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX> content, String title, PopuWindowBtnBack back) {
        // Unlike showCouponSelectDig below, this picker stores its result in optionsVoListBeanX11.
        printParentView(view);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_select_message, null);
        TextView tv_quit, tv_content;
        RecyclerView rv = layout.findViewById(R.id.rv);
        tv_content = layout.findViewById(R.id.tv_content);
        tv_content.setText(title);
        tv_quit = layout.findViewById(R.id.tv_show);
        Map<Class, ItemType> maps = new HashMap<>();
        // Confirm returns this bean whether or not anything was picked. Each tap overwrites its
        // key, image and name.
        Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX optionsVoListBeanX11 = new Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX();
        MassageMoreType massageMoreType = new MassageMoreType(context, new ItemListView() {
            @Override
            public void onItemClick(Object obj, int position, int position1) {
                for (Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX optionsVoListBeanX : content) {
                    for (MessageSelectBean messageSelectBean : optionsVoListBeanX.getMessageSelectBeanList()) {
                        if (messageSelectBean.isCheck) {
                            url = messageSelectBean.imgUrl;
                        }
                        messageSelectBean.isCheck = false;
                    }
                }
                // The new pick is checked only after the loop above has cleared everything, so at
                // most one entry across all groups stays checked.
                content.get(position).getMessageSelectBeanList().get(position1).isCheck = true;
                optionsVoListBeanX11.setKeyId(content.get(position).getKeyId());
                optionsVoListBeanX11.setImgUrl(content.get(position).getMessageSelectBeanList().get(position1).imgUrl);
                optionsVoListBeanX11.setName(content.get(position).getName());
                multiTypeAdapter.refreshData(content);
            }
        });
        maps.put(Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX.class, massageMoreType);
        multiTypeAdapter = AdapterFactory.createAdapter(rv, content, maps, new LinearLayoutManager(context));
        // When several entries are checked at open, the last one found in list order wins. When
        // none are checked, openUrl stays null, and Cancel then leaves every entry unchecked
        // because equals(null) is false.
        String checkedUrl = null;
        for (Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX optionsVoListBeanX : content) {
            for (MessageSelectBean messageSelectBean : optionsVoListBeanX.getMessageSelectBeanList()) {
                if (messageSelectBean.isCheck) {
                    checkedUrl = messageSelectBean.imgUrl;
                }
            }
        }
        final String openUrl = checkedUrl;
        // Cancel re-checks every item whose imgUrl equals the url checked at open. Each imgUrl must be
        // non-null.
        tv_quit.setOnClickListener(v -> {
            for (Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX optionsVoListBeanX : content) {
                for (MessageSelectBean messageSelectBean : optionsVoListBeanX.getMessageSelectBeanList()) {
                    messageSelectBean.isCheck = false;
                    if (messageSelectBean.imgUrl.equals(openUrl)) {
                        messageSelectBean.isCheck = true;
                    }
                }
            }
            closeDialog();
        });

        // Confirm keeps the checks made during this session in content and does not restore the
        // choice from when the dialog opened.
        tv_content.setOnClickListener(v -> {
            closeDialog();
            back.onPopuWindowViewClick(v, optionsVoListBeanX11, content, 0);
        });
        showDialog(context, layout, R.style.BottomDialogCommon, Gravity.BOTTOM, true, true, true);
    }

    /**
     * @param context
     * @param view
     * @param content
     * @param title
     * @param back
     */
    public void showCouponSelectDig(Context context, View view, List<Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX> content, String title, PopuWindowBtnBack back) {
        printParentView(view);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //获取弹出窗体的布局
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_select_message, null);
        TextView tv_quit, tv_content;
        RecyclerView rv = layout.findViewById(R.id.rv);
        tv_content = layout.findViewById(R.id.tv_content);
        tv_content.setText(title);
        tv_quit = layout.findViewById(R.id.tv_show);
        Map<Class, ItemType> maps = new HashMap<>();
        // Confirm returns this bean whether or not anything was picked. Each tap fills in its key,
        // image and name.
        Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX optionsVoListBeanX = new Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX();
        MassageMoreType massageMoreType = new MassageMoreType(context, new ItemListView() {
            @Override
            public void onItemClick(Object obj, int position, int position1) {
                for (Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX optionsVo : content) {
                    for (MessageSelectBean messageSelectBean : optionsVo.getMessageSelectBeanList()) {
                        if (messageSelectBean.isCheck) {
                            url = messageSelectBean.imgUrl;
                        }
                        messageSelectBean.isCheck = false;
                    }
                }
                content.get(position).getMessageSelectBeanList().get(position1).isCheck = true;
                optionsVoListBeanX.setKeyId(content.get(position).getKeyId());
                optionsVoListBeanX.setImgUrl(content.get(position).getMessageSelectBeanList().get(position1).imgUrl);
                optionsVoListBeanX.setName(content.get(position).getName());
                multiTypeAdapter.refreshData(content);
            }
        });
        maps.put(Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX.class, massageMoreType);
        multiTypeAdapter = AdapterFactory.createAdapter(rv, content, maps, new LinearLayoutManager(context));
        String checkedUrl = null;
        // Records the image url checked at open. The last checked entry wins. With nothing checked
        // it stays null and Cancel clears every check.
        for (Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX optionsVo : content) {
            for (MessageSelectBean messageSelectBean : optionsVo.getMessageSelectBeanList()) {
                if (messageSelectBean.isCheck) {
                    checkedUrl = messageSelectBean.imgUrl;
                }
            }
        }
        final String openUrl = checkedUrl;
        // Cancel restores the choice checked at open.
        tv_quit.setOnClickListener(v -> {
            for (Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX optionsVo : content) {
                for (MessageSelectBean messageSelectBean : optionsVo.getMessageSelectBeanList()) {
                    messageSelectBean.isCheck = false;
                    // Each imgUrl must be non-null, or equals throws here.
                    if (messageSelectBean.imgUrl.equals(openUrl)) {
                        messageSelectBean.isCheck = true;
                    }
                }
            }
            closeDialog();
        });

        tv_content.setOnClickListener(v -> {
            closeDialog();
            back.onPopuWindowViewClick(v, optionsVoListBeanX, content, 0);
        });
        showDialog(context, layout, R.style.BottomDialogCommon, Gravity.BOTTOM, true, true, true);
    }

    /**
     * Bottom sheet with two choices and a cancel button. Both choices send their own view to
     * bindView, so the caller tells the camera button from the album button by view id.
     */
    public void showSelectPopu(Context context, View view, ConfirmDialogView back) {
        printParentView(view);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_select_select, null);
        TextView tv_quit, tv_photographic, tv_album;
        tv_quit = layout.findViewById(R.id.tv_quit);
        tv_photographic = layout.findViewById(R.id.tv_photographic);
        tv_album = layout.findViewById(R.id.tv_album);
        tv_quit.setOnClickListener(v -> closeDialog());
        tv_photographic.setOnClickListener(v -> {
            back.bindView(v);
            closeDialog();
        });
        tv_album.setOnClickListener(v -> {
            back.bindView(v);
            closeDialog();
        });
        showDialog(context, layout, R.style.BottomDialogCommon, Gravity.BOTTOM, true, true, true);
    }


    /**
     * 分享页面弹窗
     *
     * @param context
     * @param view
     * @param back
     */
    public void showSharePopu(Context context, View view, ConfirmDialogView back) {
        printParentView(view);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_select_share, null);
        TextView tv_quit, tv_wechat, tv_wechat_moments;
        tv_quit = layout.findViewById(R.id.tv_quit);
        tv_wechat = layout.findViewById(R.id.tv_wechat);
        tv_wechat_moments = layout.findViewById(R.id.tv_wechat_moments);
        tv_quit.setOnClickListener(v -> closeDialog());
        tv_wechat.setOnClickListener(v -> {
            back.bindView(v);
            closeDialog();
        });
        tv_wechat_moments.setOnClickListener(v -> {
            back.bindView(v);
            closeDialog();
        });
        showDialog(context, layout, R.style.BottomDialogCommon, Gravity.BOTTOM, true, true, true);
    }


    /**
     * Bottom popup listing patients, with selectedType passed to the item type. A tap unchecks the
     * row at the previous index, checks the new one and stores it in selectBean and
     * selectPosition. Confirm reports that bean, the list and selectPosition, then closes the
     * popup.
     */
    public void showMedicalClassPopu(Context context, List medicalList, View view, int selectedType
            , PopuWindowBtnBack listBack) {
        closePopup();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_select_medical_class, null, true);
        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        View llMainView = layout.findViewById(R.id.ll_popup_window);
        RecyclerView rv = layout.findViewById(R.id.rv);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // A one-element array so the anonymous handler and the confirm lambda share the picked
        // bean. It stays null until a row is tapped.
        final MedicalPatientBean[] selectBean = new MedicalPatientBean[1];
        Map<Class, ItemType> maps = new HashMap<>();
        maps.put(MedicalPatientBean.class, new MedicalPatientItemType(context, new ItemListView() {
            @Override
            public void onItemClick(Object obj, int position, int selectedPosition, Boolean isSelected) {
                //选择之前的取消
                if (position != -1) {
                    ((MedicalPatientBean) medicalList.get(position)).setCheck(false);
                }
                // selectPosition is a field and is not reset when this popup opens. Until a row is
                // tapped, confirm reports whatever value an earlier picker left.
                selectPosition = selectedPosition;
                selectBean[0] = (MedicalPatientBean) medicalList.get(selectedPosition);
                ((MedicalPatientBean) medicalList.get(selectedPosition)).setCheck(true);
                // Only the row at the previous index is notified here. Change animations are
                // turned off on this list, so the rebind shows no cross-fade.
                multiTypeAdapter.notifyItemChanged(position);
            }
        }, selectedType));
        multiTypeAdapter = AdapterFactory.createAdapter(rv, medicalList, maps, new LinearLayoutManager(context));
        ImageView close = layout.findViewById(R.id.iv_close);
        TextView confirm = layout.findViewById(R.id.tv_confirm);
        llMainView.setOnClickListener(v -> closePopup());
        close.setOnClickListener(v -> closePopup());
        confirm.setOnClickListener(v -> {
            listBack.onPopuWindowViewClick(v, selectBean[0], medicalList, selectPosition);
            closePopup();
        });

        try {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            popupWindow.update();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 选择就诊人信息
     *
     * @param context
     * @param medicalList
     * @param view
     * @param selectedType
     * @param back
     */
    public void showMedicalPopu(Context context, List medicalList, View view, int selectedType, PopuWindowBtnBack back) {
        printParentView(view);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.poup_select_medical, null, true);
        TextView tv_add, tv_quit, tv_add_medical;
        tv_add = layout.findViewById(R.id.tv_add);
        LinearLayout ll_medical_empty = layout.findViewById(R.id.ll_medical_empty);
        tv_add_medical = layout.findViewById(R.id.tv_add_medical);
        tv_quit = layout.findViewById(R.id.tv_show);

        RecyclerView rv = layout.findViewById(R.id.rv);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        final MedicalPatientBean[] selectBean = new MedicalPatientBean[1];
        Map<Class, ItemType> maps = new HashMap<>();
        maps.put(MedicalPatientBean.class, new MedicalPatientItemType(context, new ItemListView() {
            @Override
            public void onItemClick(Object obj, int position, int selectedPosition, Boolean isSelected) {
                //选择之前的取消
                if (position != -1 && position < medicalList.size()) {
                    ((MedicalPatientBean) medicalList.get(position)).setCheck(false);
                }
                // Every row is cleared and not just the previous one, so exactly one row is
                // checked after a tap, whatever state the list arrived in.
                for (int i = 0; i < medicalList.size(); i++) {
                    ((MedicalPatientBean) medicalList.get(i)).setCheck(false);
                }
                selectPosition = selectedPosition;
                selectBean[0] = (MedicalPatientBean) medicalList.get(selectedPosition);
                ((MedicalPatientBean) medicalList.get(selectedPosition)).setCheck(true);
                // The whole list is refreshed because any row may have changed its checked flag.
                multiTypeAdapter.refreshData(medicalList);
            }
        }, selectedType));
        multiTypeAdapter = AdapterFactory.createAdapter(rv, medicalList, maps, new LinearLayoutManager(context));

        TextView confirm = layout.findViewById(R.id.tv_confirm);

        if (medicalList == null || medicalList.size() <= 0) {
            ll_medical_empty.setVisibility(View.VISIBLE);
            tv_add_medical.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.GONE);
        } else {
            ll_medical_empty.setVisibility(View.GONE);
        }
        tv_quit.setOnClickListener(v -> closeDialog());
        confirm.setOnClickListener(v -> {
            // Ignores a quick repeat tap, so the selection is reported only once per burst of
            // taps.
            if (AdapterFactory.isFastClick()) {
                return;
            }
            back.onPopuWindowViewClick(v, selectBean[0], medicalList, selectPosition);
            closeDialog();
        });
        tv_add.setOnClickListener(v -> {
            back.onPopuWindowViewClick(v, null, null, selectPosition);
            closeDialog();
        });
        tv_add_medical.setOnClickListener(v -> {
            back.onPopuWindowViewClick(v, null, null, selectPosition);
            closeDialog();
        });
        showDialog(context, layout, R.style.BottomDialogCommon, Gravity.BOTTOM, true, true, true);
    }

    /**
     * Bottom sheet with cancel, edit and delete. Edit sends its view to bindView and then closes
     * the sheet. Delete opens a confirmation through showIssueDialog, which closes this sheet
     * first because it starts with closeDialog.
     */
    public void showSelectClock(Context context, View view, ConfirmDialogView listener) {
        printParentView(view);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_select_clock, null, true);
        TextView tvCancel, tvDelete, tvEdit;
        tvCancel = layout.findViewById(R.id.tv_cancel);
        tvDelete = layout.findViewById(R.id.tv_delete);
        tvEdit = layout.findViewById(R.id.tv_edit);

        tvCancel.setOnClickListener(v -> closeDialog());
        tvEdit.setOnClickListener(v -> {
            if (listener != null) {
                listener.bindView(v);
            }
            closeDialog();
        });
        // Only confirming the prompt calls bindView, and it passes the delete button's view, so
        // the caller can tell delete apart from edit. The other buttons of the prompt go to its
        // own listener, which ignores them.
        tvDelete.setOnClickListener(v -> showIssueDialog(v.getContext(), null, "是否删除打卡内容？", "确认", new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                if (listener != null) {
                    listener.bindView(v);
                }
            }
        }));
        showDialog(context, layout, R.style.BottomDialogCommon, Gravity.BOTTOM, true, true, true);
    }

    /**
     * Bottom sheet showing the WeChat code text and the QR image from infosBean. Copy hands the
     * text view to ContactCopier. Save loads the QR image as a bitmap with Glide and writes it to
     * the gallery.
     */
    public void showTaDialog(Context context, View view, CurriculumInfosBean infosBean) {
        printParentView(view);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_view_ta_center, null, true);
        TextView text, copy;
        ImageView iceIv;
        text = layout.findViewById(R.id.tv_ta_text);
        copy = layout.findViewById(R.id.tv_copy);
        iceIv = layout.findViewById(R.id.iv_ta);
        TextView tvSave;
        tvSave = layout.findViewById(R.id.tv_save_image);
        text.setText(infosBean.getWechatCode());
        // qrcode must be non-null, because the save handler calls startsWith on it.
        String qrcode = infosBean.getQrcode();
        ImageLoader2.loadImage(context, qrcode, iceIv);
        copy.setOnClickListener(v -> new ContactCopier(context, text).copy());
        tvSave.setOnClickListener(v -> {
            String imagePath = qrcode;
            // Paths not starting with http:// or https:// are prefixed with the stored file
            // path. For example, "a/b.png" becomes that base followed by "a/b.png".
            if (!qrcode.startsWith("http://") && !qrcode.startsWith("https://")) {
                imagePath = PrefsManager.getInstance().getFilePath() + qrcode;
            }
            // Glide delivers the bitmap asynchronously. The dialog may already be closed when
            // onResourceReady runs, and the save does not depend on it.
            Glide.with(context).asBitmap().load(imagePath).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //保存图片
                    saveImageToGallery(context, resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        });
        showDialog(context, layout, R.style.BottomDialogCommon, Gravity.BOTTOM, true, true, true);
    }

    /**
     * Writes the bitmap as an 80-quality JPEG into a folder under the external storage root. The
     * file is named after the current time in milliseconds, for example a name like
     * 1700000000000.jpg. A media-scan broadcast follows so the gallery picks up the file. Returns
     * true and shows a toast only when compression succeeds. It returns false on a failed
     * compression or an IOException.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {

        //生成路径
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String dirName = "青竹苑";
        File appDir = new File(root + File.separator + dirName);
        if (!appDir.exists()) {
            // mkdir creates only this last folder, so it relies on the storage root already
            // existing. Its result is not checked, and a missing folder surfaces as an IOException
            // when the stream opens.
            appDir.mkdir();
        }
        //文件名为时间
        String sdf = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, sdf);


        try (FileOutputStream fos = new FileOutputStream(file)) {
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent whether or not compress succeeded, and before success is
            // checked.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                ArmsUtils.show(context, "保存成功");
                return true;
            } else {
                return false;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Drop-down list of time options below the anchor. Picking an option forwards its index and
     * then closes the popup. The adapter is not stored, so the adapter fields are left untouched.
     */
    public void showTimePopu(Context context, View view, List<String> content, ItemListView listener) {
        closePopup();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_view_sort_all_time, null, true);
        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        View llMainView = layout.findViewById(R.id.ll_popup_window);
        RecyclerView rv = layout.findViewById(R.id.rv);
        Map<Class, ItemType> maps = new HashMap<>();
        SortTimeItemType sortTimeItemType = new SortTimeItemType(context, new ItemListView() {
            @Override
            public void onItemClick(int selectedPosition) {
                listener.onItemClick(selectedPosition);
                closePopup();
            }
        });
        maps.put(String.class, sortTimeItemType);
        AdapterFactory.createAdapter(rv, content, maps, new LinearLayoutManager(context));
        llMainView.setOnClickListener(v -> closePopup());
        try {
            popupWindow.setOutsideTouchable(true);
            // A background drawable is needed for outside touches to dismiss the popup. Tapping
            // the dimmed area closes it as well.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            showAsDropDown(popupWindow, view, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centered full-screen popup that plays videoUri in a loop once it is prepared. Tapping the
     * frame closes it. The forward icon only calls the callback and leaves the popup open.
     */
    public void showVideoPopu(Context context, View view, Uri videoUri, ConfirmDialogView dialogView) {
        closePopup();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_view_video, null, true);
        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        TextView tv_title;
        FrameLayout mainView;
        ImageView iv_forward;
        VideoView videoView;

        tv_title = layout.findViewById(R.id.txt_title);
        mainView = layout.findViewById(R.id.main_view);
        iv_forward = layout.findViewById(R.id.iv_forward);
        videoView = layout.findViewById(R.id.vv_diy_video);

        tv_title.setText("青竹苑");
        mainView.setOnClickListener(v -> closePopup());
        videoView.setVideoURI(videoUri);
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mp.start();
        });

        iv_forward.setOnClickListener(v -> dialogView.onOkClickListener());

        try {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.AnimCenter);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            popupWindow.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centered dialog showing a title and a body text. The close icon is its only handler. It uses
     * the default cancel rules of the two-argument showDialog.
     */
    public void showExampleDialog(Context context, View view, String title, String content) {
        printParentView(view);
        closeDialog();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_view_dialog_example, null, true);
        TextView tv_show, tv_title;
        ImageView iv_close;
        tv_show = layout.findViewById(R.id.tv_contents);
        tv_title = layout.findViewById(R.id.tv_title);
        iv_close = layout.findViewById(R.id.iv_close);
        tv_title.setText(title);
        tv_show.setText(content);
        iv_close.setOnClickListener(v -> closeDialog());
        showDialog(context, layout);
    }

    /**
     * 显示考试题列表
     * @param context
     * @param examList
     * @param view
     */
    public void showExamSelect(Context context, View view, List<ExamDetailBean> examList, ItemListView itemListView) {
        closePopup();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pop_view_exam_select, null, true);
        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        View llMainView = layout.findViewById(R.id.iv_close);
        RecyclerView rv = layout.findViewById(R.id.rv);
        llMainView.setOnClickListener(v -> closePopup());

        Map<Class, ItemType> maps = new HashMap<>();
        ExamSelectItemType examSelectItemType = new ExamSelectItemType(context, new ItemListView() {
            @Override
            public void onItemClick(int selectedPosition) {
                closePopup();
                itemListView.onItemClick(selectedPosition);
            }
        });
        maps.put(ExamDetailBean.class, examSelectItemType);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        // Reuses the multiTypeAdapter1 field, the same field the second category level of
        // showAllPopu uses, so the last popup opened owns it.
        multiTypeAdapter1 = AdapterFactory.createAdapter(rv, examList, maps,gridLayoutManager);

        try {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            showAsDropDown(popupWindow, view, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
