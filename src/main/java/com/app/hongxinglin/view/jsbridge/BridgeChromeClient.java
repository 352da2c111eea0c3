package com.app.hongxinglin.view.jsbridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Each callback goes to mDelegate when one is set, and to the inherited ChromeClientDelegate
 * implementation otherwise. The null check runs on every call, so swapping or clearing the
 * delegate affects the next callback, not one already running.
 */
public class BridgeChromeClient extends ChromeClientDelegate {
    /**
     * Public, so it can be assigned directly as well as through setDelegate, with the same effect.
     * Assigning this instance to itself would make every callback call itself until the stack
     * overflows.
     */
    public ChromeClientDelegate mDelegate;

    /**
     * This is called each time a close action is requested, such as by calling
     * window.close(). Typically, web pages will only call this for windows that
     * they have opened with window.open().
     *
     * @param window the window to be closed
     */
    @Override
    public void onCloseWindow(WebView window) {
        if(mDelegate == null)
            super.onCloseWindow(window);
        else
            mDelegate.onCloseWindow(window);
    }

    /**
     * Tell the host application the current progress of loading a page.
     *
     * @param view        the WebView that initiated the callback.
     * @param newProgress current page loading progress, represented as an
     *                    integer from 0 to 100.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Called many times during one load. A delegate swap between calls splits a single page's
        // progress between two handlers.
        if(mDelegate == null)
            super.onProgressChanged(view, newProgress);
        else
            mDelegate.onProgressChanged(view,newProgress);
    }

    /**
     * Notify the host application that the current page would
     * exceed the database quota for top level domain {@code url} of the originating
     * security origin. The host application can call {@code quotaUpdater}'s
     * updateQuota method to grant the new quota.
     *
     * @param url               the URL of the page that caused this callback to be invoked
     * @param databaseIdentifier the identifier of the database where the exceeded quota has been reached
     * @param quota             the quota of the origin in bytes
     * @param estimatedSize     the aggregated database size in bytes that would
     *                          trigger the quota limit to be exceeded
     * @param currentQuota      the total quota for all origins of the same top level domain
     *                          as (@code url). This number of bytes has been reached for top level domain
     *                         {@code url}, but not for the origin of the current page that
     *                         caused the exceeding of the quota.
     * @param quotaUpdater      an instance of {@code WebStorage.QuotaUpdater} which must
     *                          be used to inform the client of the new quota.
     */
    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedSize, long currentQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // quotaUpdater is passed on unchanged, so whichever handler runs is responsible for
        // calling updateQuota.
        if(mDelegate == null)
            super.onExceededDatabaseQuota(url,databaseIdentifier,quota,estimatedSize,currentQuota,quotaUpdater);
        else
            mDelegate.onExceededDatabaseQuota(url,databaseIdentifier,quota,estimatedSize,currentQuota,quotaUpdater);
    }

    /**
     * Ask the host application if a message should be treated as a
     * console message.
     *
     * @param consoleMessage The message object.
     * @return {@code true} if {@code consoleMessage} has been handled
     * by the host application and therefore should not be output to the web
     * console, or {@code false} if the default message handling should take
     * place.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The result comes from exactly one handler. When a delegate is set, the inherited handler
        // is not consulted, even if the delegate returns false.
        return mDelegate == null?super.onConsoleMessage(consoleMessage):mDelegate.onConsoleMessage(consoleMessage);
    }

    /**
     * Report a JavaScript console message to the host application. The ChromeClient
     * should override this to process log messages as they are available.
     *
     * @param message        the message being logged
     * @param lineNumber     the line number at which the message occurred
     * @param sourceID the source file name from where the message was issued
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        if(mDelegate == null)
            super.onConsoleMessage(message,lineNumber,sourceID);
        else
            mDelegate.onConsoleMessage(message,lineNumber,sourceID);
    }

    /**
     * Returns the default poster image to display for HTML5 videos.
     *
     * @return a poster image to be shown before the video is played.
     */
    @Override
    public @Nullable Bitmap getDefaultVideoPoster() {
        // Either source may return null, as the @Nullable return type allows.
        return mDelegate == null?super.getDefaultVideoPoster():mDelegate.getDefaultVideoPoster();
    }


    /**
     * Returns the view to be displayed when an HTML5 video is being
     * loaded.
     *
     * @return a {@link View}
     */
    @Override
    public @Nullable View getVideoLoadingProgressView() {
        return mDelegate == null?super.getVideoLoadingProgressView():mDelegate.getVideoLoadingProgressView();
    }

    /**
     * Used to provide the URLs of pages that have been visited by the WebView.
     *
     * @param callback An implementation of {@link ValueCallback}. The updated history can
     *                 be accessed via the callback system.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if(mDelegate == null)
            super.getVisitedHistory(callback);
        else
            mDelegate.getVisitedHistory(callback);
    }

    /**
     * This method is called once window.open() has been called. The new
     * {@link WebView} is passed back through the transport object in {@code resultMsg}.
     *
     * @param view      The WebView from which the request for a new WebView
     *                      originated.
     * @param isDialog      {@code true} if the new window should be a dialog, rather than
     *                      a full-size window.
     * @param isUserGesture {@code true} if the request was initiated by a user gesture, such
     *                      as the user clicking a link.
     * @param resultMsg     The message to send when the client requests a WebView.
     **/
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, android.os.Message resultMsg) {
        // When the chosen handler returns true, that handler must deliver the new WebView through
        // resultMsg. Nothing falls back to the inherited handler after the delegate answers.
        return mDelegate == null?super.onCreateWindow(view, isDialog, isUserGesture, resultMsg):mDelegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    /**
     * Notify the host application that the geolocation permission prompt
     * previously shown should be hidden.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if(mDelegate == null)
            super.onGeolocationPermissionsHidePrompt();
        else
            mDelegate.onGeolocationPermissionsHidePrompt();
    }

    /**
     * Notify the host application that web content from the specified origin
     * is attempting to use the Geolocation API.
     *
     * @param origin   The origin of the web content attempting to use the Geolocation API.
     * @param callback The callback to use to set the permission state for the origin.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The callback goes to a single handler, and that handler is the one that must invoke it
        // to answer the origin.
        if(mDelegate == null)
            super.onGeolocationPermissionsShowPrompt(origin,callback);
        else
            mDelegate.onGeolocationPermissionsShowPrompt(origin,callback);
    }

    /**
     * Invoked when a JavaScript alert dialog needs to be shown.
     * The host application must handle the dialog itself and call back on
     * the provided result object with the user's selection.
     *
     * @param view    The WebView that initiated the callback.
     * @param url     The URL of the page requesting the dialog.
     * @param message The message to display in the dialog.
     * @param result  A JsResult instance that will be used to return the user
     *                selection.
     * @return {@code true} if the client will handle the alert dialog,
     * {@code false} otherwise.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // When the delegate returns true, it owns the JsResult and has to confirm or cancel it
        // itself, because the inherited handler never sees this dialog. The same holds for
        // onJsBeforeUnload, onJsConfirm and onJsPrompt.
        return mDelegate == null?super.onJsAlert(view,url,message,result):mDelegate.onJsAlert(view,url,message,result);
    }

    /**
     * Invoked when a JavaScript before unload dialog needs to be shown.
     * The host application must handle the dialog itself and call back on
     * the provided result object with the user's selection.
     *
     * @param view    The WebView that initiated the callback.
     * @param url     The URL of the page that sent the before unload dialog.
     * @param message The message to display in the dialog.
     * @param result  A JsResult instance that will be used to return the user
     *                selection.
     * @return {@code true} if the client will handle the alert dialog,
     * {@code false} otherwise.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return mDelegate == null?super.onJsBeforeUnload(view,url,message,result):mDelegate.onJsBeforeUnload(view,url,message,result);
    }

    /**
     * Invoked when a JavaScript confirm dialog needs to be shown.
     * The host application must handle the dialog itself and call back on
     * the provided result object with the user's selection.
     *
     * @param view    The WebView that initiated the callback.
     * @param url     The URL of the page requesting the dialog.
     * @param message The message to display in the dialog.
     * @param result  A JsResult instance that will be used to return the user
     *                selection.
     * @return true if the client will handle the confirm dialog, false
     * otherwise.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return mDelegate == null?super.onJsConfirm(view,url,message,result):mDelegate.onJsConfirm(view,url,message,result);
    }

    /**
     * Invoked when a JavaScript prompt dialog needs to be shown.
     * The host application must handle the dialog itself and call back on
     * the provided result object with the user's response.
     *
     * @param view         The WebView that initiated the callback.
     * @param url          The URL of the page requesting the dialog.
     * @param message      The message to display in the dialog.
     * @param defaultValue The default value displayed in the prompt dialog.
     * @param result       A JsResult instance that will be used to return the user's response.
     * @return true if the client will handle the prompt dialog, false otherwise.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return mDelegate == null?super.onJsPrompt(view,url,message,defaultValue,result):mDelegate.onJsPrompt(view,url,message,defaultValue,result);
    }

    /**
     * Request display and focus for this WebView.  This may happen due to
     * another WebView opening a link in this WebView and requesting that this
     * WebView be displayed.
     *
     * @param window The WebView that needs to be displayed.
     */
    @Override
    public void onRequestFocus(WebView window) {
        if(mDelegate == null)
            super.onRequestFocus(window);
        else
            mDelegate.onRequestFocus(window);
    }

    /**
     * Notify the host application to show a custom view.
     *
     * @param view     view to be shown in fullscreen mode.
     * @param callback A {@link CustomViewCallback} for stopping displaying custom view.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only the handler that runs here receives the CustomViewCallback. A delegate swapped in
        // before onHideCustomView arrives gets the hide without having shown the view.
        if(mDelegate == null)
            super.onShowCustomView(view,callback);
        else
            mDelegate.onShowCustomView(view,callback);
    }

    /**
     * Notify the host application to show a custom view with a requested orientation.
     *
     * @param view                  view to be shown in fullscreen mode.
     * @param requestedOrientation an integer, possible value is one of
     *                             {@link android.content.pm.ActivityInfo} values.
     * @param callback             A {@link CustomViewCallback} for stopping displaying custom view.
     */
    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        if(mDelegate == null)
            super.onShowCustomView(view,requestedOrientation,callback);
        else
            mDelegate.onShowCustomView(view,requestedOrientation,callback);
    }

    /**
     * Notify the host application to hide a custom view.
     */
    @Override
    public void onHideCustomView() {
        if(mDelegate == null)
            super.onHideCustomView();
        else
            mDelegate.onHideCustomView();
    }

    /**
     * Notify the host application that web content is requesting permission
     * to access the specified resources and the permission currently isn't
     * granted or denied. The host application must call either
     * {@link PermissionRequest#grant(String[])} with the subset of the
     * {@link PermissionRequest#getResources()} array that it understands and
     * is allowed to grant or {@link PermissionRequest#deny()}
     *
     * @param request the PermissionRequest from current web content.
     */
    @RequiresApi(api = 21)
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // @RequiresApi is checked by lint only. The framework delivers this callback from API 21
        // on, and the request object goes to one handler only.
        if(mDelegate == null)
            super.onPermissionRequest(request);
        else
            mDelegate.onPermissionRequest(request);
    }

    /**
     * Notify the host application that the given permission request
     * has been canceled.
     *
     * @param request the PermissionRequest that was canceled
     */
    @RequiresApi(api = 21)
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if(mDelegate == null)
            super.onPermissionRequestCanceled(request);
        else
            mDelegate.onPermissionRequestCanceled(request);
    }

    /**
     * Notify the host application that the WebView will exceed the specified
     * application cache quota.
     *
     * @param requiredStorage      the amount of storage required by the current
     *                             attempt to write to the cache
     * @param quota                the current maximum cache quota size
     * @param quotaUpdater         an instance of WebStorage.QuotaUpdater used
     *                             to set the new quota
     */
    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        if(mDelegate == null)
            super.onReachedMaxAppCacheSize(requiredStorage,quota,quotaUpdater);
        else
            mDelegate.onReachedMaxAppCacheSize(requiredStorage,quota,quotaUpdater);
    }

    /**
     * Report Javascript's executing for too long.
     */
    @Override
    public boolean onJsTimeout() {
        return mDelegate == null?super.onJsTimeout():mDelegate.onJsTimeout();
    }

    /**
     * Tell the client to show a file chooser.
     * This is called to handle HTML forms with 'file' input type, in response to the
     * user pressing the 'Select File' button.
     * To cancel the request, call {@code filePathCallback.onReceiveValue(null)}
     * and return true.
     *
     * @param webView           The WebView instance that is initiating the request.
     * @param filePathCallback  Invoke this callback to supply the result of the dialog.
     * @param fileChooserParams Describes the mode of file chooser to be opened, and options to be used with it.
     * @return true if filePathCallback will be invoked, false to use default handling.
     */
    @RequiresApi(api = 21)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Only the handler that runs receives filePathCallback. If it returns true, it is the one
        // that must eventually invoke the callback.
        return mDelegate == null?super.onShowFileChooser(webView,filePathCallback,fileChooserParams):
                mDelegate.onShowFileChooser(webView,filePathCallback,fileChooserParams);
    }

    /**
     * Tell the client that the current favicon of the page has been updated.
     *
     * @param view The WebView that initiated the callback.
     * @param icon The new favicon of the current page.
     */
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if(mDelegate == null)
            super.onReceivedIcon(view,icon);
        else
            mDelegate.onReceivedIcon(view,icon);
    }

    /**
     * Notify the host application of the url for an apple-touch-icon.
     *
     * @param view            The WebView that initiated the callback.
     * @param url             The icon url.
     * @param precomposed     true if the url is for a precomposed touch icon.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if(mDelegate == null)
            super.onReceivedTouchIconUrl(view,url,precomposed);
        else
            mDelegate.onReceivedTouchIconUrl(view,url,precomposed);
    }

    /**
     * Notify the host application of a change in the document title.
     *
     * @param view  The WebView that initiated the callback.
     * @param title A String containing the new title of the document.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        if(mDelegate == null)
            super.onReceivedTitle(view,title);
        else
            mDelegate.onReceivedTitle(view,title);
    }

    /**
     * Replaces any earlier delegate, which then stops receiving callbacks. Passing null restores
     * the inherited handling for all callbacks at once.
     */
    public void setDelegate(ChromeClientDelegate delegate) {
        this.mDelegate = delegate;
    }
}
