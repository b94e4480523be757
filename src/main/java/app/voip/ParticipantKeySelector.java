/*
 * Returns the participant's userId. IndexedItemKeyLambda applies it per index, so the keys passed
 * to the grid are user ids.
 */
package app.voip;

import voip.viewmodel.VoipParticipantUi;

import e70.o0_2;

public final class ParticipantKeySelector extends o0_2<Object> implements d70.l_2<VoipParticipantUi, Object> {
    public static final ParticipantKeySelector INSTANCE = new ParticipantKeySelector(1);

    public ParticipantKeySelector() {
        super(1);
    }

    @Override
    public final Object invoke(VoipParticipantUi it) {
        return it.userId;
    }

    public ParticipantKeySelector(int arity) {
        super(arity);
    }
}
