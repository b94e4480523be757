/*
 * Builds a titled bottom sheet listing check-in pool records. ValriToPointRecordBottomSheet folds
 * its inputs into the dirty flags, reads ThemeColors from the theme's composition local, and
 * passes onDismiss plus a SheetContent lambda to ValriToBottomSheet. SheetContent emits a spacer,
 * a row of four column titles, and a box holding either a lazy list driven by a remembered
 * RecordListBuilder or EmptyState. When the composer returns a restart scope, a RestartBlock is
 * stored on it. That block calls the function again with the same records, onDismiss and defaults.
 */
package app.valrito.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.components.EmptyStateKt;

import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import com.talbezo.zhiliao.data.entity.CheckinPoolRecordResponse;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import f60.EmptyList;

import h5.ComposeUiNode;

import java.util.List;

import le0.NotNull;
import le0.Nullable;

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

import unnamed.LayoutNodeUpdater;

@SourceDebugExtension({"SMAP\nValriToPointRecordBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToPointRecordBottomSheet.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointRecordBottomSheetKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,92:1\n75#2:93\n*S KotlinDebug\n*F\n+ 1 ValriToPointRecordBottomSheet.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointRecordBottomSheetKt\n*L\n28#1:93\n*E\n"})
public final class ValriToPointRecordBottomSheetKt {

    // Shows the records in a ValriToBottomSheet: a header row, then one row per record, or
    // EmptyState when the list has no items. Bit 0 of defaults means records was left out.
    @FunctionKeyMeta(endOffset = 3590, key = -204169475, startOffset = 982)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToPointRecordBottomSheet(@Nullable List<CheckinPoolRecordResponse> list, @NotNull final Function0<Unit> onDismiss, @Nullable Composer composer, final int changed, final int defaults) {
        // When bit 0 of defaults is set, the list argument is replaced by EmptyList.d on the
        // building path, whatever was passed.
        List<CheckinPoolRecordResponse> records = list;
        Intrinsics.p(onDismiss, "onDismiss");
        Composer restartComposer = composer.p(-204169475);
        int defaultMask = defaults & 1;
        int dirty;
        // A defaulted records argument forces both of its bits into dirty, so U is not called on
        // it. For example, changed=0 and defaults=1 give dirty=6.
        if (defaultMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.U(records) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For onDismiss, mask 48 adds 32 or 16 from U(onDismiss), so the example above becomes 38
        // or 22.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.U(onDismiss) ? 32 : 16;
        }
        // The first argument is false only when dirty & 19 equals 18. With changed=0 and
        // defaults=1, 38 & 19 = 2, so the sheet is built. 22 & 19 = 18, so it is not built when
        // U(onDismiss) was false.
        if (restartComposer.z((dirty & 19) != 18, dirty & 1)) {
            if (defaultMask != 0) {
                // records is reassigned only on this path. RestartBlock later captures whatever
                // records holds, and because defaults is passed back unchanged, the default
                // applies again on restart.
                records = EmptyList.d;
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(-204169475, dirty, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToPointRecordBottomSheet (ValriToPointRecordBottomSheet.kt:26)");
            }
            // The value read through Z with ThemeKt.getLocalExtendedColors() is cast to
            // ThemeColors. It colors the header titles and is handed to RecordListBuilder for the
            // rows.
            final ThemeColors themeColors = (ThemeColors) restartComposer.Z(ThemeKt.getLocalExtendedColors());
            // This is a final copy of the reference, so SheetContent can capture it.
            final List<CheckinPoolRecordResponse> contentRecords = records;
            // Captures themeColors and contentRecords, and both invoke overloads end in the int
            // version.
            final class SheetContent extends Lambda implements Function2<Composer, Integer, Unit> {
                public SheetContent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.a;
                }

                @FunctionKeyMeta(endOffset = 3588, key = 424320507, startOffset = 1254)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int contentChanged) {
                    // The same test with mask 3 and value 2 applies here. contentChanged=2 gives
                    // false and only g0 runs, while 0 gives true and the content is built.
                    if (composer2.z((contentChanged & 3) != 2, contentChanged & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(424320507, contentChanged, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToPointRecordBottomSheet.<anonymous> (ValriToPointRecordBottomSheet.kt:32)");
                        }
                        Modifier.Companion companion = Modifier.q0;
                        SpacerKt.a(SizeKt.i(companion, 20), composer2, 6);

                        // Column titles row
                        Modifier headerModifier = SizeKt.h(companion, 0.0f, 1, null);
                        Arrangement.f_2 arrangement = Arrangement.h;
                        Alignment.Vertical verticalAlignment = Alignment.Companion.l;
                        MeasurePolicy rowPolicy = RowKt.e(arrangement, verticalAlignment, composer2, 54);
                        int rowKeyHash = Long.hashCode(ComposablesKt.l(composer2, 0));
                        CompositionLocalMap rowLocals = composer2.D();
                        Modifier rowModifier = ComposedModifierKt.n(composer2, headerModifier);
                        // constructor and the setter functions fetched below are reused for the
                        // box node, so they must be declared before the box code.
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_5;
                        if (composer2.s() == null) {
                            ComposablesKt.r();
                            throw null;
                        }
                        composer2.Y();
                        if (composer2.m()) {
                            composer2.j0(constructor);
                        } else {
                            composer2.E();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
                        Updater.o(composer2, rowPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f_4;
                        Updater.o(composer2, rowLocals, setLocals);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
                        Updater.o(composer2, Integer.valueOf(rowKeyHash), setKeyHash);
                        Function1<ComposeUiNode, Unit> reconcile = ComposeUiNode.Companion.k;
                        Updater.l(composer2, reconcile);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
                        Updater.o(composer2, rowModifier, setModifier);
                        // The header and every record row use the same Arrangement.h,
                        // Alignment.Companion.l and four-text order, so the nth title lines up
                        // with the nth record field. The titles use textSecondary, while the row
                        // values use textPrimary.
                        TextKt.t("日期", null, themeColors.textSecondary, null, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24582, 0, 262122);
                        TextKt.t("战况", null, themeColors.textSecondary, null, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24582, 0, 262122);
                        TextKt.t("投入", null, themeColors.textSecondary, null, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24582, 0, 262122);
                        TextKt.t("赚取", null, themeColors.textSecondary, null, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24582, 0, 262122);
                        composer2.I();

                        // Fixed-height box holding either the record list or the empty state
                        Modifier boxModifier = PaddingKt.w(SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), 360), 0.0f, 12, 0.0f, 0.0f, 13, null);
                        MeasurePolicy boxPolicy = BoxKt.k(Alignment.Companion.b, false);
                        int boxKeyHash = Long.hashCode(ComposablesKt.l(composer2, 0));
                        CompositionLocalMap boxLocals = composer2.D();
                        Modifier boxMaterialized = ComposedModifierKt.n(composer2, boxModifier);
                        if (composer2.s() == null) {
                            ComposablesKt.r();
                            throw null;
                        }
                        composer2.Y();
                        if (composer2.m()) {
                            composer2.j0(constructor);
                        } else {
                            composer2.E();
                        }
                        Updater.o(composer2, boxPolicy, setMeasurePolicy);
                        Updater.o(composer2, boxLocals, setLocals);
                        // The key hash goes through LayoutNodeUpdater.setCompositeKeyHash with
                        // setKeyHash and reconcile, rather than the separate Updater.o and
                        // Updater.l calls used for the header row.
                        LayoutNodeUpdater.setCompositeKeyHash(boxKeyHash, composer2, setKeyHash, composer2, reconcile);
                        Updater.o(composer2, boxMaterialized, setModifier);
                        // Each branch wraps its content in its own w0 key (1495327765 for the
                        // list, 1495122700 for the empty state) and a matching o0.
                        if (!contentRecords.isEmpty()) {
                            composer2.w0(1495327765);
                            // Using | rather than || makes both U calls run on every pass. A new
                            // RecordListBuilder is made and stored through G when either input
                            // reports a change or when S returns Composer.Companion.b. Otherwise
                            // the stored one is reused.
                            boolean inputsChanged = composer2.U(contentRecords) | composer2.U(themeColors);
                            Object remembered = composer2.S();
                            if (inputsChanged || remembered == Composer.Companion.b) {
                                remembered = new RecordListBuilder(contentRecords, themeColors);
                                composer2.G(remembered);
                            }
                            // The remembered builder is the only non-null content argument, so the
                            // lazy list gets its items solely from RecordListBuilder.
                            LazyDslKt.h(null, null, null, false, null, null, null, false, null, (Function1) remembered, composer2, 0, 511);
                            composer2.o0();
                        } else {
                            composer2.w0(1495122700);
                            // EmptyState gets the placeholder message and the same full-width
                            // modifier call that the header row uses.
                            EmptyStateKt.EmptyState(null, "暂无收支明细～", 0, SizeKt.h(companion, 0.0f, 1, null), composer2, 3120, 5);
                            composer2.o0();
                        }
                        composer2.I();
                        if (ComposerKt.G()) {
                            ComposerKt.P();
                        }
                        return;
                    }
                    composer2.g0();
                }
            }
            // Only onDismiss's bits survive (dirty & 112) before being ORed with 390. For example,
            // dirty=38 gives 32|390=422.
            ValriToBottomSheetKt.ValriToBottomSheet("参与记录", onDismiss, (Function2) ComposableLambdaKt.e(424320507, true, new SheetContent(), restartComposer, 54), restartComposer, (dirty & 112) | 390);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            restartComposer.g0();
        }
        // RestartBlock is installed only when t() returns a scope. It is stored in field d after a
        // cast to RecomposeScopeImpl.
        ScopeUpdateScope scope = restartComposer.t();
        if (scope != null) {
            final List<CheckinPoolRecordResponse> restartRecords = records;
            final class RestartBlock extends Lambda implements Function2<Composer, Integer, Unit> {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.a;
                }

                /**
                 * restartChanged is ignored. The call passes changed | 1 through
                 * RecomposeScopeImplKt.a and reuses the captured records, onDismiss and defaults.
                 */
                public final void invoke(Composer composer2, int restartChanged) {
                    ValriToPointRecordBottomSheetKt.ValriToPointRecordBottomSheet(restartRecords, onDismiss, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            ((RecomposeScopeImpl) scope).d = new RestartBlock();
        }
    }
}
