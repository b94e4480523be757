/*
 * Draws a favorites video tile as a box that holds a clipped thumbnail, an ic_play icon and a
 * duration label inside a nested inner box. Both box nodes are emitted by hand through
 * restartComposer with the same sequence: an s() check, node creation through j0 or E, then writes
 * of the measure policy, composition locals, key hash and modifier. The inner box reuses the outer
 * box's node constructor and key-hash setter. thumbnailUrl, duration and modifier feed the dirty
 * bitmask that gates the body, and a Recompose lambda stored in the returned scope replays the
 * call.
 */
package app.favorites.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;

import com.talbezo.zhiliao.R;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;

import f6.TextUnitKt;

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

import outlined.NodeUpdates;

import sg.z_2;

import u2.RoundedCornerShapeKt;

import painter.Painter;

public final class VideoContentItemKt {
    @FunctionKeyMeta(endOffset = 1878, key = -1368964352, startOffset = 863)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void VideoContentItem(@le0.NotNull String videoUrl, @le0.NotNull String thumbnailUrl, @le0.NotNull String duration, @le0.Nullable Modifier modifier, @le0.Nullable Composer composer, int changed, int defaults) {
        // Slot layout: thumbnailUrl uses mask 48 (32 or 16), duration mask 384 (256 or 128), and
        // modifier mask 3072 (2048 or 1024). Bit 3 of defaults marks the modifier as omitted.
        int dirty = changed;
        Intrinsics.p(videoUrl, "videoUrl");
        Intrinsics.p(thumbnailUrl, "thumbnailUrl");
        Intrinsics.p(duration, "duration");
        Composer restartComposer = composer.p(-1368964352);
        if ((changed & 48) == 0) {
            dirty |= restartComposer.v0(thumbnailUrl) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.v0(duration) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.v0(modifier) ? 2048 : 1024;
        }
        // 1169 is bit 0 plus 16, 128 and 1024, so the first argument is false only when bit 0 is
        // clear and each tracked slot holds its lower value. For example, with a defaulted
        // modifier, 16 | 128 | 3072 = 3216 and 3216 & 1169 = 1168.
        if (restartComposer.z((dirty & 1169) != 1168, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.q0;
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(-1368964352, dirty, -1, "com.example.app.presentation.pages.profile.favorites.components.VideoContentItem (VideoContentItem.kt:30)");
            }
            // The outer box carries the caller's modifier, passed through SizeKt.A with two values
            // of 100. The thumbnail inside gets no size of its own.
            Modifier boxModifier = SizeKt.A(modifier, 0.0f, 0.0f, 100, 100, 3, null);
            androidx.compose.ui.Alignment.a.getClass();
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.b;
            // Both boxes use BoxKt.k with the same topStart alignment and false, and their
            // children position themselves through boxScope.c.
            MeasurePolicy boxMeasurePolicy = BoxKt.k(topStart, false);
            int keyHash = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.D();
            Modifier materialized = ComposedModifierKt.n(restartComposer, boxModifier);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_5;
            if (restartComposer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(constructor);
            } else {
                restartComposer.E();
            }
            Updater.o(restartComposer, boxMeasurePolicy, ComposeUiNode.Companion.g_4);
            Updater.o(restartComposer, localMap, ComposeUiNode.Companion.f_4);
            // The setter is kept in a local so that the inner box can hand the same one to
            // NodeUpdates.setKeyHashAndInit.
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            Updater.o(restartComposer, keyHash, setKeyHash);
            Updater.l(restartComposer, ComposeUiNode.Companion.k);
            Updater.o(restartComposer, materialized, ComposeUiNode.Companion.d_4);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier.Companion companion = Modifier.q0;
            int shiftedDirty = dirty >> 3;
            // thumbnailUrl sits in bits 4-6, so shiftedDirty & 14 moves its slot to bits 1-3. The
            // clip is built on the bare companion, not on the caller's modifier.
            z_2.a(thumbnailUrl, "视频缩略图", androidx.compose.ui.draw.ClipKt.a(companion, RoundedCornerShapeKt.h(4)), null, null, null, null, 0.0f, null, 0, false, restartComposer, (shiftedDirty & 14) | 48, 0, 2040);
            // The icon is painted from the ic_play drawable, sized through SizeKt.w(companion, 36)
            // and placed in the outer box through boxScope.c with Alignment.Companion.f.
            ImageKt.d(m5.PainterResources_androidKt.c(R.drawable.ic_play, restartComposer, 0), "播放按钮", boxScope.c(SizeKt.w(companion, 36), androidx.compose.ui.Alignment.Companion.f), null, null, 0.0f, null, restartComposer, Painter.m | 48, 120);
            MeasurePolicy durationMeasurePolicy = BoxKt.k(topStart, false);
            int durationKeyHash = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap durationLocalMap = restartComposer.D();
            // The label's box is placed through boxScope.c with Alignment.Companion.j and padded
            // by PaddingKt.w with 10 and 8. It is materialized before its node is created, in the
            // same order the outer box used.
            Modifier durationMaterialized = ComposedModifierKt.n(restartComposer, PaddingKt.w(boxScope.c(companion, androidx.compose.ui.Alignment.Companion.j), 0.0f, 0.0f, 10, 8, 3, null));
            if (restartComposer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            restartComposer.Y();
            // The constructor fetched for the outer box is reused here, since both nodes come from
            // ComposeUiNode.Companion.b_5.
            if (restartComposer.m()) {
                restartComposer.j0(constructor);
            } else {
                restartComposer.E();
            }
            Updater.o(restartComposer, durationMeasurePolicy, ComposeUiNode.Companion.g_4);
            Updater.o(restartComposer, durationLocalMap, ComposeUiNode.Companion.f_4);
            // The key-hash write and the ComposeUiNode.Companion.k step happen in one call, where
            // the outer box used Updater.o and Updater.l separately.
            NodeUpdates.setKeyHashAndInit(durationKeyHash, restartComposer, setKeyHash, restartComposer, ComposeUiNode.Companion.k);
            Updater.o(restartComposer, durationMaterialized, ComposeUiNode.Companion.d_4);
            long fontSize = TextUnitKt.m(12);
            Color.b.getClass();
            // duration's slot is in bits 7-9, so dirty >> 6 & 14 brings it down to bits 1-3. The
            // label is drawn in Color.g at the TextUnitKt.m(12) size with a null modifier.
            TextKt.t(duration, null, Color.g, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, (dirty >> 6 & 14) | 24960, 0, 262122);
            // ComposerKt.P runs here when androidx.compose.material3.h_2.a returns true, whereas
            // the other entries test ComposerKt.G.
            if (androidx.compose.material3.h_2.a(restartComposer)) {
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
                    // The replay passes all four strings and defaults, with the modifier as
                    // resolved in the body and bit 0 of changed set.
                    VideoContentItem(videoUrl, thumbnailUrl, duration, finalModifier, innerComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            Recompose content = new Recompose();
            ((RecomposeScopeImpl) scope).d = content;
        }
    }
}
