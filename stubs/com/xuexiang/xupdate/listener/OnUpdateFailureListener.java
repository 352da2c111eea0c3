// Stand-in for XUpdate (com.xuexiang.xupdate): told of every failed version check or download.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
