/*
 * Shows recent chat messages in a floating list that keeps each message only for a short time. The
 * base class owns the message queue and fills it from the room's chat observables once subscribe()
 * is called. A one-second timer drops messages older than setDisplayTime(). Binding writes a
 * theme-coloured "name:" prefix, then reward text or emoji-replaced content for text rows, or an
 * image load for image rows. Subclasses supply capacity, display time, background, line-break
 * choice and the view holders. unSubscribe() stops all feeds and empties the list.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.engine.DiskCacheStrategy
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.livecore.ppt.util.AliCloudImageUtil
import com.baijiayun.livecore.utils.LPRxUtils
import com.baijiayun.livecore.utils.LimitedQueue
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

abstract class FloatChatMessageCommonAdapter(val context: Context, val liveRoom: LiveRoom) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids returned by getItemViewType; onCreateViewHolder treats any value other than
     * MESSAGE_TYPE_TEXT as an image row.
     */
    protected var MESSAGE_TYPE_TEXT = 0
    protected val MESSAGE_TYPE_IMAGE = 1
    private var disposableOfReceiveMessage: Disposable? = null
    private var disposableOfMessageList: Disposable? = null
    private var disposableOfInterval: Disposable? = null
    private var disposableOfMsgRevoke: Disposable? = null
    /**
     * Lazy, so the abstract maxChatCount() is first called on later use rather than while the base
     * constructor runs, before subclass fields exist.
     */
    private val messageModels by lazy { LimitedQueue<IMessageModel>(maxChatCount()) }
    /**
     * Maps bracketed tokens such as "[smile]" to expression image URLs for replaceWithEmoji.
     */
    private val expressions = HashMap<String, String>()

    init {
        // Each expression is registered under both its name and its key; if two expressions yield
        // the same token, the one later in the list wins.
        liveRoom.expressions.forEach {
            expressions["[" + it.name + "]"] = it.url
            expressions["[" + it.key + "]"] = it.url
            expressions["[" + it.name + "]"] = it.url
        }
    }

    //设置各种前缀说明
    private fun getRewardText(chatModel: IMessageModel, textView: TextView): SpannableStringBuilder {
        val string = SpannableStringBuilder()
        val giftPrefix = context.resources
                .getString(R.string.bjy_base_floating_chat_reward_gift_prefix)
        val cashPrefix = context.resources
                .getString(R.string.bjy_base_floating_chat_reward_cash_prefix)
        val cashSuffix = context.resources
                .getString(R.string.bjy_base_floating_chat_reward_cash_suffix)
        // Empty giftName means a cash reward. With a two-char prefix and price "10" the text is
        // prefix, space, "￥", "10", space, suffix, and the bold span [3, 6) covers exactly "￥10".
        if (TextUtils.isEmpty(chatModel.data.giftName)) {
            string.append(cashPrefix).append(" ")
                    .append("\uFFE5")
                    .append(chatModel.data.price)
                    .append(" ")
                    .append(cashSuffix)
            string.setSpan(
                    StyleSpan(Typeface.BOLD),
                    1 + cashPrefix.length,
                    cashPrefix.length + chatModel.data.price.length + 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            // Gift reward: the gift name is bolded, then a space and cashSuffix are appended so
            // the suffix characters can carry the gift image.
            string.append(giftPrefix)
                    .append(chatModel.data.giftName)
            string.setSpan(
                    StyleSpan(Typeface.BOLD),
                    giftPrefix.length,
                    giftPrefix.length + chatModel.data.giftName.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            string.append(" ").append(cashSuffix)
            val drawable = URLImageParser(textView, textView.textSize).getDrawable(chatModel.data.giftImg)
            // The image span starts after the space and spans cashSuffix's length, so the suffix
            // text is drawn as the gift image.
            string.setSpan(
                    CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                    giftPrefix.length + chatModel.data.giftName.length + 1,
                    giftPrefix.length + chatModel.data.giftName.length + cashSuffix.length + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            string.removeSpan(cashSuffix)
        }
        return string
    }

    //把文本中的表情符替换为图片
    private fun replaceWithEmoji(conent: String, textView: TextView): SpannableStringBuilder {
        // Matches bracketed runs of ASCII letters, digits or CJK ideographs; tokens not found in
        // expressions stay as plain text.
        val pattern = Pattern.compile("\\[[a-zA-Z0-9\u4E00-\u9FA5]+\\]")
        val matcher = pattern.matcher(conent)
        val spannableString = SpannableStringBuilder(conent)
        while (matcher.find()) {
            val key = matcher.group()
            if (expressions.containsKey(key)) {
                val url = expressions[key]!!
                val drawable = URLImageParser(textView, textView.textSize).getDrawable(url)
                // The span covers the whole bracketed token, brackets included, so the image is
                // drawn in its place.
                spannableString.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableString.removeSpan(key)
            }
        }

        return spannableString
    }

    override fun getItemCount(): Int {
        return messageModels.size
    }

    protected abstract fun maxChatCount(): Int

    protected abstract fun setDisplayTime(): Int

    protected abstract fun setItemBackground(): Drawable?

    protected abstract fun isLineBreakAfterName(): Boolean


    //设置类型
    override fun getItemViewType(position: Int): Int {
        // Only Image messages get the image layout; rewards and all other types are bound as text.
        return if (messageModels[position].messageType ==
                LPConstants.MessageType.Image) MESSAGE_TYPE_IMAGE else MESSAGE_TYPE_TEXT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //设置背景样式和名字颜色

        val model = messageModels[position]
        //设置背景
        val background = setItemBackground()

        val builder = SpannableStringBuilder()
        // Prefix "name:" is built for both row kinds; the optional newline comes after the colon.
        builder.append(model.from.name).append(":")
        if (isLineBreakAfterName()){
            //加回车处理
            builder.append("\n")
        }

        //添加点击事件
        setItemViewClickListener(holder.itemView)

        if (holder is FloatChatMessageCommonAdapter.TextViewHolder) {
            //表情处理
            if (model.messageType == LPConstants.MessageType.Reward) {
                // Rewards skip emoji replacement and use the cash or gift layout instead.
                builder.append(getRewardText(model, holder.textView))
            } else {
                builder.append(replaceWithEmoji(model.content, holder.textView))
            }
            //名字颜色
            builder.setSpan(ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)), 0, model.from.name.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            holder.textView.text = builder
            holder.textView.background = background

        } else {
            //图片处理
            holder as FloatChatMessageCommonAdapter.ImageViewHolder
            builder.setSpan(ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)), 0, model.from.name.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            holder.textView.text = builder
            // Uploading messages are loaded from model.url as a local file. inJustDecodeBounds
            // reads only its width and height without decoding pixels.
            if (model is UploadingImageCommonModel){
                val option = BitmapFactory.Options()
                option.inJustDecodeBounds = true
                BitmapFactory.decodeFile(model.url, option)
                val size = intArrayOf(option.outWidth, option.outHeight)

                // size is passed in and read back afterwards, so whatever calculateImageSize
                // leaves in it becomes Glide's override width and height.
                ChatImageUtil.calculateImageSize(size,
                        DisplayUtils.dip2px(context, 100f),
                        DisplayUtils.dip2px(context, 50f))

                Glide.with(context)
                        .load(model.url)
                        .apply(RequestOptions().override(size[0], size[1])
                                .transform(RoundedCorners(DisplayUtils.dip2px(context, 10f))))
                        .into(holder.imageView)
            }else{
                val imageUrl = model.url
                // Any URL containing ".gif" loads as an animated GIF with resource disk caching
                // and no rounded corners. Other images load as bitmaps with 10dp corners from a
                // server-scaled URL bounded at 300 by 300.
                if (imageUrl.contains(".gif")) {
                    Glide.with(context)
                            .asGif()
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .load(model.url)
                            .into(holder.imageView)
                } else {
                    Glide.with(context).asBitmap()
                            .apply(RequestOptions()
                                    .transform(RoundedCorners(DisplayUtils.dip2px(context, 10f)))
                            )
                            .load(AliCloudImageUtil.getScaledUrl(model.url, "m_mfit", 300, 300))
                            .into(holder.imageView)
                }
            }
            holder.itemView.background = background
            setItemViewClickListener(holder.itemView)

        }

    }

    /**
     * No-op hook run on every bind, so subclasses can attach click handling to the row view.
     */
    protected open fun setItemViewClickListener(itemView: View) {
        //hook
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MESSAGE_TYPE_TEXT) createTextViewHolder(parent) else createImageViewHolder(parent)
    }

    protected abstract fun createImageViewHolder(parent: ViewGroup): ImageViewHolder

    protected abstract fun createTextViewHolder(parent: ViewGroup): TextViewHolder

    /**
     * Subclasses inflate the layout and supply the views the base binding writes to.
     */
    abstract class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract var textView: TextView
    }

    abstract class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract var textView: TextView
        abstract var imageView: ImageView
    }

    //进行订阅，处理数据
    fun subscribe() {
        // Calling unSubscribe first disposes earlier subscriptions and clears the list, so calling
        // subscribe again does not double deliveries.
        unSubscribe()
        disposableOfReceiveMessage = liveRoom.chatVM.observableOfReceiveMessage.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Overwrites the message time with local arrival time, so expiry counts from when this
            // client received it.
            it.time.time = System.currentTimeMillis()
            messageModels.add(it)
            notifyDataSetChanged()
        }
        disposableOfMsgRevoke = liveRoom.chatVM.observableOfMsgRevoke.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // hasRevoke turns false only when a matching message was removed, and only then is the
            // list refreshed. The loop stops at the first match, so at most one message per revoke
            // is removed.
            var hasRevoke = true
            for (data in messageModels) {
                if (it.messageId == data.id) {
                    messageModels.remove(data)
                    hasRevoke = false
                    break
                }
            }
            if (!hasRevoke) {
                notifyDataSetChanged()
            }
        }

        // Runs every second on the main thread and skips empty queues. setDisplayTime() is
        // compared with millisecond differences, so 5000 removes a message on the first tick at
        // least 5 s after arrival.
        disposableOfInterval = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .filter { messageModels.size > 0 }.subscribe {
                    var hasDeleteItem = false
                    val it = messageModels.iterator()
                    // Removal goes through the explicit iterator so entries can be deleted while
                    // iterating.
                    while (it.hasNext()) {
                        val messageModel = it.next()
                        if (System.currentTimeMillis() - messageModel.time.time >= setDisplayTime()) {
                            it.remove()
                            hasDeleteItem = true
                        }
                    }
                    if (hasDeleteItem) {
                        notifyDataSetChanged()
                    }
                }
    }

    //释放资源
    fun unSubscribe() {
        // Disposes every feed before clearing, so no callback can add to the list after it has
        // been emptied.
        LPRxUtils.dispose(disposableOfReceiveMessage)
        LPRxUtils.dispose(disposableOfMessageList)
        LPRxUtils.dispose(disposableOfInterval)
        LPRxUtils.dispose(disposableOfMsgRevoke)
        // Clearing and notifying empties the visible list immediately, not on the next timer tick.
        messageModels.clear()
        notifyDataSetChanged()
        disposableOfMessageList = null
    }

}
