/*
 * Mirrors the update-check reply: a code and message around a DataBean that holds the isUpdate and
 * isInstall flags as ints, the version number and name, the description, the download link and the
 * file length. Every member is read through a getter and none is set here.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * Reply of the update check.
 */
public class VersionBean {

    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int isUpdate;
        public int isInstall;
        public String versionNo;
        public String versionName;
        public String versionDescribe;
        public String dowLink;
        /**
         * The length is an int, so it can hold at most 2,147,483,647.
         */
        public int fileLength;

        public int getIsUpdate() {
            return isUpdate;
        }

        public int getIsInstall() {
            return isInstall;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getVersionDescribe() {
            return versionDescribe;
        }

        public String getDowLink() {
            return dowLink;
        }

        public int getFileLength() {
            return fileLength;
        }
    }
}
