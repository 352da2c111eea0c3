/*
 * Shows a paged list of curriculum items for one content code, with pull-to-refresh and load-more.
 * `initData` reads the codes from the arguments and wires the listeners. `onResume` then starts
 * the first load, and `getData` passes the current `pageNum` to the presenter. Results come back
 * through `showCurriculumPage` or `showEmpty`, which read `pageNum` to decide between replacing
 * and appending. `pageNum` is reset to 1 by refresh and resume, and advances only after a page
 * that holds data.
 */
package com.app.hongxinglin.mvp.ui.live

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.hongxinglin.base.ViewBindingDelegate
import com.app.hongxinglin.databinding.FragmentLiveBuyCurriculumBinding
import com.app.hongxinglin.mvp.model.LoadingMenu
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData
import com.app.hongxinglin.mvp.model.entity.PageBean
import com.app.hongxinglin.mvp.presenter.LiveBuyCurriculumPresenter
import com.app.hongxinglin.mvp.ui.adapter.LiveBuyCurriculumAdapter
import com.app.hongxinglin.mvp.ui.person.activity.MyOrderActivity
import com.app.hongxinglin.view.LodingFrameLayout
import com.baijiayun.videoplayer.ui.utils.Utils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.contract.LiveCurriculumView
import app.di.component.DaggerLiveBuyCurriculumComponent

/**
 * 购买课程商品
 */
class LiveBuyCurriculumFragment : BaseFragment<LiveBuyCurriculumPresenter>(), LiveCurriculumView,
    LodingFrameLayout.OnLoadNetListener {
    private val bindingDelegate = ViewBindingDelegate<FragmentLiveBuyCurriculumBinding>()
    private var binding by bindingDelegate
    /**
     * Next page to request; also tells the result callbacks whether a response is a first page or
     * a load-more page.
     */
    private var pageNum: Int = 1
    private var contentCode: String = ""
    private var curriculumCode: String = ""
    /**
     * Created with the fragment and released in `onDestroy`.
     */
    private val adapter = LiveBuyCurriculumAdapter()

    @SuppressLint("SetTextI18n")
    override fun showCurriculumPage(pageBean: PageBean<LiveCurriculumData>) {
        binding.loadingFrame?.setmCurrentStatus(LoadingMenu.STATUS_LOADED)
        val dataList = pageBean.data
        // An empty page stops both indicators and leaves the list, title and `pageNum` unchanged,
        // so the next load-more asks for the same page again.
        if (dataList == null || dataList.isEmpty()) {
            //没有数据
            binding.smartRefreshLayout?.finishRefresh()
            binding.smartRefreshLayout?.finishLoadMore()
            return
        }
        binding.tvCurriculumTitle.text = "商品（" + pageBean.total + "）"
        // A page of fewer than 10 items turns load-more off; for example, 7 items is treated as
        // the last page.
        binding.smartRefreshLayout?.setEnableLoadMore(dataList.size >= 10)

        // Example: refresh sets `pageNum` to 1, so the response replaces the list and `pageNum`
        // becomes 2. The next load-more then requests page 2 and appends it.
        if (pageNum == 1) {
            binding.smartRefreshLayout?.finishRefresh()
            adapter.setData(pageBean.data)
        } else {
            adapter.addData(pageBean.data)
            binding.smartRefreshLayout?.finishLoadMore()
        }
        pageNum++
    }

    override fun getData() {
        // Does nothing while the presenter is not injected.
        mPresenter?.getCurriculumList(contentCode, pageNum)
    }

    override fun initData(bundle: Bundle?) {
        // Missing arguments become empty strings rather than null.
        this.contentCode = arguments?.getString("contentCode", "") ?: ""
        this.curriculumCode = arguments?.getString("curriculumCode", "") ?: ""
        this.adapter.curriculumCode = curriculumCode
        // Hides the fragment's parent container instead of removing the fragment; the cast needs
        // that parent to be a `ViewGroup`.
        binding.ivCurriculumClose.setOnClickListener {
            (view?.parent as ViewGroup).visibility = View.GONE
        }
        binding.tvCurriculumOrder.setOnClickListener {
            // 跳转到我的订单
            ArmsUtils.startActivity(MyOrderActivity::class.java)
            // When the host activity is set to landscape, its back handling is invoked twice after
            // the orders screen is started.
            activity?.let {
                if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    it.onBackPressed()
                    it.onBackPressed()
                }
            }
        }
        binding.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        binding.smartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reset must come before the request so the response replaces the list instead
                // of appending to it.
                this@LiveBuyCurriculumFragment.pageNum = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the `pageNum` already advanced by the previous successful page.
                getData()
            }
        })

        binding.loadingFrame?.setOnLoadNetListener(this)
        // Stays in the loading state until a result callback sets another status.
        binding.loadingFrame?.setmCurrentStatus(LoadingMenu.STATUS_LOADING)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currentOrientation: Int = newConfig.orientation
        val isLandscape = currentOrientation == Configuration.ORIENTATION_LANDSCAPE
        // Each branch removes the rule the other branch adds, so switching orientation back and
        // forth does not pile up conflicting rules. In landscape the order button moves to the end
        // with a 10dp margin, and the title moves to the start, vertically centred.
        binding.ivCurriculumClose.visibility = if (isLandscape) View.GONE else View.VISIBLE
        (binding.tvCurriculumOrder.layoutParams as RelativeLayout.LayoutParams).apply {
            if (isLandscape) {
                removeRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = Utils.dip2px(context, 10f)
            } else {
                removeRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                marginEnd = 0
            }
        }
        (binding.tvCurriculumTitle.layoutParams as RelativeLayout.LayoutParams).apply {
            if (isLandscape) {
                removeRule(RelativeLayout.CENTER_IN_PARENT)
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_START)
            } else {
                removeRule(RelativeLayout.CENTER_VERTICAL)
                removeRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }

    override fun onResume() {
        super.onResume()
        // With items already shown, resume reloads page 1 directly, which replaces the list.
        // Otherwise it hands over to the loading frame's `show()`.
        pageNum = 1
        //第一次请求数据
        if (adapter.itemCount > 0) getData()
        else binding.loadingFrame?.show()
    }

    override fun showEmpty() {
        // Only an empty first page shows the error status; a failed later page just stops the
        // load-more indicator.
        if (pageNum == 1) {
            binding.smartRefreshLayout?.finishRefresh()
            binding.loadingFrame?.setmCurrentStatus(LoadingMenu.STATUS_LOADERROR)
        } else {
            binding.smartRefreshLayout?.finishLoadMore()
        }
    }

    override fun setViewVisible(visible: Boolean) {
        binding.smartRefreshLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(context, message)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injects `mPresenter` with this fragment as its view.
        DaggerLiveBuyCurriculumComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the binding is stored through the delegate for the
        // other methods.
        binding = FragmentLiveBuyCurriculumBinding.inflate(inflater, container, false)
        return binding.root
    }


}
