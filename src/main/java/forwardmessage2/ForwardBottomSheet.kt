/*
 * Shows a modal bottom sheet that previews the messages being forwarded, lists the recipients'
 * avatars and takes an optional short note, which the send button passes to onSubmit. The show
 * flag drives the sheet: a LaunchedEffect opens or hides it whenever the flag changes. Cancel,
 * outside taps and send all go through one dismiss lambda, which animates the sheet closed before
 * calling onDismiss, so the caller can reset show. While show is true, SheetCounter is
 * incremented, and it is decremented when that branch leaves composition.
 */
package forwardmessage2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.talbezo.zhiliao.R
import cn.wildfirechat.message.CompositeMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.VideoMessageContent
import kotlinx.coroutines.launch
import coil3.compose.AsyncImage
import sheet.SheetCounter
import ui.theme.LocalExtendedColors

/**
 * Parameters: avatars holds image sources for the recipient row, messages drives the preview,
 * onSubmit receives the note text, and onDismiss runs after the sheet has finished hiding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForwardBottomSheet(show:Boolean, avatars:List<String>, messages: List<Message>, onSubmit:(content:String)->Unit, onDismiss:()->Unit) {
    // With skipPartiallyExpanded set, the sheet moves only between hidden and fully expanded, with
    // no half-open stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val themeColors = LocalExtendedColors.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The note is remembered across recompositions and is not cleared after send, so it keeps its
    // text while this composable stays in composition.
    val inputText = remember { mutableStateOf("") }
    // Keyed on show, so the effect restarts on every change of the flag; show and hide are
    // suspending animations that run in this effect's coroutine.
    LaunchedEffect(show) {
        if (show) {
            sheetState.show()
        } else {
            // 检查面板是否已经隐藏，如果是，则不执行任何操作
            if (sheetState.isVisible) {
                sheetState.hide()
            }
        }
    }
    // invokeOnCompletion also runs when the hide job is cancelled or fails, so onDismiss is called
    // even if the animation is interrupted. The lambda is remembered per onDismiss instance.
    var dismiss = remember(onDismiss) { { coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } } }
    // Keyed on lifecycleOwner and sheetState; if either changes, the previous onDispose runs and
    // launches a hide for a still-visible sheet.
    DisposableEffect(lifecycleOwner, sheetState) {
        onDispose {
            coroutineScope.launch {
                if (sheetState.isVisible) {
                    sheetState.hide() // 确保在组件执行 onDispose 时关闭面板
                }
            }
        }
    }
    // 仅在面板显示时展示，否则只维护逻辑
    if(show){
        // Keyed on Unit but placed inside if(show), so it enters composition when show turns true
        // and leaves when it turns false. Each showing therefore gives one increment and one
        // matching decrement, for example show true then false gives +1 then -1.
        DisposableEffect(Unit){
            SheetCounter.increment()
            onDispose {
                SheetCounter.decrement()
            }
        }
        // onDismissRequest covers swipe-down and scrim taps and routes them through dismiss, so
        // the parent learns of the close through onDismiss.
        ModalBottomSheet(modifier = Modifier.navigationBarsPadding(),
            sheetState = sheetState,
            containerColor = Color.White,
            onDismissRequest = { dismiss() },
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            dragHandle = null) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = 27.dp, vertical = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(R.string.forward_sheet_title),
                    fontSize = 15.sp,
                    color = themeColors.titleText
                )
                Spacer(modifier = Modifier.height(20.dp))
                LazyRow(
                    verticalAlignment = Alignment.Bottom) {
                    // Each avatar is loaded asynchronously with an empty content description, and
                    // a 10dp spacer follows every item, including the last.
                    items(avatars) { avatar ->
                        AsyncImage(
                            avatar,
                            "",
                            Modifier.size(42.dp).clip(RoundedCornerShape(6.dp))
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                // Only exactly one message gets a type-specific preview. Zero or several messages
                // fall to the count text, so an empty list shows a count of 0.
                if(messages.size == 1){
                    var singleContent = messages.get(0)
                    // Image and video thumbnails are aligned to the end of the otherwise centered
                    // column.
                    if(singleContent.content is ImageMessageContent){
                        AsyncImage(
                            (singleContent.content as ImageMessageContent).thumbnail,
                            "",
                            Modifier.align(Alignment.End)
                        )
                    }else if((singleContent.content is VideoMessageContent)){
                        AsyncImage(
                            (singleContent.content as VideoMessageContent).thumbnail,
                            "",
                            Modifier.align(Alignment.End)
                        )
                    }else if((singleContent.content is CompositeMessageContent)){
                        // A null composite title becomes an empty string before it is formatted
                        // into the resource string.
                        var digestText = stringResource(R.string.forward_composite_title, (singleContent.content as CompositeMessageContent).title.orEmpty())
                        Text(
                            text = digestText,
                            fontSize = 15.sp,
                            color = themeColors.bodyText
                        )
                    }else{
                        // Any other content type falls back to the message's own digest text.
                        var digestText = singleContent.digest()
                        Text(
                            text = digestText,
                            fontSize = 15.sp,
                            color = themeColors.bodyText
                        )
                    }
                }else{
                    Text(
                        text = stringResource(R.string.forward_message_count, messages.size),
                        fontSize = 15.sp,
                        color = themeColors.bodyText
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                val inputBackground = themeColors.palette.inputBackground
                // onValueChange rejects an edit as a whole if the result would be longer than 20
                // characters. Pasting 25 characters into an empty field leaves it unchanged rather
                // than truncating it to 20.
                OutlinedTextField(
                    value = inputText.value,
                    onValueChange = {
                        // 最多输入 20 个字符
                        if (it.length <= 20) {
                            inputText.value = it
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(
                            text = "输入消息(20字内)",
                            fontSize = 15.sp,
                            color = themeColors.bodyText
                        )
                    },
                    shape = RoundedCornerShape(6.dp),
                    colors = OutlinedTextFieldDefaults.colors().copy(
                        focusedContainerColor = inputBackground,
                        unfocusedContainerColor = inputBackground,
                        focusedIndicatorColor = inputBackground,
                        unfocusedIndicatorColor = inputBackground
                    )
                )
                Spacer(modifier = Modifier.height(65.dp))
                Row(
                    modifier = Modifier.background(Color.White).padding(bottom = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weights 2f and 3f split the width left after the 16dp spacer 2:3 between
                    // cancel and send.
                    Button(
                        onClick = { dismiss() },
                        modifier = Modifier.weight(2f).height(54.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.background,
                            contentColor = themeColors.buttonContent
                        )
                    ) {
                        Text(
                            text = stringResource(R.string.cancel),
                            fontSize = 17.sp,
                            color = themeColors.palette.buttonText
                        )
                    }

                    Spacer(modifier = Modifier.width(16.dp))

                    // onSubmit is called synchronously with the current text, which may be empty,
                    // before the hide animation starts.
                    Button(
                        onClick = { onSubmit(inputText.value); dismiss() },
                        modifier = Modifier.weight(3f).height(54.dp),
                        shape = RoundedCornerShape(10.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.send),
                            fontSize = 17.sp
                        )
                    }
                }
            }

        }
    }


}
