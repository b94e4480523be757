/*
 * Implements r1_2 with an empty dispose, so disposing it has no effect; both constructors do
 * nothing, and the int argument of the second is ignored.
 */
package app.ui.components;

import e70.s1_2;

import m3.r1_2;

@s1_2("SMAP\nEffects.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Effects.kt\nandroidx/compose/runtime/DisposableEffectScope$onDispose$1\n+ 2 SystemBars.kt\ncom/ydou/zhiliao/presentation/components/SystemBarsKt$StatusBarStyle$3$1\n*L\n1#1,629:1\n44#2:630\n*E\n")
public final class DisposeCallback implements r1_2 {
    public DisposeCallback() {
    }

    @Override
    public void dispose() {
    }

    public DisposeCallback(int marker) {
    }
}
