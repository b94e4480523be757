/*
 * Draws the one-to-one audio call screen from its parameters only: the avatar URL feeds both the
 * blurred backdrop and the small square portrait, and the call state picks the bottom controls.
 * Only the safety overlay's visibility is held here. Every tap goes to a passed callback, so the
 * caller must recompose the page with new values for a change to show.
 */
@file:JvmName("SingleCallAudioPageKt")

package app.voip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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

/**
 * The audio call page. Layers from back to front: the blurred avatar, a scrim, the top bar
 * (minimise, duration, invite), the safety overlay until closed, the avatar with its title, the
 * status and the controls of the call state.
 */
@Composable
fun SingleCallAudioPage(
    callState: CallState2 = CallState2.Incoming,
    title: String = "voip",
    statusText: String? = null,
    durationText: String = "00:00",
    micEnabled: Boolean = true,
    speakerOn: Boolean = false,
    avatarUrl: String? = null,
    onTopLeftClick: () -> Unit = {},
    onHangUpClick: () -> Unit = {},
    onAnswerClick: () -> Unit = {},
    onMicToggle: () -> Unit = {},
    onSpeakerToggle: () -> Unit = {},
    onTopRightClick: () -> Unit = {},
) {
    // Without an explicit status, a string resource is shown instead.
    val statusLabel = statusText ?: stringResource(R.string.call_status_default)
    // Shows on first composition until its close action clears it.
    var overlayVisible by remember { mutableStateOf(true) }
    Box(Modifier.fillMaxSize()) {
        // With placeholder and error both set to call_background, a null or failing avatarUrl
        // still shows that drawable as the backdrop.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(avatarUrl).transformations(BlurTransformation(25)).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.call_background),
            error = painterResource(R.drawable.call_background),
            contentScale = ContentScale.Crop,
        )
        // The translucent black box darkens the backdrop and holds the rest, which stacks in
        // declaration order.
        Box(Modifier.fillMaxSize().background(Color(0xC0000000))) {
            // Side padding is 10 dp here; the duration takes the weighted middle, so it stays
            // centred between the two 30 dp icons.
            Row(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_call_top_left), null, Modifier.size(30.dp).noRippleClickable(onTopLeftClick))
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Text(durationText, Modifier.padding(end = 6.dp), color = Color.White, fontSize = 14.sp)
                }
                Image(painterResource(R.drawable.ic_call_top_right), null, Modifier.size(30.dp).noRippleClickable(onTopRightClick))
            }
            if (overlayVisible) {
                // Clearing overlayVisible drops the overlay from composition, and it comes back
                // only if the page is composed anew.
                overlay { overlayVisible = false }
            }
            // The portrait starts 180 dp below the top of the box, 100 dp of padding plus the 80
            // dp spacer, measured from the screen edge because this column has no status bar
            // padding.
            Column(Modifier.fillMaxWidth().padding(top = 100.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(80.dp))
                // The portrait uses avatar_placeholder, separate from the backdrop's drawable, and
                // is cropped into a 96 dp square with 6 dp corners.
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = null,
                    modifier = Modifier.size(96.dp).clip(RoundedCornerShape(6.dp)),
                    placeholder = painterResource(R.mipmap.avatar_placeholder),
                    error = painterResource(R.mipmap.avatar_placeholder),
                    contentScale = ContentScale.Crop,
                )
                Text(title, Modifier.padding(top = 22.dp), color = Color.White, fontSize = 16.sp)
            }
            // Centred in the whole box rather than placed after the column, so its position does
            // not depend on the portrait's.
            Text(statusLabel, Modifier.align(Alignment.Center), color = Color.White, fontSize = 16.sp)
            // Puts either control row 40 dp above the bottom edge with 30 dp side margins.
            val controls = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(horizontal = 30.dp, vertical = 40.dp)
            // Outgoing and Connected share the same controls; only Incoming offers an answer action.
            when (callState) {
                // false picks the accept button's normal icon.
                CallState2.Incoming -> incomingActionContainer(controls, onHangUpClick, onAnswerClick, false)
                // micEnabled picks the first button's icon and onMicToggle is its tap.
                CallState2.Outgoing, CallState2.Connected ->
                    outgoingActionContainer(controls, micEnabled, speakerOn, onMicToggle, onHangUpClick, onSpeakerToggle)
            }
        }
    }
}
