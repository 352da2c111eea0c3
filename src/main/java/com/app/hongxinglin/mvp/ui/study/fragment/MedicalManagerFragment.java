/*
 * Shows a patient list beside an index of first letters, each in a RecyclerView driven by a
 * MultiTypeAdapter from AdapterFactory. initData builds both adapters, then asks the presenter for
 * patients. The reply comes through showPatients, which sorts, derives the letters and refreshes
 * both lists, or through showMedicalList, which touches only the patient list. The patients and
 * letters lists are shared with the adapters, so they are changed in place and then passed back
 * through refreshData. Tapping a letter scrolls the patient list.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LetterBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.LetterItemType;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalPatientItemType1;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.mvp.view.ItemListView;
import app.contract.ClockExamView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.PatientNameComparator;
import app.util.PinyinHelper;

public class MedicalManagerFragment extends BaseFragment<StudyCorePresenter> implements ClockExamView {

    /**
     * These are the backing lists given to AdapterFactory when the adapters are created; they are
     * cleared and refilled rather than replaced, so the adapters keep the same instances.
     */
    private List<MedicalPatientBean> patients = new ArrayList<>();
    private List<LetterBean> letters = new ArrayList<>();
    private MultiTypeAdapter patientAdapter, letterAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;
    /**
     * Page number read by showMedicalList: 1 replaces the patient list, and any other value
     * appends to it.
     */
    private int pageIndex = 1;


    @Override
    public void showMedicalList(List list) {
        // A null result counts as an empty page, so page 1 still clears the list and shows the
        // empty view.
        if (list == null) {
            list = new ArrayList<>();
        }

        if (pageIndex == 1) {
            patients.clear();
            patients.addAll(list);
        } else {
            patients.addAll(list);

        }

        // The empty view follows the total list size, not this page's size, so an empty later page
        // leaves it hidden while earlier rows remain.
        if (patients.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }

        patientAdapter.refreshData(patients);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int activityId = 0;
        if (bundle != null) {
            activityId = bundle.getInt("activityId", 0);
        }
        // The adapters must exist before the load request, because the presenter's reply calls
        // refreshData on them.
        initAdapters();
        mPresenter.loadMedicalPatients();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    private void initAdapters() {
        Map<Class, ItemType> itemTypes = new HashMap<>();
        Map<Class, ItemType> itemTypes1 = new HashMap<>();

        itemTypes.put(MedicalPatientBean.class, new MedicalPatientItemType1(mContext));

        // The letter item reports an index; the patient list scrolls to it and the letter list is
        // redrawn from the current letters.
        itemTypes1.put(LetterBean.class, new LetterItemType(mContext, new ItemListView() {
            @Override
            public void onItemClick(int index) {
                recyclerView.scrollToPosition(index);
                letterAdapter.refreshData(letters);
            }
        }));

        // Both adapters get vertical LinearLayoutManagers and are bound to the shared lists, so
        // later changes only need refreshData.
        patientAdapter = AdapterFactory.createAdapter(recyclerView, patients, itemTypes, new LinearLayoutManager(mContext));
        letterAdapter = AdapterFactory.createAdapter(recyclerView1, letters, itemTypes1, new LinearLayoutManager(mContext));
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical_manager_layout, container, false);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        // Both lists are rebuilt from scratch for each result, so a repeated call does not
        // duplicate entries.
        patients.clear();
        letters.clear();


        if (list != null && list.size() > 0) {
            Collator compare = Collator.getInstance(Locale.CHINA);
            // This sorts the caller's list in place with PatientNameComparator, so letters are
            // collected in that sorted order.
            Collections.sort(list, new PatientNameComparator());

            for (int i = 0; i < list.size(); i++) {
                // The letter is the upper-cased pinyin of the name's first character; every name
                // must be non-empty, or substring(0, 1) throws.
                String letter = PinyinHelper.toPinyin(list.get(i).getPatientName().substring(0, 1)).toUpperCase();
                LetterBean letterBean = new LetterBean(letter, i);
                // A LetterBean is added with the patient's sorted index i only when letters holds
                // no equal bean, and only that patient is marked with setFirst(letter).
                if (!letters.contains(letterBean)) {
                    letters.add(letterBean);
                    list.get(i).setFirst(letter);
                }
            }

            patients.addAll(list);
        }


        // Both adapters are refreshed for every result. An empty result also shows the empty view.
        if (patients.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            patientAdapter.refreshData(patients);
            letterAdapter.refreshData(letters);
        } else {
            linEmpty.setVisibility(View.GONE);
            patientAdapter.refreshData(patients);
            letterAdapter.refreshData(letters);
        }


    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
