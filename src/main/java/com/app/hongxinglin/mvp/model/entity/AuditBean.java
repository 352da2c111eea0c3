/*
 * Serializable page of audit messages. page and total describe the paging, and data holds the
 * DataBean entries for that page. Each entry has a store id and name, an audit status given both
 * as an int and as text, a comment and a time string.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @describe：审核消息
 */
public class AuditBean implements Serializable {

    public int page;
    /**
     * total and page are separate ints with nothing linking them to data.size(), e.g. page 2 with
     * total 35 may hold any number of entries, so callers work out whether more pages remain.
     */
    public int total;
    public List<DataBean> data;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    public static class DataBean implements Serializable{

        public String auditComments;
        /**
         * auditStatus and auditStatusStr are set independently, so code reading one does not see
         * changes made to the other.
         */
        public int auditStatus;
        public String auditStatusStr;
        public String auditTime;
        public int storeId;
        public String storeName;

        public String getAuditComments() {
            return auditComments;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getAuditStatusStr() {
            return auditStatusStr;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAuditComments(String auditComments) {
            this.auditComments = auditComments;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditStatusStr(String auditStatusStr) {
            this.auditStatusStr = auditStatusStr;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
