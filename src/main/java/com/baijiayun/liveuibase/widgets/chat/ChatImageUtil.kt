package com.baijiayun.liveuibase.widgets.chat

/**
 * Sizes of chat pictures.
 */
object ChatImageUtil {

    /**
     * Scales size ([width, height]) in place, keeping its ratio, so that its longer side is at
     * most maxSize and its shorter side at least minSize (the longer side may then exceed maxSize
     * for very long pictures). An unknown size (0 or less) becomes maxSize square.
     */
    @JvmStatic
    fun calculateImageSize(size: IntArray, maxSize: Int, minSize: Int) {
        val width = size[0]
        val height = size[1]
        if (width <= 0 || height <= 0) {
            size[0] = maxSize
            size[1] = maxSize
            return
        }
        var scale = maxSize.toFloat() / maxOf(width, height)
        if (minOf(width, height) * scale < minSize) {
            scale = minSize.toFloat() / minOf(width, height)
        }
        size[0] = (width * scale).toInt()
        size[1] = (height * scale).toInt()
    }
}
