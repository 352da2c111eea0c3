/*
 * Each getDrawable call returns a square placeholder of side size at once and starts a Glide
 * request whose target fills it later. Every target is kept in targets so that onDestroy can clear
 * them all. Bitmaps go into a UrlDrawable and make the text view lay out its text again. GIFs go
 * into a GlideGifDrawable, which becomes the GIF's callback and turns each frame into a text view
 * redraw.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Turns emoji / gift picture URLs into drawables for chat text: getDrawable returns at once a
 * drawable sized to the text (1.5 x textSize) and fills it when the picture has loaded, then
 * redraws the text view. ".gif" URLs give a GlideGifDrawable that animates. onDestroy stops the
 * loads still running.
 */
class URLImageParser(private val textView: TextView, textSize: Float) {
    /**
     * Side of every picture: textSize 20 gives 30 px; a tiny size such as 0.5 gives 0, which is
     * raised to 1.
     */
    private val size = (textSize * 1.5f).toInt().coerceAtLeast(1)
    private val targets = mutableListOf<CustomTarget<*>>()

    fun getDrawable(url: String?): Drawable {
        // A URL containing ".gif" anywhere, even in its query, takes the animated path.
        if (url != null && url.contains(".gif")) {
            val gif = GlideGifDrawable(textView)
            gif.setBounds(0, 0, size, size)
            val target = object : CustomTarget<GifDrawable>(size, size) {
                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                    gif.setGif(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            }
            // Kept so that onDestroy can cancel the request; targets stay in the list after they
            // finish.
            targets.add(target)
            Glide.with(textView.context).asGif().load(url).into(target)
            return gif
        }
        val holder = UrlDrawable()
        holder.setBounds(0, 0, size, size)
        val target = object : CustomTarget<Bitmap>(size, size) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                holder.drawable = BitmapDrawable(textView.resources, resource).apply { setBounds(0, 0, size, size) }
                textView.invalidate()
                // Setting the same text again makes the view re-measure its spans, so the picture
                // shows in place of the empty placeholder.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                holder.drawable = null
            }
        }
        targets.add(target)
        Glide.with(textView.context).asBitmap().load(url).into(target)
        return holder
    }

    fun onDestroy() {
        for (target in targets) {
            // Clearing a target cancels its load or releases its picture, which runs onLoadCleared
            // for bitmap targets.
            Glide.with(textView.context).clear(target)
        }
        targets.clear()
    }

    /** Draws the loaded picture once there is one. */
    private class UrlDrawable : Drawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    /** An animated picture in text: redraws the text view on each frame. */
    class GlideGifDrawable(private val textView: TextView) : Drawable(), Drawable.Callback {
        private var gif: GifDrawable? = null

        fun setGif(gif: GifDrawable) {
            this.gif = gif
            // Copies the placeholder's bounds, so the GIF draws in the space already laid out.
            gif.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
            // With this wrapper as its callback, the GIF's frame requests arrive in
            // invalidateDrawable and scheduleDrawable below.
            gif.callback = this
            gif.setLoopCount(GifDrawable.LOOP_FOREVER)
            gif.start()
            textView.invalidate()
        }

        /**
         * Stops the animation and detaches the callback, so no more frames are posted to the text
         * view.
         */
        fun onDestroy() {
            gif?.stop()
            gif?.callback = null
            gif = null
        }

        override fun draw(canvas: Canvas) {
            gif?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT

        override fun invalidateDrawable(who: Drawable) {
            textView.invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            // The frame time is absolute uptime; subtracting now gives the delay postDelayed
            // needs, e.g. when = now + 40 gives 40 ms.
            textView.postDelayed(what, `when` - android.os.SystemClock.uptimeMillis())
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            textView.removeCallbacks(what)
        }
    }
}
