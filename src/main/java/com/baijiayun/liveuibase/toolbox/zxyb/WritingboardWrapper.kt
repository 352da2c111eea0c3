/*
 * Wraps a writing board's connection for the live room screen: it keeps a status icon up to date,
 * reacts to taps on that icon, and shows the connect, disconnect, reconnect and permission
 * dialogs. When the wrapper is built, it subscribes on the main thread to the room's zxybvm scan,
 * device and connect-status streams. Scan events go to deviceScanCallback, and status changes go
 * to the icon and then to connectStateCallback. Assigning config runs initView, which sets the
 * first icon and the click handler; status changes are ignored until a config with all six
 * resource ids is set. The device list opens through showBleDialogWithPermission, and onDestroy
 * disposes every subscription.
 */
package com.baijiayun.liveuibase.toolbox.zxyb

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.utils.LPLogger
import com.baijiayun.livecore.utils.LPRxUtils
import com.baijiayun.livecore.utils.ToastCompat
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog
import com.baijiayun.liveuibase.widgets.dialog.CommonDialog
import com.zxyb.zxybbaselib.ble.entity.BleDevice

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 书写板UI封装
 * - 连接蓝牙列表Dialog
 * - 断开Dialog
 * - 连接状态展示&交互
 */
class WritingboardWrapper(
    val context: AppCompatActivity,
    val liveRoom: LiveRoom,
    val icon: ImageView
) {

    /** 不同状态ICON样式  */
    var config : Config? = null
        set(value) {
            // Each assignment runs initView again. Assigning null, or an incomplete config,
            // returns early there, so the earlier icon and click listener stay in place.
            field = value
            initView()
        }

    /**
     * 连接状态回调
     */
    var connectStateCallback: ConnectStateCallback? = null

    /**
     * 扫描设备回调
     */
    var deviceScanCallback: DeviceScanCallback? = null

    /** 权限申请  */
    private var permissionDisposable: Disposable? = null

    /**
     * The dialog is created on first use and then reused, so later calls refresh the same fragment
     * instead of building a new one.
     */
    private val bleDialog by lazy { BluetoothDeviceDialog(liveRoom) }

    /**
     * Holds the three stream subscriptions made in initZXYBSDK so onDestroy can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Subscriptions start before any config can be set. Statuses that arrive before a complete
        // config exists are dropped, not queued.
        initZXYBSDK()
    }

    /**
     * 发现新设备或扫描开始/结束回调
     */
    interface DeviceScanCallback {
        /**
         * Called on the main thread for each device the scan stream emits, after its name and
         * address are logged.
         */
        fun onScanDevice(device: BleDevice)
        /**
         * onStartScan runs when the scan-status stream emits true, and onStopScan runs when it
         * emits false.
         */
        fun onStartScan()
        fun onStopScan()
    }

    interface ConnectStateCallback {
        /**
         * Receives a status only after onConnectStatus has handled it, and only while a complete
         * config is set.
         */
        fun onConnectState(status: LPConstants.ZXYBConnectStatus)
    }

    /**
     * Returns true only if Bluetooth is enabled and, on Android 9 or later, the GPS provider is
     * enabled too. On Android 10 with both off, flag is false, so the combined Bluetooth-and-GPS
     * tip is shown and false is returned. With Bluetooth on and GPS off, the GPS-only tip is shown
     * and flag, which is false, is returned.
     */
    @SuppressLint("MissingPermission")
    private fun checkBluetoothAvailable(): Boolean {
        var flag = true
        // Below Android 9 the location check is skipped and flag stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //vers >= 9.0
            val locationManager =
                ContextCompat.getSystemService(context, LocationManager::class.java)
            flag = locationManager != null && locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        }
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!bluetoothAdapter.isEnabled) {
            CommonDialog(
                context,
                CommonDialog.ChoiceMode.Double_Blue
            )
                .setMainDisplayText( if(flag) context.resources.getString(R.string.base_live_ble_open_tips) else context.resources.getString(R.string.base_live_ble_gps_open_tips))
                .setPositive(context.resources.getString(R.string.base_live_i_know_ok)) { dialog: DialogInterface, _ -> dialog.dismiss() }
                .show()
            // The dialog only informs the user; nothing retries automatically, so the user must
            // tap the icon again.
            return false
        } else if (!flag) {
            CommonDialog(
                context,
                CommonDialog.ChoiceMode.Double_Blue
            )
                .setMainDisplayText(context.resources.getString(R.string.base_live_gps_open_tips))
                .setPositive(context.resources.getString(R.string.base_live_i_know_ok)) { dialog: DialogInterface, _ -> dialog.dismiss() }
                .show()
        }
        return flag
    }

    /**
     * Returns true at once when fine location is already granted. Otherwise it asks for fine
     * location and Bluetooth admin together.
     */
    private fun checkBluetoothPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        // Dropping any earlier pending request means repeated taps leave only one subscriber that
        // can reopen the flow.
        LPRxUtils.dispose(permissionDisposable)
        // The permission request completes asynchronously, so this call returns false and its
        // subscriber re-enters showBleDialogWithPermission once granted, which repeats both checks
        // before the device list can open.
        permissionDisposable = Observable.just("")
            .compose(
                AppPermissions.newPermissions(context)
                    .ensure(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN
                    )
            )
            .subscribe { granted -> if (granted) showBleDialogWithPermission() }
        return false
    }

    private fun initView() {
        if (config == null) {
            return
        }
        if (config != null) {
            // 任一状态图标未配置时不初始化
            if (config!!.bleConnectResId == -1 || config!!.bleDisconnectResId == -1 || config!!.bleSleepResId == -1
                    || config!!.usbConnectResId == -1 || config!!.usbDisconnectResId == -1 || config!!.usbSleepResId == -1) {
                // -1 is the Config default, so a config missing any one of the six ids leaves the
                // icon and listener untouched.
                return
            }
        }

        //初始化ICON
        when (liveRoom.zxybvm.connectType) {
            // Bluetooth boards start on the Bluetooth disconnected icon, while serial port and USB
            // share the usb ids; any other type keeps the current image.
            LPConstants.ZXYBConnectType.TYPE_BLE -> icon.setImageResource(config!!.bleDisconnectResId)
            LPConstants.ZXYBConnectType.TYPE_SERIALPORT, LPConstants.ZXYBConnectType.TYPE_USB -> icon.setImageResource(
                config!!.usbDisconnectResId
            )
            else -> {}
        }

        // The listener reads connect type and status at tap time, so it follows the latest zxybvm
        // state rather than the state at setup.
        icon.setOnClickListener {
            if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                when (liveRoom.zxybvm.connectStatus) {
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                        //弹窗断开提示
                        CommonDialog(
                            context,
                            CommonDialog.ChoiceMode.Double_Blue
                        )
                            .setMainDisplayText(
                                context.resources
                                    .getString(R.string.base_live_ble_disconnect_by_hand)
                            )
                            .setPositive(
                                context.resources.getString(
                                    R.string.base_confirm
                                )
                            ) { dialog, _ ->
                                dialog?.dismiss()
                                // After closing, the disconnected icon is set right away instead
                                // of waiting for the status stream to report it.
                                liveRoom.zxybvm.closeZXYB()
                                if (config != null)
                                    icon.setImageResource(config!!.bleDisconnectResId)
                            }
                            .setNegative(
                                context.resources.getString(
                                    R.string.base_cancel
                                )
                            ) { dialog, _ -> dialog?.dismiss() }
                            .show()
                    }
                    // A sleeping Bluetooth board only gets a wake-up tip; setWorkState is not
                    // called for it.
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                        ToastCompat.showToast(
                            context,
                            context.getString(R.string.base_live_usb_awake_tips),
                            Toast.LENGTH_SHORT
                        )
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING -> {
                        //连接中不做其他操作
                    }
                    else -> {
                        // Any other Bluetooth status, for example fail or unknown, goes through
                        // the availability and permission checks before the device list opens.
                        showBleDialogWithPermission()
                    }
                }
            } else {
                // Covers serial port, USB and any other non-Bluetooth connect type.
                when (liveRoom.zxybvm.connectStatus) {
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                        //弹窗断开提示
                        CommonDialog(
                            context,
                            CommonDialog.ChoiceMode.Double_Blue
                        )
                            .setMainDisplayText(
                                context.resources
                                    .getString(R.string.base_live_usb_disconnect_by_hand)
                            )
                            .setPositive(
                                context.resources.getString(
                                    R.string.base_confirm
                                )
                            ) { dialog: DialogInterface?, which ->
                                dialog?.dismiss()
                                // As in the Bluetooth branch, the usb disconnected icon is set
                                // immediately after closing.
                                liveRoom.zxybvm.closeZXYB()
                                if (config != null)
                                    icon.setImageResource(config!!.usbDisconnectResId)
                            }
                            .setNegative(
                                context.resources.getString(
                                    R.string.base_cancel
                                )
                            ) { dialog: DialogInterface?, which -> dialog?.dismiss() }
                            .show()
                    }
                    // Only a serial-port board is woken by code through setWorkState(true); a USB
                    // board only shows the tip.
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                        //串口需要主动唤醒设备
                        if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_SERIALPORT) liveRoom.zxybvm.setWorkState(
                            true
                        ) else if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_USB) {
                            ToastCompat.showToast(
                                context,
                                context.getString(R.string.base_live_usb_awake_tips),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                    // A non-Bluetooth board in unknown status connects directly, with no device
                    // list or permission check; a tap on fail or other statuses does nothing.
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN -> liveRoom.zxybvm.connectZXYB()
                    else -> {}
                }
            }
        }
    }

    /**
     * Each stream is moved to the main thread because the handlers touch views, show toasts and
     * invoke UI callbacks.
     */
    private fun initZXYBSDK() {
        disposables.add(
            liveRoom.zxybvm.observableOfScanStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe { flag ->
                    if (flag) deviceScanCallback?.onStartScan() else deviceScanCallback?.onStopScan()
                })
        disposables.add(
            liveRoom.zxybvm.observableOfScanDevice.observeOn(AndroidSchedulers.mainThread())
                .subscribe { device ->
                    LPLogger.d(
                        "zxyb-ble",
                        "onScanDevice name=" + device.name + ", address=" + device.address
                    )
                    deviceScanCallback?.onScanDevice(device)
                })
        disposables.add(
            liveRoom.zxybvm.observableOfConnectStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe { status ->
                    LPLogger.d("zxyb-ble", "connectStatus=$status")
                    // The status is discarded entirely, so connectStateCallback also gets nothing
                    // while config is missing or incomplete. This guard is what lets
                    // onConnectStatus read config with !!.
                    if (config == null) {
                        return@subscribe
                    }
                    if (config != null) {
                        // 任一状态图标未配置时忽略状态变化
                        if (config!!.bleConnectResId == -1 || config!!.bleDisconnectResId == -1 || config!!.bleSleepResId == -1
                                || config!!.usbConnectResId == -1 || config!!.usbDisconnectResId == -1 || config!!.usbSleepResId == -1) {
                            return@subscribe
                        }
                    }
                    onConnectStatus(status)
                    // The icon and toast are updated before external listeners are told, so a
                    // listener that checks the icon sees the new state.
                    connectStateCallback?.onConnectState(status)
                })
    }

    //设备连接状态回调处理
    private fun onConnectStatus(connectStatus: LPConstants.ZXYBConnectStatus) {
        // Resource ids are chosen by the connect type at the moment a status arrives, and serial
        // port counts as usb. For example, USB with CONNECT_STATUS_SLEEP shows usbSleepResId and a
        // long wake-up toast.
        when (connectStatus) {
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                icon.setImageResource(if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) config!!.bleConnectResId else config!!.usbConnectResId)
                ToastCompat.showToast(
                    context,
                    context.getString(R.string.base_live_writing_board_connect_success),
                    Toast.LENGTH_SHORT
                )
            }
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                icon.setImageResource(if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) config!!.bleSleepResId else config!!.usbSleepResId)
                ToastCompat.showToast(context, context.getString(R.string.base_live_usb_awake_tips), Toast.LENGTH_LONG)
            }
            // A failure does not change the icon. For non-Bluetooth types this branch does nothing
            // at all.
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL -> {
                // 仅蓝牙连接失败时弹出重连提示
                if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                    // Reconnect opens the device list directly, skipping the availability and
                    // permission checks. Its handler does not dismiss the failure dialog itself.
                    CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                        .setMainDisplayText(
                            context.resources.getString(R.string.base_live_writing_board_lose_connection)
                        )
                        .setSubtitleDisplayText(
                            context.resources.getString(R.string.base_live_writing_board_lose_connection_tips)
                        )
                        .setSubtitleTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.base_live_bluetooth_disconnected_tips
                            )
                        )
                        .setNegative(context.resources.getString(R.string.base_cancel)) { dialog: DialogInterface, which ->
                            dialog.dismiss()
                        }
                        .setPositive(
                            context.resources.getString(R.string.base_live_reconnect)
                        ) { dialog: DialogInterface, _ ->
                            showBluetoothDevicesDialog()
                        }
                        .show()
                }
            }
            else -> {
                //其他状态显示断开图标
                icon.setImageResource(if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) config!!.bleDisconnectResId else config!!.usbDisconnectResId)
            }
        }
    }

    /**
     * If the fragment is already added, the latest recent devices are pushed into it and refreshed
     * in place instead of showing it a second time.
     */
    private fun showBluetoothDevicesDialog() {
        if (bleDialog.isAdded) {
            // The device list shows zxybvm.recentBleDevices as read at this call; newly scanned
            // devices reach the host only through deviceScanCallback.
            bleDialog.setData(liveRoom.zxybvm.recentBleDevices).refresh()
        } else {
            bleDialog.setData(liveRoom.zxybvm.recentBleDevices)
                .show(context.supportFragmentManager, "BluetoothDeviceDialog")
        }
    }

    /**
     * After this call, no stream event or pending permission result reaches the callbacks or
     * reopens dialogs. The device dialog itself is not dismissed here.
     */
    fun onDestroy(){
        LPRxUtils.dispose(disposables)
        LPRxUtils.dispose(permissionDisposable)
    }

    /**
     * Six drawable ids, each defaulting to -1 for unset, and all six must be set before initView
     * or status handling act. Bluetooth boards use the ble ids; serial port and USB boards use the
     * usb ids.
     */
    class Config {
        var bleConnectResId = -1
        var bleDisconnectResId = -1
        var bleSleepResId = -1
        var usbConnectResId = -1
        var usbDisconnectResId = -1
        var usbSleepResId = -1
    }


    /**
     * Public entry point, also re-entered by the permission subscriber. Because && short-circuits,
     * permission is never requested while Bluetooth or GPS is still off.
     */
    @SuppressLint("MissingPermission")
    fun showBleDialogWithPermission() {
        if (checkBluetoothAvailable() && checkBluetoothPermission()) {
            showBluetoothDevicesDialog()
        }
    }
}
