/*
 * Defines the single callback that receives one PageBean of medical cards.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;

import com.jess.arms.mvp.IView;

public interface MedicalCardView extends IView {

    void showMedicalCards(PageBean<MedicalCardBean> medicalCardBean);


}
