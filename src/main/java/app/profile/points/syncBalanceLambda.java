/*
 * Action behind the fill-all text next to the coin balance. It copies PointsState.coinBalance,
 * read from the State at tap time, into the amount field unchanged, so a balance that is not a
 * number is caught later by ExchangeConfirmLambda's parse.
 */
package app.profile.points;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

import m3.MutableState;
import m3.State;

import app.torratra.PointsState;

public final class syncBalanceLambda extends Lambda implements Function0 {
    public final State<PointsState> $userInfoState$delegate;
    public final MutableState<String> $inputText$delegate;

    public syncBalanceLambda(State<PointsState> state, MutableState<String> mutableState) {
        super(0);
        this.$userInfoState$delegate = state;
        this.$inputText$delegate = mutableState;
    }

    @Override
    public Object invoke() {
        sync();
        return Unit.a;
    }

    public final void sync() {
        ExchangePageKt.setInputText(this.$inputText$delegate, ExchangePageKt.getUserInfo(this.$userInfoState$delegate).coinBalance);
    }
}
