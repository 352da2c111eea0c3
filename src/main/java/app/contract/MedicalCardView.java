package app.contract;

import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;

import framework.mvp.BaseView;

public interface MedicalCardView extends BaseView {

    /**
     * Receives the whole PageBean, not only its items.
     */
    void showMedicalCards(PageBean<MedicalCardBean> medicalCardBean);
}
