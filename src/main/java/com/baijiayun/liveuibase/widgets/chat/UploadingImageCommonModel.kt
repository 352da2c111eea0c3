package com.baijiayun.liveuibase.widgets.chat

import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.livecore.models.imodels.IUserModel
import java.util.Date

/**
 * A picture the local user is sending, shown in the chat from its local file (url) until the room
 * echoes the sent message.
 */
class UploadingImageCommonModel(private val localPath: String, private val sender: IUserModel) : IMessageModel {
    private val time = Date()

    override fun getId(): String = localPath

    override fun getFrom(): IUserModel = sender

    override fun getContent(): String = ""

    override fun getUrl(): String = localPath

    override fun getMessageType(): LPConstants.MessageType = LPConstants.MessageType.Image

    override fun getTime(): Date = time

    override fun getData(): IMessageModel.RewardData? = null
}
