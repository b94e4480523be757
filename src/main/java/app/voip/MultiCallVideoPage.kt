/*
 * Draws the group video call screen and attaches each participant's video, through the current
 * AVEngineKit session, to an Android view inside its grid cell. Each cell hosts a FrameLayout into
 * which the session is told to render the local camera or a remote stream chosen by userId. When
 * the list changes or the page leaves, the views are detached only if the session has gone idle.
 * All buttons only call the passed callbacks, and the page shows whatever mode, toggles and
 * participants the caller passes on each recomposition.
 */
@file:JvmName("MultiCallVideoPageKt")

package app.voip

import android.widget.FrameLayout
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.util4.noRippleClickable
import app.voip.components.incomingActionContainer
import app.voip.components.outgoingVideoActionContainer
import app.voip.components.overlay
import cn.wildfirechat.avenginekit.AVEngineKit
import com.talbezo.zhiliao.R
import org.webrtc.RendererCommon
import voip.viewmodel.CallState2
import voip.viewmodel.VoipParticipantUi

/**
 * The group video call page: on black, the title over a grid of video cells (the own camera for
 * the current user, the others' streams), the top bar (minimise, duration, participants), the hint
 * until closed, the status until connected and the controls of the call state.
 */
@Composable
fun MultiCallVideoPage(
    mode: CallState2 = CallState2.Incoming,
    title: String? = null,
    desc: String = "",
    duration: String = "00:00",
    micOn: Boolean = true,
    speakerOn: Boolean = false,
    videoOn: Boolean = true,
    participants: List<VoipParticipantUi> = emptyList(),
    onOpenWindow: () -> Unit = {},
    onHangUp: () -> Unit = {},
    onAccept: () -> Unit = {},
    onToggleMic: () -> Unit = {},
    onToggleSpeaker: () -> Unit = {},
    onToggleVideo: () -> Unit = {},
    onSwitchCamera: () -> Unit = {},
    onOpenParticipants: () -> Unit = {},
) {
    // Only a null title uses the unknown-caller string; an empty one shows nothing.
    val displayTitle = title ?: stringResource(R.string.unknown_caller)
    // A constant remembered so that the attach calls in the cells and the detach calls on dispose
    // pass the same scaling, which fills each cell and crops the overflow.
    val scalingType = remember { RendererCommon.ScalingType.SCALE_ASPECT_FILL }
    var hintVisible by remember { mutableStateOf(true) }
    // Once the call is over, every participant's view is let go.
    DisposableEffect(participants) {
        // The effect is keyed on the list, so this runs when a list that is not equal to the
        // previous one arrives and when the page leaves; while the session is not Idle, neither
        // case detaches anything.
        onDispose {
            val session = AVEngineKit.Instance().currentSession
            if (session != null && session.state == AVEngineKit.CallState.Idle) {
                // Remote views are cleared by userId; the own entry is skipped because its view is
                // the local one, cleared on the next line.
                participants.filter { !it.self }.forEach { session.setupRemoteVideoView(it.userId, null, scalingType) }
                session.setupLocalVideoView(null, scalingType)
            }
        }
    }
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize().background(Color.Black))
        Column(Modifier.fillMaxWidth().padding(start = 12.dp, top = 90.dp, end = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(displayTitle, color = Color.White, fontSize = 16.sp)
            Spacer(Modifier.height(12.dp))
            LazyVerticalGrid(
                columns = GridCells.Fixed(if (participants.size > 4) 3 else 2),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // userId keys each cell, so ids must be unique; every cell is a fixed 160 dp high
                // with clipped rounded corners, and its width comes from the column count.
                items(participants, key = { it.userId }) { participant ->
                    Box(Modifier.clip(RoundedCornerShape(10.dp)).background(Color.DarkGray).height(160.dp)) {
                        // The black FrameLayout is created once per cell. In update, without a
                        // session the block returns early and the cell stays black; otherwise the
                        // own entry gets the local camera view and every other entry the remote
                        // stream of its userId, and the container is then asked to lay out and
                        // redraw.
                        AndroidView(
                            factory = { FrameLayout(it).apply { setBackgroundColor(android.graphics.Color.BLACK) } },
                            modifier = Modifier.fillMaxSize(),
                            update = { container ->
                                val session = AVEngineKit.Instance().currentSession ?: return@AndroidView
                                if (participant.self) session.setupLocalVideoView(container, scalingType)
                                else session.setupRemoteVideoView(participant.userId, container, scalingType)
                                container.requestLayout()
                                container.invalidate()
                            },
                        )
                    }
                }
            }
        }
        // Declared after the grid, the top bar draws over it.
        Row(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_other_avatar), null, Modifier.size(30.dp).noRippleClickable(onOpenWindow))
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                Text(duration, Modifier.padding(end = 6.dp), color = Color.White, fontSize = 14.sp)
            }
            Image(painterResource(R.drawable.ic_participants), null, Modifier.size(30.dp).noRippleClickable(onOpenParticipants))
        }
        if (hintVisible) {
            overlay { hintVisible = false }
        }
        // The centre text is hidden once Connected or while desc is blank, so it does not sit over
        // the connected grid.
        if (desc.isNotBlank() && mode != CallState2.Connected) {
            Text(desc, Modifier.align(Alignment.Center), color = Color.White, fontSize = 16.sp)
        }
        when (mode) {
            // Incoming leaves 60 dp under its single row, while the video controls below use 20
            // dp.
            CallState2.Incoming -> incomingActionContainer(
                Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(horizontal = 30.dp, vertical = 60.dp), onHangUp, onAccept, false,
            )
            // micOn picks the first button's icon, and onSwitchCamera is the lower button of the
            // right column.
            CallState2.Outgoing, CallState2.Connected -> outgoingVideoActionContainer(
                Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(horizontal = 30.dp, vertical = 20.dp),
                micOn, speakerOn, videoOn, onToggleMic, onHangUp, onToggleSpeaker, onToggleVideo, onSwitchCamera,
            )
        }
    }
}
