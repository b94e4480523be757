/*
 * A composable shows a count as text inside a Box: counts above 99 read "99+", and the background
 * color is the theme's selectedBackground or unselectedBackground depending on selected. $dirty
 * gathers five three-bit parameter slots from changed, defaults and composer queries. When z
 * allows the body to run, defaults are applied and the modifier chain is built. The Box layout
 * node is then emitted directly through p, Y, j0 or E, the Updater calls and I, with TextKt.t
 * placed inside it. A restart lambda holding the final argument values calls BadgeText again with
 * the same defaults.
 */
package app.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function2;

import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import h5.ComposeUiNode;

import le0.NotNull;

import m3.Composable;
import m3.ComposableTarget;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.Updater;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.RoundedCornerShapeKt;

@SourceDebugExtension("SMAP\nBadgeText.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BadgeText.kt\ncom/example/app/presentation/components/BadgeTextKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,43:1\n118#2:44\n118#2:46\n75#3:45\n70#4:47\n68#4,8:48\n77#4:81\n81#5,6:56\n88#5,6:71\n96#5:80\n402#6,9:62\n411#6,3:77\n*S KotlinDebug\n*F\n+ 1 BadgeText.kt\ncom/example/app/presentation/components/BadgeTextKt\n*L\n20#1:44\n30#1:46\n21#1:45\n24#1:47\n24#1:48,8\n24#1:81\n24#1:56,6\n24#1:71,6\n24#1:80\n24#1:62,9\n24#1:77,3\n*E\n")
public final class BadgeTextKt {
    @FunctionKeyMeta(endOffset = 1388, key = 1535653057, startOffset = 715)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BadgeText(int count, boolean selected, long fontSize, float size, @NotNull Modifier modifier,
            @NotNull Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Composer $composer2 = composer.p(1535653057);
        // count has no default bit. Its slot, mask 6, comes from g(count) only when the caller
        // gave no bits.
        if ((changed & 6) == 0) {
            $dirty = ($composer2.g(count) ? 4 : 2) | changed;
        }
        // The remaining slots use masks 48, 384, 3072 and 24576. Each is fully set when defaulted,
        // and otherwise takes the composer's true or false answer, for example 256 or 128 for
        // fontSize.
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer2.c(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= $composer2.h(fontSize) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= $composer2.e(size) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= $composer2.v0(modifier) ? 16384 : 8192;
        }
        Modifier badgeModifier;
        // 9363 is bit 0 plus the low bit of every slot. If all five queries return false and bit 0
        // is clear, $dirty is 2 + 16 + 128 + 1024 + 8192 = 9362, and z gets false.
        if ($composer2.z(($dirty & 9363) != 9362, $dirty & 1)) {
            if ((defaults & 2) != 0) {
                selected = false;
            }
            if ((defaults & 4) != 0) {
                fontSize = TextUnitKt.m(12);
            }
            if ((defaults & 8) != 0) {
                size = 18;
            }
            // The modifier default goes into badgeModifier, not modifier, and the else branches
            // also set badgeModifier, so it is defined on every path.
            if ((defaults & 16) != 0) {
                badgeModifier = Modifier.q0;
            } else {
                badgeModifier = modifier;
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(1535653057, $dirty, -1, "com.example.app.presentation.components.BadgeText (BadgeText.kt:19)");
            }
            ThemeColors colors = $composer2.Z(ThemeKt.getLocalExtendedColors());
            // 99 gives "99" and 100 gives "99+". Negative counts are shown as they are, so -1
            // gives "-1".
            String badgeText = count > 99 ? "99+" : String.valueOf(count);
            // The calls nest, so SizeKt.A takes the caller's modifier first, then BackgroundKt.c,
            // then PaddingKt.u with 2. size feeds both SizeKt.A dimensions and
            // RoundedCornerShapeKt.h.
            Modifier badgeModifier2 = PaddingKt.u(BackgroundKt.c(SizeKt.A(badgeModifier, size, size, 0.0f, 0.0f, 12,
                    null), selected ? colors.selectedBackground : colors.unselectedBackground, RoundedCornerShapeKt.h(size)), 2, 0.0f, 2, null);
            // Box layout node hosting the badge text
            Alignment.a.getClass();
            MeasurePolicy maybeCachedBoxMeasurePolicy$iv = BoxKt.k(Alignment.Companion.f, false);
            int compositeKeyHash$iv = Long.hashCode(ComposablesKt.l($composer2, 0));
            CompositionLocalMap $this$CompositionLocalMap$iv = $composer2.D();
            Modifier modifier$iv = ComposedModifierKt.n($composer2, badgeModifier2);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.b_5;
            // When s returns null, ComposablesKt.r is called and then throw null raises a
            // NullPointerException, so no node is emitted.
            if ($composer2.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            $composer2.Y();
            // m chooses between j0 with the ComposeUiNode factory and E. On both paths the Updater
            // calls that follow set the measure policy, locals map, key hash and modifier.
            if ($composer2.m()) {
                $composer2.j0(factory$iv$iv);
            } else {
                $composer2.E();
            }
            Updater.o($composer2, maybeCachedBoxMeasurePolicy$iv, ComposeUiNode.Companion.g_4);
            Updater.o($composer2, $this$CompositionLocalMap$iv, ComposeUiNode.Companion.f_4);
            Updater.o($composer2, compositeKeyHash$iv, ComposeUiNode.Companion.j);
            Updater.l($composer2, ComposeUiNode.Companion.k);
            Updater.o($composer2, modifier$iv, ComposeUiNode.Companion.d_4);
            Color.b.getClass();
            // The text color is always Color.g, whatever selected is. fontSize's slot, bits 7 to
            // 9, is forwarded twice: for example 256 << 6 = 16384 lands in the 0xe000 group of the
            // first flag word, and 256 >> 3 = 32 lands in the 0x70 group of the second.
            TextKt.t(badgeText, null, Color.g, null, fontSize, null, null, null, 0L, null, null, fontSize, 0, false, 0, 0, null, null, $composer2,
                    0xe000 & $dirty << 6 | 0x180, $dirty >> 3 & 0x70, 260074);
            $composer2.I();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            $composer2.g0();
            // The skip path keeps the caller's modifier, so the restart lambda always has one to
            // capture.
            badgeModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup$iv = $composer2.t();
        if (endRestartGroup$iv != null) {
            // These copies are taken after defaults are applied on the running path, and are
            // effectively final so the local class can capture them; count is captured directly.
            boolean finalSelected = selected;
            long finalFontSize = fontSize;
            float finalSize = size;
            Modifier finalModifier = badgeModifier;
            final class BadgeTextRestart extends Lambda implements Function2 {
                public BadgeTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int flags) {
                    // The rerun gets the original changed with bit 0 set and the original
                    // defaults, so the same substitutions repeat.
                    BadgeTextKt.BadgeText(count, finalSelected, finalFontSize, finalSize, finalModifier, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            ((RecomposeScopeImpl) endRestartGroup$iv).d = new BadgeTextRestart();
        }
    }
}
