/*
 * Shows a questionnaire in a RecyclerView whose rows are built from one Message2ListBean, and
 * writes the user's answers back into that bean. A caller passes params to loadParams, which asks
 * the presenter to load the questionnaire; the presenter then hands the result to showObject,
 * which flattens it into dataList. typeViewMap pairs each row class with the type object that
 * renders it, and each type's click callback updates the row object and the matching question in
 * messageBean. The bottom row's refresh2 asks the presenter to fill params from messageBean and,
 * on success, passes params to the ExamView set through setListener, so that listener must be set
 * first.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2BottomType;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2HeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2ImageType;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2MultiSelectType;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2TextType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageView;
import app.util.AdapterFactory;
import app.mvp.view.ExamView;
import app.mvp.view.ItemListView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class Massage2Fragment extends BaseFragment<FindPresenter> implements MassageView
{
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Holds row objects of mixed classes in display order; the click callbacks cast
     * dataList.get(position) to the class their row type handles, so positions must match the
     * order showObject builds.
     */
    public List dataList = new ArrayList<>();

    public MassageParams params;

    /**
     * Keyed by the class of a row object in dataList; each value is the type object passed to
     * AdapterFactory for rows of that class.
     */
    public HashMap typeViewMap;

    /**
     * Null until showObject runs, which is why every callback checks it before mirroring answers
     * into it.
     */
    public Message2ListBean messageBean;


    public MultiTypeAdapter adapter;

    /**
     * Dereferenced without a null check in refresh2 and onBack, so setListener must be called
     * before the bottom row is used.
     */
    public ExamView listener;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_massage2, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments come from newInstance under the key "data"; without them params stays null
        // until loadParams sets it.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            params= (MassageParams) bundle.getSerializable("data");
        }
        // Must run before showObject, which calls adapter.refreshData.
        setupAdapter();

    }




    public final void setupAdapter() {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        typeViewMap = new HashMap<>();
        typeViewMap.put(Boolean.class, new Massage2HeaderType(mContext));
        typeViewMap.put(Message2ListBean.class, new Massage2MultiSelectType(mContext, new ItemListView() {
            @Override
            public void onItemClick(Object name, int position, int action, Boolean data) {
                // The row for this type is messageBean itself, so action is the option index in
                // getQuestionResultNoPic and data is its new checked state; the change lands in
                // the shown data directly.
                if (messageBean!=null&&messageBean.getQuestionResultNoPic()!=null)
                {
                    messageBean.getQuestionResultNoPic().get(action).setCheck(data);
                }
            }
        }));

        typeViewMap.put(Message2ListBean.QuestionResultPicsBean.class, new Massage2ImageType(mContext,new ItemListView() {
            @Override
            public void onItemClick(int position) {

                // Opens a popup listing this picture question's options; the row is found by its
                // position in dataList.
                MyPopuWindow.getInstance().showSelectMessagePopu(mContext,recyclerView, ((Message2ListBean.QuestionResultPicsBean)dataList.get(position)).getOptionsVoList(), "确定", new MyPopuWindow.PopuWindowBtnBack() {
                    @Override
                    public void onPopuWindowViewClick(View view, Object datas, List showList, int index) {
                        // The chosen option is stored on the row, the row is redrawn, then its
                        // keyId is copied to the question in messageBean with the same id,
                        // stopping at the first match.
                        Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX bean = (Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX)datas;
                        ((Message2ListBean.QuestionResultPicsBean)dataList.get(position)).setSelectOptionList(bean);
                        adapter.notifyItemChanged(position);
                        if (messageBean!=null&&messageBean.getQuestionResultPics()!=null)
                        {
                            for (int i =0;i< messageBean.getQuestionResultPics().size();i++)
                            {
                                if (((Message2ListBean.QuestionResultPicsBean)dataList.get(position)).getId().equals(messageBean.getQuestionResultPics().get(i).getId()))
                                {
                                    messageBean.getQuestionResultPics().get(i).setCheckId(bean.getKeyId());
                                    break;
                                }
                            }
                        }
                    }
                });
            }
        }));



        typeViewMap.put(Message2ListBean.QuestionResultNoPicCheckListBean.class, new Massage2TextType(mContext,new ItemListView() {
            @Override
            public void onItemClick(Object name, int position, int action, Boolean data) {
                // action is the index of the tapped option. With options A, B and C and action 2,
                // all three are cleared, C is checked, and C's keyId becomes the checkId of each
                // messageBean entry with this question's id (the loop does not break).
                Message2ListBean.QuestionResultNoPicCheckListBean bean = (Message2ListBean.QuestionResultNoPicCheckListBean)dataList.get(position);
                // single choice: clear every option before checking the selected one
                for (int j = 0; j<bean.getOptionsVoList().size();j++)
                {
                    bean.getOptionsVoList().get(j).setCheck(false);
                }
                bean.getOptionsVoList().get(action).setCheck(true);
                adapter.notifyItemChanged(position);
                if (messageBean!=null&&messageBean.getQuestionResultNoPicCheckList()!=null)
                {
                    for (int i =0;i< messageBean.getQuestionResultNoPicCheckList().size();i++)
                    {
                        if (bean.getId().equals(messageBean.getQuestionResultNoPicCheckList().get(i).getId()))
                        {
                            messageBean.getQuestionResultNoPicCheckList().get(i).setCheckId(bean.getOptionsVoList().get(action).getKeyId());
                        }
                    }
                }
            }
        }));


        typeViewMap.put(ClockDataListBean.class, new Massage2BottomType(mContext,new ItemListView() {
            @Override
            public void refresh2() {
                // params are forwarded to the listener only when the presenter reports it could
                // fill them from the current answers.
                if (mPresenter.fillMassageParams(messageBean,params))
                {
                    Log.d("params",params.toString());
                    listener.showData(params);
                }
            }

            @Override
            public void onBack() {
                // Forwards params whether or not any answers were filled.
                listener.hideData(params);
            }
        }));
        // The adapter is given the same dataList object that showObject later clears and refills.
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, typeViewMap, new LinearLayoutManager(mContext));
    }





    /**
     * Stores the params under "data", the key initData reads.
     */
    public static Massage2Fragment newInstance(MassageParams data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        Massage2Fragment fragment = new Massage2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void loadParams(@Nullable Object data) {
        // params is replaced whenever data is non-null, even if studyCode turns out empty; only a
        // non-empty studyCode starts a load. The loading dialog shown here is closed by
        // hideLoading.
        if (data != null&&!TextUtils.isEmpty((params = (MassageParams)data).studyCode)) {
            MyDialog.showLoading(mContext);
            mPresenter.loadQuestionnaire(params.studyCode, params.massageTypeId,params.patientId);
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this fragment, then injects into this
        // fragment, which supplies mPresenter.
        FindComponent.Builder builder = DaggerFindComponent.builder();
            builder.appComponent(appComponent);
            builder.module(this);
            FindComponent module = builder.build();
            module.injectMassage2Fragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setListener(ExamView listener) {
        this.listener = listener;
    }



    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }


    @Override
    public void showObject(Object o) {
        // Rebuilds every row from the bean. A bean with 2 no-picture questions, 3 picture
        // questions and an empty check list gives 6 rows: header, the bean as one row, 3 picture
        // rows at positions 2 to 4, then the bottom row.
        dataList.clear();
        messageBean = (Message2ListBean)o;
        // the Boolean entry is rendered as the header row
        dataList.add(new Boolean(true));
        if (messageBean.getQuestionResultNoPic()!=null&&messageBean.getQuestionResultNoPic().size()>0)
        {
            // All no-picture questions share this one row; the picture and check-list questions
            // each get their own row.
            dataList.add(messageBean);
        }
        if (messageBean.getQuestionResultPics()!=null&&messageBean.getQuestionResultPics().size()>0)
        {
            // addAll adds the bean's own question objects, so changes made through dataList rows
            // also reach messageBean.
            dataList.addAll(messageBean.getQuestionResultPics());
        }
        if (messageBean.getQuestionResultNoPicCheckList()!=null&&messageBean.getQuestionResultNoPicCheckList().size()>0)
        {
            dataList.addAll(messageBean.getQuestionResultNoPicCheckList());
        }
        // A new bottom row is added last every time, whatever else is present.
        dataList.add(new ClockDataListBean());
        adapter.refreshData(dataList);
    }


}
