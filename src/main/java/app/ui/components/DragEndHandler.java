/*
 * Ends a drag on the letter bar by setting the shared dragging flag to false and the shared
 * current letter to null. SideLetterBar shows its letter bubble only while the flag is true and
 * the letter is non-null, so this call hides the bubble.
 */
package app.ui.components;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

import m3.d5_2;

public final class DragEndHandler extends Lambda implements Function0 {
    public final d5_2<Boolean> $dragging;
    public final d5_2<String> $currentLetter;

    public DragEndHandler(d5_2<Boolean> dragging, d5_2<String> currentLetter) {
        super(0);
        this.$dragging = dragging;
        this.$currentLetter = currentLetter;
    }

    @Override
    public Object invoke() {
        onDragEnd();
        return Unit.INSTANCE;
    }

    public final void onDragEnd() {
        SideLetterBarKt.setDragging(this.$dragging, false);
        this.$currentLetter.setValue(null);
    }
}
