/*
 * Callback for the contact input field: each text change it receives is written straight into the
 * contact state it was built with, with no length limit or other filtering.
 */
package app.feedback;

import d60.y2_2;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;

import m3.d5_2;

public final class ContactChangeHandler extends o0_2 implements l_2 {
    public final d5_2<String> $contactState;

    public ContactChangeHandler(d5_2<String> contactState) {
        super(1);
        this.$contactState = contactState;
    }

    public final void invoke2(String it) {
        m0_2.p(it, "it");
        this.$contactState.setValue(it);
    }

    @Override
    public Object invoke(Object value) {
        invoke2((String) value);
        return y2_2.a;
    }
}
