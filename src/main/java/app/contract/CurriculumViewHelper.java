/*
 * Static hooks for a CurriculumView2 whose bodies are all empty, so a call leaves the view
 * untouched and null views or values raise nothing, as nothing is dereferenced.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

// No-op hooks taking a CurriculumView2.
public final class CurriculumViewHelper {
    public static void bindCurriculum(CurriculumView2 view, CurriculumInfosBean value) {}

    public static void bindMaxDiscount(CurriculumView2 view, CurrMaxDiscount value) {}

    public static void bindView(CurriculumView2 view) {}

    public static void hideLoading(CurriculumView2 view) {}

    public static void showLoading(CurriculumView2 view) {}
}
