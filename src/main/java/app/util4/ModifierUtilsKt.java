/*
 * Builds a click modifier. noRippleClickable hands androidx.compose.ui.n_2.g a
 * NoRippleClickableFactory holding the callback, and that factory's invoke later receives a
 * modifier, a composer and an int. Inside, invoke keeps an interaction source and an
 * OnClickWrapper in composer slots, then passes both to w1_2.o to produce the returned modifier.
 * The composer.w0 and composer.o0 calls open and close the work under one key.
 */
package app.util4;

import androidx.compose.foundation.w1_2;

import d60.y2_2;

import e70.m0_2;
import e70.s1_2;

public final class ModifierUtilsKt {

    @s1_2("SMAP\nModifierUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModifierUtils.kt\ncom/example/demo/utils/ModifierUtilsKt$noRippleClickable$1\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,17:1\n1047#2,6:18\n1047#2,6:24\n*S KotlinDebug\n*F\n+ 1 ModifierUtils.kt\ncom/example/demo/utils/ModifierUtilsKt$noRippleClickable$1\n*L\n12#1:18,6\n13#1:24,6\n*E\n")
    public static final class NoRippleClickableFactory extends e70.o0_2 implements d70.q_2 {
        private final d70.a_2<y2_2> onClick;

        public NoRippleClickableFactory(d70.a_2<y2_2> onClick) {
            super(3);
            this.onClick = onClick;
        }

        @m3.q_2
        @c4.k0_2(startOffset = 336, endOffset = 486, key = -1636266392)
        public final androidx.compose.ui.g0_2 invoke(androidx.compose.ui.g0_2 mod, m3.h0_2 composer, int changed) {
            m0_2.p(mod, "$this$composed");
            composer.w0(-1636266392);
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-1636266392, changed, -1, "com.example.demo.utils.noRippleClickable.<anonymous> (ModifierUtils.kt:9)");
            }
            Object remembered = composer.S();
            Object empty = m3.h0_2.a_2.b;
            // Interaction source is created once and kept across recompositions
            n2.j_2 interactionSource = (n2.j_2) (remembered == empty ? unnamed.InteractionSourceFactory.create(composer) : remembered);
            // A new wrapper is built and stored with composer.G only when v0 returns true for
            // onClick or the slot holds the empty marker. Otherwise the stored wrapper is reused.
            boolean onClickChanged = composer.v0(onClick);
            Object rememberedOnClick = composer.S();
            if (onClickChanged || rememberedOnClick == empty) {
                rememberedOnClick = new OnClickWrapper(onClick);
                composer.G(rememberedOnClick);
            }
            androidx.compose.ui.g0_2 modifier = w1_2.o(mod, interactionSource, null, false, null, null, (d70.a_2) rememberedOnClick, 28, null);
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
            composer.o0();
            return modifier;
        }

        @Override
        public Object invoke(Object mod, Object composer, Object changed) {
            return invoke((androidx.compose.ui.g0_2) mod, (m3.h0_2) composer, ((Number) changed).intValue());
        }
    }

    @le0.l_2
    public static final androidx.compose.ui.g0_2 noRippleClickable(@le0.l_2 androidx.compose.ui.g0_2 modifier, @le0.l_2 d70.a_2<y2_2> onClick) {
        m0_2.p(modifier, "<this>");
        m0_2.p(onClick, "onClick");
        return androidx.compose.ui.n_2.g(modifier, null, new NoRippleClickableFactory(onClick), 1, null);
    }
}
