/*
 * Carries an image to save: the byte-array constructor fills bitmapSrc, the string constructor
 * fills gifSrc, and both set isGif.
 */
package com.baijiayun.liveuibase.widgets.chat

//保存图片的类
class ChatImgSaveModel {
    var bitmapSrc: ByteArray? = null
    var isGif: Boolean
    var gifSrc: String = ""

    constructor(isGif: Boolean, bitmapSrc: ByteArray?) {
        this.isGif = isGif
        this.bitmapSrc = bitmapSrc
    }

    constructor(isGif: Boolean, gifSrc: String) {
        this.isGif = isGif
        this.gifSrc = gifSrc
    }
}
