/*
 * Static hooks for a MassageView, each with an empty body, so a call changes nothing on the view
 * and raises nothing on null arguments.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

// No-op hooks taking a MassageView.
public final class MassageViewHelper {
    /**
     * The raw List is accepted without any element check because the body never reads it.
     */
    public static void bindList(MassageView view, List value) {}

    public static void bindListAt(MassageView view, List value, int index) {}

    public static void bindMassageDetail(MassageView view, MassageDetailBean value) {}

    public static void bindObject(MassageView view, Object value) {}

    public static void bindRefreshXue(MassageView view, RefreshXueBean value) {}

    /**
     * Both lists are ignored, and either may be null without effect.
     */
    public static void bindTwoLists(MassageView view, List value, List second) {}

    public static void bindVideoSign(MassageView view, VideoPSignBean value) {}
}
