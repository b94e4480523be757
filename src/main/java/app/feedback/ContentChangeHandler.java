/*
 * Callback for the feedback content input field: each text change is written into the content
 * state only when it is at most 500 characters long, so the field can never hold more than 500.
 */
package app.feedback;

import d60.y2_2;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;

import m3.d5_2;

public final class ContentChangeHandler extends o0_2 implements l_2 {
    public final d5_2<String> $contentState;

    public ContentChangeHandler(d5_2<String> contentState) {
        super(1);
        this.$contentState = contentState;
    }

    public final void invoke2(String it) {
        m0_2.p(it, "it");
        // input longer than 500 characters is ignored
        if (it.length() <= 500) {
            // A change that would make the text 501 characters is dropped whole, so the field
            // keeps showing the previous text rather than a cut-down version.
            this.$contentState.setValue(it);
        }
    }

    @Override
    public Object invoke(Object value) {
        invoke2((String) value);
        return y2_2.a;
    }
}
