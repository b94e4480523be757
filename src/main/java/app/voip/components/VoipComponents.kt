/*
 * Builds the bottom control rows of the call pages from one icon-button composable, and also
 * supplies the dismissable safety notice strip. The rows hold no state: icons are picked from the
 * Boolean flags passed in and every tap calls the matching callback, so a toggle only changes its
 * look when the caller recomposes with a new flag.
 */
@file:JvmName("VoipComponentsKt")

package app.voip.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R

/** Incoming call: hang up on the left, accept on the right. */
@Composable
fun incomingActionContainer(modifier: Modifier, onHangup: () -> Unit, onAccept: () -> Unit, highlightAccept: Boolean = true) {
    // SpaceBetween pushes hang up to the start edge and accept to the end edge of the width the
    // modifier gives.
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        actionButton(R.drawable.hangup, "", onHangup)
        // All three call pages pass false and so show acceptNormal; the default true shows
        // acceptHighlighted.
        actionButton(if (highlightAccept) R.drawable.acceptHighlighted else R.drawable.acceptNormal, "", onAccept)
    }
}

/** Outgoing or connected audio call: microphone, hang up, speaker. */
@Composable
fun outgoingActionContainer(modifier: Modifier, focusSpeaker: Boolean, speakerOn: Boolean, onFocusSpeaker: () -> Unit, onHangup: () -> Unit, onToggleSpeaker: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // SpaceBetween spreads the three buttons across the width; the 12 dp spacers only keep a
        // minimum gap when the row is narrow.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // focusSpeaker picks this first button's icon; the call pages pass their microphone
            // flag to it.
            actionButton(if (focusSpeaker) R.drawable.focusSpeakerOn else R.drawable.focusSpeakerOff, "", onFocusSpeaker)
            Spacer(Modifier.width(12.dp))
            actionButton(R.drawable.hangup, "", onHangup)
            Spacer(Modifier.width(12.dp))
            actionButton(if (speakerOn) R.drawable.speakerOn else R.drawable.speakerOff, "", onToggleSpeaker)
        }
    }
}

/** Outgoing or connected video call: microphone; speaker over hang up; video over camera switch. */
@Composable
fun outgoingVideoActionContainer(
    modifier: Modifier, focusSpeaker: Boolean, speakerOn: Boolean, videoOn: Boolean,
    onFocusSpeaker: () -> Unit, onHangup: () -> Unit, onToggleSpeaker: () -> Unit, onToggleVideo: () -> Unit, onTurnCamera: () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Top alignment lines up the first buttons of the three columns, although the left column
        // has one button and the others two.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            Column(horizontalAlignment = Alignment.Start) {
                actionButton(if (focusSpeaker) R.drawable.focusSpeakerOn else R.drawable.focusSpeakerOff, "", onFocusSpeaker)
            }
            Spacer(Modifier.width(12.dp))
            Column(horizontalAlignment = Alignment.Start) {
                actionButton(if (speakerOn) R.drawable.speakerOn else R.drawable.speakerOff, "", onToggleSpeaker)
                // 26 dp separates the stacked buttons in the middle and right columns.
                Spacer(Modifier.height(26.dp))
                actionButton(R.drawable.hangup, "", onHangup)
            }
            Spacer(Modifier.width(12.dp))
            Column(horizontalAlignment = Alignment.Start) {
                actionButton(if (videoOn) R.drawable.videoOn else R.drawable.videoOff, "", onToggleVideo)
                Spacer(Modifier.height(26.dp))
                actionButton(R.drawable.turnCamera, "", onTurnCamera)
            }
        }
    }
}

/** A 70 dp icon with its label under it. */
@Composable
fun actionButton(iconRes: Int, label: String, onClick: () -> Unit) {
    // The click modifier sits on the whole column, so the label area also triggers onClick.
    Column(Modifier.noRippleClickable(onClick), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(iconRes), null, Modifier.size(70.dp))
        // Every caller passes an empty label, yet this Text still adds its 10 dp padding and an
        // empty line's height under the icon.
        Text(label, Modifier.padding(top = 10.dp), color = Color.White, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}

/** The call pages' safety reminder, shown on entering the page until [onClose] hides it (missing from the tree, written from its callers). */
@Composable
fun overlay(onClose: () -> Unit) {
    // The first padding is a margin outside the dark strip and the second is inside it, because
    // the background paints only the size between them.
    Row(
        Modifier.fillMaxWidth().padding(top = 80.dp, start = 15.dp, end = 15.dp).background(Color(0x99000000)).padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the notice wrap while the close mark keeps its place at the end.
        Text("安全提醒：请勿在通话中透露密码、验证码或转账汇款", Modifier.weight(1f), color = Color.White, fontSize = 13.sp)
        // The click modifier comes before the padding, so the 10 dp gap to the notice also counts
        // as part of the close tap area.
        Text("×", Modifier.noRippleClickable(onClose).padding(start = 10.dp), color = Color.White, fontSize = 16.sp)
    }
}
