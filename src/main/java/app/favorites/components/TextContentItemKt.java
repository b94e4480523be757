/*
 * Shows a favorites text entry through a single TextKt.t call. That call takes the caller's text
 * and modifier, the extended theme textColor, a font size from TextUnitKt.m(16), FontWeight.v and
 * TextOverflow.d. The dirty bitmask over text and modifier decides through restartComposer.z
 * whether that call runs. A Recompose lambda stored in the returned scope replays the function
 * with the same arguments.
 */
package app.favorites.components;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;

import b6.TextOverflow;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;

import f6.TextUnitKt;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u5.FontWeight;

public final class TextContentItemKt {
    @FunctionKeyMeta(endOffset = 778, key = -4748080, startOffset = 417)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void TextContentItem(@le0.NotNull String text, @le0.Nullable Modifier modifier, @le0.Nullable Composer composer, int changed, int defaults) {
        // text uses mask 6 (4 or 2) and modifier uses mask 48 (32 or 16). Bit 1 of defaults marks
        // the modifier as omitted, which fills its slot with 48 and later substitutes Modifier.q0.
        int dirty = changed;
        Intrinsics.p(text, "text");
        Composer restartComposer = composer.p(-4748080);
        if ((changed & 6) == 0) {
            dirty |= restartComposer.v0(text) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.v0(modifier) ? 32 : 16;
        }
        // For example, a text slot of 2 with a modifier slot of 16 and bit 0 clear gives 18 & 19 =
        // 18, so the first argument is false. A text slot of 4 gives 20 & 19 = 16 and makes it
        // true.
        if (restartComposer.z((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.q0;
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(-4748080, dirty, -1, "com.example.app.presentation.pages.profile.favorites.components.TextContentItem (TextContentItem.kt:17)");
            }
            ThemeColors extendedColors = restartComposer.Z(ThemeKt.getLocalExtendedColors());
            long fontSize = TextUnitKt.m(16);
            long textColor = extendedColors.textColor;
            FontWeight.e.getClass();
            FontWeight weight = FontWeight.v;
            TextOverflow.b.getClass();
            // Unlike the image and moment entries, the caller's modifier goes to the text itself
            // here. Both slots are forwarded in place, dirty & 14 for text and dirty & 112 for
            // modifier, or-ed with a fixed constant.
            TextKt.t(text, modifier, textColor, null, fontSize, null, weight, null, 0L, null, null, 0L, TextOverflow.d, false, 3, 0, null, null, restartComposer, (dirty & 14) | 1597440 | (dirty & 112), 24960, 241576);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            restartComposer.g0();
        }
        ScopeUpdateScope scope = restartComposer.t();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer innerComposer, int flags) {
                    // The replay passes the same text and defaults and the resolved modifier, with
                    // bit 0 of changed set.
                    TextContentItem(text, finalModifier, innerComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            Recompose content = new Recompose();
            ((RecomposeScopeImpl) scope).d = content;
        }
    }
}
