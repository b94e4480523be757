/*
 * Change handler for the amount field: each new text is stored unchanged in the page's inputText
 * state, with no digit filter or length limit, so amounts are checked only when
 * ExchangeConfirmLambda and the confirm action parse them.
 */
package app.profile.points;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

import m3.MutableState;

public final class InputChangeLambda extends Lambda implements Function1 {
    public final MutableState<String> $inputText$delegate;

    public InputChangeLambda(MutableState<String> mutableState) {
        super(1);
        this.$inputText$delegate = mutableState;
    }

    public final void onChange(String it) {
        Intrinsics.p(it, "it");
        ExchangePageKt.setInputText(this.$inputText$delegate, it);
    }

    @Override
    public Object invoke(Object obj) {
        onChange((String) obj);
        return Unit.a;
    }
}
