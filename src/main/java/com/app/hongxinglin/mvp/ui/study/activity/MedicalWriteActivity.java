/*
 * Hosts a four-step form as the pages of a ViewPager, where each page is a step fragment built
 * from one MedicalCommitParams that initData creates along with the patient id and clock detail
 * read from the launching intent. Each fragment reports back through an ExamView callback:
 * showMedicalCommit moves the pager one page forward and highlights the next step's label, while
 * hideMedicalCommit moves one page back and resets the label of the step being left. On the last
 * step, showMedicalCommit hands commitParams to the presenter instead. initPatientFragments must
 * run before the adapter is set, because getItem returns the fields it fills.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.mvp.view.ExamView;
import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient1Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient2Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient3Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient4Fragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class MedicalWriteActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.txt_patient_1)
    public TextView txtPatient1;
    @BindView(R.id.txt_patient_2)
    public TextView txtPatient2;
    @BindView(R.id.txt_patient_3)
    public TextView txtPatient3;
    @BindView(R.id.txt_patient_4)
    public TextView txtPatient4;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Patient id from the "hzid" intent extra; it is 0 when the extra is missing, and then
     * commitParams.patientId is left unset.
     */
    public int hzId;

    /**
     * Read from the "clockDetailBean" extra as a Serializable, so it is null when the extra is
     * absent; only the last step receives it.
     */
    public ClockDetailBean clockDetailBean;


    /**
     * The four step pages are rebuilt on every initData, and the adapter's getItem returns them
     * for positions 0 to 3.
     */
    public Patient1Fragment patient1Fragment;
    public Patient2Fragment patient2Fragment;
    public Patient3Fragment patient3Fragment;
    public Patient4Fragment patient4Fragment;
    /**
     * Form data passed to each step's newInstance and later submitted by the last step; initData
     * makes a new instance each time it runs.
     */
    public MedicalCommitParams commitParams;

    /**
     * Page moves use getCurrentItem, so each callback assumes its own step is the page on screen.
     * Example: showMedicalCommit from step 1 at item 0 sets item 1 and marks txtPatient2.
     */
    private void initPatientFragments() {


        patient1Fragment = Patient1Fragment.newInstance(commitParams);
        patient1Fragment.setCommitHelper(new ExamView() {
            @Override
            public void showMedicalCommit(MedicalCommitParams params) {
                int index = viewPager.getCurrentItem();
                viewPager.setCurrentItem(index + 1);
                // Marks the label of the step just reached with the bg_radius_13dp_yellow drawable
                // and its text colour; the back callbacks below undo this with
                // bg_e7ce7f_radius_4dp and the other colour.
                txtPatient2.setBackgroundResource(R.drawable.bg_radius_13dp_yellow);
                txtPatient2.setTextColor(Color.parseColor("#ff512e12"));
            }

            // The first step has no earlier page, so going back from it does nothing.
            @Override
            public void hideMedicalCommit(MedicalCommitParams medicalCommitParams) {
            }

        });

        patient2Fragment = Patient2Fragment.newInstance(commitParams);
        patient2Fragment.setExamView(new ExamView() {
            @Override
            public void hideMedicalCommit(MedicalCommitParams medicalCommitParams) {
                // Going back from step 2 at item 1 sets item 0 and resets txtPatient2, the label
                // of the step being left.
                int index = viewPager.getCurrentItem();
                viewPager.setCurrentItem(index - 1);
                txtPatient2.setBackgroundResource(R.drawable.bg_e7ce7f_radius_4dp);
                txtPatient2.setTextColor(Color.parseColor("#FFB8B8B8"));

            }


            @Override
            public void showMedicalCommit(MedicalCommitParams params) {
                int index = viewPager.getCurrentItem();
                viewPager.setCurrentItem(index + 1);
                txtPatient3.setBackgroundResource(R.drawable.bg_radius_13dp_yellow);
                txtPatient3.setTextColor(Color.parseColor("#ff512e12"));
            }

        });

        patient3Fragment = Patient3Fragment.newInstance(commitParams);
        patient3Fragment.setPresenter(new ExamView() {
            @Override
            public void hideMedicalCommit(MedicalCommitParams medicalCommitParams) {
                int index = viewPager.getCurrentItem();
                viewPager.setCurrentItem(index - 1);
                txtPatient3.setBackgroundResource(R.drawable.bg_e7ce7f_radius_4dp);
                txtPatient3.setTextColor(Color.parseColor("#FFB8B8B8"));
            }

            @Override
            public void showMedicalCommit(MedicalCommitParams params) {
                int index = viewPager.getCurrentItem();
                viewPager.setCurrentItem(index + 1);
                txtPatient4.setBackgroundResource(R.drawable.bg_radius_13dp_yellow);
                txtPatient4.setTextColor(Color.parseColor("#ff512e12"));
            }

        });


        patient4Fragment = Patient4Fragment.newInstance(commitParams, clockDetailBean);
        patient4Fragment.setNavigator(new ExamView() {
            @Override
            public void hideMedicalCommit(MedicalCommitParams medicalCommitParams) {
                int index = viewPager.getCurrentItem();
                viewPager.setCurrentItem(index - 1);
                txtPatient4.setBackgroundResource(R.drawable.bg_e7ce7f_radius_4dp);
                txtPatient4.setTextColor(Color.parseColor("#FFB8B8B8"));
            }

            // the last step submits the collected params
            @Override
            public void showMedicalCommit(MedicalCommitParams params) {
                // Submits the activity's own commitParams; the params argument passed in is not
                // used.
                mPresenter.submitMedicalParams(commitParams);
            }

        });
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_write;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("写医案");
        commitParams = new MedicalCommitParams();
        clockDetailBean = (ClockDetailBean) getIntent().getSerializableExtra("clockDetailBean");
        hzId = getIntent().getIntExtra("hzid", 0);
        // 0 is the getIntExtra default here, so it is taken to mean no patient id was passed.
        if (hzId != 0) {
            commitParams.patientId = hzId;
        }
        // Step fragments restored after recreation hold neither the callbacks nor this
        // commitParams, so they are dropped and the pager takes the new ones from getItem.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Patient1Fragment || fragment instanceof Patient2Fragment
                    || fragment instanceof Patient3Fragment || fragment instanceof Patient4Fragment) {
                transaction.remove(fragment);
            }
        }
        // commitNow applies the removals at once, so they are finished before the adapter below
        // looks up its pages in the fragment manager.
        transaction.commitNow();
        initPatientFragments();

        // A limit of 4 with only 4 pages keeps every step fragment attached, so a step's view is
        // not torn down when the user pages away from it.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position of 3 or more falls through to the last step; getCount keeps
                // positions in the range 0 to 3.
                if (position == 0) {
                    return patient1Fragment;
                } else if (position == 1) {
                    return patient2Fragment;
                } else if (position == 2) {
                    return patient3Fragment;
                } else {
                    return patient4Fragment;
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        // setupWithViewPager creates one tab per adapter page and keeps tab selection and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded: code 2 goes to step 2, codes 3 and 7 to step 3,
        // and codes 4, 5 and 6 to step 4. Any other result reaches only super.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            patient2Fragment.onActivityResult(requestCode, resultCode, data);
        } else if ((requestCode == 3 || requestCode == 7) && resultCode == RESULT_OK) {
            patient3Fragment.onActivityResult(requestCode, resultCode, data);
        } else if ((requestCode == 5 || requestCode == 6 || requestCode == 4) && resultCode == RESULT_OK) {
            patient4Fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.txt_example)
    public void onClick(View view) {
        if (view.getId() == R.id.txt_example) {
            ArmsUtils.startActivity(MedicalExampleActivity.class);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(Activity) finds the views through the activity's window, so it must
        // come after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // the last step uses to submit.
        StudyComponent.Builder builder = DaggerStudyComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
