/*
 * Maps a VoipParticipantUi to its userId, which IndexedKeyLambda in GridContent uses as the key
 * for each participant cell; INSTANCE has arity 1.
 */
package app.voip;

import e70.o0_2;

import voip.viewmodel.VoipParticipantUi;

public final class ItemKeyLambda extends o0_2<Object> implements d70.l_2<VoipParticipantUi, Object> {
    public static final ItemKeyLambda INSTANCE = new ItemKeyLambda(1);

    public ItemKeyLambda() {
        super(1);
    }

    @Override
    public final Object invoke(VoipParticipantUi item) {
        return item.userId;
    }

    public ItemKeyLambda(int arity) {
        super(arity);
    }
}
