/*
 * Builds a titled card section for a mall page from three composables. MallSectionCard puts a
 * four-column MallMenuGrid inside the card shell that MallSectionContainer draws. The container
 * lays out a full-width rounded card in the theme's card colour, with a header row (title,
 * flexible spacer, optional action), a 20 gap and then the content slot. Each function first
 * merges the caller's `$dirty` flags with its own checks and with the `default$1` bits, then
 * either runs its body or skips it. Last, it stores a restart lambda that calls itself again with
 * the same arguments.
 */
package app.coupon.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.ComposableLambdaKt;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;

import f6.TextUnitKt;

import f60.CollectionsKt;

import h5.ComposeUiNode;

import java.util.List;

import le0.NotNull;
import le0.Nullable;

import m3.Composable;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.Updater;

import theme.AppColors;
import ui.theme.ThemeKt;

import u2.RoundedCornerShapeKt;

import u5.FontWeight;

/**
 * 商城分区卡片容器：标题 + 可选操作区 + 内容区。
 * 统一圆角、内边距与标题字号。
 */
public final class MallSectionCardKt {

    /**
     * Lays out items as a column of rows, each row holding up to four equal-width MallMenuItem
     * cells. maxColumns caps the row list and is null when defaulted. modifier wraps the whole
     * column.
     */
    @Composable
    public static final void MallMenuGrid(@NotNull List<SearchFilterType> items, @Nullable Integer maxColumns, @Nullable Modifier modifier, @Nullable Composer restartMarker, int $dirty, int default$1) {
        // `$dirty2` starts from the caller's flags and gains two bits per parameter: 4/2 for
        // items, 32/16 for maxColumns and 256/128 for modifier. The higher value is used when the
        // composer check on that argument returns true.
        int $dirty2 = $dirty;
        Intrinsics.p(items, "items");
        Composer $composer = restartMarker.p(189020601);
        if (($dirty & 6) == 0) {
            $dirty2 = ($composer.U(items) ? 4 : 2) | $dirty;
        }
        // `default$1` bit 2 marks maxColumns as defaulted and bit 4 marks modifier. A defaulted
        // slot is forced to 0x30 or 0x180, so it is never checked against the composer.
        int maxColumnsDefault = default$1 & 2;
        Integer maxColumnsValue;
        if (maxColumnsDefault != 0) {
            $dirty2 |= 0x30;
            maxColumnsValue = maxColumns;
        } else if (($dirty & 0x30) == 0) {
            maxColumnsValue = maxColumns;
            $dirty2 |= $composer.v0(maxColumns) ? 32 : 16;
        } else {
            maxColumnsValue = maxColumns;
        }
        int modifierDefault = default$1 & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            $dirty2 |= 0x180;
            modifierValue = modifier;
        } else if (($dirty & 0x180) == 0) {
            modifierValue = modifier;
            $dirty2 |= $composer.v0(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        // 0x93 masks bit 0 and the low bit of each parameter slot. The value 146 (2|16|128) is
        // reached only when every parameter carries its lower flag and bit 0 is clear. In that
        // case the body is skipped.
        if ($composer.z(($dirty2 & 0x93) != 146, $dirty2 & 1)) {
            // Defaults are substituted only inside the running branch. On the skip path the raw
            // arguments are kept, and the restart lambda passes `default$1` again.
            if (maxColumnsDefault != 0) {
                maxColumnsValue = null;
            }
            if (modifierDefault != 0) {
                modifierValue = Modifier.q0;
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(189020601, $dirty2, -1,
                        "com.example.shop.presentation.pages.profile.mall.components.MallMenuGrid (MallSectionCard.kt:71)");
            }
            // 按每行 4 项分组（末行可不足 4 项），有上限时只取前若干行
            List rows = CollectionsKt.i6((Iterable) items, 4, 4, true);
            // The value named maxColumns is applied to the list of rows, not to the items within a
            // row, so it limits how many rows appear.
            if (maxColumnsValue != null) {
                List limitedRows = CollectionsKt.O5(rows, maxColumnsValue.intValue());
                if (limitedRows != null) {
                    rows = limitedRows;
                }
            }
            // Both the grid and each row fill the available width. Without this, the weighted
            // cells below would have no fixed width to divide.
            Modifier fillMaxWidth = SizeKt.h(modifierValue, 0.0F, 1, null);
            // Rows are separated vertically by 20 through spacedBy, not by explicit spacers.
            Arrangement.HorizontalOrVertical spacedBy = Arrangement.a.G(20);
            Alignment.a.getClass();
            MeasurePolicy columnMeasurePolicy = ColumnKt.b(spacedBy, Alignment.Companion.n, $composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap localMap = $composer.D();
            Modifier materializedModifier = ComposedModifierKt.n($composer, fillMaxWidth);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b_5;
            if ($composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(factory);
            } else {
                $composer.E();
            }
            Updater.o($composer, columnMeasurePolicy, ComposeUiNode.Companion.g_4);
            Updater.o($composer, localMap, ComposeUiNode.Companion.f_4);
            Updater.o($composer, compositeKeyHash, ComposeUiNode.Companion.j);
            Updater.l($composer, ComposeUiNode.Companion.k);
            Updater.o($composer, materializedModifier, ComposeUiNode.Companion.d_4);
            $composer.w0(-371126366);
            // Each row repeats the same node set-up as the outer column. The factory is passed
            // only on the first branch, and then the measure policy, locals, key hash, init and
            // modifier are applied in that order.
            for (List row : (List<List>) rows) {
                Modifier rowModifier = SizeKt.h(Modifier.q0, 0.0F, 1, null);
                Alignment.a.getClass();
                Alignment.Vertical rowAlignment = Alignment.Companion.k;
                Arrangement.a.getClass();
                MeasurePolicy rowMeasurePolicy = RowKt.e(Arrangement.b, rowAlignment, $composer, 48);
                int rowKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                CompositionLocalMap rowLocalMap = $composer.D();
                Modifier rowMaterializedModifier = ComposedModifierKt.n($composer, rowModifier);
                ComposeUiNode.x1.getClass();
                Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.b_5;
                if ($composer.s() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                $composer.Y();
                if ($composer.m()) {
                    $composer.j0(rowFactory);
                } else {
                    $composer.E();
                }
                Updater.o($composer, rowMeasurePolicy, ComposeUiNode.Companion.g_4);
                Updater.o($composer, rowLocalMap, ComposeUiNode.Companion.f_4);
                Updater.o($composer, rowKeyHash, ComposeUiNode.Companion.j);
                Updater.l($composer, ComposeUiNode.Companion.k);
                Updater.o($composer, rowMaterializedModifier, ComposeUiNode.Companion.d_4);
                RowScopeInstance rowScope = RowScopeInstance.a;
                $composer.w0(-1802006529);
                // Every cell gets weight 1.0 from RowScope.p, so cells in a row share its width
                // equally.
                for (SearchFilterType item : (List<SearchFilterType>) row) {
                    MallMenuItemKt.MallMenuItem(item, RowScope.p(rowScope, Modifier.q0, 1.0F, false, 2, null), $composer, 0, 0);
                }
                $composer.o0();
                $composer.w0(-1802000219);
                // 不足 4 项的行用等宽 Spacer 补齐，保持四列对齐
                int remainingRowSlots = 4 - row.size();
                // Example: 10 items make rows of 4, 4 and 2, so the last row adds 2 weighted
                // spacers and its two items stay at a quarter width each. Empty items give no rows
                // and no output.
                for (int i = 0; i < remainingRowSlots; i++) {
                    SpacerKt.a(RowScope.p(rowScope, Modifier.q0, 1.0F, false, 2, null), $composer, 0);
                }
                $composer.o0();
                $composer.I();
            }
            if (androidx.compose.animation.i_2.a($composer)) {
                ComposerKt.P();
            }
        } else {
            // Skip path: nothing is emitted, and the previous composition of this grid is kept.
            $composer.g0();
        }
        // Whether or not the body ran, a restart lambda is stored on the scope. It can then call
        // MallMenuGrid again with the same items, the captured values and the original
        // `default$1`.
        ScopeUpdateScope endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            final Integer maxColumnsFinal = maxColumnsValue;
            final Modifier modifierFinal = modifierValue;
            final class MenuGridRestart extends Lambda implements Function2 {
                public MenuGridRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int changed) {
                    // `$dirty | 1` passes through RecomposeScopeImplKt.a before the re-call, so
                    // bit 0 is set and the skip test at the top cannot pass on that call.
                    MallSectionCardKt.MallMenuGrid(items, maxColumnsFinal, modifierFinal, composer, RecomposeScopeImplKt.a($dirty | 1), default$1);
                }
            }
            ((RecomposeScopeImpl) endRestartGroup).d = new MenuGridRestart();
        }
    }

    /** 分区卡片：标题 + 四列宫格菜单项 */
    @Composable
    public static final void MallSectionCard(@NotNull String title, @NotNull List<SearchFilterType> items, @Nullable Modifier modifier, @Nullable Composer restartMarker, int $dirty, int default$1) {
        // Title and items are required non-null. Modifier falls back to Modifier.q0 when bit 4 of
        // `default$1` is set.
        Intrinsics.p(title, "title");
        Intrinsics.p(items, "items");
        Composer $composer = restartMarker.p(1585209243);
        int $dirty2;
        // Three parameter slots are tracked: title (4/2), items (32/16) and modifier (256/128).
        // 147 masks the same bits as 0x93 in the grid.
        if (($dirty & 6) == 0) {
            $dirty2 = ($composer.v0(title) ? 4 : 2) | $dirty;
        } else {
            $dirty2 = $dirty;
        }
        if (($dirty & 48) == 0) {
            $dirty2 |= $composer.U(items) ? 32 : 16;
        }
        int modifierDefault = default$1 & 4;
        if (modifierDefault != 0) {
            $dirty2 |= 384;
        } else if (($dirty & 384) == 0) {
            $dirty2 |= $composer.v0(modifier) ? 256 : 128;
        }
        Modifier modifierValue;
        if ($composer.z(($dirty2 & 147) != 146, $dirty2 & 1)) {
            // On a run, the defaulted modifier is replaced here. The skip branch below keeps the
            // raw argument, so the restart call still sees `default$1` and redoes the
            // substitution.
            modifierValue = modifierDefault != 0 ? Modifier.q0 : modifier;
            if (ComposerKt.G()) {
                ComposerKt.Q(1585209243, $dirty2, -1,
                        "com.example.shop.presentation.pages.profile.mall.components.MallSectionCard (MallSectionCard.kt:24)");
            }
            $composer.Z(ThemeKt.getLocalAppColors());
            // The content slot lambda renders the grid. Its key, 1261448379, is the same one
            // passed to ComposableLambdaKt.e below.
            final class SectionContent extends Lambda implements Function2 {
                public SectionContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }

                @Composable
                public final void invoke(Composer composer, int changed) {
                    // The lambda's own changed value is tested in its low two bits. A value of
                    // exactly 2 with bit 0 clear skips the grid.
                    if (composer.z((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(1261448379, changed, -1,
                                    "com.example.shop.presentation.pages.profile.mall.components.MallSectionCard.<anonymous> (MallSectionCard.kt:30)");
                        }
                        // Default mask 6 (2|4) marks both maxColumns and modifier as defaulted, so
                        // the grid shows every row and uses Modifier.q0.
                        MallSectionCardKt.MallMenuGrid(items, null, null, composer, 0, 6);
                        if (ComposerKt.G()) {
                            ComposerKt.P();
                        }
                        return;
                    }
                    composer.g0();
                }
            }
            // Flag translation for the container: `$dirty2 & 14` keeps the title bits in the first
            // slot, and 3072 (0xC00) fills the content slot so the container never checks content
            // itself. `$dirty2 >> 3 & 112` moves the modifier bits into the container's second
            // slot (256 becomes 32, 128 becomes 16). Default mask 4 leaves action as null.
            MallSectionCardKt.MallSectionContainer(title, modifierValue, null,
                    (Function2) ComposableLambdaKt.e(1261448379, true, new SectionContent(), $composer, 54), $composer,
                    $dirty2 & 14 | 3072 | $dirty2 >> 3 & 112, 4);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            $composer.g0();
            // Without a run, the modifier is not defaulted here, which matches the grid's skip
            // path.
            modifierValue = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            final Modifier modifierFinal = modifierValue;
            final class SectionCardRestart extends Lambda implements Function2 {
                public SectionCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int changed) {
                    // Recomposition re-enters with the captured title, items and modifier, plus
                    // the original `$dirty` and `default$1`.
                    MallSectionCardKt.MallSectionCard(title, items, modifierFinal, composer, RecomposeScopeImplKt.a($dirty | 1), default$1);
                }
            }
            ((RecomposeScopeImpl) endRestartGroup).d = new SectionCardRestart();
        }
    }

    /**
     * Draws the card shell and hosts two caller slots: an optional action at the header's trailing
     * end and the required content below the header.
     */
    @Composable
    public static final void MallSectionContainer(@NotNull String title, @Nullable Modifier modifier, @Nullable Function2<? super Composer, ? super Integer, Unit> action, @NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer restartMarker, int $dirty, int default$1) {
        // Four slots are tracked: title 4/2, modifier 32/16, action 256/128 and content 2048/1024.
        // Modifier and action can each be defaulted through bits 2 and 4 of `default$1`.
        int $dirty2 = $dirty;
        Intrinsics.p(title, "title");
        Intrinsics.p(content, "content");
        Composer $composer = restartMarker.p(-181785068);
        if (($dirty & 6) == 0) {
            $dirty2 = ($composer.v0(title) ? 4 : 2) | $dirty;
        }
        int modifierDefault = default$1 & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            $dirty2 |= 0x30;
            modifierValue = modifier;
        } else if (($dirty & 0x30) == 0) {
            modifierValue = modifier;
            $dirty2 |= $composer.v0(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int actionDefault = default$1 & 4;
        Function2 actionValue;
        if (actionDefault != 0) {
            $dirty2 |= 0x180;
            actionValue = action;
        } else if (($dirty & 0x180) == 0) {
            actionValue = action;
            $dirty2 |= $composer.U(action) ? 256 : 128;
        } else {
            actionValue = action;
        }
        // Content has no default bit. It is checked only when the caller left the 0xC00 slot
        // empty, and MallSectionCard always fills that slot.
        if (($dirty & 0xc00) == 0) {
            $dirty2 |= $composer.U(content) ? 2048 : 1024;
        }
        // 0x493 adds the content slot's low bit to the grid's mask. 1170 equals 2|16|128|1024, so
        // the body is skipped only when all four parameters carry their lower flag and bit 0 is
        // clear.
        if ($composer.z(($dirty2 & 0x493) != 1170, $dirty2 & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.q0;
            }
            if (actionDefault != 0) {
                actionValue = null;
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(-181785068, $dirty2, -1,
                        "com.example.shop.presentation.pages.profile.mall.components.MallSectionContainer (MallSectionCard.kt:40)");
            }
            // Colors come from the theme's composition local. cardBackground fills the card and
            // textPrimary colours the title.
            AppColors colors = $composer.Z(ThemeKt.getLocalAppColors());
            Modifier fillMaxWidth = SizeKt.h(modifierValue, 0.0F, 1, null);
            long background = colors.cardBackground;
            // 圆角与内边距共用 16dp
            float cornerAndPadding = 16;
            // The background is applied before the padding, so the 16 inset sits inside the
            // coloured rounded area rather than around it.
            Modifier cardModifier = PaddingKt.s(BackgroundKt.c(fillMaxWidth, background, RoundedCornerShapeKt.h(cornerAndPadding)), cornerAndPadding);
            Arrangement.a.getClass();
            Arrangement.Vertical top = Arrangement.d;
            Alignment.a.getClass();
            MeasurePolicy columnMeasurePolicy = ColumnKt.b(top, Alignment.Companion.n, $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap localMap = $composer.D();
            Modifier materializedModifier = ComposedModifierKt.n($composer, cardModifier);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b_5;
            if ($composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(factory);
            } else {
                $composer.E();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
            Updater.o($composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f_4;
            Updater.o($composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            Updater.o($composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.k;
            Updater.l($composer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
            Updater.o($composer, materializedModifier, setModifier);
            Modifier.Companion companion = Modifier.q0;
            // The header row fills the card's inner width, so the weighted spacer can push the
            // action to the trailing edge.
            Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
            Alignment.Vertical rowAlignment = Alignment.Companion.l;
            MeasurePolicy rowMeasurePolicy = RowKt.e(Arrangement.b, rowAlignment, $composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap rowLocalMap = $composer.D();
            Modifier rowMaterializedModifier = ComposedModifierKt.n($composer, rowModifier);
            if ($composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(factory);
            } else {
                $composer.E();
            }
            Updater.o($composer, rowMeasurePolicy, setMeasurePolicy);
            Updater.o($composer, rowLocalMap, setLocalMap);
            unnamed.KeyHashUpdates.setAndInit(rowKeyHash, $composer, setKeyHash, $composer, initNode);
            Updater.o($composer, rowMaterializedModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.a;
            long titleSize = TextUnitKt.m(15);
            long titleColor = colors.textPrimary;
            FontWeight.e.getClass();
            // `$dirty2 & 0xe` hands the title's change bits to the text call. The title size is
            // 15, and the weight is FontWeight.y.
            TextKt.t(title, null, titleColor, null, titleSize, null, FontWeight.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    $dirty2 & 0xe | 0x186000, 0, 262058);
            // 标题与操作区之间撑开剩余宽度
            SpacerKt.a(RowScope.p(rowScope, companion, 1.0F, false, 2, null), $composer, 0);
            // Each branch passes its own constant to w0 before the shared o0 call. This keeps the
            // null and non-null action paths apart, and when action is null the header shows only
            // the title and spacer.
            if (actionValue == null) {
                $composer.w0(-452945301);
            } else {
                $composer.w0(816672854);
                // `$dirty2 >> 6 & 0xe` moves the action slot into the first slot of its own flags.
                // For example, 256 becomes 4 and 128 becomes 2.
                actionValue.invoke($composer, $dirty2 >> 6 & 0xe);
            }
            $composer.o0();
            $composer.I();
            // The padding mask 13 leaves only the second padding value, 20, explicit. This spacer
            // is the gap between the header row and the content.
            SpacerKt.a(PaddingKt.w(companion, 0.0F, 20, 0.0F, 0.0F, 13, null), $composer, 6);
            // `$dirty2 >> 9 & 0xe` moves the content slot down the same way (2048 becomes 4). The
            // returned flag decides whether ComposerKt.P is called after the content.
            if (unnamed.ContentInvoker.invokeAndEnd($dirty2 >> 9 & 0xe, content, $composer)) {
                ComposerKt.P();
            }
        } else {
            $composer.g0();
        }
        // The restart lambda captures the possibly defaulted modifier and action, along with the
        // title and content arguments, and re-calls MallSectionContainer with the original
        // `default$1`.
        ScopeUpdateScope endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            final Modifier modifierFinal = modifierValue;
            final Function2 actionFinal = actionValue;
            final class SectionContainerRestart extends Lambda implements Function2 {
                public SectionContainerRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int changed) {
                    MallSectionCardKt.MallSectionContainer(title, modifierFinal, actionFinal, content, composer, RecomposeScopeImplKt.a($dirty | 1), default$1);
                }
            }
            ((RecomposeScopeImpl) endRestartGroup).d = new SectionContainerRestart();
        }
    }
}
