/*
 * Shows playback chat messages as left or right rows, depending on whether the sender's number
 * matches the user number stored in the "HXLPBRoom" shared preferences. getItemViewType folds
 * message type and side into one view-type code. onCreateViewHolder maps that code to a holder,
 * which inflates an outer row layout and then inflates type-specific content into its chat
 * container. onBindViewHolder passes the message to the holder, which fills in the name, role tag
 * and avatar, then the content. Left codes 0, 1 and 2 are bare literals; right codes 3, 4 and 5
 * come from private fields.
 */
package com.ixrazo.baijiayun.videoplayer.ui.playback.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.playback.bean.models.imodels.IMessageModel
import com.baijiayun.playback.bean.models.imodels.IUserModel
import com.baijiayun.playback.context.PBConstants
import com.baijiayun.videoplayer.log.BJLog
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.playback.adapters.PBMessageAdapter
import com.baijiayun.videoplayer.ui.playback.chat.preview.IChatMessageCallback
import com.baijiayun.videoplayer.ui.utils.Utils

class HxlPBMessageAdapter(
    context: Context,
    callback: IChatMessageCallback
) : PBMessageAdapter(context, callback) {
    /**
     * Right-side view-type codes. The matching left codes are literals in both getItemViewType and
     * onCreateViewHolder, so a change to any code must be made in both places.
     */
    private val MESSAGE_TYPE_TEXT_RIGHT = 0x03
    private val MESSAGE_TYPE_EMOJI_RIGHT = 0x04
    private val MESSAGE_TYPE_IMAGE_RIGHT = 0x05
    /**
     * Read once, on first access, and then cached for the adapter's lifetime, so a number stored
     * after that point is never seen here.
     */
    private val curUserNumber by lazy {
        context.getSharedPreferences("HXLPBRoom", Context.MODE_PRIVATE).getString("userNumber","")
    }

    // Messages not sent by the current user are shown on the left side
    private fun isChatLeft(userModel: IUserModel):  Boolean {
        // Runs on every getItemViewType call for the four handled types, so it logs once per row
        // layout pass.
        BJLog.d("PBRoom","from.userId ==> ${userModel.userId}" +
                " userModel.name==>${userModel.name}" +
                " userModel.number==> ${userModel.number}" +
                " curUserNumber==> ${curUserNumber}")
        // Only an exact match of the sender's number against the stored number puts a message on
        // the right; Kotlin's == is null-safe, so a missing number simply fails to match.
        return ! (userModel.number == curUserNumber)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an Image message from another user gets isChatLeft true and returns 2,
        // which becomes an ImgHolder on the plain row layout. Any other message type returns 0
        // without checking the sender, so it shows as a left text row.
        return when (messageModelList[position].messageType) {
            PBConstants.MessageType.Emoji,
            PBConstants.MessageType.EmojiWithName -> {
                if (isChatLeft(messageModelList[position].from)) {
                    1
                } else {
                    MESSAGE_TYPE_EMOJI_RIGHT
                }
            }
            PBConstants.MessageType.Image -> {
                if (isChatLeft(messageModelList[position].from)) {
                    2
                } else {
                    MESSAGE_TYPE_IMAGE_RIGHT
                }
            }
            PBConstants.MessageType.Text -> {
                if (isChatLeft(messageModelList[position].from)) {
                    0
                } else {
                    MESSAGE_TYPE_TEXT_RIGHT
                }
            }
            else -> {
                0
            }
        }

    }

    /**
     * Every holder built by onCreateViewHolder is a BaseChatViewHolder, so each row reaches
     * bindViewHolder; any other holder type would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseChatViewHolder -> {
                holder.bindViewHolder(messageModelList[position])

            }
        }

    }

    /**
     * Right codes pair hxl_item_pb_pad_chat_right with a content layout, and left codes pair
     * hxl_item_pb_pad_chat with one. An unrecognised code falls back to a left text row, matching
     * the else branch of getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatViewHolder {
        return if (viewType == MESSAGE_TYPE_TEXT_RIGHT) {
            TextHolderRight(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.hxl_item_pb_pad_chat_right,
                    parent,
                    false
                ),R.layout.hxl_item_pb_pad_chat_text
            )
        } else if(viewType == 0x0){
            TextHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.hxl_item_pb_pad_chat,
                    parent,
                    false
                ),R.layout.hxl_item_pb_pad_chat_text
            )
        }else if (viewType==MESSAGE_TYPE_EMOJI_RIGHT){
            EmojiHolderRight(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.hxl_item_pb_pad_chat_right,
                    parent,
                    false
                ),R.layout.hxl_item_pb_pad_chat_emoji
            )
        }

        else if (viewType==0x01) {
            EmojiHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.hxl_item_pb_pad_chat,
                    parent,
                    false
                ),R.layout.hxl_item_pb_pad_chat_emoji
            )
        }
        else if (viewType==MESSAGE_TYPE_IMAGE_RIGHT) {
            ImgHolderRight(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.hxl_item_pb_pad_chat_right,
                    parent,
                    false
                ),R.layout.hxl_item_pb_pad_chat_image
            )
        }
        else if (viewType==2) {
            ImgHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.hxl_item_pb_pad_chat,
                    parent,
                    false
                ),R.layout.hxl_item_pb_pad_chat_image
            )
        } else {
            TextHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.hxl_item_pb_pad_chat,
                    parent,
                    false
                ),R.layout.hxl_item_pb_pad_chat_text
            )
        }
    }

    /**
     * Declared inner so it can call the adapter's getMixText to render the message content into
     * the TextView.
     */
    open inner class TextHolder(itemView: View,layoutRes: Int) : BaseChatViewHolder(itemView,layoutRes) {
        /**
         * Kotlin runs the base class init before this initializer, so the content layout is
         * already inflated into chatContainer when this lookup happens.
         */
        var tvChatContent: TextView = chatContainer.findViewById(R.id.chat_message_content)
        override fun bindViewHolder(message: IMessageModel) {
            super.bindViewHolder(message)
            tvChatContent.text = getMixText(message.content, tvChatContent)
        }
    }

    /**
     * Differs from TextHolder only in the row layout it receives; binding is the same.
     */
    inner class TextHolderRight(itemView: View,layoutRes: Int) : TextHolder(itemView,layoutRes)

    /**
     * Nested rather than inner because it uses no adapter member. The image is decoded to fit a
     * box of 200 by 150 dp, converted to pixels, and fitCenter keeps its aspect ratio inside that
     * box.
     */
    open class ImgHolder(itemView: View,layoutRes: Int) : BaseChatViewHolder(itemView,layoutRes) {
        var ivImageView: ImageView = chatContainer.findViewById(R.id.item_chat_image)
        override fun bindViewHolder(message: IMessageModel) {
            super.bindViewHolder(message)
            Glide.with(ivImageView.context).load(message.url)
                .apply(
                    RequestOptions().fitCenter()
                        .override(Utils.dip2px(ivImageView.context, 200f), Utils.dip2px(ivImageView.context, 150f))
                )
                .into(ivImageView)
        }
    }

    class ImgHolderRight(itemView: View,layoutRes: Int) : ImgHolder(itemView,layoutRes)

    /**
     * Declared inner so it can read the adapter's emojiSize, which gives a square decode size; a
     * failed load shows the emoji_error drawable instead.
     */
    open inner class EmojiHolder(itemView: View,layoutRes: Int) : BaseChatViewHolder(itemView,layoutRes)  {
        var ivEmoji: ImageView = chatContainer.findViewById(R.id.item_chat_image_emoji)
        override fun bindViewHolder(message: IMessageModel) {
            super.bindViewHolder(message)
            Glide.with(ivEmoji.context).load(message.url)
                .apply(RequestOptions().fitCenter().error(R.drawable.emoji_error).override(emojiSize,
                    emojiSize)).into(ivEmoji)
        }
    }

    inner class EmojiHolderRight(itemView: View,layoutRes: Int) : EmojiHolder(itemView, layoutRes)

    /**
     * Both row layouts must provide views with these four ids, or findViewById returns null and
     * the non-null fields fail at construction.
     */
    open class BaseChatViewHolder(itemView: View,layoutRes: Int) : RecyclerView.ViewHolder(itemView) {
        var tvUserName: TextView = itemView.findViewById(R.id.chat_user_name)
        var tvRoleType: TextView = itemView.findViewById(R.id.chat_role_type)
        var ivUserAvatar: ImageView = itemView.findViewById(R.id.chat_user_avatar)
        var chatContainer:FrameLayout = itemView.findViewById(R.id.chat_container)

        /**
         * Inflates the content layout into the chat container. Subclass fields look up content
         * views only after this runs.
         */
        init {
            //填充对应的布局
            LayoutInflater.from(itemView.context).inflate(layoutRes,chatContainer)
        }
        /**
         * Teacher and Assistant senders get a visible label. Every other sender clears the label
         * and hides it, so a recycled row never keeps a stale tag. The avatar is circle-cropped,
         * and the default head image appears if loading fails.
         */
        open fun bindViewHolder(message: IMessageModel) {
            tvUserName.text = message.from.name
            when (message.from.type) {
                PBConstants.LPUserType.Teacher -> {
                    tvRoleType.text = "老师"
                    tvRoleType.visibility=View.VISIBLE
                }
                PBConstants.LPUserType.Assistant -> {
                    tvRoleType.text = "助教"
                    tvRoleType.visibility=View.VISIBLE
                }
                else ->{
                    tvRoleType.text = ""
                    tvRoleType.visibility=View.GONE
                }

            }
            Glide.with(ivUserAvatar.context).load(message.from.avatar)
                .apply(
                    RequestOptions().fitCenter().circleCrop()
                        .error(R.mipmap.hxl_ic_head_default)
                )
                .into(ivUserAvatar)
        }
    }
}
