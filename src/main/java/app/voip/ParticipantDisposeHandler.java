/*
 * Holds a participant list and scaling type captured when MultiCallVideoPage's cleanup effect ran.
 * On dispose(), it clears those participants' video views on the current call session.
 */
package app.voip;

import voip.viewmodel.VoipParticipantUi;

import java.util.List;

import m3.r1_2;

import org.webrtc.RendererCommon;

public final class ParticipantDisposeHandler implements r1_2 {
    public final List $participants;
    public final RendererCommon.ScalingType $scalingType;

    public ParticipantDisposeHandler(List participants, RendererCommon.ScalingType scalingType) {
        this.$participants = participants;
        this.$scalingType = scalingType;
    }

    // Detaches all video renderers once the call session has become idle
    @Override
    public void dispose() {
        cn.wildfirechat.avenginekit.AVEngineKit.CallSession session = cn.wildfirechat.avenginekit.AVEngineKit.Instance().getCurrentSession();
        // With no session, or a session in any other state, nothing is cleared. Remote views are
        // cleared per non-self userId, and the local view is cleared once even when no self entry
        // is listed.
        if (session != null && session.getState() == cn.wildfirechat.avenginekit.AVEngineKit.CallState.Idle) {
            for (VoipParticipantUi participant : (List<VoipParticipantUi>) this.$participants) {
                if (!participant.self) {
                    session.setupRemoteVideoView(participant.userId, null, this.$scalingType);
                }
            }
            session.setupLocalVideoView(null, this.$scalingType);
        }
    }
}
