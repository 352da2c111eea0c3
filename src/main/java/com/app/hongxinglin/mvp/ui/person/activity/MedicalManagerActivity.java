/*
 * Shows the patients sorted by the initial of their name, next to a list of index letters.
 * initData builds both adapters and then asks the presenter for patients. The list comes back
 * through showPatients, which derives each patient's initial, sorts, builds one LetterBean per new
 * initial and refills the shared patients and letters lists that the adapters draw from. Tapping
 * lin_to_clock opens AddPatientActivity with request code 2, and a RESULT_OK reply reloads the
 * list.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LetterBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.LetterItemType;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalPatientItemType1;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.mvp.view.ItemListView;
import app.contract.ClockExamView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.PatientNameComparator;
import app.util.PinyinHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * Acts as the ClockExamView for the injected StudyCorePresenter; getActivity returns this activity
 * itself.
 */
public class MedicalManagerActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.execPendingTransactions)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    public RecyclerView recyclerView1;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.img_count_down)
    public ImageView imgCountDown;
    @BindView(R.id.txt_write)
    public TextView txtWrite;
    @BindView(R.id.lin_to_clock)
    public LinearLayout linToClock;
    /**
     * Both lists stay raw and are shared with their adapters; they are cleared and refilled in
     * place and are never replaced.
     */
    public MultiTypeAdapter patientAdapter;
    public MultiTypeAdapter letterAdapter;
    public List patients = new ArrayList();
    public List letters = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // MedicalManagerActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger study component with this activity as its view and injects this
        // activity.
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.acitivity_medical_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("患者管理");
        initAdapters();
        // The patients arrive later through showPatients, which fills the lists the adapters
        // already hold.
        mPresenter.loadMedicalPatients();
    }

    public final void initAdapters() {
        final Map<Class, ItemType> patientMap = new HashMap<>();
        final Map<Class, ItemType> letterMap = new HashMap<>();
        patientMap.put(MedicalPatientBean.class, new MedicalPatientItemType1(getActivity()));
        letterMap.put(LetterBean.class, new LetterItemType(getActivity(), new ItemListView() {
            @Override
            public void onItemClick(int position) {
                // scrollToPosition runs first; the cast then assumes the LinearLayoutManager
                // handed to createAdapter, so the tapped position lands 90dp below the top of the
                // list.
                recyclerView.scrollToPosition(position);
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, AdapterFactory.dpToPx(getActivity(), 90.0F));
                letterAdapter.refreshData(letters);
            }
        }));
        // Each adapter gets its own LinearLayoutManager, and each bean class maps to the ItemType
        // that renders it.
        patientAdapter = AdapterFactory.createAdapter(recyclerView, patients, patientMap, new LinearLayoutManager(this));
        letterAdapter = AdapterFactory.createAdapter(recyclerView1, letters, letterMap, new LinearLayoutManager(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 matches the startActivityForResult call in onClick, so only a successful add
        // reloads the list.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            mPresenter.loadMedicalPatients();
        }
    }

    @OnClick({R.id.lin_to_clock})
    public void onClick(View view){
        if(view.getId() == R.id.lin_to_clock){
            startActivityForResult(new Intent(getActivity(), AddPatientActivity.class), 2);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showPatients(List<MedicalPatientBean> patientBeans) {
        // Both lists are cleared up front, so a reload replaces the old entries instead of adding
        // to them.
        patients.clear();
        letters.clear();
        if (patientBeans != null && patientBeans.size() > 0) {
            for (int i = 0; i < patientBeans.size(); i++) {
                // Takes the first UTF-16 char of the name; an empty name makes substring throw,
                // and a null name throws a NullPointerException.
                String subStr = patientBeans.get(i).getPatientName().substring(0, 1);
                // A name such as "alice" gives "A"; a first char in the CJK range is turned into
                // pinyin by PinyinHelper and then uppercased.
                if (containsChinese(subStr)) {
                    subStr = PinyinHelper.toPinyin(subStr).toUpperCase();
                } else {
                    subStr = subStr.toUpperCase();
                }
                // This mutates the caller's beans, because the initial is stored on each
                // MedicalPatientBean.
                patientBeans.get(i).setFirst(subStr);
            }
            // Sorting runs after every initial is set, so the comparator can use them, and the
            // letter positions below follow the sorted order.
            Collections.sort(patientBeans, new PatientNameComparator());
            for (int i = 0; i < patientBeans.size(); i++) {
                // If LetterBean equality matches on the letter, sorted initials A, A, B give
                // letters A at 0 and B at 2, and the second patient's initial is blanked, so only
                // the first of each group carries it.
                LetterBean letterBean = new LetterBean(patientBeans.get(i).getFirst(), i);
                if (!letters.contains(letterBean)) {
                    letters.add(letterBean);
                } else {
                    patientBeans.get(i).setFirst("");
                }
            }
            // patients is filled only after sorting and blanking.
            patients.addAll(patientBeans);
        }
        // The adapters are refreshed for every result; no patients also shows the empty view.
        if(patients.size()==0){
            linEmpty.setVisibility(View.VISIBLE);
            patientAdapter.refreshData(patients);
            letterAdapter.refreshData(letters);
        }else{
            linEmpty.setVisibility(View.GONE);
            patientAdapter.refreshData(patients);
            letterAdapter.refreshData(letters);
        }
    }

    /**
     * Returns true as soon as any char falls in the isChineseChar range; null and an empty string
     * give false.
     */
    public boolean containsChinese(String word) {
        if (word == null) {
            return false;
        }
        final char[] buffer = word.toCharArray();
        for (char i : buffer) {
            if (isChineseChar(i))
                return true;
        }
        return false;
    }

    // CJK unified ideographs U+4E00..U+9FA5
    public boolean isChineseChar(char c) {
        return (c >= 19968 && c <= 40869);
    }

}
