package app.core;

import androidx.annotation.NonNull;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;
import com.app.hongxinglin.mvp.model.entity.VersionBean;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xuexiang.xupdate.entity.UpdateEntity;

import com.jess.arms.utils.ArmsUtils;
import k.r.a.e.a;
import com.jess.arms.integration.AppManager;

/**
 * description:  版本更新解析类
 */

public class AppUpdateParser implements k.r.a.g.f_2 {
    @Override
    public UpdateEntity a(String updateInfo) throws Exception {
        return buildUpdateEntity(updateInfo);
    }

    @Override
    public void a(String updateInfo, @NonNull a callback) throws Exception {
        callback.a(buildUpdateEntity(updateInfo));
    }

    @Override
    public boolean d() {
        return false;
    }

    public final UpdateEntity buildUpdateEntity(String result) {
        Gson gson = new Gson();
        try {
            VersionBean updateData = gson.fromJson(result, VersionBean.class);
            if (null != updateData && updateData.getCode() == 200) {
                if ((AppManager.getAppManager().getTopActivity() instanceof SettingActivity) && updateData.getData().getIsUpdate() == 2) {
                    ArmsUtils.makeText(HxlApplicationDelegate.get().getAppContext(), "当前已是最新版本");
                }
                UpdateEntity updateEntity = new UpdateEntity();
                updateEntity.b(updateData.getData().getIsUpdate() == 1);
                updateEntity.a(updateData.getData().getIsInstall() == 1);
                updateEntity.a(Integer.parseInt(updateData.getData().getVersionNo()));
                updateEntity.e(updateData.getData().getVersionName());
                updateEntity.d(updateData.getData().getVersionDescribe());
                updateEntity.b(updateData.getData().getDowLink());
                updateEntity.a((long) updateData.getData().getFileLength());
                return updateEntity;
            } else {
                ArmsUtils.makeText(HxlApplicationDelegate.get().getAppContext(), updateData.getMessage());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            if (AppManager.getAppManager().getTopActivity() instanceof SettingActivity) {
                ArmsUtils.makeText(HxlApplicationDelegate.get().getAppContext(), "当前已是最新版本");
            }
        }
        UpdateEntity updateEntity = new UpdateEntity();
        updateEntity.b(false);
        return updateEntity;
    }

}
