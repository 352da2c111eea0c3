// Stand-in for Tencent LiteAV's TXDeviceManager (com.tencent.liteav.device): a type only.
package com.tencent.liteav.device;

public class TXDeviceManager {
}
