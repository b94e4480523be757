/*
 * Click handler for the send button built in LanveLiaPanel's SendButtonContent; onSend runs only
 * when canSend is true and sending is false, so canSend true with sending true does nothing, and
 * both flags stay as they were at construction.
 */
package app.lanvelia;

import d60.y2_2;

import e70.o0_2;

public final class SendToggleAction extends o0_2 implements d70.a_2 {
    public final boolean canSend;
    public final boolean sending;
    public final d70.a_2<y2_2> onSend;

    public SendToggleAction(boolean canSend, boolean sending, d70.a_2<y2_2> onSend) {
        super(0);
        this.canSend = canSend;
        this.sending = sending;
        this.onSend = onSend;
    }

    @Override
    public Object invoke() {
        perform();
        return y2_2.a;
    }

    public final void perform() {
        if (canSend && !sending) {
            onSend.invoke();
        }
    }
}
