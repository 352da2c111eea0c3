package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * One step of a shipment's trace. first and last mark the ends of the list.
 */
public class LogisticInfoBean implements Serializable {

    public String time;
    public String status;
    public String acceptStation;
    public boolean first;
    public boolean last;

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
