/*
 * Lazily created singleton over one private SharedPreferences file holding the token, phone, user
 * info, file base URL and several search histories stored as comma-separated strings. Each setter
 * goes through getInstance() to a writeX method that puts the value on the shared editor and
 * commits it synchronously. Readers go straight to the static preferences object.
 * resetKeepingProtocol wipes everything except the protocol consent flag and allUrl.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述：缓存基础信息
 */
public class PrefsManager {

    public static PrefsManager instance;
    /**
     * Static and reassigned by each constructor call, so a second instance would rebind it for all
     * readers.
     */
    public static SharedPreferences preferences;
    /**
     * One editor is reused by every write method, and each put is committed right away.
     */
    public SharedPreferences.Editor editor;

    public PrefsManager() {
        preferences = HxlApplicationDelegate.get().getAppContext().getSharedPreferences("com.app.hongxinglin", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    public void setPhone(String s) {
        getInstance().writeString("phone", s);
    }

    public String getPhone() {
        return getInstance().readString("phone", "");
    }

    /**
     * Appends query to the end of the history if it is absent; the literal "delete" clears the
     * history instead. Example: "a,b" plus "c" gives "a,b,c", while "a" leaves it unchanged. A
     * query containing a comma is saved but later splits into several entries.
     */
    public void addQuery(String query) {
        if (query.equals("delete")) {
            getInstance().writeString("query", "");
            return;
        }
        String queryLine = getInstance().readString("query", "");
        // Splitting an empty string yields one empty element, so an empty query matches it and
        // nothing is stored.
        List<String> qess = Arrays.asList(queryLine.split(","));
        if (!qess.contains(query)) {
            if (TextUtils.isEmpty(queryLine)) {
                queryLine = queryLine + query;
            } else {
                queryLine = queryLine + "," + query;
            }
            getInstance().writeString("query", queryLine);
        }
    }

    public String getQuery() {
        String queryLine = getInstance().readString("query", "");
        return queryLine;
    }


    /**
     * Keeps the anatomy history newest first and capped at 15 entries.
     */
    public void addAnatomyQuery(String query) {
        if (query.equals("delete")) {
            getInstance().writeString("query_anatomy", "");
            return;
        }
        String queryLine = getInstance().readString("query_anatomy", "");
        List<String> qess = Arrays.asList(queryLine.split(","));

        if (!qess.contains(query)) {
            if (TextUtils.isEmpty(queryLine)) {
                queryLine = queryLine + query;
            } else if (qess.size() < 15) {
                queryLine = query + "," + queryLine;
            } else {
                // At 15 or more entries the query goes to index 0 and only the first 15 are kept;
                // with 15 stored, 16 result and the oldest is dropped.
                List<String> qessnew = new ArrayList<>(qess);
                qessnew.add(0, query);
                queryLine = "";
                for (int i = 0; i < 15; i++) {
                    if (i == 0){
                        queryLine = queryLine + qessnew.get(i);
                    }else {
                        queryLine = queryLine + "," + qessnew.get(i);
                    }
                }
            }
            getInstance().writeString("query_anatomy", queryLine);
        }
    }

    public String getAnatomyQuery() {
        String queryLine = getInstance().readString("query_anatomy", "");
        return queryLine;
    }

    /**
     * 查询内容记录
     */
    public String getSelectHistory(int type) {
        // type 0 selects the "queryselect" key; every other value selects "zgfw".
        String queryLine = getInstance().readString(type == 0 ? "queryselect" : "zgfw", "");
        return queryLine;
    }

    /**
     * Same append-if-absent and "delete" rules as addQuery, with no size cap, on the key chosen by
     * type.
     */
    public void addSelectHistory(String query, int type) {
        if (query.equals("delete")) {
            getInstance().writeString(type == 0 ? "queryselect" : "zgfw", "");
            return;
        }
        String queryLine = getInstance().readString(type == 0 ? "queryselect" : "zgfw", "");
        List<String> qess = Arrays.asList(queryLine.split(","));
        if (!qess.contains(query)) {
            if (TextUtils.isEmpty(queryLine)) {
                queryLine = queryLine + query;
            } else {
                queryLine = queryLine + "," + query;
            }
            getInstance().writeString(type == 0 ? "queryselect" : "zgfw", queryLine);
        }
    }

    public String getAllUrl() {
        String url = getInstance().readString("allUrl", "");
        return url;
    }

    public void setAllUrl(String s) {
        getInstance().writeString("allUrl", s);
    }

    public void setToken(String s) {
        getInstance().writeString("token", s);
    }

    public String getToken() {
        String token = getInstance().readString("token", "");
        return token;
    }

    public void setUserInfo(PersonInfo userInfo) {

        try {
            getInstance().writeString("userinfo", new Gson().toJson(userInfo));
        } catch (Exception e) {


        }

    }


    /**
     * With nothing stored, Gson parses the empty string to null, so this returns null; a new
     * PersonInfo is returned only when parsing throws.
     */
    public PersonInfo getUserInfo() {
        try {
            String userInfo = getInstance().readString("userinfo", "");
            PersonInfo userInfo1 = new Gson().fromJson(userInfo, PersonInfo.class);
            return userInfo1;
        } catch (Exception e) {
            return new PersonInfo();
        }
    }

    public void setFilePath(String filePath) {
        getInstance().writeString("filepath", filePath);
    }

    public String getFilePath() {
        return getInstance().readString("filepath", "");
    }

    /**
     * commit writes to disk on the calling thread, and its success flag is ignored.
     */
    public void writeString(String key, String content) {
        editor.putString(key, content).commit();
    }

    public void writeBoolean(String key, boolean content) {
        editor.putBoolean(key, content);
        editor.commit();
    }

    public void writeInt(String key, int content) {
        editor.putInt(key, content);
        editor.commit();
    }

    public String readString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int readInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * The two kept values are read before clear. Android applies an editor's clear before its puts
     * on commit, so both are written back.
     */
    public void resetKeepingProtocol() {
        String url = getAllUrl();
        boolean agree = readBoolean("agreeProtocol", false);
        editor.clear();
        editor.putBoolean("agreeProtocol", agree);
        editor.putString("allUrl", url);
        editor.commit();
    }

}
