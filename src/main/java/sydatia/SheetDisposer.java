/*
 * Undoes one increment made by SheetDisposableEffect: dispose decrements PasswordCounter.INSTANCE,
 * and both constructors do nothing, the int one ignoring its argument.
 */
package sydatia;

import app.ui.components.PasswordCounter;

import e70.s1_2;

import m3.r1_2;

@s1_2("SMAP\nEffects.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Effects.kt\nandroidx/compose/runtime/DisposableEffectScope$onDispose$1\n+ 2 SydaTiaPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/sydatia/SydaTiaPageKt$ChangeBindUseSheet$1$1\n*L\n1#1,629:1\n137#2:630\n*E\n")
public final class SheetDisposer implements r1_2 {
    public SheetDisposer() {
    }

    @Override
    public void dispose() {
        PasswordCounter.INSTANCE.decrement();
    }

    public SheetDisposer(int i) {
    }
}
