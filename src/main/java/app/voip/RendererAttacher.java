/*
 * Attaches one participant's video to the FrameLayout given to invoke, using the current call
 * session. The self entry gets the local view, and every other entry gets the remote view for its
 * userId. ParticipantGridItem rebuilds this object whenever the participant changes.
 */
package app.voip;

import android.widget.FrameLayout;

import voip.viewmodel.VoipParticipantUi;

import d60.y2_2;

import e70.o0_2;

import org.webrtc.RendererCommon;

public final class RendererAttacher extends o0_2 implements d70.l_2 {
    public final VoipParticipantUi $participant;
    public final RendererCommon.ScalingType $scalingType;

    public RendererAttacher(VoipParticipantUi participant, RendererCommon.ScalingType scalingType) {
        super(1);
        this.$participant = participant;
        this.$scalingType = scalingType;
    }

    public final void invoke(FrameLayout container) {
        cn.wildfirechat.avenginekit.AVEngineKit.CallSession session = cn.wildfirechat.avenginekit.AVEngineKit.Instance().getCurrentSession();
        // With no current session, nothing is attached and the layout is left unchanged.
        if (session == null) {
            return;
        }
        VoipParticipantUi participant = this.$participant;
        if (participant.self) {
            session.setupLocalVideoView(container, this.$scalingType);
        } else {
            session.setupRemoteVideoView(participant.userId, container, this.$scalingType);
        }
        // Asks Android to measure and redraw the container after the session call.
        container.requestLayout();
        container.invalidate();
    }

    @Override
    public Object invoke(Object o) {
        invoke((FrameLayout) o);
        return y2_2.a;
    }
}
