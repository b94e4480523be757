package app.favorites.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.components.SpacedColors;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;

import h5.ComposeUiNode;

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

import sg.z_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.RoundedCornerShapeKt;

public final class MomentContentItemKt {
    @FunctionKeyMeta(endOffset = 1398, key = 750765065, startOffset = 750)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MomentContentItem(@le0.NotNull String imageUrl, @le0.NotNull String title, @le0.Nullable Modifier modifier, @le0.Nullable Composer composer, int changed, int defaults) {
        // Slot layout: imageUrl uses mask 6 (4 or 2), title mask 48 (32 or 16), and modifier mask
        // 384 (256 or 128). Bit 2 of defaults marks the modifier as omitted and fills its slot
        // with 384.
        int dirty = changed;
        Intrinsics.p(imageUrl, "imageUrl");
        Intrinsics.p(title, "title");
        Composer restartComposer = composer.p(750765065);
        if ((changed & 6) == 0) {
            dirty |= restartComposer.v0(imageUrl) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.v0(title) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.v0(modifier) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the low bit of each slot (2, 16, 128), so the first argument is
        // false only when every slot holds its lower value and bit 0 is clear. For example, a
        // defaulted modifier gives 2 | 16 | 384 = 402, and 402 & 147 = 146.
        if (restartComposer.z((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.q0;
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(750765065, dirty, -1, "com.example.app.presentation.pages.profile.favorites.components.MomentContentItem (MomentContentItem.kt:23)");
            }
            // The local returned by ThemeKt.getLocalExtendedColors is read once, and only its
            // textColor is used, for the title.
            ThemeColors extendedColors = restartComposer.Z(ThemeKt.getLocalExtendedColors());
            // The Row node itself gets the bare Modifier.q0; the caller's modifier goes to the
            // image instead.
            Modifier.Companion companion = Modifier.q0;
            Arrangement.a.getClass();
            Arrangement.Horizontal horizontalArrangement = Arrangement.b;
            androidx.compose.ui.Alignment.a.getClass();
            MeasurePolicy rowMeasurePolicy = RowKt.e(horizontalArrangement, androidx.compose.ui.Alignment.Companion.k, restartComposer, 0);
            // Long.hashCode folds the 64-bit value into an int by xoring its high and low halves,
            // which is the int that Updater.o then writes through ComposeUiNode.Companion.j.
            int keyHash = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.D();
            Modifier materialized = ComposedModifierKt.n(restartComposer, companion);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_5;
            // When s() returns null, ComposablesKt.r() is called, and if it returns, throw null
            // ends the call with a NullPointerException before any node is emitted.
            if (restartComposer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            restartComposer.Y();
            // m() picks between creating the node through the ComposeUiNode constructor and
            // calling E. Both branches then go through the same sequence of Updater writes.
            if (restartComposer.m()) {
                restartComposer.j0(constructor);
            } else {
                restartComposer.E();
            }
            Updater.o(restartComposer, rowMeasurePolicy, ComposeUiNode.Companion.g_4);
            Updater.o(restartComposer, localMap, ComposeUiNode.Companion.f_4);
            Updater.o(restartComposer, keyHash, ComposeUiNode.Companion.j);
            Updater.l(restartComposer, ComposeUiNode.Companion.k);
            Updater.o(restartComposer, materialized, ComposeUiNode.Companion.d_4);
            // The image gets the caller's modifier, sized through SizeKt.w(…, 100) and clipped
            // with RoundedCornerShapeKt.h(4). dirty & 14 forwards the imageUrl slot as is, since
            // it already sits in bits 1-3.
            z_2.a(imageUrl, "收藏图片", androidx.compose.ui.draw.ClipKt.a(SizeKt.w(modifier, 100), RoundedCornerShapeKt.h(4)), null, null, null, androidx.compose.ui.layout.ContentScale.Companion.b, 0.0f, null, 0, false, restartComposer, (dirty & 14) | 1572912, 0, 1976);
            long titleSize = SpacedColors.spacedColor(companion, 12, restartComposer, 6, 16);
            long titleColor = extendedColors.textColor;
            b6.TextOverflow.b.getClass();
            // The title's slot lives in bits 4-6, so dirty >> 3 & 14 moves it down to bits 1-3 for
            // the first parameter. The text's own modifier argument is null.
            TextKt.t(title, null, titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, b6.TextOverflow.d, false, 3, 0, null, null, restartComposer, (dirty >> 3 & 14) | 24576, 24960, 241642);
            restartComposer.I();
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
                    // The replay keeps the same imageUrl, title and defaults and the modifier as
                    // resolved in the body, with bit 0 of changed set before
                    // RecomposeScopeImplKt.a.
                    MomentContentItem(imageUrl, title, finalModifier, innerComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            Recompose content = new Recompose();
            ((RecomposeScopeImpl) scope).d = content;
        }
    }
}
