/*
 * Injection entry points for the certificate fragment and the medical card screen, built from a
 * MedicalCardView and the AppComponent.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.person.activity.MyMedicalCardActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.MyCertificateFragment;
import com.jess.arms.di.component.AppComponent;

import app.contract.MedicalCardView;

public interface MedicalCardComponent {
    void inject(MyCertificateFragment fragment);
    void inject(MyMedicalCardActivity activity);

    /**
     * Setters chain; build returns the finished component.
     */
    interface Builder {
        Builder view(MedicalCardView view);
        Builder appComponent(AppComponent appComponent);
        MedicalCardComponent build();
    }
}
