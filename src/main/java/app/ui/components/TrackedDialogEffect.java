/*
 * Starts the dialog count. Invoking the effect increments PasswordCounter and returns a new
 * Disposer, whose dispose decrements it again. As a result, each TrackedDialog adds one to the
 * counter for as long as it stays composed.
 */
package app.ui.components;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import m3.DisposableEffectResult;
import m3.DisposableEffectScope;

@SourceDebugExtension("SMAP\nDialogManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogManager.kt\ncom/example/app/presentation/components/DialogManagerKt$TrackedDialog$1$1\n+ 2 Effects.kt\nandroidx/compose/runtime/DisposableEffectScope\n*L\n1#1,46:1\n68#2,5:47\n*S KotlinDebug\n*F\n+ 1 DialogManager.kt\ncom/example/app/presentation/components/DialogManagerKt$TrackedDialog$1$1\n*L\n36#1:47,5\n*E\n")
public final class TrackedDialogEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * One shared instance serves every dialog: the class has no fields, and TrackedDialog stores
     * this object once and reuses it.
     */
    public static final TrackedDialogEffect INSTANCE = new TrackedDialogEffect(1);

    public TrackedDialogEffect() {
        super(1);
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.p($this$DisposableEffect, "$this$DisposableEffect");
        PasswordCounter.INSTANCE.increment();
        return new Disposer(0);
    }

    public TrackedDialogEffect(int i) {
        super(i);
    }
}
