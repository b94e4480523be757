package account.appeal;

import d60.y2_2;

import e70.o0_2;

import m3.d5_2;

/** Accepts a new appeal text only while it has at most 100 characters. */
public final class AppealTextLimiter extends o0_2 implements d70.l_2 {
    public final d5_2<String> $appealText;

    public AppealTextLimiter(d5_2<String> appealText) {
        super(1);
        this.$appealText = appealText;
    }

    public final void invoke(String it) {
        // Exactly 100 characters is accepted. At 101 the update is dropped and the previous text
        // stays.
        if (it.length() <= 100) {
            this.$appealText.setValue(it);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return y2_2.a;
    }
}
