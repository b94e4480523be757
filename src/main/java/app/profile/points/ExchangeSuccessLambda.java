/*
 * Success callback that the page's confirm action gives to PointsViewModel.exchangeScore. It hides
 * the loading dialog through dialogVisible, stores the response's score balance in the
 * ExchangeViewModel balance state, shows a short toast and clears the typed amount.
 */
package app.profile.points;

import android.content.Context;
import android.widget.Toast;

import com.talbezo.zhiliao.data.entity.ExchangeScoreResponse;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

import m3.MutableState;

public final class ExchangeSuccessLambda extends Lambda implements Function1 {
    public final ExchangeViewModel $viewModel;
    public final Context $context;
    public final MutableState<Boolean> $dialogVisible$delegate;
    public final MutableState<String> $inputText$delegate;

    public ExchangeSuccessLambda(ExchangeViewModel exchangeViewModel, Context context, MutableState<Boolean> mutableState, MutableState<String> mutableState2) {
        super(1);
        this.$viewModel = exchangeViewModel;
        this.$context = context;
        this.$dialogVisible$delegate = mutableState;
        this.$inputText$delegate = mutableState2;
    }

    public final void onSuccess(ExchangeScoreResponse data) {
        Intrinsics.p(data, "data");
        ExchangePageKt.setDialogVisible(this.$dialogVisible$delegate, false);
        this.$viewModel.getBalance().setValue(data.getScoreBalance());
        Toast.makeText(this.$context, "兑换成功", 0).show();
        // An empty inputText makes the field draw its hint again and the points amount read "0",
        // ready for the next exchange.
        ExchangePageKt.setInputText(this.$inputText$delegate, "");
    }

    @Override
    public Object invoke(Object obj) {
        onSuccess((ExchangeScoreResponse) obj);
        return Unit.a;
    }
}
