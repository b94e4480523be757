/*
 * Ends the count started by TrackedDialogEffect: when the effect is disposed, dispose decrements
 * PasswordCounter, undoing exactly that effect's increment.
 */
package app.ui.components;

import e70.SourceDebugExtension;

import m3.DisposableEffectResult;

@SourceDebugExtension("SMAP\nEffects.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Effects.kt\nandroidx/compose/runtime/DisposableEffectScope$onDispose$1\n+ 2 DialogManager.kt\ncom/example/app/presentation/components/DialogManagerKt$TrackedDialog$1$1\n*L\n1#1,629:1\n36#2:630\n*E\n")
public final class Disposer implements DisposableEffectResult {
    public Disposer() {}

    @Override
    public void dispose() {
        PasswordCounter.INSTANCE.decrement();
    }

    public Disposer(int i) {}
}
