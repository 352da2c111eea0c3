/*
 * Renders the chat messages held by ChatViewModel in a RecyclerView, reading the count and each
 * message from the view model on every call. getItemViewType sorts each message by kind (text-like
 * or image) and by whether the current user sent it. onCreateViewHolder uses that type to choose
 * the left or right row layout and the matching holder class. Each holder inflates its own content
 * layout into the row's shared container. Binding chains from the base holder (name, avatar, role
 * badge) to the subclass (image, or text with emoji spans). Text holders keep the GIF drawables
 * and parsers from a bind so clearGifCache can release them.
 */
package com.ixrazo.baijiayun.live.ui.chat

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.CircleCrop
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.chat.ChatViewModel
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.livecore.utils.CommonUtils
import com.baijiayun.liveuibase.widgets.chat.CenterImageSpan
import com.baijiayun.liveuibase.widgets.chat.URLImageParser
import com.ixrazo.baijiayun.live.ui.utils.gone
import com.ixrazo.baijiayun.live.ui.utils.visible

import java.text.SimpleDateFormat
import java.util.regex.Pattern

/**
 * 功能:重写聊天列表的adapter
 */
class HxlChatAdapter(private val chatViewModel: ChatViewModel) : RecyclerView.Adapter<HxlChatAdapter.BaseViewHolder>() {

    /**
     * The row layout must contain the name, avatar, time, role and container ids. The contentId
     * layout is inflated into hxl_chat_container here, in the base constructor. Because of that,
     * subclass properties such as ivImg or chatMessageView can find their views when they
     * initialize afterwards.
     */
    open class BaseViewHolder(itemView: View, @LayoutRes val contentId: Int) : RecyclerView.ViewHolder(itemView) {
        private val tvUserName: TextView = itemView.findViewById(R.id.hxl_chat_user_name)
        private val ivUserAvatar: ImageView = itemView.findViewById(R.id.hxl_chat_user_avatar)
        private val tvChatTime: TextView = itemView.findViewById(R.id.hxl_chat_time)
        private val tvRoleType: TextView = itemView.findViewById(R.id.hxl_chat_role_type)

        init {
            val contentContainer = itemView.findViewById<ViewGroup>(R.id.hxl_chat_container)
            LayoutInflater.from(itemView.context).inflate(contentId, contentContainer, true)
        }

        val sdf = SimpleDateFormat("MM-dd HH:mm")

        /**
         * Teacher and assistant each get their own label, background and text colour. Every other
         * user type hides the badge, which also clears a badge left over in a recycled row.
         */
        private fun bindRoleType(view: TextView, model: IMessageModel) {
            when (model.from.type) {
                LPConstants.LPUserType.Teacher -> {
                    view.text = view.context.resources.getString(R.string.live_teacher)
                    view.visible()
                    view.setBackgroundResource(R.drawable.hxl_shp_ffebe6_c2)
                    view.setTextColor(view.context.resources.getColor(R.color.hxl_d44229))
                }
                LPConstants.LPUserType.Assistant -> {
                    view.text = view.context.resources.getString(R.string.live_assistent)
                    view.visible()
                    view.setBackgroundResource(R.drawable.hxl_shp_d6fff5_c2)
                    view.setTextColor(view.context.resources.getColor(R.color.hxl_24B895))
                }
                else -> {
                    view.gone()
                }
            }
        }

        @CallSuper
        open fun bindMessageData(message: IMessageModel, chatViewModel: ChatViewModel, position: Int) {
            // Hidden on every bind, so the time label never shows in any row.
            tvChatTime.gone()
            tvUserName.text = CommonUtils.getEncodePhoneNumber(message.from.name)
            // The avatar is circle-cropped and falls back to the default head image if loading
            // fails.
            Glide.with(ivUserAvatar.context).load(message.from.avatar).apply(
                RequestOptions.bitmapTransform(CircleCrop())
                    .error(R.mipmap.hxl_ic_head_default)
            ).into(ivUserAvatar)

            // 显示老师 or 助教
            bindRoleType(tvRoleType, message)
        }
    }


    open class BaseImgViewHolder(itemView: View, @LayoutRes contentId: Int) : BaseViewHolder(itemView, contentId) {
        /**
         * Found after the base init has inflated the content layout, so the content view is
         * already in the row.
         */
        val ivImg: ImageView = itemView.findViewById(R.id.item_chat_image)
        override fun bindMessageData(message: IMessageModel, chatViewModel: ChatViewModel, position: Int) {
            super.bindMessageData(message, chatViewModel, position)
            val url = message.url
            Glide.with(ivImg.context).load(url).into(ivImg)
        }
    }

    /**
     * The left and right image holders share one content layout. Which side the row appears on
     * comes only from the row layout chosen in onCreateViewHolder.
     */
    class ImageViewHolderLeft(itemView: View) : BaseImgViewHolder(itemView, R.layout.hxl_item_pad_chat_image)
    class ImageViewHolderRight(itemView: View) : BaseImgViewHolder(itemView, R.layout.hxl_item_pad_chat_image)

    open class BaseTextViewHolder(itemView: View, @LayoutRes contentId: Int) : BaseViewHolder(itemView, contentId) {
        val chatMessageView: TextView = itemView.findViewById(R.id.chat_message_content)
        /**
         * Matches one bracketed token made of ASCII letters, digits or CJK ideographs, such as
         * "[smile]". A token with a space or punctuation inside, such as "[a b]", does not match.
         */
        private val pattern = Pattern.compile("\\[[a-zA-Z0-9\u4e00-\u9fa5]+]")
        private var imageParserList: List<URLImageParser>? = null
        private var gifDrawables: List<URLImageParser.GlideGifDrawable>? = null

        /**
         * Each matched token that is a key in chatViewModel.expressions gets an image span from
         * URLImageParser over its exact range. Tokens not in the map stay as plain text. For "hi
         * [smile]", the span covers indices 3 to 10.
         */
        private fun getMixText(content: String, textView: TextView, chatViewModel: ChatViewModel): SpannableStringBuilder {
            val spannableString = SpannableStringBuilder(content)
            val matcher = pattern.matcher(content)
            var gifDrawableList: MutableList<URLImageParser.GlideGifDrawable>? = null
            var parserList: MutableList<URLImageParser>? = null
            while (matcher.find()) {
                val text = matcher.group()
                if (chatViewModel.expressions.containsKey(text)) {
                    val imageParser = URLImageParser(textView, textView.textSize)
                    val drawable = imageParser.getDrawable(chatViewModel.expressions[text])
                    val imageSpan = CenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                    spannableString.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannableString.removeSpan(text)
                    // Only GIF drawables and their parsers are tracked, and the lists are created
                    // on the first GIF. A message with no GIF emoji allocates nothing.
                    if (drawable is URLImageParser.GlideGifDrawable) {
                        if (gifDrawableList == null) {
                            gifDrawableList = mutableListOf()
                        }
                        gifDrawableList.add(drawable)

                        if (parserList == null) {
                            parserList = mutableListOf()
                        }
                        parserList.add(imageParser)
                    }
                }
            }
            // The stored lists are replaced only when this bind found at least one GIF. Otherwise
            // the lists from an earlier bind stay in place.
            if (null != gifDrawableList && null != parserList) {
                setGifCache(gifDrawableList, parserList)
            }
            return spannableString
        }

        @CallSuper
        override fun bindMessageData(message: IMessageModel, chatViewModel: ChatViewModel, position: Int) {
            super.bindMessageData(message, chatViewModel, position)
            // Every message type that getItemViewType routes to a text holder is bound through
            // message.content, including unknown types.
            val content = message.content
            val spanStr = getMixText(content, chatMessageView, chatViewModel)
            chatMessageView.text = spanStr
        }

        /**
         * Calls onDestroy on every stored drawable and parser. The lists themselves are not
         * emptied afterwards.
         */
        fun clearGifCache() {
            gifDrawables?.run {
                for (item in this) {
                    item.onDestroy()
                }
            }
            imageParserList?.run {
                for (item in this) {
                    item.onDestroy()
                }
            }
        }

        fun setGifCache(drawables: List<URLImageParser.GlideGifDrawable>, imageParserList: List<URLImageParser>) {
            gifDrawables = drawables
            this.imageParserList = imageParserList
        }
    }

    class TextViewHolderLeft(itemView: View) : BaseTextViewHolder(itemView, R.layout.hxl_item_pad_chat_text)
    class TextViewHolderRight(itemView: View) : BaseTextViewHolder(itemView, R.layout.hxl_item_pad_chat_text)

    /**
     * Type values: 0 is text-left, 1 is image-left, 2 is text-right and 3 is image-right.
     * Text-left is also the fallback type.
     */
    private var viewTypeTextLeft = 0
    private val viewTypeTextRight = 2
    private val viewTypeImgLeft = 1
    private val viewTypeImgRight = 3
    private var currentPosition: Int = 0

    /**
     * 消息是否是自己发的
     */
    private fun isMessageFrom(model: IMessageModel): Boolean {
        // A message counts as the user's own when the sender's number equals the current live-room
        // user's number. Own messages go in right-side rows.
        return model.from.number == chatViewModel.routerViewModel.liveRoom.currentUser.number
    }

    override fun getItemCount(): Int {
        // Read live from the view model, so changes to the message list must be reported through
        // the adapter's notify calls.
        return chatViewModel.count
    }

    override fun getItemViewType(position: Int): Int {
        // Text, EmojiWithName and Emoji all use text holders, and Image uses image holders. Any
        // other message type becomes text-left. For example, an image the user sent maps to 3, and
        // an image someone else sent maps to 1.
        return when (chatViewModel.getMessage(position).messageType) {
            LPConstants.MessageType.Text, LPConstants.MessageType.EmojiWithName, LPConstants.MessageType.Emoji -> {
                if (isMessageFrom(chatViewModel.getMessage(position))) {
                    viewTypeTextRight
                } else {
                    viewTypeTextLeft
                }
            }
            LPConstants.MessageType.Image -> {
                if (isMessageFrom(chatViewModel.getMessage(position))) {
                    viewTypeImgRight
                } else {
                    viewTypeImgLeft
                }
            }
            else -> viewTypeTextLeft
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        // Positions outside the current count are skipped, so the holder keeps whatever it showed
        // before.
        if (position in 0 until chatViewModel.count) {
            viewHolder.bindMessageData(chatViewModel.getMessage(position), chatViewModel, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var holder: BaseViewHolder? = null

        var itemView = when (viewType) {
            // Types 0 and 1 get the left row layout. Every other value, including an unknown one,
            // gets the right row layout.
            viewTypeTextLeft, viewTypeImgLeft -> LayoutInflater.from(parent.context).inflate(R.layout.hxl_item_pad_chat, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.hxl_item_pad_chat_right, parent, false)
        }
        when (viewType) {
            viewTypeTextLeft -> holder = TextViewHolderLeft(itemView)
            viewTypeTextRight -> holder = TextViewHolderRight(itemView)
            viewTypeImgLeft -> holder = ImageViewHolderLeft(itemView)
            viewTypeImgRight -> holder = ImageViewHolderRight(itemView)
        }
        // An unknown viewType ends up as a TextViewHolderLeft built on the right-row layout
        // inflated by the else branch above.
        return holder ?: TextViewHolderLeft(itemView)
    }

}
