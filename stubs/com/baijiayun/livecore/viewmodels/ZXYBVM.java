// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): the handwriting board link of the room; no board is ever found, so a connection attempt fails.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPConstants;
import com.zxyb.zxybbaselib.ble.entity.BleDevice;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class ZXYBVM {
    private LPConstants.ZXYBConnectType connectType = LPConstants.ZXYBConnectType.TYPE_BLE;
    private final BehaviorSubject<LPConstants.ZXYBConnectStatus> connectStatus =
            BehaviorSubject.createDefault(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN);
    private final PublishSubject<Boolean> scanStatus = PublishSubject.create();
    private final PublishSubject<BleDevice> scanDevice = PublishSubject.create();
    private final List<BleDevice> recentBleDevices = new ArrayList<>();

    public LPConstants.ZXYBConnectType getConnectType() {
        return connectType;
    }

    public LPConstants.ZXYBConnectStatus getConnectStatus() {
        return connectStatus.getValue();
    }

    public List<BleDevice> getRecentBleDevices() {
        return recentBleDevices;
    }

    public Observable<Boolean> getObservableOfScanStatus() {
        return scanStatus;
    }

    public Observable<BleDevice> getObservableOfScanDevice() {
        return scanDevice;
    }

    public Observable<LPConstants.ZXYBConnectStatus> getObservableOfConnectStatus() {
        return connectStatus;
    }

    public void connectZXYB() {
        connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING);
        connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL);
    }

    public void closeZXYB() {
        connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN);
    }

    /** wakes (true) or puts to sleep (false) a wired board */
    public void setWorkState(boolean work) {
    }
}
