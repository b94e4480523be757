/*
 * Checks the amount typed on the exchange page and runs as the onConfirm action the page gives to
 * its button. The text is parsed to an Integer and compared with the parsed coin balance from
 * PointsState. A bad amount, or one above the balance, ends in a short toast. An amount that
 * passes only sets submitting to true, and the page hands that flag to its HintDialog.
 */
package app.profile.points;

import android.content.Context;
import android.widget.Toast;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

import la0.j0_2;

import m3.MutableState;
import m3.State;

import app.torratra.PointsState;

public final class ExchangeConfirmLambda extends Lambda implements Function0 {
    public final Context $context;
    public final MutableState<String> $inputText$delegate;
    public final State<PointsState> $userInfoState$delegate;
    public final MutableState<Boolean> $submitting$delegate;

    public ExchangeConfirmLambda(Context context, MutableState<String> mutableState, State<PointsState> state, MutableState<Boolean> mutableState2) {
        super(0);
        this.$context = context;
        this.$inputText$delegate = mutableState;
        this.$userInfoState$delegate = state;
        this.$submitting$delegate = mutableState2;
    }

    @Override
    public Object invoke() {
        confirm();
        return Unit.a;
    }

    public final void confirm() {
        // A null parse, 0 or a negative number all fall through to the invalid-amount toast at the
        // bottom.
        Integer integer = j0_2.r1(ExchangePageKt.getInputText(this.$inputText$delegate));
        if (integer != null && integer.intValue() > 0) {
            int input = integer;
            Integer integer2 = j0_2.r1(ExchangePageKt.getUserInfo(this.$userInfoState$delegate).coinBalance);
            // A balance that does not parse counts as 0, so every positive amount is refused; e.g.
            // input 50 with balance "30" toasts and returns, while input 30 passes.
            if (input > (integer2 != null ? integer2.intValue() : 0)) {
                Toast.makeText(this.$context, "金币余额不足", 0).show();
                return;
            }
            ExchangePageKt.setSubmitting(this.$submitting$delegate, true);
            return;
        }
        Toast.makeText(this.$context, "请输入有效的兑换数量", 0).show();
    }
}
