/*
 * Holds what is needed to show one image or video item. The Message constructor fills it from a
 * media message, choosing the URL, local path, type and thumbnail. The no-argument constructor
 * leaves every field at its default for callers to set.
 */
package com.talbezo.zhiliao.data.entity

import android.graphics.Bitmap
import app.util4.MessageFileManager
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.MediaMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.model.Conversation

/**
 * 媒体信息实体类
 */
class MediaEntry {

    /** 媒体的网络地址,主要是media取缩略图需要判空 */
    var thumbnailUrl: String? = null

    /** 媒体的网络地址, 展示原图或进入预览页面时判空 */
    var mediaUrl: String? = null

    /** 媒体的本地地址,取非加密图片需要判空 */
    var mediaLocalPath: String? = null

    /** 媒体的宽 */
    var width: Int = 0

    /** 媒体的高 */
    var height: Int = 0

    /** 是否是动态更换封面的Head */
    var changeHead: String? = ""

    /** 媒体的类型 */
    var type: Int = 0

    /** 原始消息体 */
    var message: Message? = null

    /** 缩略图 */
    var thumbnail: Bitmap? = null

    companion object {
        /** 图片类型 */
        const val TYPE_IMAGE = 0
        /** 视频类型 */
        const val TYPE_VIDEO = 1
    }

    constructor()

    /**
     * 通过Message构造MediaEntry
     */
    constructor(message: Message) {
        this.message = message
        // The unchecked cast throws ClassCastException for any content that is not
        // MediaMessageContent, so only media messages may be passed here.
        val mediaContent = message.content as MediaMessageContent

        this.mediaUrl = mediaContent.remoteUrl
        // Secret-chat messages take their URL from MessageFileManager instead of the content's
        // remoteUrl.
        if (message.conversation.type == Conversation.ConversationType.SecretChat){
            this.mediaUrl = MessageFileManager.getFileUrl(message)
        }
        this.mediaLocalPath = mediaContent.localPath

        // Media content that is neither image nor video keeps type 0, which equals TYPE_IMAGE, and
        // a null thumbnail.
        if (mediaContent is ImageMessageContent) {
            this.type = TYPE_IMAGE
            this.thumbnail = mediaContent.thumbnail
        } else if (mediaContent is VideoMessageContent) {
            this.type = TYPE_VIDEO
            this.thumbnail = mediaContent.thumbnail
        }
    }
}
