/*
 * Loading screen contract that must handle a teacher detail, an untyped object, and a raw list
 * with an int index, and none of these has a default body.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.TeacherDetailBean;

import java.util.List;

import app.mvp.view.LoadingView;

public interface TeacherView extends LoadingView {
    void showTeacherDetail(TeacherDetailBean value);
    void showObject(Object value);
    void showListAt(List value, int index);
}
