package app.contract;

import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

import app.mvp.view.LoadingView;

public interface MassageView extends LoadingView {
    void showMassageDetail(MassageDetailBean value);
    void showRefreshXue(RefreshXueBean value);
    void showVideoSign(VideoPSignBean value);
    /**
     * showObject takes a plain Object, so implementers must check the runtime type themselves.
     */
    void showObject(Object value);
    /**
     * Pairs a raw List with an index; this contract fixes no index range.
     */
    void showListAt(List value, int index);
    void showTwoLists(List value, List second);
    /**
     * Does nothing unless overridden; only the screens that pick a patient show the list.
     */
    default void showPatients(List<MedicalPatientBean> value) {
    }
}
