/*
 * Four load states: in progress, network error, loaded, load error.
 */
package com.app.hongxinglin.mvp.model;

public enum LoadingMenu {
    STATUS_LOADING, STATUS_NETERROR, STATUS_LOADED, STATUS_LOADERROR
}
