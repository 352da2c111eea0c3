/*
 * Covers the meridian and acupoint screens: FindJingLuoActivity for tool S2344 with its filter and
 * detail links, XueWeiDetailActivity with its tabs and video player, and SearchJingLuoActivity.
 * Each test signs user 1 in, builds the screen and waits with awaitCall for the request it makes.
 * It then checks both the request's parameters and what the screen shows. Taps use
 * FindFragmentTest's click and touch helpers. Screens opened by a tap are built from the intent
 * that nextScreen returns.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import static com.app.hongxinglin.app.TestHxlApplication.awaitCall;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.layout;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsManager;

import backend.ToolRoutes;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.model.entity.FindJLXWBean;
import com.app.hongxinglin.mvp.ui.find.fragment.JingLuoFragment;
import com.app.hongxinglin.mvp.ui.find.fragment.XueWeiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindJingLuoActivityTest {

    @Test
    public void meridiansScreenedByKindOpenTheirDetailAndAcupoints() throws InterruptedException {
        TestHxlApplication.signIn();
        FindJingLuoActivity find = Robolectric.buildActivity(FindJingLuoActivity.class,
                new Intent().putExtra("toolCode", "S2344")).setup().get();
        assertEquals("S2344", awaitCall("studytool/studyTool/getPulseInfoJlQx").query.get("studyCode"));
        assertEquals(2, find.mainItems.size());

        // This opens the filter, lays out its list so that the first option exists as a child,
        // picks that option and confirms. The screen request must carry the option as info.
        click(find.findViewById(R.id.lin_wushuxue));
        layout(find);
        click(find.recyclerViewSelect.getChildAt(0));
        click(find.findViewById(R.id.txt_yes));
        assertEquals("井穴", awaitCall("studytool/studyTool/screen").query.get("info"));
        // After filtering, mainItems holds the option's label first, followed by each matching
        // meridian bean. Here that is one bean with a single acupoint.
        assertEquals("井穴", find.mainItems.get(0));
        FindJLXWBean lung = (FindJLXWBean) find.mainItems.get(1);
        assertEquals("少商", lung.getIdxStudyAcupointDetails().get(0).getAcupointName());
        assertEquals(1, lung.getIdxStudyAcupointDetails().size());

        layout(find);
        // Position 1 is the meridian row. Its title opens the meridian detail, and its inner
        // RecyclerView lists the acupoints.
        RecyclerView.ViewHolder row = find.recyclerView.findViewHolderForAdapterPosition(1);
        click(row.itemView.findViewById(R.id.txt_type_name));
        Intent detail = nextScreen();
        JingLuoDetailActivity meridian = Robolectric.buildActivity(JingLuoDetailActivity.class, detail).setup().get();
        assertEquals("LU", awaitCall("studytool/studyTool/getMeridianDetail").query.get("typeCode"));
        JingLuoFragment route = (JingLuoFragment) meridian.getSupportFragmentManager().getFragments().get(0);
        assertEquals("起于中焦，下络大肠", route.txtXunhang.getText().toString());

        // The row held from the finding screen is tapped again for its first acupoint, which opens
        // the acupoint detail with pulseId 7112.
        click(((RecyclerView) row.itemView.findViewById(R.id.recyclerView)).getChildAt(0));
        XueWeiDetailActivity point = Robolectric.buildActivity(XueWeiDetailActivity.class, nextScreen()).setup().get();
        assertEquals("7112", awaitCall("studytool/studyTool/getAuthorityDetail").query.get("pulseId"));
        assertEquals("少商", point.getTitle().toString());
    }

    @Test
    public void aGrantedUserPlaysAnAcupointsVideoFullScreenFromItsTakingTabOnly() throws InterruptedException {
        TestHxlApplication.signIn();
        ToolRoutes.grant(TestHxlApplication.backend, "1", "S2344", "2999-01-01");
        XueWeiDetailActivity point = Robolectric.buildActivity(XueWeiDetailActivity.class,
                new Intent().putExtra("pulseId", "7111").putExtra("title", "中府")).setup().get();
        awaitCall("studytool/studyTool/getAuthorityDetail");
        TestHxlApplication.idle();
        // Even with access granted, the play buttons of the first two tabs must be hidden.
        assertFalse(point.overviewFragment.imgPlay.isShown());
        assertFalse(point.locationFragment.imgPlay.isShown());
        View root = point.getWindow().getDecorView();
        // The third tab is touched through the decor view, after which the pager must sit on item
        // 2. The two idles and computeScroll let its slide end before the play button of that tab
        // is touched.
        touch(root, ((ViewGroup) point.tabLayout.getChildAt(0)).getChildAt(2));
        assertEquals(2, point.viewPager.getCurrentItem());
        TestHxlApplication.idle();
        TestHxlApplication.idle();
        point.viewPager.computeScroll(); // a frame of the pager's slide, now ended
        XueWeiFragment taking = point.acupointFragment;
        touch(root, taking.imgPlay);
        assertEquals("file-7141", awaitCall("common-server/tencent/getvideoPsign").query.get("fileID"));
        assertEquals("file-7141", taking.superPlayerView.getPlayingModel().videoId.fileId);
        // Two changePlayMode calls move the player into frameAdd and then back into frameContent.
        taking.superPlayerView.changePlayMode();
        assertSame(taking.frameAdd, taking.superPlayerView.getParent());
        taking.superPlayerView.changePlayMode();
        assertSame(taking.frameContent, taking.superPlayerView.getParent());
    }

    @Test
    public void aSearchFindsAcupointsByNameAndIsRemembered() throws InterruptedException {
        TestHxlApplication.signIn();
        SearchJingLuoActivity search = Robolectric.buildActivity(SearchJingLuoActivity.class).setup().get();
        // Submitting with true sends the search request straight away. The single result and the
        // saved query list are then checked.
        search.searchView.setQuery("合谷", true);
        assertEquals("合谷", awaitCall("studytool/studyTool/search").query.get("condition"));
        assertEquals(1, search.items.size());
        assertEquals("Dachang", ((FindJLXWBean) search.items.get(0)).getTypeExplain());
        assertTrue(PrefsManager.getInstance().getQuery().contains("合谷"));
    }
}
