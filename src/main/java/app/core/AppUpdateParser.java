package app.core;

import androidx.annotation.NonNull;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;
import com.app.hongxinglin.mvp.model.entity.VersionBean;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xuexiang.xupdate.entity.UpdateEntity;

import k.l.a.f.b_2;
import k.r.a.e.a;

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
                if ((k.l.a.d.f_2.f().c() instanceof SettingActivity) && updateData.getData().getIsUpdate() == 2) {
                    b_2.a(HxlApplicationDelegate.get().getAppContext(), "当前已是最新版本");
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
                b_2.a(HxlApplicationDelegate.get().getAppContext(), updateData.getMessage());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            if (k.l.a.d.f_2.f().c() instanceof SettingActivity) {
                b_2.a(HxlApplicationDelegate.get().getAppContext(), "当前已是最新版本");
            }
        }
        UpdateEntity updateEntity = new UpdateEntity();
        updateEntity.b(false);
        return updateEntity;
    }

}
