/*
 * Renders a chat text message as a read-only, selectable text field inside a coloured bubble,
 * optionally followed by a tappable quote preview, and registers that renderer as the item for
 * text content. ItemText reports the current selection through a composition-local callback. When
 * the pick option marks this message, it focuses the field and selects all text; otherwise it
 * collapses the selection. A pointer filter on the field decides, per pointer, whether touches
 * stay with the text field or pass on. quoteMessageDigest builds the quote line from the quoted
 * message, a stored digest or a fallback string.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.contextmenu.modifier.filterTextContextMenuComponents
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.selectAll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.list.LocalConsumedPickOption
import app.chat.list.LocalSelectedTextChanged
import app.chat.list.LocalShowQuoteMessage
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.notification.RecallMessageContent
import cn.wildfirechat.model.QuoteInfo
import com.talbezo.zhiliao.data.entity.UiMessage
import cn.wildfirechat.remote.ChatManager
import kotlin.math.abs
import kotlinx.coroutines.delay
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors as LocalAppColors
import androidx.compose.ui.text.font.FontFamily.Companion.Default as messageFontFamily
import androidx.compose.ui.text.font.FontFamily.Companion.Default as quoteFontFamily

@Composable
fun ItemText(message:UiMessage,isSend:Boolean){
    val colors = LocalAppColors.current
    // A safe cast, so content that is not text yields empty text and no quote info instead of
    // failing.
    val textContent = message.message.content as? TextMessageContent
    val text = textContent?.content?:""
    val quoteInfo = textContent?.quoteInfo
    val showQuoteMessage = LocalShowQuoteMessage.current
    val selectedTextChanged = LocalSelectedTextChanged.current
    val consumedPickOption = LocalConsumedPickOption.current
    val messageId = message.message.messageId
    // True only when a pick option exists and its message has this message's id; a null option or
    // message gives false.
    val selected = consumedPickOption?.message?.let {
            it.messageId==messageId
        }?:false
    // The text is read only when the state is first created, and the field is read-only, so its
    // content stays equal to text and selection offsets can index text directly.
    val editState = rememberTextFieldState(text)
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(editState){
        snapshotFlow { editState.selection }.collect{
            if(it.length>0)
                // min and max normalize a backward selection, e.g. a selection from 7 to 3 reports
                // text.substring(3, 7); a collapsed selection reports null.
                selectedTextChanged?.invoke(text.substring(it.min,it.max))
            else
                selectedTextChanged?.invoke(null)
        }
    }
    // Runs on first composition and again on each change of selected; a change cancels the
    // previous run, so flipping back within the 50 ms wait never focuses or selects.
    LaunchedEffect(selected){
        if(!selected){
            // Collapsing the selection at the end clears the highlight, and the collector above
            // then also reports null.
            editState.edit { selection = TextRange(length, length) }
            selectedTextChanged?.invoke(null)
        }else{
            delay(50)
            focusRequester.requestFocus()
            // Selecting all makes the collector above report the full text, in addition to the
            // explicit call below.
            editState.edit { selectAll() }
            selectedTextChanged?.invoke(text)
        }
    }
    Column(horizontalAlignment = if(isSend)Alignment.End else Alignment.Start) {

        // Background and gesture handler come before padding, so both cover the whole bubble
        // including its 12 by 8 dp padding. Shape corners run top-start, top-end, bottom-end,
        // bottom-start, so sent bubbles get a square top-end corner and received ones a square
        // top-start corner.
        Box(modifier = Modifier.sizeIn(minHeight = 42.dp)
            .background(
            when{
                isSend -> colors.sendBubble
                else -> colors.receiveBubble
            }
            , shape = if(isSend) RoundedCornerShape(8.dp, 0.dp, 8.dp, 8.dp)
                else RoundedCornerShape(0.dp, 8.dp, 8.dp, 8.dp))
            .chatMessageGesture(message)
            .padding(horizontal = 12.dp, vertical = 8.dp)
        ){
            // Read-only, with every context menu component removed by the always-false filter;
            // width(IntrinsicSize.Min) sizes the field to its minimum intrinsic width.
            BasicTextField(editState, modifier = Modifier
                .pointerInput(Unit){
                    // Keeps taps and small vertical moves for the text field; a pointer that moves
                    // vertically beyond the slop is left to the enclosing gestures.
                    val gestureTrack = mutableMapOf<Long,GestureState>()
                    awaitPointerEventScope {
                        while (true){
                            // Listening on the Initial pass lets this filter consume changes
                            // before any Main-pass handler sees them, including the text field's
                            // own.
                            val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                            for(pointerInputChange in event.changes){
                                when{
                                    // First pressed change of an unseen pointer: record its start
                                    // Y and consume the down.
                                    pointerInputChange.pressed&&pointerInputChange.id.value !in gestureTrack->{
                                        gestureTrack[pointerInputChange.id.value] = GestureState(pointerInputChange.position.y)
                                        pointerInputChange.consume()
                                    }
                                    pointerInputChange.pressed&&pointerInputChange.id.value in gestureTrack ->{
                                        val originState = gestureTrack[pointerInputChange.id.value]!!
                                        if(!originState.abandoned){
                                            // Example: after a down at y=100, a move to 108
                                            // (distance 8) is consumed. A move to 112 (distance
                                            // 12) abandons the pointer, and that move and all
                                            // later ones stay unconsumed even if the pointer
                                            // returns near 100.
                                            if(abs(pointerInputChange.position.y-originState.startY)>10.0f){
                                                originState.abandoned = true
                                            }else{
                                                pointerInputChange.consume()
                                            }
                                        }
                                    }
                                    // Release is consumed only if the pointer was never abandoned;
                                    // the entry is removed either way, and an unknown pointer's
                                    // release passes through untouched.
                                    !pointerInputChange.pressed->{
                                        gestureTrack[pointerInputChange.id.value]?.let { gestureState ->
                                            if(!gestureState.abandoned){
                                                pointerInputChange.consume()
                                            }
                                        }
                                        gestureTrack.remove(pointerInputChange.id.value)
                                    }
                                }
                            }
                        }
                    }
                }
                .width(IntrinsicSize.Min)
                .focusRequester(focusRequester)
                .filterTextContextMenuComponents { false },
                readOnly = true,
                textStyle = TextStyle(color = colors.bubbleText, fontSize = 16.sp, fontFamily = messageFontFamily))
        }
        // A quote is shown only when there is quote info with a positive message uid.
        if (quoteInfo != null && quoteInfo.messageUid > 0) {
            val digest = quoteMessageDigest(quoteInfo, message)
            Spacer(modifier = Modifier.height(6.dp))
            Text(digest,
                modifier = Modifier.background(colors.quoteBackground, RoundedCornerShape(8.dp, 8.dp, 8.dp, 8.dp))
                    .noRippleClickable {
                        // Passes the quoted uid, not this message's id, to the handler supplied
                        // through the composition local; nothing happens when none is provided.
                        showQuoteMessage?.invoke(quoteInfo.messageUid)
                    }
                    .padding(8.dp),
                color = colors.quoteText,
                fontSize = 13.sp,
                fontFamily = quoteFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

    }

}

/**
 * Composable only because it reads string resources. The result is "name: digest" when the quote's
 * display name is non-blank, e.g. name Alex and digest hello give "Alex: hello", and the bare
 * digest otherwise.
 */
@Composable
private fun quoteMessageDigest(info: QuoteInfo, message: UiMessage): String {
    // Prefers the message embedded in the quote info, then a lookup by uid.
    val quoteMessage = info.message
        ?: ChatManager.Instance().getMessageByUid(info.messageUid)
    val displayName = info.userDisplayName!!
    val userDisplayName = if (displayName.isBlank()) null else displayName
    var digest: String? = null
    if (quoteMessage != null) {
        // A recalled quoted message shows a fixed recalled text instead of its content digest.
        if (quoteMessage.content is RecallMessageContent) {
            digest = stringResource(R.string.quote_message_recalled)
        } else {
            digest = quoteMessage.content?.digest(quoteMessage)
        }
    } else {
        // Without the quoted message, a non-blank stored digest is used, else the unavailable
        // text.
        val tempDigest = info.messageDigest
        if (tempDigest != null && !tempDigest.isBlank()) {
            digest = tempDigest
        }
        if (digest == null) {
            digest = stringResource(R.string.quote_message_unavailable)
        }
        // Asks the chat manager to load the quoted message for the message holding the quote, each
        // time this runs and finds it missing.
        ChatManager.Instance().loadQuotedMessage(message.message)
    }
    return if (userDisplayName != null) "$userDisplayName: $digest" else digest!!
}

/** Chat item for text messages; also the registry's fallback for content it has no item for. */
@MessageContentType(TextMessageContent::class)
class TextItem(message: UiMessage) : MessageUiItem(message) {
    /**
     * Draws the message with ItemText, passing the direction flag inherited from MessageUiItem.
     */
    @Composable
    override fun Content() {
        ItemText(message, isSend)
    }

    /**
     * Adds copy, forward, delete, collect, multi-select and quote entries in that order.
     */
    override fun MenuBuilder.addCustomMenus() {
        add(copy())
        add(forward())
        add(delete())
        add(collect())
        add(multiSelect())
        add(quote())
    }
}
