/*
 * Error callback that the page's confirm action gives to PointsViewModel.exchangeScore: it lowers
 * a dialog flag and shows the message as a short toast.
 */
package app.profile.points;

import android.content.Context;
import android.widget.Toast;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

import m3.MutableState;

public final class ExchangeErrorLambda extends Lambda implements Function1 {
    public final Context $context;
    public final MutableState<Boolean> $submitting$delegate;

    public ExchangeErrorLambda(Context context, MutableState<Boolean> mutableState) {
        super(1);
        this.$context = context;
        this.$submitting$delegate = mutableState;
    }

    public final void onError(String msg) {
        Intrinsics.p(msg, "msg");
        // The page builds this with its dialogVisible state, so the flag cleared here is the
        // LoadingDialog one; submitting is not touched.
        ExchangePageKt.setDialogVisible(this.$submitting$delegate, false);
        Toast.makeText(this.$context, msg, 0).show();
    }

    @Override
    public Object invoke(Object obj) {
        onError((String) obj);
        return Unit.a;
    }
}
