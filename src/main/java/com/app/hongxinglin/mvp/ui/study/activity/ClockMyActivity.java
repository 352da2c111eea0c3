/*
 * Shows the check-in records of one check-in activity: a month calendar limited to the activity's
 * valid period, a paged list of records under it, and a button that opens the check-in screen for
 * today or for a past day. The calendar selection sets the shared selectedYear, selectedMonth and
 * selectedDay fields. Each selection asks StudyCorePresenter for the month's marked days, the
 * paged list and the chosen day's record. The presenter answers through showCalendar,
 * showClockDataList and showObject. pageIndex and loadedPage coordinate paging between the refresh
 * listeners and showClockDataList, and isLikeAction tells showObject which request a reply belongs
 * to.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClockDataItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.mvp.view.ConfirmDialogHelper;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.mvp.view.LoadingViewHelper;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.DateUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.ArmsUtils;

/**
 * 学习打卡——我的打卡
 */
public class ClockMyActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView, CalendarView.OnYearChangeListener, CalendarView.OnCalendarSelectListener {

    @BindView(R.id.calendarLayout)
    public CalendarLayout calendarLayout;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.lin_clock)
    public LinearLayout linClock;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_next)
    public TextView txtNext;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;


    /**
     * Activity id read from the intent (0 when absent) and sent with every presenter request on
     * this screen.
     */
    public int baseInfoId;
    /**
     * Course code from the intent, used only by loadCalendar.
     */
    public String currCode;

    /**
     * Together with selectedMonth and selectedDay this is seeded from the calendar's selection in
     * initData and updated on each pick. Every request reads these fields at the moment it is
     * sent, and showCalendar reads them when its reply arrives.
     */
    public int selectedYear; //选择的年
    /**
     * Month as the calendar view numbers it, the same numbering setRange receives after the +1 in
     * initData.
     */
    public int selectedMonth;//选择的月
    public int selectedDay; //选择的日
    @BindView(R.id.txt_year)
    public TextView txtYear;

    /**
     * Activity details from the intent. Status 0 and 2 are the not-started and ended states in
     * updateNextButton, and only status 1 lets the button clock in. todayPunchNumber is raised
     * locally after a check-in instead of being fetched again.
     */
    public ClockDetailBean clockDetail;

    public MultiTypeAdapter adapter;
    /**
     * Raw list shared with the adapter. It holds ClockDataListBean rows and, after an empty later
     * page, one trailing NoMoreBean footer.
     */
    public List dataList = new ArrayList();

    /**
     * Page to request next. The value 1 makes showClockDataList replace the list, and any higher
     * value makes it append.
     */
    public int pageIndex = 1;
    /**
     * Last page whose list was shown; 0 before the first response.
     */
    private int loadedPage;
    /**
     * Set by a like tap and cleared by loadDayRecords, so showObject can tell a like reply from a
     * day-record reply. Whichever request set it last decides how the next reply is read.
     */
    public boolean isLikeAction;
    /**
     * Adapter position of the row whose like was tapped. showObject updates dataList at this
     * index.
     */
    public int clickedPosition;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的打卡");
        // Extras are read first because the range setup and every request below depend on them.
        baseInfoId = getIntent().getIntExtra("baseInfoId", 0);
        currCode = getIntent().getStringExtra("currCode");
        clockDetail = (ClockDetailBean) getIntent().getSerializableExtra("clockDetailBean");

        if (clockDetail != null) {
            //设置日历打卡的日期区间
            Date validStartDate = DateUtils.parseDate(clockDetail.getValidStartDate());
            // The current time is formatted in the same pattern as the end date so the two strings
            // can be compared.
            String nowText = DateUtils.formatNow("yyyy-MM-dd HH:mm");
            int compareDates = DateUtils.compareDates(nowText, clockDetail.getValidEndDate(), "yyyy-MM-dd HH:mm");
            Date validEndDate;
            // A negative result means now is before the activity's end, so the range stops at now
            // and future days cannot be picked. Otherwise the range stops at the stated end.
            if (compareDates < 0) {
                //当前时间小于结束时间
                validEndDate = DateUtils.parseDate(nowText);
            } else {
                //取结束时间
                validEndDate = DateUtils.parseDate(clockDetail.getValidEndDate());
            }
            // If either date fails to parse, no range is set and the calendar keeps its default
            // span.
            if (validStartDate != null && validEndDate != null) {
                //设置日历打卡的日期区间
                Calendar instance = Calendar.getInstance();
                instance.setTime(validStartDate);
                Calendar instanceEnd = Calendar.getInstance();
                instanceEnd.setTime(validEndDate);

                int starYear = instance.get(Calendar.YEAR);
                // java.util.Calendar counts months from 0, so January gives 0 and is stored as 1,
                // matching the calendar view's numbering.
                int starMonth = instance.get(Calendar.MONTH) + 1;
                int starDay = instance.get(Calendar.DAY_OF_MONTH);

                int endYear = instanceEnd.get(Calendar.YEAR);
                int endMonth = instanceEnd.get(Calendar.MONTH) + 1;
                int endDay = instanceEnd.get(Calendar.DAY_OF_MONTH);

                Log.d("mydate----", starYear + "  " + starMonth + "   " + starDay);
                Log.d("mydate----", endYear + "  " + endMonth + "   " + endDay);

                // Limits selectable days to the valid period. Taps outside it go to
                // onCalendarOutOfRange instead of onCalendarSelect.
                calendarView.setRange(starYear, starMonth, starDay, endYear, endMonth, endDay);
            }
        }
        // Runs before the selection fields are seeded because it reads the selected day straight
        // from calendarView.
        updateNextButton();

        // At this point the selection is the calendar's initial day, so the first requests use its
        // month.
        com.haibin.calendarview.Calendar curCalendar = calendarView.getSelectedCalendar();
        selectedYear = curCalendar.getYear();
        selectedMonth = curCalendar.getMonth();
        selectedDay = curCalendar.getDay();
        Log.d("getCurDay----", "" + selectedDay);
        // Year and month are joined with a dot and no padding, so month 5 shows as the year
        // followed by ".5".
        txtYear.setText(selectedYear + "." + selectedMonth);

        calendarView.setOnYearChangeListener(this);
        //日期点击事件
        calendarView.setOnCalendarSelectListener(this);

        // The adapter is built in initRefreshAndList, and it must exist before getData's reply
        // reaches showClockDataList.
        initRefreshAndList();
        loadCalendar();
        // showAllDates is still true here, so the first list covers the whole month (day 0).
        getData();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clock_my;
    }

    /**
     * The year label toggles the calendar, and the next button opens the check-in screen.
     */
    @OnClick({R.id.txt_year, R.id.txt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_year:
                // When collapsed, the calendar expands and the day-record panel is hidden. When
                // already expanded, a tap opens the year picker at the selected year.
                if (!calendarLayout.isExpand()) {
                    linClock.setVisibility(View.GONE);
                    //展开月视图
                    calendarLayout.expand();
                } else {
                    //回到年视图
                    calendarView.showYearSelectLayout(selectedYear);
                }
                break;
            case R.id.txt_next:
                //去打卡
                Activity mContext = getActivity();
                Intent intent = new Intent(ClockMyActivity.this, ToClockActivity.class);
                // Parts are not zero-padded, so month 5 day 7 gives "<year>-5-7".
                String newClockDate = selectedYear +
                        "-" + selectedMonth +
                        "-" + selectedDay;
                // Today sends an empty clock time, and any other day sends the picked date for a
                // make-up check-in. The change is made on the shared clockDetail, so it stays on
                // the object this screen keeps using.
                if (calendarView.getSelectedCalendar().isCurrentDay()) {
                    clockDetail.setClockTime("");
                } else {
                    clockDetail.setClockTime(newClockDate);
                }
                intent.putExtra("clockDetailBean", clockDetail);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onYearChange(int year) {
        // Shows only the year while paging through years, replacing the "year.month" text until
        // the next day is picked.
        txtYear.setText(String.valueOf(year));
    }

    /**
     * Taps outside the range set in initData are ignored.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {

        // From the first pick onward, getData filters by the chosen day. No shown code sets this
        // back to true.
        showAllDates = false;


        //修改打卡按钮状态
        if (calendar.isCurrentDay() && clockDetail.getStatus() == 1) {
            //当前时间
            if (clockDetail.getTodayPunchNumber() < clockDetail.getDayNum()) {
                txtNext.setText("去打卡");
            }
        } else if (clockDetail.getStatus() == 1 && !calendar.isCurrentDay() && clockDetail.getTodayPunchNumber() < clockDetail.getDayNum()) {
            txtNext.setText("补打卡");
        }
        // A pick in another month reloads that month's marks. The fields are updated before
        // loadCalendar because it reads them when building the request.
        if (!(selectedYear == calendar.getYear() && selectedMonth == calendar.getMonth())) {
            selectedYear = calendar.getYear();
            selectedMonth = calendar.getMonth();
            loadCalendar();
        }
        selectedYear = calendar.getYear();
        selectedMonth = calendar.getMonth();
        selectedDay = calendar.getDay();
        // A new day always restarts paging at page 1 and re-enables load-more, which an earlier
        // empty page may have turned off.
        pageIndex = 1;
        smartRefreshLayout.setEnableLoadMore(true);

        // Two requests go out: the paged list, answered by showClockDataList, and the day's
        // record, answered by showObject. loadDayRecords also clears isLikeAction.
        getData();
        loadDayRecords();
        txtYear.setText(calendar.getYear() + "." + calendar.getMonth());
    }

    @Override
    public void onSubmitted() {
        // Passed to ClockExamViewUtils with this activity.
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> list) {
        // One mark per reported day in the month held by selectedYear and selectedMonth when the
        // reply arrives. The key is the scheme calendar's toString. Both createScheme calls build
        // equal objects, so the key matches its value.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (ClockCalendarBean bean : list) {
            map.put(createScheme(selectedYear, selectedMonth, bean.getDay(), -12526811, "").toString(), createScheme(selectedYear, selectedMonth, bean.getDay(), -12526811, ""));
        }
        // The map replaces the calendar's current marks, so days from an earlier month are not
        // carried over.
        calendarView.setSchemeDate(map);
    }

    /**
     * True only until the first onCalendarSelect. While true, getData asks for the whole month.
     */
    public boolean showAllDates = true;

    /**
     * 请求打卡列表数据
     */
    public final void getData() {
        // Day 0 in the else branch requests the whole selected month, and otherwise only
        // selectedDay is requested.
        if (!showAllDates) {
            //加载选中日期的分页数据
            mPresenter.loadClockDataPaged(baseInfoId, pageIndex, selectedDay, selectedMonth, selectedYear);
        } else {
            mPresenter.loadClockDataPaged(baseInfoId, pageIndex, 0, selectedMonth, selectedYear);
        }
    }

    /**
     * 当前月每天的打卡数据显示在日历上面
     */
    public final void loadCalendar() {
        // The reply arrives in showCalendar.
        mPresenter.loadClockCalendar(baseInfoId, currCode, selectedYear, selectedMonth);

    }

    @Override
    public void showClockDataList(List<ClockDataListBean> dataBeans) {
        // Records the page just shown, so load-more asks for the one after it.
        loadedPage = pageIndex;
        // On page 1 the list is cleared even when the reply is null, and the empty view then
        // shows.
        if (pageIndex == 1) {
            dataList.clear();
        }
        if (dataBeans != null) {
            if (pageIndex == 1) {
                dataList.clear();
                dataList.addAll(dataBeans);
            } else {
                // An empty later page adds a NoMoreBean footer and turns load-more off. For
                // example, if pages 1 and 2 held rows and page 3 is empty, the footer is appended
                // after page 2's rows. A null later page leaves the list untouched.
                if (dataBeans != null && dataBeans.size() > 0) {
                    dataList.addAll(dataBeans);
                } else {
                    dataList.add(new NoMoreBean());
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        }

        // An empty list shows the empty panel, turns load-more off and pushes the empty list to
        // the adapter so old rows disappear. The next button is made visible only while the
        // activity is running (status 1).
        if (dataList.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            txtContent.setText("没有打卡内容");
            linEmpty.setBackgroundColor(getResources().getColor(R.color.colorWindowBg));
            imgEmpty.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(false);
            adapter.refreshData(dataList);

            if (clockDetail.getStatus() == 1) {
                txtNext.setVisibility(View.VISIBLE);
            }
        } else {
            linEmpty.setVisibility(View.GONE);

            // The adapter is refreshed whenever this reply changed dataList, footer included.
            if (dataBeans != null) {
                adapter.refreshData(dataList);
            }
        }
    }

    /**
     * Wires pull-to-refresh and load-more to getData, then builds the adapter over dataList with
     * one row type for ClockDataListBean.
     */
    public final void initRefreshAndList() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and re-enables load-more, which an empty page or
                // empty list may have turned off.
                pageIndex = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                //请求数据
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is set to the one after the last page shown, before the request,
                // so showClockDataList sees a value above 1 and appends, and a failed page is
                // requested again.
                pageIndex = loadedPage + 1;
                //请求数据
                getData();
            }
        });

        // Maps each list item class to its row type. NoMoreBean has no entry in this map.
        Map<Class, ItemType> map = new HashMap<>();
        map.put(ClockDataListBean.class, new ClockDataItemType(
                this, new ItemListView() {

            @Override
            public void bindItem(View view, Object item, int index) {
                // Opens a popup with edit and delete actions for the row.
                MyPopuWindow.getInstance().showSelectClock(ClockMyActivity.this, null, new ConfirmDialogView() {
                    @Override
                    public void bindView(View view) {
                        switch (view.getId()) {
                            case R.id.tv_edit:
                                Intent intent = new Intent(ClockMyActivity.this, ToClockActivity.class);
                                // Edit opens the check-in screen with the record's id and the
                                // record itself.
                                intent.putExtra("id", ((ClockDataListBean) item).getId());
                                intent.putExtra("clockDataListBean", ((ClockDataListBean) item));
                                startActivity(intent);
                                break;
                            case R.id.tv_delete:
                                // The index is passed along with the id and punch time for a later
                                // removal through removeItem.
                                mPresenter.deleteClock(((ClockDataListBean) item).getId(), ((ClockDataListBean) item).getPunchTime(), index);
                                break;
                        }

                    }

                    @Override
                    public void onOkClickListener() {
                        // The confirm button of the popup hands this listener to
                        // ConfirmDialogHelper.
                        ConfirmDialogHelper.showDialog(this);
                    }
                });

            }

            @Override
            public void onItemClick(Object itemData, int index, int position, Boolean islike) {
                // Position and flag are stored before the request, so showObject can find the row
                // and read the reply as a like result.
                clickedPosition = position;
                isLikeAction = true;
                ClockDataListBean bean = (ClockDataListBean) itemData;
                mPresenter.giveUpClock(bean.getId(), 0);
            }

            @Override
            public void bindItemAt(View itemView, Object itemData, int position, int index) {
                ItemListViewHelper.bindItemAt(this, itemView, itemData, position, index);
            }

            @Override
            public void onBack() {
                ItemListViewHelper.releaseItems(this);
            }

            @Override
            public void refresh2() {
                ItemListViewHelper.refresh(this);
            }

            @Override
            public void onItemClick(int position) {
                //打卡主题列表项

                ClockDataListBean bean = (ClockDataListBean) dataList.get(position);
                Intent intent = new Intent(ClockMyActivity.this, ClockThemeActivity.class);
                intent.putExtra("activiteId", clockDetail.getId());
                intent.putExtra("id", bean.getThemeId());
                intent.putExtra("currCode", bean.getCurriculumCode());
                startActivity(intent);

            }

            @Override
            public void onItemClick(Object itemData, int index, int position) {
                ClockDataListBean bean = (ClockDataListBean) itemData;
                // Opens the record's detail screen, passing this activity's details along.
                Intent intent = new Intent(ClockMyActivity.this, ClockDetailActivity.class);
                intent.putExtra("clockDetailBean", clockDetail);
                intent.putExtra("id", bean.getId());
                startActivity(intent);

            }

            @Override
            public void scrollToPosition(int lastPosition) {
                ItemListViewHelper.scrollToPosition(this, lastPosition);
            }

            @Override
            public void removeItemAt(int position) {
                ItemListViewHelper.removeItemAt(this, position);
            }
        }, 0));

        // The adapter is given dataList itself, and the later refreshData calls pass that same
        // list back.
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Sets the next button from clockDetail.getStatus and the selected day. It returns early when
     * clockDetail is null, and it leaves the button unchanged for any status other than 0, 1 or 2.
     */
    public final void updateNextButton() {

        if (clockDetail == null) return;
        if (clockDetail != null && clockDetail.getStatus() == 0) {
            //未开始
            txtNext.setBackgroundResource(R.drawable.shape_theme1_borderd_bg);
            txtNext.setTextColor(getResources().getColor(R.color.colorGray));
            // Before the activity starts, the button shows the activity's getDownTime text and is
            // disabled.
            txtNext.setText(clockDetail.getDownTime());
            txtNext.setEnabled(false);
        } else if (clockDetail != null && clockDetail.getStatus() == 2) {
            //已结束
            txtNext.setBackgroundResource(R.drawable.shape_theme1_borderd_bg);
            txtNext.setTextColor(getResources().getColor(R.color.colorGray));
            txtNext.setText("已结束");
            txtNext.setEnabled(false);
        } else if ((calendarView.getSelectedCalendar().isCurrentDay()) && clockDetail.getStatus() == 1) {
            //当前时间

            if (clockDetail.getTodayPunchNumber() < clockDetail.getDayNum()) {
                txtNext.setBackgroundResource(R.drawable.shape_theme1_bg);
                txtNext.setEnabled(true);
                txtNext.setText("去打卡");
            } else {
                txtNext.setBackgroundResource(R.drawable.shape_theme1_borderd_bg);
                txtNext.setTextColor(getResources().getColor(R.color.colorGray));
                txtNext.setText("今日已打卡,明天再来吧");
                txtNext.setEnabled(false);
            }
        } else if (!(calendarView.getSelectedCalendar().isCurrentDay()) && clockDetail.getStatus() == 1) {
            // Any other day in range offers a make-up check-in with no count check here.
            txtNext.setBackgroundResource(R.drawable.shape_theme1_bg);
            txtNext.setEnabled(true);
            txtNext.setText("补打卡");
        }
    }

    /**
     * Builds a calendar-view day carrying a mark color and text, used as both key source and value
     * in showCalendar.
     */
    public final com.haibin.calendarview.Calendar createScheme(int year, int month, int day, int color, String scheme) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(scheme);
        return calendar;
    }

    /**
     * 加载某一天签到列表
     */
    public final void loadDayRecords() {
        isLikeAction = false;
        mPresenter.loadCalendarData(baseInfoId, selectedYear, selectedMonth, selectedDay);
    }

    @Override
    public void removeItem(int position) {
        // Removes the row at that position through the adapter.
        adapter.removeItem(position);
    }

    @Override
    public void showObject(Object resultObj) {
        if (isLikeAction) {
            // The like reply is read as a string number: 1 marks the row liked and adds one to its
            // count, and 2 unmarks it and subtracts one. For example, a count of 7 becomes 8 after
            // a reply of 1. Any other value changes nothing but still refreshes the adapter.
            if (Integer.parseInt(resultObj.toString()) == 1) {
                //点赞成功
                ((ClockDataListBean) dataList.get(clickedPosition)).setIsGive(1);
                ((ClockDataListBean) dataList.get(clickedPosition)).setUserGiveNum(((ClockDataListBean) dataList.get(clickedPosition)).getUserGiveNum() + 1);
                showMessage("点赞成功");
            } else if (Integer.parseInt(resultObj.toString()) == 2) {
                //取消点赞
                ((ClockDataListBean) dataList.get(clickedPosition)).setIsGive(0);
                ((ClockDataListBean) dataList.get(clickedPosition)).setUserGiveNum(((ClockDataListBean) dataList.get(clickedPosition)).getUserGiveNum() - 1);
                showMessage("取消点赞");
            }
            adapter.refreshData(dataList);

        } else {
            // A day-record reply is expected to be an Integer. 200 shows the day panel and
            // recomputes the button, and any other code hides the panel.
            if ((Integer) resultObj == 200) {
                linClock.setVisibility(View.VISIBLE);
                updateNextButton();
            } else {
                linClock.setVisibility(View.GONE);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int event) {
        // Event 30 reloads marks and page 1 of the list. Today's count rises by exactly one, while
        // another day has its record fetched again.
        if (event == 30) {
            loadCalendar();
            pageIndex = 1;
            smartRefreshLayout.setEnableLoadMore(true);
            getData();
            // For today, the count rises by exactly one locally, with no reload. For another day,
            // its record is requested again. pageIndex is reset so the list is rebuilt.
            if ((calendarView.getSelectedCalendar().isCurrentDay())) {
                //当前时间
                clockDetail.setTodayPunchNumber(clockDetail.getTodayPunchNumber() + 1);
                updateNextButton();
            } else {
                loadDayRecords();
            }
        } else if (event == 200) {
            // Event 200 starts a refresh through the layout, which runs the refresh listener and
            // so resets to page 1.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Subscriber(tag = "key_refresh_clock")
    public void onClockPubSuccess(Integer result) {
        loadCalendar();
        pageIndex = 1;
        smartRefreshLayout.setEnableLoadMore(true);
        getData();
        if ((calendarView.getSelectedCalendar().isCurrentDay())) {
            //当前时间
            clockDetail.setTodayPunchNumber(clockDetail.getTodayPunchNumber() + result.intValue());
            updateNextButton();
        } else {
            loadDayRecords();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a short toast through ArmsUtils.
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showError() {
        // Passed to ClockExamViewUtils with this activity.
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void onError(Throwable throwable) {
        // Hands the error to LoadingViewHelper with this activity.
        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void resetView() {
        ClockExamViewUtils.resetView(this);
    }

    @Override
    public void hideLoading() {
        // Both the refresh and load-more indicators are finished, so the spinner stops whichever
        // gesture started the request.
        MyDialog.stopLoading();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showPoints(int key, Long points) {
        ClockExamViewUtils.showPoints(this, key, points);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the study component with this activity as the view and injects it, which provides
        // the presenter used by every request method here.
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showClockData(ClockDataListBean bean) {
        // This and the remaining ClockExamView callbacks are passed unchanged to
        // ClockExamViewUtils with this activity. This screen handles only calendar, list, removal
        // and object replies itself.
        ClockExamViewUtils.showClockData(this, bean);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showResult(Object resultObj) {
        ClockExamViewUtils.showResult(this, resultObj);
    }

    @Override
    public void showClockNotice(ClockNoticeBean bean) {
        ClockExamViewUtils.showClockNotice(this, bean);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ClockExamViewUtils.showClockRank(this, bean);
    }

    @Override
    public void showClockDetail(ClockDetailBean bean) {
        ClockExamViewUtils.showClockDetail(this, bean);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> list) {
        ClockExamViewUtils.showClockThemes(this, list);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean bean) {
        ClockExamViewUtils.showThemeDetail(this, bean);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> list) {
        ClockExamViewUtils.showUserComments(this, list);
    }

    @Override
    public void showUserComment(ClockUserCommentBean bean) {
        ClockExamViewUtils.showUserComment(this, bean);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamIntroduce(this, bean);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> list) {
        ClockExamViewUtils.showExamDetails(this, list);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamDetail(this, bean);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        ClockExamViewUtils.showPatients(this, list);
    }

    @Override
    public void showCertificate(ExamCertificateBean bean) {
        ClockExamViewUtils.showCertificate(this, bean);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean bean) {
        ClockExamViewUtils.showMedicalDetail(this, bean);
    }

    @Override
    public void showStudyTime(StudyTimeBean bean) {
        ClockExamViewUtils.showStudyTime(this, bean);
    }

    @Override
    public void showMyClasses(List list) {
        ClockExamViewUtils.showMyClasses(this, list);
    }

    @Override
    public void showMedicalCard(MedicalCardBean bean) {
        ClockExamViewUtils.showMedicalCard(this, bean);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> list) {
        ClockExamViewUtils.showUploadedImages(this, list);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> pageBean) {
        ClockExamViewUtils.showPage(this, pageBean);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        ClockExamViewUtils.showVideoSign(this, bean);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        ClockExamViewUtils.showLoadingMenu(this, menu);
    }

    @Override
    public void showMedicalList(List list) {
        ClockExamViewUtils.showMedicalList(this, list);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> list) {
        ClockExamViewUtils.showMedicalWays(this, list);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> list) {
        ClockExamViewUtils.showMedicalClasses(this, list);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> list) {
        ClockExamViewUtils.showMedicalHonors(this, list);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> list) {
        ClockExamViewUtils.showStudyRunks(this, list);
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText(this, text);
    }

    @Override
    public void showStatus(int state) {
        ClockExamViewUtils.showStatus(this, state);
    }
}
