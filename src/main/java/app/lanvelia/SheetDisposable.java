/*
 * Release half of the bottom-sheet effect: dispose calls PasswordCounter.INSTANCE.decrement(),
 * undoing one increment made by DisposableEffectLambda.
 */
package app.lanvelia;

import app.ui.components.PasswordCounter;

import m3.r1_2;

public final class SheetDisposable implements r1_2 {
    public SheetDisposable() {
    }

    @Override
    public void dispose() {
        PasswordCounter.INSTANCE.decrement();
    }

    public SheetDisposable(int i) {
    }
}
