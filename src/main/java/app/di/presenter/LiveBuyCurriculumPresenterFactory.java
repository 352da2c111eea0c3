/*
 * Builds LiveBuyCurriculumPresenter instances from a model and a view, with no providers and no
 * field injection. get() always throws RuntimeException.
 */
package app.di.presenter;

import com.app.hongxinglin.mvp.presenter.LiveBuyCurriculumPresenter;

import app.contract.LiveCurriculumModel;
import app.contract.LiveCurriculumView;

import dagger.internal.Factory;

public final class LiveBuyCurriculumPresenterFactory implements Factory<LiveBuyCurriculumPresenter> {
  // This factory holds no providers; presenters are built through newInstance only.
  @Override
  public LiveBuyCurriculumPresenter get() {
    throw new RuntimeException();
  }

  /**
   * Calls no injector, so this path does not set the presenter's error handler, app manager or
   * Application.
   */
  public static LiveBuyCurriculumPresenter newInstance(LiveCurriculumModel model, LiveCurriculumView view) {
    return new LiveBuyCurriculumPresenter(model, view);
  }
}
