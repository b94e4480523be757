/*
 * Suspend effect that attaches the current call session's local and remote video to the two
 * container views, based on the call state. It returns early if there is no session or no main
 * container. Before Connected, it clears both containers and shows a local preview in the main one
 * only for outgoing calls with preview enabled. Once Connected with a floating container present,
 * the mute flag decides which container gets the remote video and which gets the local video.
 */
package app.voip

import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import cn.wildfirechat.avenginekit.AVEngineKit
import kotlinx.coroutines.CoroutineScope
import org.webrtc.RendererCommon
import voip.viewmodel.CallState2

class RenderVideoTracks(
    private val callState: CallState2,
    private val userId: String,
    private val showLocalPreview: Boolean,
    private val scalingType: RendererCommon.ScalingType,
    private val localView: MutableState<FrameLayout?>,
    private val remoteView: MutableState<FrameLayout?>,
    private val muteState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = AVEngineKit.Instance().currentSession ?: return
        val mainRenderer = localView.value ?: return
        val floatingRenderer = remoteView.value
        // connectedUserId is non-null only while the state is Connected, because takeIf yields
        // null otherwise.
        val connectedUserId = takeIf { callState == CallState2.Connected }?.let { userId }
        if (callState != CallState2.Connected) {
            mainRenderer.removeAllViews()
            floatingRenderer?.removeAllViews()
            if (callState == CallState2.Outgoing && showLocalPreview) {
                session.setupLocalVideoView(mainRenderer, scalingType)
            } else {
                session.setupLocalVideoView(null, scalingType)
            }
            return
        }
        // When Connected without a floating container, only local video is shown, in the main
        // container.
        if (connectedUserId == null || floatingRenderer == null) {
            mainRenderer.removeAllViews()
            session.setupLocalVideoView(mainRenderer, scalingType)
            return
        }
        // Both containers are emptied before being filled again, so a swap does not leave earlier
        // renderer views attached.
        mainRenderer.removeAllViews()
        floatingRenderer.removeAllViews()
        // The state decides which renderer shows the remote video and which the local one.
        val muted = readMuteState(muteState)
        if (muted) {
            session.setupRemoteVideoView(connectedUserId, mainRenderer, scalingType)
            session.setupLocalVideoView(floatingRenderer, scalingType)
        } else {
            session.setupLocalVideoView(mainRenderer, scalingType)
            session.setupRemoteVideoView(connectedUserId, floatingRenderer, scalingType)
        }
    }
}
