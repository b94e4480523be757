/*
 * Begins a drag on the letter bar. It sets the shared dragging flag to true, turns the touch-down
 * position into an index into the letter list, stores that letter in the shared currentLetter
 * state and reports it to the selection callback. It holds the same captured density, letters,
 * slot height and state objects that SideLetterBar hands to DragChangeHandler and DragEndHandler,
 * and those handlers later update and clear the same states.
 */
package app.ui.components;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import java.util.List;

import m3.d5_2;

@SourceDebugExtension("SMAP\nSideLetterBar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SideLetterBar.kt\ncom/example/app/presentation/components/SideLetterBarKt$SideLetterBar$2$1$1$1\n+ 2 Offset.kt\nandroidx/compose/ui/geometry/Offset\n+ 3 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n+ 4 InlineClassHelper.jvmAndAndroid.kt\nandroidx/compose/ui/util/InlineClassHelper_jvmKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,138:1\n69#2:139\n70#3:140\n23#4:141\n1#5:142\n*S KotlinDebug\n*F\n+ 1 SideLetterBar.kt\ncom/example/app/presentation/components/SideLetterBarKt$SideLetterBar$2$1$1$1\n*L\n64#1:139\n64#1:140\n64#1:141\n*E\n")
public final class DragStartHandler extends Lambda implements Function1 {
    public final f6.e_2 $density;
    public final List<String> $letters;
    public final Function1<String, Unit> $onLetterSelected;
    public final d5_2<Boolean> $dragging;
    public final float $slotHeight;
    public final d5_2<String> $currentLetter;

    public DragStartHandler(f6.e_2 density, List<String> letters, Function1<? super String, Unit> onLetterSelected,
            d5_2<Boolean> dragging, float slotHeight, d5_2<String> currentLetter) {
        super(1);
        this.$density = density;
        this.$letters = letters;
        this.$onLetterSelected = (Function1<String, Unit>) onLetterSelected;
        this.$dragging = dragging;
        this.$slotHeight = slotHeight;
        this.$currentLetter = currentLetter;
    }

    @Override
    public Object invoke(Object offset) {
        // The boxed q4.g_2 argument carries the position as a packed long in its field a, which is
        // unwrapped here.
        invoke_k_4lQ0M(((q4.g_2) offset).a);
        return Unit.INSTANCE;
    }

    public final void invoke_k_4lQ0M(long position) {
        // Setting the flag first means that, once the letter below is stored, both conditions
        // SideLetterBar checks before drawing the bubble hold.
        SideLetterBarKt.setDragging(this.$dragging, true);
        // The low 32 bits of the packed offset hold the y coordinate
        int index = n70.u_2.K(j70.d_2.L0(Float.intBitsToFloat((int) (position & 0xffffffffL)) / this.$density.c9(this.$slotHeight)), 0, this.$letters.size() - 1);
        // Unlike DragChangeHandler, this does not compare against the previous letter, so the
        // callback runs on every drag start, even for the same letter. After a completed drag,
        // DragEndHandler has already reset the state to null.
        this.$currentLetter.setValue(this.$letters.get(index));
        Function1<String, Unit> callback = this.$onLetterSelected;
        String value = this.$currentLetter.getValue();
        Intrinsics.m(value);
        callback.invoke(value);
    }
}
