/*
 * Declares a component contract that fills in dependencies for 18 activities and 6 fragments from
 * the ui.find packages, with one method per screen type. Each method is named after the type it
 * accepts, so callers pick the right one by name rather than by overloading. The nested Builder
 * takes an AppComponent and a MassageView, and build() returns the component.
 */
package app.di.component;

import app.contract.MassageView;

import com.app.hongxinglin.mvp.ui.find.activity.AnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.DianXueDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.FindJingLuoActivity;
import com.app.hongxinglin.mvp.ui.find.activity.GongYiBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.HealthReportActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageMoreActivity;
import com.app.hongxinglin.mvp.ui.find.activity.SearchAnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.SearchJingLuoActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ThreeZhenActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.YinYangActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeDetailActivity;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragment;
import com.app.hongxinglin.mvp.ui.find.fragment.JingLuoFragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage1Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage2Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage3Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.XueWeiFragment;
import com.jess.arms.di.component.AppComponent;

public interface FindComponent {
  /**
   * Each method receives an existing screen object to populate and returns nothing, so any effect
   * lands on that object.
   */
  void injectAnatomyActivity(AnatomyActivity anatomyActivity);

  void injectAnatomyDetailActivity(AnatomyDetailActivity anatomyDetailActivity);

  void injectDianXueDetailActivity(DianXueDetailActivity detailActivity);

  void injectFindJingLuoActivity(FindJingLuoActivity findJingLuoActivity);

  void injectGongYiBanActivity(GongYiBanActivity gongYiBanActivity);

  void injectHealthReportActivity(HealthReportActivity reportActivity);

  void injectMassageDetailActivity(MassageDetailActivity massageDetailActivity);

  void injectMassageMoreActivity(MassageMoreActivity massageMoreActivity);

  void injectSearchAnatomyActivity(SearchAnatomyActivity searchAnatomyActivity);

  void injectSearchJingLuoActivity(SearchJingLuoActivity searchJingLuoActivity);

  void injectThreeZhenActivity(ThreeZhenActivity threeZhenActivity);

  void injectWuXingActivity(WuXingActivity wuXingActivity);

  void injectWuXingDetailActivity(WuXingDetailActivity wuXingDetailActivity);

  void injectYinYangActivity(YinYangActivity yinYangActivity);

  void injectZhuanTiActivity(ZhuanTiActivity zhuanTiActivity);

  void injectZhuanTiDetailActivity(ZhuanTiDetailActivity zhuanTiDetailActivity);

  void injectZhuanYeBanActivity(ZhuanYeBanActivity zhuanYeBanActivity);

  void injectZhuanYeDetailActivity(ZhuanYeDetailActivity zhuanYeDetailActivity);

  /**
   * The last six methods accept fragments from the ui.find.fragment package instead of activities.
   */
  void injectFindFragment(FindFragment findFragment);

  void injectJingLuoFragment(JingLuoFragment jingLuoFragment);

  void injectMassage1Fragment(Massage1Fragment massage1Fragment);

  void injectMassage2Fragment(Massage2Fragment massage2Fragment);

  void injectMassage3Fragment(Massage3Fragment massage3Fragment);

  void injectXueWeiFragment(XueWeiFragment xueWeiFragment);

  /**
   * The setters return the Builder so calls can be chained, and build() produces the
   * FindComponent. The interface itself does not say whether both setters are required.
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * The MassageView set here is the only view type the builder accepts for all 24 screens.
     */
    Builder module(MassageView view);

    FindComponent build();
  }
}
