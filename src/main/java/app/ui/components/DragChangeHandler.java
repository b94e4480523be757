/*
 * Handles each pointer movement during a drag on the letter bar. It maps the pointer's vertical
 * position to an entry of the shared letter list. When that entry differs from the letter held in
 * the shared currentLetter state, it stores the letter there and passes it to the selection
 * callback. SideLetterBar gives it the same density, slot height, list and state objects it gives
 * DragStartHandler, so a start and a move agree on which letter a position means.
 */
package app.ui.components;

import d60.Unit;

import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import java.util.List;

import m3.d5_2;

@SourceDebugExtension("SMAP\nSideLetterBar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SideLetterBar.kt\ncom/example/app/presentation/components/SideLetterBarKt$SideLetterBar$2$1$1$3\n+ 2 Offset.kt\nandroidx/compose/ui/geometry/Offset\n+ 3 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n+ 4 InlineClassHelper.jvmAndAndroid.kt\nandroidx/compose/ui/util/InlineClassHelper_jvmKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,138:1\n69#2:139\n70#3:140\n23#4:141\n1#5:142\n*S KotlinDebug\n*F\n+ 1 SideLetterBar.kt\ncom/example/app/presentation/components/SideLetterBarKt$SideLetterBar$2$1$1$3\n*L\n72#1:139\n72#1:140\n72#1:141\n*E\n")
public final class DragChangeHandler extends Lambda implements Function2 {
    public final f6.e_2 $density;
    public final List<String> $letters;
    public final Function1<String, Unit> $onLetterSelected;
    public final float $slotHeight;
    public final d5_2<String> $currentLetter;

    public DragChangeHandler(f6.e_2 density, List<String> letters, Function1<? super String, Unit> onLetterSelected,
            float slotHeight, d5_2<String> currentLetter) {
        super(2);
        this.$density = density;
        this.$letters = letters;
        this.$onLetterSelected = (Function1<String, Unit>) onLetterSelected;
        this.$slotHeight = slotHeight;
        this.$currentLetter = currentLetter;
    }

    /**
     * dragAmount is never read; only the position in change.c decides the letter. A move that
     * stays inside the same slot returns early, so the callback fires once per letter crossed
     * rather than once per event.
     */
    public final void onDrag(d5.g0_2 change, float dragAmount) {
        Intrinsics.p(change, "change");
        // The low 32 bits of change.c are reinterpreted as a float with Float.intBitsToFloat, not
        // converted numerically. That value is divided by the slot height returned by density.c9.
        // K gets the bounds 0 and letters.size() - 1, which are 0 and 26 for the 27-entry list
        // SideLetterBar builds.
        int index = n70.u_2.K(j70.d_2.L0(Float.intBitsToFloat((int) (change.c & 0xffffffffL)) / this.$density.c9(this.$slotHeight)), 0, this.$letters.size() - 1);
        String letter = this.$letters.get(index);
        if (Intrinsics.g(letter, this.$currentLetter.getValue())) {
            return;
        }
        // The state is written before the callback runs, so it already holds the new letter when
        // the callback is entered.
        this.$currentLetter.setValue(letter);
        this.$onLetterSelected.invoke(letter);
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        onDrag((d5.g0_2) change, ((Number) dragAmount).floatValue());
        return Unit.INSTANCE;
    }
}
