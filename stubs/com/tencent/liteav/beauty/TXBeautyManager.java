// Stand-in for Tencent LiteAV's TXBeautyManager (com.tencent.liteav.beauty): a type only.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
}
