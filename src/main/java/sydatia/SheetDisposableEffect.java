/*
 * Increments PasswordCounter.INSTANCE each time invoke runs and returns a new SheetDisposer, whose
 * dispose decrements it again, so the counter stays balanced only when each returned disposer is
 * disposed exactly once.
 */
package sydatia;

import app.ui.components.PasswordCounter;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import m3.r1_2;

@s1_2("SMAP\nSydaTiaPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SydaTiaPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/sydatia/SydaTiaPageKt$ChangeBindUseSheet$1$1\n+ 2 Effects.kt\nandroidx/compose/runtime/DisposableEffectScope\n*L\n1#1,215:1\n68#2,5:216\n*S KotlinDebug\n*F\n+ 1 SydaTiaPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/sydatia/SydaTiaPageKt$ChangeBindUseSheet$1$1\n*L\n137#1:216,5\n*E\n")
public final class SheetDisposableEffect extends o0_2<r1_2> implements l_2<m3.s1_2, r1_2> {
    /**
     * Shared instance that the sheet stores and hands on; the class holds no fields of its own, so
     * one instance serves every call.
     */
    public static final SheetDisposableEffect INSTANCE = new SheetDisposableEffect(1);

    public SheetDisposableEffect() {
        super(1);
    }

    @Override
    public final r1_2 invoke(m3.s1_2 $this$DisposableEffect) {
        m0_2.p($this$DisposableEffect, "$this$DisposableEffect");
        PasswordCounter.INSTANCE.increment();
        return new SheetDisposer(0);
    }

    public SheetDisposableEffect(int i) {
        super(i);
    }
}
