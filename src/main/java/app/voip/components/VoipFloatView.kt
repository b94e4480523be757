/*
 * Shows a small floating call widget: for audio calls an icon with the elapsed call time,
 * otherwise a black video container bound to one participant's renderer with the same timer on
 * top. A coroutine rewrites the shared timer text every second from the current session's
 * connected time. In the video branch, the AndroidView factory publishes its FrameLayout into
 * containerState, which restarts the binding effect. That effect detaches the previously bound
 * renderer, attaches the chosen user's one and records it in boundUserIdState, so the dispose
 * effect can detach it when the call changes or the widget leaves composition.
 */
package app.voip.components

import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.talbezo.zhiliao.R
import cn.wildfirechat.remote.ChatManager
import kotlinx.coroutines.delay
import org.webrtc.RendererCommon
import cn.wildfirechat.avenginekit.AVEngineKit

@Composable
fun VoipFloatView(type: String, caption: String? = null) {
    val text = remember { mutableStateOf("00:00") }

    // Refresh the call duration once per second.
    LaunchedEffect(Unit) {
        while (true) {
            val call = cn.wildfirechat.avenginekit.AVEngineKit.Instance().currentSession
            // A missing session or a connected time of 0 leaves seconds at 0, so the timer reads
            // 00:00 until the call connects.
            val connectedTime = call?.connectedTime ?: 0L
            var seconds = 0L
            if (connectedTime > 0L) {
                val elapsed = (System.currentTimeMillis() - connectedTime) / 1000
                // A negative elapsed value, from a clock set earlier than the connect time, is
                // ignored and the timer stays at 0.
                if (elapsed >= 0L) {
                    seconds = elapsed
                }
            }
            // Minutes are not capped at 59: 125 seconds gives "02:05", and 3725 seconds gives
            // "62:05".
            val minutes = seconds / 60
            val remainder = seconds % 60
            text.value = String.format("%02d:%02d", minutes, remainder)
            delay(1000L)
        }
    }

    if (type == "Audio") {
        Box(modifier = Modifier.size(60.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_floating_answer),
                contentDescription = "answer",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Text(
                text = text.value,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 10.dp),
                color = Color(0xFF09B5F4),
                fontSize = 10.sp
            )
        }
    } else {
        val call = cn.wildfirechat.avenginekit.AVEngineKit.Instance().currentSession
        val scaleType = remember { RendererCommon.ScalingType.SCALE_ASPECT_FILL }
        val containerState = remember { mutableStateOf<FrameLayout?>(null) }
        // User whose video is currently bound to the container.
        val boundUserIdState = remember { mutableStateOf<String?>(null) }
        val localUserId = remember { ChatManager.Instance().getUserId() }
        val isConnected = call?.state == cn.wildfirechat.avenginekit.AVEngineKit.CallState.Connected
        val currentConversation = call?.conversation
        val participants = call?.participantIds

        // Before the call connects the local preview is chosen; once connected, a non-blank
        // caption names the user directly, otherwise findRemoteUser picks one. The value is
        // recomputed only when one of these keys changes.
        val resolvedUserId = remember(isConnected, caption, currentConversation, participants) {
            when {
                !isConnected -> localUserId
                !caption.isNullOrBlank() -> caption
                else -> findRemoteUser(call)
            }
        }

        // The effect reruns when the call, the chosen user or the container instance changes.
        // Until the AndroidView factory has stored a container there is nothing to bind.
        LaunchedEffect(call, resolvedUserId, containerState.value) {
            if (call == null) return@LaunchedEffect
            val view = containerState.value ?: return@LaunchedEffect
            val target = resolvedUserId
            if (!target.isNullOrBlank()) {
                // Returns early when this user is already bound, so a working renderer is not torn
                // down and rebuilt.
                if (boundUserIdState.value == target) return@LaunchedEffect
                // Removes the previous renderer's views before the new one is attached.
                view.removeAllViews()

                if (target == localUserId) {
                    call.setupLocalVideoView(view, scaleType)
                    val previous = boundUserIdState.value
                    // When switching from a remote user back to the local user, passing a null
                    // view detaches the remote renderer from this container.
                    if (!previous.isNullOrBlank() && previous != localUserId) {
                        call.setupRemoteVideoView(previous, null, scaleType)
                    }
                } else {
                    val previous = boundUserIdState.value
                    if (!previous.isNullOrBlank() && previous != localUserId) {
                        call.setupRemoteVideoView(previous, null, scaleType)
                    }
                    call.setupRemoteVideoView(target, view, scaleType)
                    // Detaches the local preview so that only one renderer draws into this widget.
                    call.setupLocalVideoView(null, scaleType)
                }

                boundUserIdState.value = target
                view.requestLayout()
                view.invalidate()
            }
        }

        // On dispose, the bound id is compared with the current user id to choose which setup call
        // releases the renderer.
        DisposableEffect(call) {
            onDispose {
                if (call != null) {
                    val boundUserId = boundUserIdState.value
                    if (boundUserId != null) {
                        if (boundUserId == ChatManager.Instance().getUserId()) {
                            call.setupLocalVideoView(null, scaleType)
                        } else {
                            call.setupRemoteVideoView(boundUserId, null, scaleType)
                        }
                    }
                }
            }
        }

        Box(modifier = Modifier.size(94.dp, 150.dp)) {
            // A new container is created whenever the displayed user changes.
            key(resolvedUserId) {
                // Each new FrameLayout replaces containerState.value, which relaunches the binding
                // effect for the new instance.
                AndroidView(
                    factory = {
                        FrameLayout(it).apply {
                            setBackgroundColor(android.graphics.Color.BLACK)
                            containerState.value = this
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = {
                        containerState.value = it
                    }
                )
            }
            Text(
                text.value,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 10.dp),
                color = Color(0xFF09B5F4),
                fontSize = 10.sp
            )
        }
    }
}

/**
 * For a single chat this returns the conversation target. Otherwise it returns the first
 * participant who is not the local user. It returns null when there is no session or no such
 * participant.
 */
fun findRemoteUser(call: cn.wildfirechat.avenginekit.AVEngineKit.CallSession?): String? {
    if (call == null) return null
    val currentConversation = call.conversation
    if (currentConversation?.type == cn.wildfirechat.model.Conversation.ConversationType.Single) {
        return currentConversation.target
    }
    val localUserId = ChatManager.Instance().getUserId()
    return call.participantIds.firstOrNull { it != localUserId }
}
