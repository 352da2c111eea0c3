/*
 * Turns the update-check JSON into an update entity for the update library. It reports synchronous
 * parsing, so both parseJson overloads share buildUpdateEntity. Every failure path returns an
 * entity with no update. On the settings screen an up-to-date toast is shown when the server
 * reports no new version or the JSON cannot be parsed.
 */
package app.core;

import androidx.annotation.NonNull;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;
import com.app.hongxinglin.mvp.model.entity.VersionBean;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xuexiang.xupdate.entity.UpdateEntity;

import com.jess.arms.utils.ArmsUtils;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.jess.arms.integration.AppManager;

/**
 * description:  版本更新解析类
 */

public class AppUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String updateInfo) throws Exception {
        return buildUpdateEntity(updateInfo);
    }

    @Override
    public void parseJson(String updateInfo, @NonNull IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(buildUpdateEntity(updateInfo));
    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }

    public final UpdateEntity buildUpdateEntity(String result) {
        Gson gson = new Gson();
        try {
            VersionBean updateData = gson.fromJson(result, VersionBean.class);
            // Only code 200 builds a real entity. isUpdate 1 means an update exists and isInstall
            // 1 makes it forced. isUpdate 2 on the settings screen only adds the up-to-date toast;
            // the entity is still built, with hasUpdate false.
            if (null != updateData && updateData.getCode() == 200) {
                if ((AppManager.getAppManager().getTopActivity() instanceof SettingActivity) && updateData.getData().getIsUpdate() == 2) {
                    ArmsUtils.makeText(HxlApplicationDelegate.get().getAppContext(), "当前已是最新版本");
                }
                UpdateEntity updateEntity = new UpdateEntity();
                updateEntity.setHasUpdate(updateData.getData().getIsUpdate() == 1);
                updateEntity.setForce(updateData.getData().getIsInstall() == 1);
                // versionNo arrives as a string and is parsed to an int, so "105" becomes version
                // code 105.
                updateEntity.setVersionCode(Integer.parseInt(updateData.getData().getVersionNo()));
                updateEntity.setVersionName(updateData.getData().getVersionName());
                updateEntity.setUpdateContent(updateData.getData().getVersionDescribe());
                updateEntity.setDownloadUrl(updateData.getData().getDowLink());
                updateEntity.setSize((long) updateData.getData().getFileLength());
                return updateEntity;
            } else if (null != updateData) {
                ArmsUtils.makeText(HxlApplicationDelegate.get().getAppContext(), updateData.getMessage());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            if (AppManager.getAppManager().getTopActivity() instanceof SettingActivity) {
                ArmsUtils.makeText(HxlApplicationDelegate.get().getAppContext(), "当前已是最新版本");
            }
        }
        UpdateEntity updateEntity = new UpdateEntity();
        updateEntity.setHasUpdate(false);
        return updateEntity;
    }

}
