/*
 * Renders articles messages as a card in the chat list. ArticlesItem is the list entry tied to
 * ArticlesMessageContent by its annotation. Its Content hands the message to ItemArticles, which
 * uses only the top article and pushes a web page destination on tap. The card column takes the
 * chat's message gestures as well as its own click, and the item's menu offers forward, delete and
 * multi-select.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.Destination
import app.route.useNavState
import app.ui.image.NetworkImage
import cn.wildfirechat.message.ArticlesMessageContent
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType
import ui.theme.LocalExtendedColors

/**
 * Draws the top article of an articles message as a tappable card: cover, title and digest in a
 * rounded column. A message with no articles content or no top article draws nothing.
 */
@Composable
fun ItemArticles(uiMessage: UiMessage) {
    // The as? cast yields null for any other content type, and the elvis return leaves before
    // anything is remembered.
    val articles = uiMessage.message.content as? ArticlesMessageContent ?: return
    val topArticle = articles.topArticle ?: return
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    // One vertical step, used for the card's outer vertical margin and for the gaps above and
    // below the title block.
    val spacing = 10.dp
    // Serves as both the corner radius and the text's side padding, so the text keeps clear of the
    // rounded corners.
    val inset = 12.dp
    // Tapping opens the article's url in the web page, under its title.
    val openArticle = remember(navState, topArticle) {
        { navState.push(Destination.WebPage(topArticle.title ?: "", topArticle.url ?: "")) }
    }
    // Padding comes first, so the 15 by 10 margin lies outside the clip, the background and the
    // touch area, and only the card itself reacts to gestures.
    Column(
        Modifier
            .padding(15.dp, spacing)
            .fillMaxWidth()
            .clip(RoundedCornerShape(inset))
            .clipToBounds()
            .background(colors.background)
            .chatMessageGesture(uiMessage)
            .clickable(onClick = openArticle)
    ) {
        // 16 / 9f is a Float division, about 1.78, so a 330-wide cover is about 186 high; Crop
        // fills that box and cuts off the overflow.
        NetworkImage(topArticle.cover, topArticle.title, Modifier.aspectRatio(16 / 9f).fillMaxWidth(), contentScale = ContentScale.Crop)
        Spacer(Modifier.height(spacing))
        // Title and digest each stop at two lines with an ellipsis, and a null value shows as
        // empty text.
        Text(
            topArticle.title ?: "",
            Modifier.fillMaxWidth().padding(horizontal = inset),
            color = colors.titleColor,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            topArticle.digest ?: "",
            Modifier.fillMaxWidth().padding(horizontal = inset),
            color = colors.subtitleColor,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.height(spacing))
    }
}

/** Kotlin form of ArticlesItem.java: the articles card, with forward, delete and multi-select. */
@MessageContentType(ArticlesMessageContent::class)
class ArticlesItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemArticles(message)
    }

    override fun MenuBuilder.addCustomMenus() {
        add(forward())
        add(delete())
        add(multiSelect())
    }
}
