/*
 * Supplies the effect body for the bottom sheet: each invoke calls
 * PasswordCounter.INSTANCE.increment() and returns a new SheetDisposable, whose dispose calls
 * decrement, so every increment gets its own matching release object.
 */
package app.lanvelia;

import d70.l_2;

import e70.o0_2;

import app.ui.components.PasswordCounter;

import m3.r1_2;
import m3.s1_2;

/**
 * 底部弹层显示期间的 DisposableEffect：进入时调用 increment，释放时由 {@link SheetDisposable} 调用 decrement。
 */
public final class DisposableEffectLambda extends o0_2<r1_2> implements l_2<s1_2, r1_2> {
    public static final DisposableEffectLambda instance = new DisposableEffectLambda(1);

    public DisposableEffectLambda() {
        super(1);
    }

    @Override
    public final r1_2 invoke(s1_2 $this$DisposableEffect) {
        PasswordCounter.INSTANCE.increment();
        return new SheetDisposable(0);
    }

    public DisposableEffectLambda(int arity) {
        super(arity);
    }
}
