/*
 * Draws the group audio call screen from the values and callbacks it is given, holding no state of
 * its own except the notice's visibility. The blurred avatar fills the back, a translucent box on
 * top carries everything else, and the call state picks which control row sits at the bottom. Taps
 * only invoke the passed callbacks, so a change shows only when the caller recomposes the page
 * with a new mode, micOn, speakerOn or participants.
 */
@file:JvmName("MultiCallAudioPageKt")

package app.voip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.BlurTransformation
import app.util4.noRippleClickable
import app.voip.components.incomingActionContainer
import app.voip.components.outgoingActionContainer
import app.voip.components.overlay
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.transformations
import com.talbezo.zhiliao.R
import voip.viewmodel.CallState2
import voip.viewmodel.VoipParticipantUi

/**
 * The group audio call page: the blurred avatar under a scrim, the top bar (minimise, duration,
 * participants), the safety notice until closed, the title over a grid of the participants
 * (three columns past four people), the status and the controls of the call state.
 */
@Composable
fun MultiCallAudioPage(
    mode: CallState2 = CallState2.Incoming,
    title: String? = null,
    desc: String = "",
    duration: String = "00:00",
    micOn: Boolean = true,
    speakerOn: Boolean = false,
    participants: List<VoipParticipantUi> = emptyList(),
    avatar: String? = null,
    onOpenWindow: () -> Unit = {},
    onHangUp: () -> Unit = {},
    onAccept: () -> Unit = {},
    onToggleMic: () -> Unit = {},
    onToggleSpeaker: () -> Unit = {},
    onOpenParticipants: () -> Unit = {},
) {
    // title is shown above the grid and desc in the centre; only a null title falls back to the
    // default status string, while an empty one shows blank.
    val statusText = title ?: stringResource(R.string.defaultStatus)
    // Remembered with the composition, so once closed the notice stays hidden across
    // recompositions and returns only when the page is composed anew.
    var noticeVisible by remember { mutableStateOf(true) }
    Box(Modifier.fillMaxSize()) {
        // placeholder and error use the same drawable, so a null or failing avatar still leaves a
        // filled background behind the scrim.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(avatar).transformations(BlurTransformation(25)).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.imagePlaceholder),
            error = painterResource(R.drawable.imagePlaceholder),
            contentScale = ContentScale.Crop,
        )
        // Drawn after the image, this translucent box darkens it and holds every other element,
        // which the Box stacks in declaration order.
        Box(Modifier.fillMaxSize().background(Color(0xC0000000))) {
            // The duration box takes weight(1f) between the two 30 dp icons, so the time stays
            // centred between them.
            Row(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.topStartIcon), null, Modifier.size(30.dp).noRippleClickable(onOpenWindow))
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Text(duration, Modifier.padding(end = 6.dp), color = Color.White, fontSize = 14.sp)
                }
                Image(painterResource(R.drawable.topEndIcon), null, Modifier.size(30.dp).noRippleClickable(onOpenParticipants))
            }
            if (noticeVisible) {
                overlay { noticeVisible = false }
            }
            Column(Modifier.fillMaxWidth().padding(start = 20.dp, top = 90.dp, end = 20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(statusText, color = Color.White, fontSize = 16.sp)
                Spacer(Modifier.height(18.dp))
                // Two columns for up to four participants and three from five on: 4 gives a 2 by 2
                // grid, 5 gives rows of 3 and 2.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(if (participants.size > 4) 3 else 2),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // userId is the item key, so each must be unique in the list; a repeated key
                    // makes the lazy grid throw.
                    items(participants, key = { it.userId }) { participant ->
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Each portrait is cropped into a 64 dp square with 8 dp corners, with
                            // the same drawable for loading and failure.
                            AsyncImage(
                                model = participant.portraitUrl,
                                contentDescription = null,
                                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)),
                                placeholder = painterResource(R.drawable.imagePlaceholder),
                                error = painterResource(R.drawable.imagePlaceholder),
                                contentScale = ContentScale.Crop,
                            )
                            Spacer(Modifier.height(6.dp))
                            // Long names are cut to one line with an ellipsis, so every cell keeps
                            // the same height.
                            Text(participant.name, color = Color.White, fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        }
                    }
                }
            }
            Text(desc, Modifier.align(Alignment.Center), color = Color.White, fontSize = 16.sp)
            // Shared by both control rows, so either sits 40 dp above the bottom edge with 30 dp
            // side margins.
            val controls = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(horizontal = 30.dp, vertical = 40.dp)
            when (mode) {
                // Passing false shows the accept button's normal icon instead of the highlighted
                // one.
                CallState2.Incoming -> incomingActionContainer(controls, onHangUp, onAccept, false)
                // micOn picks the first button's icon and onToggleMic is its tap; the same row
                // serves both Outgoing and Connected.
                CallState2.Outgoing, CallState2.Connected -> outgoingActionContainer(controls, micOn, speakerOn, onToggleMic, onHangUp, onToggleSpeaker)
            }
        }
    }
}
