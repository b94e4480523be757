/*
 * Provides one shared, stateless function of arity 1 through INSTANCE. Each invoke takes an
 * m3.s1_2 receiver and returns a new DisposeCallback, whose dispose does nothing. StatusBarStyle
 * caches INSTANCE in a composer slot and hands it to y1_2.c.
 */
package app.ui.components;

import e70.s1_2;

import m3.r1_2;

@s1_2("SMAP\nSystemBars.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SystemBars.kt\ncom/ydou/zhiliao/presentation/components/SystemBarsKt$StatusBarStyle$3$1\n+ 2 Effects.kt\nandroidx/compose/runtime/DisposableEffectScope\n*L\n1#1,55:1\n68#2,5:56\n*S KotlinDebug\n*F\n+ 1 SystemBars.kt\ncom/ydou/zhiliao/presentation/components/SystemBarsKt$StatusBarStyle$3$1\n*L\n39#1:56,5\n*E\n")
public final class StatusBarEffect extends e70.o0_2<r1_2> implements d70.l_2<m3.s1_2, r1_2> {
    public static final StatusBarEffect INSTANCE = new StatusBarEffect(1);

    public StatusBarEffect() {
        super(1);
    }

    @Override
    public final r1_2 invoke(m3.s1_2 $this$DisposableEffect) {
        e70.m0_2.p($this$DisposableEffect, "$this$DisposableEffect");
        return new DisposeCallback(0);
    }

    public StatusBarEffect(int arity) {
        super(arity);
    }
}
