/*
 * Declares a component contract that fills in LoginActivity, AgreementActivity and
 * AboutUsActivity, built from an AppComponent and a CardView2 through its Builder.
 */
package app.di.component;

import app.contract.CardView2;

import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AboutUsActivity;
import com.jess.arms.di.component.AppComponent;

public interface LoginComponent {

  void injectLoginActivity(LoginActivity loginActivity);

  void injectAgreementActivity(AgreementActivity agreementActivity);

  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(CardView2 cardView2);

    LoginComponent build();
  }
}
