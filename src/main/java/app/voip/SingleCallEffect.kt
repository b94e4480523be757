/*
 * Starts the local camera preview for the current call session, but only for a video call whose
 * video is not muted and which is still outgoing or connecting.
 */
package app.voip

object SingleCallEffect {
    fun onDisposeCall() {
        endActiveCall()
    }

    private fun endActiveCall() {
        val session = cn.wildfirechat.avenginekit.AVEngineKit.Instance().currentSession
        if (session == null || session.isAudioOnly || session.isVideoMuted) {
            return
        }
        if (session.state == cn.wildfirechat.avenginekit.AVEngineKit.CallState.Outgoing || session.state == cn.wildfirechat.avenginekit.AVEngineKit.CallState.Connecting) {
            session.startPreview()
        }
    }
}
