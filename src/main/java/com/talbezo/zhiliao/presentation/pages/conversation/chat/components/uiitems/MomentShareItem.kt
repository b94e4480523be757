package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.route.Destination
import app.route.useNavState
import app.util4.JsonUtils
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.message.notification.MomentShareMessageContent
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A shared moment as a card: first media as cover, text, author (nickname, else user id) and time;
 * tapping opens the moment. Content that is not a moment share, or JSON that does not parse, shows
 * nothing.
 */
@Composable
fun MomentShareItemContent(message: Message, isSend: Boolean) {
    val shareContent = message.content as? MomentShareMessageContent ?: return
    val navState = useNavState()
    val moment = try {
        JsonUtils.decodeWithSerializer(shareContent.momentJson!!, MomentRecommendEntity.serializer())
    } catch (e: Exception) {
        null
    }
    if (moment != null) {
        val headerUrl = moment.medias.firstOrNull()?.url ?: ""
        val authorName = (moment.author?.nickname ?: "").ifBlank { moment.userId }
        // Seconds (10 digits or fewer) are turned into milliseconds; a bad value leaves no time.
        var time = ""
        try {
            var timestamp = moment.createdAt.toLong()
            if (moment.createdAt.length <= 10) timestamp *= 1000
            time = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date(timestamp))
        } catch (e: Exception) {
        }
        val openMoment = remember(navState, moment) { { navState.push(Destination.MomentDetail(moment)) } }
        DynamicItemCard(headerUrl, moment.content, authorName, time, null, isSend, Modifier.width(260.dp), openMoment)
    }
}

/**
 * Shows a shared moment card (Kotlin form of MomentShareItem.java). addCustomMenus is not
 * overridden, so the menu holds only the common entries.
 */
@MessageContentType(MomentShareMessageContent::class)
class MomentShareItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        // Bubble side comes from the message direction here, not from isSend().
        MomentShareItemContent(message.message, message.message.direction == MessageDirection.Send)
    }
}
