/*
 * Drives the checkout screen for one course: initData reads the course id and optional
 * live-broadcast extras, loads the course, and showCurriculumInfo fills prices, address,
 * info-collection and bundled-goods views before asking for coupons. showCoupons then picks the
 * largest usable coupon and applyCoupon writes the discounted total into txtPriceAll, which
 * onClick later parses back into couponAmount when submitting. After an order is created,
 * showOrderResult opens the payment popup, and the order status that comes back through
 * showOrderDetail either posts event 100 or opens the order detail screen. Event 100, handled in
 * onEvent, opens PaySuccessActivity; event -2 opens the order detail screen.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityPayBinding;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.CurriculumClassData;
import com.app.hongxinglin.mvp.model.entity.CurriculumGoodssBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.GenderOrderResultBean;
import com.app.hongxinglin.mvp.model.entity.MyAddressBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.UserCouponsBean;
import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnPlayClassItemType;
import com.app.hongxinglin.mvp.ui.person.activity.AddAddressActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyAddressActivity;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.view.ConfirmDialogView;
import app.di.component.PayComponentImpl;
import app.contract.OrderView;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import app.util.PrefsManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PayActivity extends BaseAppActivity<PayPresenter> implements OrderView, View.OnClickListener {

    /**
     * Wires this activity into the generated pay component so that mPresenter is injected before
     * initData uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PayComponentImpl //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Backing list shared with the adapter; showCurriculumInfo clears and refills it with the
     * course's bundled goods.
     */
    private List goodsList;
    /**
     * Maps each item class to the item type that renders it; only CurriculumGoodssBean is
     * registered, so the list holds goods rows only.
     */
    private Map typeMap;
    private MultiTypeAdapter adapter;

    /**
     * Every click target is routed to onClick, which ignores taps until curriculumInfo has arrived
     * from loadCurriculumInfo.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.pay_title));

        binding.rlInfo.setOnClickListener(this);
        binding.txtPay.setOnClickListener(this);
        binding.rlPayWay.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.linHaveAddress.setOnClickListener(this);
        binding.rlCoupon.setOnClickListener(this);
        // WeChat is the only payment option added, so the pay-way picker offers a single entry.
        options.add(getString(R.string.pay_wechat));

        currId = getIntent().getStringExtra("currId");
        // A missing live goods id becomes 0, which later skips addLiveBroadcastOrder because that
        // call needs a positive id.
        liveGoodsId = getIntent().getIntExtra("liveBroadcastGoodsId", 0);
        liveCurriculumCode = getIntent().getStringExtra("liveCurriculumCode");

        initAdapter();
        mPresenter.loadCurriculumInfo(currId);
    }

    /**
     * True once any address with a non-zero id is known; onClick uses it to open the address list
     * instead of the add-address screen.
     */
    private boolean hasAddress;

    /**
     * Also receives MyAddressBean events from other screens on the main thread, so an address
     * chosen elsewhere updates this page.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void setAddress(MyAddressBean address) {
        // A null bean or id 0 counts as no address and shows the add-address prompt.
        if (address == null || address.getId() == 0) {
            hasAddress = false;
            binding.linHaveAddress.setVisibility(View.GONE);
            binding.rlAddress.setVisibility(View.VISIBLE);
            binding.tvSelectAddress.setText(R.string.pay_add_address);
        } else {
            hasAddress = true;
            // A bean flagged first is the profile default set up in showCurriculumInfo; it marks
            // hasAddress but leaves the address field unchanged, so an order submitted without
            // choosing keeps the earlier value, which is null until one is picked.
            if (address.isFirst()) {
                binding.linHaveAddress.setVisibility(View.GONE);
                binding.rlAddress.setVisibility(View.VISIBLE);
            } else {
                this.address = address;
                binding.linHaveAddress.setVisibility(View.VISIBLE);
                binding.rlAddress.setVisibility(View.GONE);
                binding.txtReceiverName.setText(address.getConsignee());
                binding.txtReceiverAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
                binding.txtReceiverPhone.setText(address.getPhone());
            }

            binding.tvSelectAddress.setText(R.string.pay_change_address);
        }
    }

    /**
     * Must run before loadCurriculumInfo, since showCurriculumInfo writes into goodsList and calls
     * adapter.refreshData.
     */
    private void initAdapter() {
        goodsList = new ArrayList();
        typeMap = new HashMap();
        typeMap.put(CurriculumGoodssBean.class, new ColumnPlayClassItemType(getActivity()));
        adapter = AdapterFactory.createAdapter(binding.recyclerView, goodsList, typeMap, new LinearLayoutManager(this));
    }

    /**
     * Request code 0 returns a chosen address from the address screens; request code 2 returns
     * from the info-collection form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == addressRequestCode && resultCode == Activity.RESULT_OK) {
            // The address screens return the chosen bean under the "address" extra, and setAddress
            // shows it.
            address = (MyAddressBean) data.getSerializableExtra("address");
            setAddress(address);
        } else if (requestCode == collectRequestCode && resultCode == Activity.RESULT_OK) {
            binding.txtInfo.setText(R.string.pay_info_filled);
            // Marks the collection form as done, so submitOrder and checkCollectionAndPay receive
            // true.
            collectionOpened = true;
            EventBus.getDefault().post(10);
        }

    }

    private String currId;
    private int liveGoodsId;
    private String liveCurriculumCode;

    private boolean collectionOpened = false;

    /**
     * Called once the presenter has created an order: it keeps the order number for later status
     * queries and the order price for the success screen.
     */
    @Override
    public void showOrderResult(GenderOrderResultBean data) {
        orderNo = data.getOrderNo();
        // Stored as text because it is passed on as the "payPrice" extra; on paths that skip this
        // method it stays null.
        payPrice = data.getOrderPrice() + "";
        EventBus.getDefault().post(true);
        mPresenter.launchMiniProgram(data);
        // The live-broadcast order is recorded only when both the live course code and a positive
        // goods id came in through the intent.
        if (!TextUtils.isEmpty(liveCurriculumCode) && liveGoodsId > 0) {
            mPresenter.addLiveBroadcastOrder(liveCurriculumCode, liveGoodsId, data.getId());
        }
        // The popup lets the user confirm after paying; confirming, or pressing back while it
        // shows, queries the order so showOrderDetail can decide the next screen.
        popupWindow = MyPopuWindow.getInstance().showPayComfirmDialog(this, binding.rlPayWay, new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                MyDialog.showLoading(PayActivity.this, getString(R.string.pay_querying));
                mPresenter.loadOrderDetail(orderNo);

            }

        });
    }

    /**
     * Statuses 1 and 5 post 100, which onEvent turns into the success screen; any other status
     * opens the order detail screen for orderNo and closes this one.
     */
    @Override
    public void showOrderDetail(OrderDetailData data) {
        if (data != null) {
            if (data.getOrderStatus() == 1 || data.getOrderStatus() == 5) {
                EventBus.getDefault().post(100);
            } else {
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                finish();
            }
        }
    }

    private String orderNo;
    private MyAddressBean address;
    /**
     * Request codes checked in onActivityResult; 0 is used for both address screens.
     */
    private int addressRequestCode = 0;
    private int collectRequestCode = 2;
    /**
     * Coupons from the last non-empty showCoupons result; the coupon row only opens its popup when
     * this list is non-empty.
     */
    private List<UserCouponsBean> coupons;

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped so an order is not submitted twice.
        if (AdapterFactory.isFastClick()) {
            return;
        }
        // Before the course has loaded, every button is a no-op, because each branch reads
        // curriculumInfo.
        if (curriculumInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_info:
                startActivityForResult(new Intent(this, CollectInfoActivity.class).putExtra("id", curriculumInfo.getCollectionInfo().getId()).putExtra("currId", currId).putExtra("needFinish", false), collectRequestCode);
                break;
            case R.id.rl_address:
                // With a known address the list screen opens; otherwise the add-address screen.
                // Both return through addressRequestCode.
                startActivityForResult(new Intent(this, hasAddress ? MyAddressActivity.class : AddAddressActivity.class).putExtra("type", 0), addressRequestCode);
                break;
            case R.id.lin_have_address:
                startActivityForResult(new Intent(this, MyAddressActivity.class).putExtra("type", 0), addressRequestCode);
                break;
            case R.id.rl_pay_way:
                OptionsPickerView optionsPick = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        binding.txtPayWay.setText(options.get(options1));
                    }
                }).build();
                optionsPick.setPicker(options);//添加列表数据
                optionsPick.show();//显示出来
                break;
            case R.id.rl_coupon:
                // Coupons can't be changed while a promotion (isPromotion 2) is in effect; the
                // popup marks couponIndex as the current choice and reports the pick back to
                // applyCoupon.
                if (curriculumInfo != null && curriculumInfo.getIsPromotion() != 2 && coupons != null && coupons.size() != 0) {
                    MyPopuWindow.getInstance().showCouponPopu(this, couponIndex, coupons, curriculumInfo.getSellPrice(), new MyPopuWindow.PopuWindowOkBack() {
                        @Override
                        public void onPopuWindowOkListener(UserCouponsBean data, int index) {
                            applyCoupon(data, index);
                        }
                    });
                }
                break;
            case R.id.txt_pay:
                // Payment needs a bound phone; without one a dialog offers the bind screen and
                // nothing is submitted.
                if (!checkBindPhone()) {
                    return;
                }
                // For sell method 1 the shown total is parsed back from txtPriceAll, e.g. "￥145.0"
                // gives 145.0; text without "￥" leaves couponAmount at 0, which showEmpty later
                // checks.
                if (curriculumInfo.getSellMethod() == 1) {
                    String price = binding.txtPriceAll.getText().toString();
                    couponAmount = 0;
                    if (!TextUtils.isEmpty(price) && price.contains("￥")) {
                        couponAmount = Double.parseDouble(price.substring(1));
                    }
                    mPresenter.submitOrder(curriculumInfo, address, collectionOpened, selectedCoupon, couponAmount);
                } else if (curriculumInfo.getSellMethod() == 2 && curriculumInfo.getCurriculumGoodss() != null && curriculumInfo.getCurriculumGoodss().size() > 0) {
                    mPresenter.submitOrder(curriculumInfo, address, collectionOpened, selectedCoupon, 0);
                } else {
                    // Any other case goes through checkCollectionAndPay with the course code
                    // instead of submitting an order here.
                    mPresenter.checkCollectionAndPay(curriculumInfo.getCurriculumCode(), collectionOpened, curriculumInfo);
                }

                break;

        }
    }

    /**
     * Reads the stored user; a missing user or empty phone shows the bind-phone dialog and returns
     * false.
     */
    private boolean checkBindPhone() {
        PersonInfo info = PrefsManager.getInstance().getUserInfo();
        if (info == null || TextUtils.isEmpty(info.getPhone())) {
            MyPopuWindow.getInstance().showIssueDialog(this, null, getString(R.string.pay_need_phone), getString(R.string.pay_bind_phone), new ConfirmDialogView() {
                @Override
                public void onOkClickListener() {
                    ArmsUtils.startActivity(BindPhoneActivity.class);
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Entries for the pay-way picker; the selected entry's text is copied into txtPayWay.
     */
    private List<String> options = new ArrayList<>();

    private ActivityPayBinding binding;

    /**
     * The view binding is inflated and set as content before super.onCreate so that it already
     * exists if the base class calls initData during onCreate; initView returns 0, so the layout
     * comes only from this binding.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    // 100: payment finished, -2: go to the order detail instead
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int eventType) {
        if (eventType == 100) {
            // The course and the stored payPrice go to the success screen; payPrice is null when
            // no order result arrived, and that screen then hides its paid-price block.
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("detail", curriculumInfo);
            intent.putExtra("payPrice", payPrice);
            startActivity(intent);
            finish();
        } else if (eventType == -2) {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
            finish();
        }
    }

    private UserCouponsBean selectedCoupon;
    /**
     * -1 means no coupon is selected; it is passed to the coupon popup to mark the current choice.
     */
    private int couponIndex = -1;
    /**
     * Holds the total parsed from txtPriceAll at submit time rather than the coupon's face value;
     * showEmpty reads it.
     */
    private double couponAmount;
    /**
     * A null coupon resets the total to the full sell price. A non-null coupon is applied only if
     * it passes the same eligibility test as showCoupons; otherwise nothing changes.
     */
    public void applyCoupon(UserCouponsBean coupon, int position) {
        if (coupon == null) {
            //不使用优惠券
            binding.txtContentYouhui.setText(R.string.pay_no_coupon);
            binding.txtCoupon.setVisibility(View.GONE);
            binding.tvDiscount.setText(getString(R.string.coupon_unused));
            binding.txtCoupon.setText("");
            binding.txtPriceAll.setText("￥" + (curriculumInfo != null ? curriculumInfo.getSellPrice() : 0));
            couponIndex = -1;
            selectedCoupon = null;
        } else {
            // Threshold 0 needs only a sell price above zero; threshold 1 needs the coupon's used
            // amount to be at most the sell price, e.g. 100 against a price of 150 passes and 200
            // fails.
            if ((coupon.getIsThreshold() == 0 && curriculumInfo != null && curriculumInfo.getSellPrice() > 0)
                    || (coupon.getIsThreshold() == 1 && curriculumInfo != null && coupon.getUsedAmount() <= curriculumInfo.getSellPrice())) {
                couponIndex = position;
                selectedCoupon = coupon;
                binding.txtCoupon.setText("-￥" + coupon.getFaceAmount());
                binding.txtCoupon.setVisibility(View.VISIBLE);
                binding.tvDiscount.setText(getString(R.string.coupon_used_amount, String.valueOf(coupon.getFaceAmount())));
                double price = AdapterFactory.subtract(curriculumInfo.getSellPrice(), coupon.getFaceAmount());
                // A coupon larger than the price would give a negative total; e.g. price 8 with
                // face value 10 gives -2, which is clamped to 0 and shown as "￥0.0".
                if (price < 0) {
                    price = 0;
                }
                binding.txtPriceAll.setText("￥" + price);

                binding.txtContentYouhui.setText(R.string.pay_coupon);
            }
        }
    }

    /**
     * With no coupons, the row stays hidden unless a promotion applies; then it shows the
     * promotion saving, e.g. sell price 99 and promotion price 69 give a 30 discount.
     */
    @Override
    public void showCoupons(List<UserCouponsBean> data) {
        if (data == null || data.size() == 0) {
            binding.rlCoupon.setVisibility(View.GONE);
            if (curriculumInfo != null && curriculumInfo.getIsPromotion() == 2) {
                binding.rlCoupon.setVisibility(View.VISIBLE);
                binding.txtContentYouhui.setText(R.string.pay_promotion);
                binding.txtCoupon.setVisibility(View.VISIBLE);
                binding.txtCoupon.setText("-￥" + AdapterFactory.subtract(curriculumInfo.getSellPrice(), curriculumInfo.getPromotionPrice()));
            }
            return;
        }
        coupons = data;
        binding.rlCoupon.setVisibility(View.VISIBLE);

        //优惠券
        UserCouponsBean selectedCoupon = null;
        int index = -1;
        // Picks the eligible coupon with the highest face value; on a tie the earlier one stays.
        // E.g. face values 5 and 10 at a price of 150, where the 10 needs a used amount of 200,
        // select the 5 at index 0.
        for (int i = 0; i < coupons.size(); i++) {
            UserCouponsBean coupon = coupons.get(i);
            if ((coupon.getIsThreshold() == 0 && curriculumInfo != null && curriculumInfo.getSellPrice() > 0)
                    || (coupon.getIsThreshold() == 1 && curriculumInfo != null && coupon.getUsedAmount() <= curriculumInfo.getSellPrice())) {
                if (selectedCoupon == null || selectedCoupon.getFaceAmount() < coupon.getFaceAmount()) {
                    selectedCoupon = coupon;
                    index = i;
                }
            }
        }

        // If no coupon passes the test, selectedCoupon is null and applyCoupon shows the
        // undiscounted price.
        applyCoupon(selectedCoupon, index);
    }

    private CurriculumInfosBean curriculumInfo;
    private String payPrice;


    @Override
    public void showCurriculumInfo(CurriculumInfosBean curriculumInfo) {
        this.curriculumInfo = curriculumInfo;
        // The address section appears only when isLogistics is 1, but setAddress at the end still
        // runs and changes rlAddress visibility.
        if (curriculumInfo.getIsLogistics() == 1) {
            binding.linIsHaveAddress.setVisibility(View.VISIBLE);
            binding.rlAddress.setVisibility(View.VISIBLE);
        } else {
            binding.linIsHaveAddress.setVisibility(View.GONE);
            binding.rlAddress.setVisibility(View.GONE);
        }
        ImageLoader2.loadImage(this, this.curriculumInfo.getCurriculumCover(), binding.imgClass);
        ImageLoader2.loadAvatar(this, this.curriculumInfo.getShopIcon(), binding.imgHeader);
        binding.txtClassName.setText(this.curriculumInfo.getCurriculumName());
        binding.txtName.setText(this.curriculumInfo.getShopName());
        // Sell method 2 is shown as free, and the coupon and pay-way rows are hidden, so coupons
        // are never requested for it.
        if (this.curriculumInfo.getSellMethod() == 2) {
            binding.txtHeji.setVisibility(View.INVISIBLE);
            binding.txtPriceAll.setText(R.string.pay_free);
            binding.rlCoupon.setVisibility(View.GONE);
            binding.rlPayWay.setVisibility(View.GONE);
            binding.txtPrice.setText(R.string.pay_free);
            binding.txtProductMoney.setText(R.string.pay_free);
            binding.txtPay.setText(R.string.pay_get_free);
        } else {
            binding.txtPrice.setText("￥" + AdapterFactory.formatPrice(this.curriculumInfo.getSellPrice()));
            binding.txtProductMoney.setText("￥" + AdapterFactory.formatPrice(this.curriculumInfo.getSellPrice()));
            binding.txtPriceAll.setText("￥" + AdapterFactory.formatPrice(this.curriculumInfo.getSellPrice()));
            // Only paid courses request coupons; the result comes back through showCoupons, which
            // may overwrite txtPriceAll.
            mPresenter.loadUserCoupons(curriculumInfo.getCurriculumCode());
        }

        // The collection form row appears only when collection is enabled and its method is 1;
        // completing it through onActivityResult sets collectionOpened.
        if (this.curriculumInfo.getIsCollectionInfo() == 1 && this.curriculumInfo.getCollectionInfo() != null
                && curriculumInfo.getCollectionInfo().getCollectionMethod() == 1) {
            binding.rlInfo.setVisibility(View.VISIBLE);
            this.curriculumInfo.setIsOpenCollection(1);
            if (this.curriculumInfo.getIsOpenCollection() == 2) {
                collectionOpened = true;
                binding.txtInfo.setText(getString(R.string.pay_info_filled));
            }
        } else {
            binding.rlInfo.setVisibility(View.GONE);
        }

        // Bundled goods replace the adapter contents; with none, the whole goods section is
        // hidden.
        if (this.curriculumInfo.getCurriculumGoodss() != null && this.curriculumInfo.getCurriculumGoodss().size() > 0) {
            binding.linPeitao.setVisibility(View.VISIBLE);
            goodsList.clear();
            CurriculumClassData classData = new CurriculumClassData();
            classData.setCurriculumGoodss(this.curriculumInfo.getCurriculumGoodss());
            goodsList.addAll(this.curriculumInfo.getCurriculumGoodss());
            adapter.refreshData(goodsList);
        } else {
            binding.linPeitao.setVisibility(View.GONE);
        }

        // A promotion overrides the total with the promotion price, after the sell-price text
        // written above.
        if (this.curriculumInfo.getIsPromotion() == 2) {
            binding.txtPrice.setText("￥" + AdapterFactory.formatPrice(this.curriculumInfo.getSellPrice()));
            binding.txtPriceAll.setText("￥" + AdapterFactory.formatPrice(this.curriculumInfo.getPromotionPrice()));
            binding.rlCoupon.setVisibility(View.VISIBLE);
            binding.txtContentYouhui.setText(R.string.pay_promotion);
            binding.txtCoupon.setText("-￥" + AdapterFactory.subtract(this.curriculumInfo.getSellPrice(), this.curriculumInfo.getPromotionPrice()));
        }
        // The profile's saved address is shown as a default; marking it first keeps setAddress
        // from storing it as the chosen address.
        PersonInfo userInfo = PrefsManager.getInstance().getUserInfo();
        MyAddressBean address = userInfo != null ? userInfo.getUserAddress() : null;
        if (address != null) {
            address.setFirst(true);
        }
        setAddress(address);
    }

    /**
     * A total of 0 at submit time turns the course into sell method 2 before posting 100, so the
     * success screen shows its free layout.
     */
    @Override
    public void showEmpty() {
        if (couponAmount == 0) {
            //0元购
            curriculumInfo.setSellMethod(2);
        }
        EventBus.getDefault().post(100);
    }

    /**
     * Holds the payment confirmation popup from showOrderResult; null until an order exists.
     */
    private PopupWindow popupWindow;

    @Override
    public void onBackPressed() {
        // While the payment popup is open, back dismisses it and queries the order, the same as
        // confirming payment.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            MyDialog.showLoading(this, getString(R.string.pay_querying));
            mPresenter.loadOrderDetail(orderNo);
        } else {
            // Otherwise a leave prompt is shown, and only a tap on the tv_show view closes this
            // screen.
            MyPopuWindow.getInstance().showIssueDialog(this, binding.rlPayWay, getString(R.string.pay_leave_tip), getString(R.string.pay_continue), getString(R.string.pay_leave), new ConfirmDialogView() {
                @Override
                public void onViewClick(View v) {
                    if (v.getId() == R.id.tv_show) {
                        finish();
                    }
                }

            });
        }

    }

    /**
     * Returns 0 because onCreate already sets the layout from the view binding.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }
}
