/*
 * First page of the massage flow. It loads the tool's illnesses into a three-column grid and the
 * user's patients for a popup picker, and keeps both choices as ids in the shared MassageParams.
 * The presenter answers through showObject for illnesses and showPatients for patients. A patient
 * added from the popup returns through onActivityResult, which reloads the patients. next() passes
 * params to the listener only once both ids are non-zero. The other MassageView callbacks go to
 * the shared helpers.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.PatientConditionItemType;
import com.app.hongxinglin.mvp.ui.person.activity.AddPatientActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.collect.holder.ItemType;
import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.di.component.DaggerFindComponent;
import app.mvp.view.ExamView;
import app.mvp.view.ItemListView;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;

/**
 * First page of the massage flow: pick the patient and the illness. The illnesses of the tool
 * (params.studyCode) fill a grid; the patient comes from a popup over the user's patients, or is
 * preset when MassageActivity got one. "Next" writes both ids into params and hands params to
 * the listener, which moves on to the questionnaire page.
 */
public class Massage1Fragment extends BaseFragment<FindPresenter> implements MassageView {

    public TextView txtPatient;
    public RecyclerView recyclerView;
    public TextView txtNext;

    /**
     * The state handed on to later pages. patientId and massageTypeId of 0 mean nothing is picked
     * yet.
     */
    public MassageParams params;
    public ExamView listener;
    /**
     * Backs the adapter; showObject refills this same list, so the adapter and onItemClick always
     * index the same items.
     */
    public List illnessList = new ArrayList();
    /**
     * Handed to the popup, which picks from it by position; selectedPatient indexes into it.
     */
    public List patients = new ArrayList();
    public MultiTypeAdapter adapter;
    public PatientConditionItemType conditionType;
    /**
     * Position of the picked patient in patients, -1 for none; the popup opens on it.
     */
    public int selectedPatient = -1;

    /**
     * The params travel in the fragment's arguments under "data", as for the other pages.
     */
    public static Massage1Fragment newInstance(MassageParams data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        Massage1Fragment fragment = new Massage1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ExamView listener) {
        this.listener = listener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMassage1Fragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_massage1, container, false);
    }

    /**
     * Reads the views from getView(), so this runs only after initView's layout is attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            params = (MassageParams) bundle.getSerializable("data");
        }
        // Missing arguments still give a usable params, whose studyCode is then whatever
        // MassageParams defaults to.
        if (params == null) {
            params = new MassageParams();
        }
        View root = getView();
        txtPatient = root.findViewById(R.id.txt_patient);
        recyclerView = root.findViewById(R.id.recyclerView);
        txtNext = root.findViewById(R.id.txt_next);
        // The adapter is built before the two loads start, because showObject calls
        // adapter.refreshData when the illnesses come back.
        setupAdapter();
        txtPatient.setOnClickListener(v -> selectPatient());
        txtNext.setOnClickListener(v -> next());
        mPresenter.loadIllnessList(params.studyCode);
        // If params already carries a patientId (preset by MassageActivity), showPatients finds
        // that patient in the answer and shows the name.
        mPresenter.loadMedicalPatients();
    }

    /**
     * Maps PatientIIllnessBean items to PatientConditionItemType and lays them out three per row.
     * Of the ItemListView callbacks, only the click by position does anything here.
     */
    public final void setupAdapter() {
        HashMap<Class, ItemType> typeMap = new HashMap<>();
        conditionType = new PatientConditionItemType(mContext, new ItemListView() {
            @Override
            public void onItemClick(int position) {
                // The item type has stored the new selection; redrawing moves the highlight.
                PatientIIllnessBean bean = (PatientIIllnessBean) illnessList.get(position);
                params.massageTypeId = bean.getId();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void bindItem(View itemView, Object item, int position) {
            }

            @Override
            public void bindItemAt(View itemView, Object item, int position, int action) {
            }

            @Override
            public void onItemClick(Object item, int position, int type) {
            }

            @Override
            public void onItemClick(Object item, int position, int type, Boolean isChecked) {
            }

            @Override
            public void removeItemAt(int index) {
            }

            @Override
            public void refresh2() {
            }

            @Override
            public void scrollToPosition(int position) {
            }

            @Override
            public void onBack() {
            }
        });
        typeMap.put(PatientIIllnessBean.class, conditionType);
        // The adapter takes illnessList itself rather than a copy, so later clears and adds are
        // what it draws.
        adapter = AdapterFactory.createAdapter(recyclerView, illnessList, typeMap, new GridLayoutManager(mContext, 3));
    }

    /**
     * isFastClick drops a quick second tap, so the popup does not open twice.
     */
    public final void selectPatient() {
        if (AdapterFactory.isFastClick()) {
            return;
        }
        // The popup anchors on txtPatient and opens with selectedPatient marked; -1 marks none.
        MyPopuWindow.getInstance().showMedicalPopu(mContext, patients, txtPatient, selectedPatient, new MyPopuWindow.PopuWindowBtnBack() {
            @Override
            public void onPopuWindowViewClick(View v, Object bean, List list, int position) {
                int id = v.getId();
                if (id == R.id.tv_add || id == R.id.tv_add_medical) {
                    // A new patient comes back in onActivityResult, which reloads the list.
                    startActivityForResult(new Intent(mContext, AddPatientActivity.class), 1);
                } else if (bean != null) {
                    // Confirming without a pick answers null and keeps the earlier patient.
                    MedicalPatientBean patient = (MedicalPatientBean) bean;
                    selectedPatient = position;
                    params.patientId = patient.getId();
                    txtPatient.setText(patient.getPatientName());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the AddPatientActivity start in selectPatient, and only an OK
        // result reloads the list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadMedicalPatients();
        }
    }

    /**
     * Checks run in order, patient first and then illness, so with neither picked only the patient
     * message shows. Without a listener a valid tap does nothing.
     */
    public final void next() {
        if (AdapterFactory.isFastClick()) {
            return;
        }
        if (params.patientId == 0) {
            showMessage("请选择就诊人");
        } else if (params.massageTypeId == 0) {
            showMessage("请选择病症");
        } else if (listener != null) {
            listener.showData(params);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    /**
     * The illnesses of the tool.
     */
    @Override
    public void showObject(Object object) {
        // Anything that is not a List, null included, leaves the grid empty instead of keeping the
        // old illnesses.
        illnessList.clear();
        if (object instanceof List) {
            illnessList.addAll((List) object);
        }
        adapter.refreshData(illnessList);
    }

    /**
     * The user's patients. A patient preset by MassageActivity is shown by name once known.
     */
    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        // The list is cleared first, so a reload after adding a patient replaces the old entries
        // instead of appending to them.
        patients.clear();
        if (list != null) {
            patients.addAll(list);
            // The match is by id, not position: a patient at index 2 that moves to index 3 after a
            // reload leaves selectedPatient at 3. If no id matches, selectedPatient keeps its old
            // value.
            for (int i = 0; i < list.size(); i++) {
                if (params.patientId != 0 && list.get(i).getId() == params.patientId) {
                    selectedPatient = i;
                    list.get(i).setCheck(true);
                    txtPatient.setText(list.get(i).getPatientName());
                }
            }
        }
    }

    /**
     * The methods from here down serve the later massage pages' part of MassageView; this page
     * only passes them on to the shared helpers.
     */
    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        MassageViewHelper.bindMassageDetail(this, bean);
    }

    @Override
    public void showRefreshXue(RefreshXueBean bean) {
        MassageViewHelper.bindRefreshXue(this, bean);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        MassageViewHelper.bindVideoSign(this, bean);
    }

    @Override
    public void showListAt(List list, int index) {
        MassageViewHelper.bindListAt(this, list, index);
    }

    @Override
    public void showTwoLists(List list, List second) {
        MassageViewHelper.bindTwoLists(this, list, second);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        LoadingViewHelper.showLoadingMenu(this, menu);
    }

    @Override
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this, e);
    }
}
