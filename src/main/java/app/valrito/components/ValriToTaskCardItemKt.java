/*
 * Draws one task card as a row: an image from imageUrl, then a column holding a title row (title,
 * icon, "+point") above a progress line, then a fixed-size clickable box that shows the status
 * text. Per-argument change bits go into dirty, and the whole body is skipped when every argument
 * reports unchanged. Each layout node is opened with startReusableNode, created or reused, then
 * given its measure policy, locals, key hash and modifier in that order. When the restart scope
 * exists, it stores a lambda that calls this function again with the same arguments.
 */
package app.valrito.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.x_2;
import androidx.compose.foundation.y0_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;

import internal.ComposableInfo;

import stdlib.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import jvm.Intrinsics;
import jvm.Lambda;
import jvm.SourceDebugExtension;

import units.TextUnits;

import node.ComposeUiNode;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.CompositionLocals;
import runtime.RecomposeScopeImpl;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import painter.Painter;

import text.AnnotatedString;
import text.SpanStyle;

import image.NetworkImageKt;

import ui.modifier.ModifierExt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import annotations.NotNull;
import annotations.Nullable;

import res.PainterResources;
import shape.CornerShapes;
import helpers.NodeUpdates;

@SourceDebugExtension("SMAP\nValriToTaskCardItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToTaskCardItem.kt\nexample/app/presentation/pages/valrito/components/ValriToTaskCardItemKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 8 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n+ 9 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 10 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,111:1\n75#2:112\n99#3:113\n96#3,9:114\n99#3:179\n95#3,10:180\n106#3:218\n106#3:279\n81#4,6:123\n88#4,6:138\n81#4,6:157\n88#4,6:172\n81#4,6:190\n88#4,6:205\n96#4:217\n96#4:229\n81#4,6:250\n88#4,6:265\n96#4:274\n96#4:278\n402#5,9:129\n411#5:144\n402#5,9:163\n411#5:178\n402#5,9:196\n411#5:211\n412#5,2:215\n412#5,2:227\n402#5,9:256\n411#5,3:271\n412#5,2:276\n118#6:145\n118#6:146\n118#6:212\n118#6:213\n118#6:214\n118#6:219\n118#6:231\n118#6:232\n123#6:233\n118#6:234\n87#7:147\n84#7,9:148\n94#7:230\n1580#8:220\n1398#8,6:221\n1047#9,6:235\n70#10:241\n68#10,8:242\n77#10:275\n*S KotlinDebug\n*F\n+ 1 ValriToTaskCardItem.kt\nexample/app/presentation/pages/valrito/components/ValriToTaskCardItemKt\n*L\n43#1:112\n44#1:113\n44#1:114,9\n55#1:179\n55#1:180,10\n55#1:218\n44#1:279\n44#1:123,6\n44#1:138,6\n54#1:157,6\n54#1:172,6\n55#1:190,6\n55#1:205,6\n55#1:217\n54#1:229\n90#1:250,6\n90#1:265,6\n90#1:274\n44#1:278\n44#1:129,9\n44#1:144\n54#1:163,9\n54#1:178\n55#1:196,9\n55#1:211\n55#1:215,2\n54#1:227,2\n90#1:256,9\n90#1:271,3\n44#1:276,2\n51#1:145\n53#1:146\n62#1:212\n66#1:213\n68#1:214\n76#1:219\n92#1:231\n95#1:232\n97#1:233\n97#1:234\n54#1:147\n54#1:148,9\n54#1:230\n78#1:220\n80#1:221,6\n100#1:235,6\n90#1:241\n90#1:242,8\n90#1:275\n*E\n")
public final class ValriToTaskCardItemKt {
    // Bits 0x100 and 0x200 of defaults mark statusText and onClick as left to their defaults.
    // composer must not be null, because startRestartGroup is called on it before any check.
    @ComposableInfo(endOffset = 3879, key = -456995055, startOffset = 1237)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToTaskCardItem(@NotNull String imageUrl, @NotNull String title, @NotNull String count,
            @NotNull String totalCount, @NotNull String point, int iconRes, long iconTint, boolean completed,
            @Nullable String statusText, @Nullable Function0<Unit> onClick, @Nullable Composer composer, int changed,
            int defaults) {
        // Each argument i has a three-bit slot starting at bit 3i+1. A value of 2 in the slot
        // means the argument is unchanged and 4 means it changed; bit 0 is the force flag. A slot
        // is probed only when the caller left it zero. For example, a changed title adds 32.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(totalCount, "totalCount");
        Intrinsics.checkNotNullParameter(point, "point");
        Composer restartComposer = composer.startRestartGroup(-456995055);
        // Records which arguments changed since the last composition.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(imageUrl) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(count) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(totalCount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(point) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(iconTint) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(completed) ? 8388608 : 4194304;
        }
        // A defaulted statusText fills its slot with 0x6000000. That value includes the
        // "unchanged" bit, so a defaulted argument never forces the body to run by itself.
        int statusTextDefault = defaults & 0x100;
        String statusTextValue;
        if (statusTextDefault != 0) {
            dirty |= 0x6000000;
            statusTextValue = statusText;
        } else {
            statusTextValue = statusText;
            if ((changed & 0x6000000) == 0) {
                dirty |= restartComposer.changed(statusText) ? 67108864 : 33554432;
            }
        }
        int onClickDefault = defaults & 0x200;
        Function0<Unit> onClickValue;
        // For onClick, 0x20000000 means changed and 0x10000000 means unchanged. The check uses
        // changedInstance, so the function object is compared by identity.
        if (onClickDefault != 0) {
            dirty |= 0x30000000;
            onClickValue = onClick;
        } else if ((0x30000000 & changed) == 0) {
            onClickValue = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 536870912 : 268435456;
        } else {
            onClickValue = onClick;
        }
        // The mask picks bit 0 plus the low bit of each of the ten slots, and 0x12492492 means
        // every slot reports "unchanged" with no force bit. Any changed argument, or the force
        // bit, makes the comparison true.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // If statusText was defaulted, a fixed label replaces the passed value; otherwise the
            // argument is used as is.
            statusTextValue = statusTextDefault != 0 ? "\u672a\u5b8c\u6210" : statusTextValue;
            if (onClickDefault != 0) {
                // A defaulted onClick becomes null, which the click handler's null check turns
                // into a no-op.
                onClickValue = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-456995055, dirty, -1,
                        "example.app.presentation.pages.valrito.components.ValriToTaskCardItem (ValriToTaskCardItem.kt:41)");
            }
            // The theme colors come from the LocalThemeColors composition local. They supply the
            // title, highlight, border and secondary-text colors below.
            ThemeColors colors = restartComposer.consume(ThemeKt.getLocalThemeColors());
            g0_2.a_2 modifier = g0_2.q0;
            g0_2 rowModifier = s9_2.h(modifier, 0.0F, 1, null);
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            t_2.a.getClass();
            t_2.e_2 horizontalStart = t_2.b;
            f1_2 rowPolicy = b9_2.e(horizontalStart, centerVertically, restartComposer, 48);
            // The key hash, current locals and materialized modifier are captured before the node
            // is opened, then written to it through the Updater calls that follow.
            int rowKeyHash = Long.hashCode(CompositionLocals.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            g0_2 rowMaterialized = androidx.compose.ui.n_2.n(restartComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            // A node can only be emitted with an applier; without one, invalidApplier is called
            // and the throw ends the call.
            if (restartComposer.getApplier() == null) {
                CompositionLocals.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // During the first composition a new node is built from constructor. Later
            // compositions reuse the node at this position, so the sequence of emitted nodes has
            // to stay the same from one composition to the next.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Function2<ComposeUiNode, f1_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(restartComposer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(restartComposer, rowLocals, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            Updater.set(restartComposer, rowKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.InitNode;
            // InitNode runs after the key hash and before the modifier, the same order that
            // NodeUpdates.setKeyHashAndInit keeps for the nodes below.
            Updater.init(restartComposer, initNode);
            Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(restartComposer, rowMaterialized, setModifier);
            g9_2 rowScope = g9_2.a;
            // dirty & 0xe passes imageUrl's change slot through unchanged, since imageUrl is both
            // this function's first argument and NetworkImage's first argument.
            NetworkImageKt.NetworkImage(imageUrl, null, s9_2.w(modifier, 46), null, null, null, null, 0.0F, null, 0, false,
                    restartComposer, dirty & 0xe | 0x1b0, 0, 2040);
            v9_2.a(s9_2.B(modifier, 12), restartComposer, 6);
            // The column's modifier is derived from the row scope with 1.0F, so the column is laid
            // out as a child of the row just opened.
            g0_2 columnModifier = e9_2.p(rowScope, modifier, 1.0F, false, 2, null);
            f1_2 columnPolicy = p0_2.b(t_2.d, androidx.compose.ui.e_2.a_2.n, restartComposer, 0);
            int columnKeyHash = Long.hashCode(CompositionLocals.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            g0_2 columnMaterialized = androidx.compose.ui.n_2.n(restartComposer, columnModifier);
            if (restartComposer.getApplier() == null) {
                CompositionLocals.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
            Updater.set(restartComposer, columnLocals, setLocals);
            // This helper combines the key-hash set and the node init that the row did in two
            // separate steps.
            NodeUpdates.setKeyHashAndInit(columnKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            Updater.set(restartComposer, columnMaterialized, setModifier);
            f1_2 titleRowPolicy = b9_2.e(horizontalStart, centerVertically, restartComposer, 48);
            int titleRowKeyHash = Long.hashCode(CompositionLocals.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap titleRowLocals = restartComposer.getCurrentCompositionLocalMap();
            g0_2 titleRowMaterialized = androidx.compose.ui.n_2.n(restartComposer, modifier);
            if (restartComposer.getApplier() == null) {
                CompositionLocals.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, titleRowPolicy, setMeasurePolicy);
            Updater.set(restartComposer, titleRowLocals, setLocals);
            NodeUpdates.setKeyHashAndInit(titleRowKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            Updater.set(restartComposer, titleRowMaterialized, setModifier);
            long titleSize = TextUnits.sp(15);
            long titleLineHeight = TextUnits.sp(21);
            // dirty >> 3 & 0xe moves title's slot (bits 4-6) into the first-argument slot. For
            // example, a changed title gives 32, and 32 >> 3 is 4.
            g60_2.t(title, null, colors.textPrimary, null, titleSize, null, null, null, 0L, null, null, titleLineHeight, 0,
                    false, 0, 0, null, null, restartComposer, dirty >> 3 & 0xe | 0x6000, 48, 260074);
            v9_2.a(s9_2.B(modifier, 10), restartComposer, 6);
            // dirty >> 15 & 0xe maps iconRes's slot (bits 16-18) onto painterResource's first
            // argument, so a changed iconRes (131072) arrives as 4.
            r3_2.d(PainterResources.painterResource(iconRes, restartComposer, dirty >> 15 & 0xe), null,
                    s9_2.w(modifier, 14), null, null, 0.0F, null, restartComposer, Painter.$stable | 0x1b0, 120);
            float gap = 4;
            v9_2.a(s9_2.B(modifier, gap), restartComposer, 6);
            // dirty >> 12 & 0x380 moves iconTint's slot (bits 19-21) into the third-argument slot,
            // where the color sits. A changed iconTint (1048576) becomes 256. The concatenated
            // "+point" text gets no forwarded bits.
            g60_2.t("+".concat(point), null, iconTint, null, TextUnits.sp(15), null, null, null, 0L, null, null,
                    TextUnits.sp(21), 0, false, 0, 0, null, null, restartComposer, dirty >> 12 & 0x380 | 0x6000, 48,
                    260074);
            // Closes the title row, so the progress line that follows becomes the column's next
            // child.
            restartComposer.endNode();
            v9_2.a(s9_2.i(modifier, gap), restartComposer, 6);
            // The progress line is a fixed prefix, then count in brand.primary, then "/" and
            // totalCount unstyled. With count "3" and totalCount "5", it reads prefix + "3/5" and
            // only "3" is colored.
            AnnotatedString.Builder progressBuilder = new AnnotatedString.Builder(0, 1, null);
            progressBuilder.append("\u5b8c\u6210");
            ThemeColors themeColors;
            int styleIndex = progressBuilder.pushStyle(new SpanStyle((themeColors = colors).brand.primary, 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                progressBuilder.append(count);
            } finally {
                // The pop sits in finally so the style pushed at styleIndex is closed even if
                // append throws, which stops it from spilling onto "/totalCount".
                progressBuilder.pop(styleIndex);
            }
            progressBuilder.append("/".concat(totalCount));
            AnnotatedString progressText = progressBuilder.toAnnotatedString();
            long progressSize = TextUnits.sp(12);
            long progressLineHeight = TextUnits.sp(17);
            g60_2.u(progressText, null, themeColors.textSecondary, null, progressSize, null, null, null, 0L, null, null,
                    progressLineHeight, 0, false, 0, 0, null, null, null, restartComposer, 24576, 48, 522218);
            // Closes the column. The button box below is then emitted as the row's next child.
            restartComposer.endNode();
            // The box gets 72 and 32. A completed task applies x_2.c, otherwise y0_2.i with 0.5;
            // both use brand.primary and CornerShapes.rounded(16).
            g0_2 buttonModifier = s9_2.y(modifier, 72, 32)
                    .d6(completed ? x_2.c(modifier, themeColors.brand.primary, CornerShapes.rounded(16))
                            : y0_2.i(modifier, (float) 0.5, themeColors.brand.primary, CornerShapes.rounded(16)));
            // This is 1 only when the onClick slot reports "changed". A defaulted onClick
            // (0x30000000) does not match, so the stored handler is kept.
            int onClickChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
            Object clickHandler = restartComposer.rememberedValue();
            // The block is left early when a handler is already stored and onClick did not change.
            // Otherwise a new handler is built around the current onClickValue and stored.
            remember: {
                if (onClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (clickHandler != Composer.Companion.Empty) {
                        break remember;
                    }
                }
                Function0 callback = onClickValue;
                // Captures callback at creation time and wraps it as a no-argument function.
                // invokeAction does nothing when that callback is null.
                final class ClickHandler extends Lambda implements Function0 {
                    public ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        Function0<Unit> action = callback;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                }
                clickHandler = new ClickHandler();
                restartComposer.updateRememberedValue(clickHandler);
            }
            g0_2 clickableModifier = ModifierExt.clickable(buttonModifier, (Function0) clickHandler);
            f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
            int boxKeyHash = Long.hashCode(CompositionLocals.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            g0_2 boxMaterialized = androidx.compose.ui.n_2.n(restartComposer, clickableModifier);
            if (restartComposer.getApplier() == null) {
                CompositionLocals.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, boxPolicy, setMeasurePolicy);
            Updater.set(restartComposer, boxLocals, setLocals);
            NodeUpdates.setKeyHashAndInit(boxKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            Updater.set(restartComposer, boxMaterialized, setModifier);
            long statusSize = TextUnits.sp(13);
            long statusColor;
            // Completed tasks draw the status text in n2_2.g; unfinished tasks use brand.primary,
            // the same color as the box.
            if (completed) {
                n2_2.b.getClass();
                statusColor = n2_2.g;
            } else {
                statusColor = themeColors.brand.primary;
            }
            // dirty >> 24 & 0xe moves statusText's slot (bits 25-27) into the first-argument slot,
            // so a changed statusText (67108864) arrives as 4.
            g60_2.t(statusTextValue, null, statusColor, null, statusSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, restartComposer, dirty >> 24 & 0xe | 0x6000, 0, 262122);
            if (androidx.compose.material3.h_2.a(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the body is skipped and the nodes from the previous
            // composition stay as they were.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means no restart lambda is registered. Otherwise the stored lambda re-runs
        // this function with the resolved statusText and onClick values and the original defaults
        // mask.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            String statusTextArg = statusTextValue;
            Function0 onClickArg = onClickValue;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    ValriToTaskCardItemKt.ValriToTaskCardItem(imageUrl, title, count, totalCount, point,
                            iconRes, iconTint, completed, statusTextArg, onClickArg, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            Restart restart = new Restart();
            ((RecomposeScopeImpl) scope).block = restart;
        }
    }
}
