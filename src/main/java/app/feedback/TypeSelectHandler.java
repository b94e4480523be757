/*
 * Callback for the feedback type grid. The option reported as clicked becomes the new value of the
 * selected-type state, which the grid reads back on its next pass to highlight it.
 */
package app.feedback;

import d60.y2_2;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;

import m3.d5_2;

public final class TypeSelectHandler extends o0_2 implements l_2 {
    public final d5_2<FeedbackTypeOption> $feedbackType;

    public TypeSelectHandler(d5_2<FeedbackTypeOption> feedbackType) {
        super(1);
        this.$feedbackType = feedbackType;
    }

    public final void invoke2(FeedbackTypeOption it) {
        m0_2.p(it, "it");
        this.$feedbackType.setValue(it);
    }

    @Override
    public Object invoke(Object value) {
        invoke2((FeedbackTypeOption) value);
        return y2_2.a;
    }
}
