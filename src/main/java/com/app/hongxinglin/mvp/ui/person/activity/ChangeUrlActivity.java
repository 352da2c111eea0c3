/*
 * Offers a password-gated switch of the server base address. After a matching password it reveals
 * radio options, preselects the one whose label contains the current platform address, stores the
 * chosen address and exits the app. State flows through baseUrl: it is set either by the preselect
 * loop or by the radio-group listener, and read when the second confirm button is pressed. Nothing
 * is injected, since setupActivityComponent is empty.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import app.core.ApiConfig;
import app.util.PrefsManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

public class ChangeUrlActivity extends BaseActivity
{
    @BindView(R.id.edit_pwd)
    public AppCompatEditText editPwd;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    @BindView(R.id.lin_pwd)
    public LinearLayout linPwd;
    @BindView(R.id.radio1)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.radio3)
    public RadioButton radio3;
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.btn_sure1)
    public Button btnSure1;
    /**
     * Null until the preselect loop finds a match or a radio is checked; setAllUrl receives
     * whatever it holds.
     */
    public String baseUrl;
    @BindView(R.id.lin_select)
    public LinearLayout linSelect;

    @Override
    public int initView(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_of_change_url;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        // the environment list is only shown after the password has been entered
        btnSure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Spaces are stripped and the text is lower-cased before comparing, so spacing and
                // letter case in the input do not matter.
                String pwd=editPwd.getText().toString().replace(" ","").toLowerCase();
                if(pwd.equals("debug_password")){
                    linPwd.setVisibility(View.GONE);
                    linSelect.setVisibility(View.VISIBLE);
                }else{
                    // Wrong input keeps the password panel shown and the selection panel hidden.
                    ArmsUtils.snackbarText("密码错误");
                }
            }
        });
        // "/plat/" is stripped from the current URL, and the radio whose label contains the rest
        // is preselected. This runs before the change listener is attached, so baseUrl is set to
        // that current URL here.
        String platRul=ApiConfig.getInstance().getPlatUrl().replace("/plat/","");
        for (int i=0;i<rg.getChildCount();i++){
            // Every direct child of rg is cast to RadioButton, so the group must hold only radio
            // buttons. If several labels contain the address, each is checked in turn and the
            // group keeps the last.
            if(((RadioButton)rg.getChildAt(i)).getText().toString().contains(platRul)){
                ((RadioButton)rg.getChildAt(i)).setChecked(true);
                baseUrl=platRul;
            }
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // radio4 is handled by id even though it has no field; any other id leaves baseUrl
                // unchanged.
                switch (checkedId){
                    case R.id.radio1:
                        baseUrl="http://test.server.example";
                        break;
                    case R.id.radio2:
                        baseUrl="http://wx.server.example";
                        break;
                    case R.id.radio3:
                        baseUrl="http://managetest.server.example";
                        break;
                    case R.id.radio4:
                        baseUrl="http://dev.server.example";
                        break;
                }
            }
        });
        btnSure1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // baseUrl holds the preselected URL or the one chosen through the change listener.
                PrefsManager.getInstance().setAllUrl(baseUrl);
                ArmsUtils.makeText(ChangeUrlActivity.this,"环境已切换即将重启");
                // Exiting waits 500 ms so the toast gets a chance to appear before the app closes.
                btnSure1.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        AppManager.getAppManager().appExit();
                    }
                },500);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
