/*
 * Decoration for the amount field on the exchange page: it draws a full-width hint text while the
 * typed amount is empty and then draws the inner field passed in as it. ExchangePage wraps it with
 * key -744371112 and gives it the page's inputText state; the untyped invoke casts its three
 * arguments and forwards to decorate.
 */
package app.profile.points;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.p2_2;

import c4.k0_2;

import d60.Unit;

import d70.Function2;
import d70.Function3;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;
import m3.MutableState;
import m3.r_2;

import shared.SlotOutline;

public final class ExchangeTextFieldSlot extends Lambda implements Function3 {
    public final MutableState<String> $inputText$delegate;

    public ExchangeTextFieldSlot(MutableState<String> mutableState) {
        super(3);
        this.$inputText$delegate = mutableState;
    }

    @k0_2(endOffset = 9707, key = -744371112, startOffset = 9204)
    @m3.q_2
    @r_2(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public final void decorate(Function2<? super Composer, ? super Integer, Unit> it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        // When the 6 mask of i is clear, bit 4 is added if U flags it, else bit 2; 19 and 18 then
        // gate the body through z, with g0 on the other path.
        if ((i & 6) == 0) {
            i |= composer.U(it) ? 4 : 2;
        }
        if (composer.z((i & 19) != 18, i & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-744371112, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.points.ExchangePage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExchangePage.kt:223)");
            }
            // Placeholder shown while the field is empty
            if (ExchangePageKt.getInputText(this.$inputText$delegate).length() == 0) {
                // The two branches use different w0 keys and each ends with o0, so switching
                // between empty and non-empty text enters a different group.
                composer.w0(-643537858);
                long hintColor = p2_2.d(4291611852L);
                g60_2.t("兑换数量", s9_2.h(g0_2.q0, 0.0f, 1, null), hintColor, null, 0L, null, null, null, 0L, null, new b6.l_2(b6.l_2.h), 0L, 0, false, 0, 0, null, null, composer, 438, 0, 261112);
                composer.o0();
            } else {
                composer.w0(-643215830);
                composer.o0();
            }
            // The inner field runs after the hint in both branches, with only bits 2/4/8 of i (i &
            // 14) forwarded.
            if (SlotOutline.invokeInner(i & 14, it, composer)) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        decorate((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
