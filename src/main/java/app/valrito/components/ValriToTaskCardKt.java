/*
 * Renders a full-width card as a column whose first child is a row holding the title text,
 * followed by one ValriToTaskCardItem per entry in items. Each item gets the same icon and the
 * same color value. The function first builds a change mask, dirty, from the caller's changed
 * flags and the defaults mask, and then fills in defaults for the omitted title, icon and color.
 * It then emits the column and row nodes and the item calls. Finally it stores a block that calls
 * the function again with the resolved arguments.
 */
package app.valrito.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.core2.Resources2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.NodeHashUpdater;

@SourceDebugExtension("SMAP\nValriToTaskCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToTaskCard.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToTaskCardKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 8 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,72:1\n75#2:73\n118#3:74\n118#3:75\n118#3:76\n87#4:77\n85#4,8:78\n94#4:150\n81#5,6:86\n88#5,6:101\n81#5,6:119\n88#5,6:134\n96#5:143\n96#5:149\n402#6,9:92\n411#6:107\n402#6,9:125\n411#6,3:140\n412#6,2:147\n99#7:108\n95#7,10:109\n106#7:144\n1915#8,2:145\n*S KotlinDebug\n*F\n+ 1 ValriToTaskCard.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToTaskCardKt\n*L\n37#1:73\n42#1:74\n43#1:75\n44#1:76\n39#1:77\n39#1:78,8\n39#1:150\n39#1:86,6\n39#1:101,6\n46#1:119,6\n46#1:134,6\n46#1:143\n39#1:149\n39#1:92,9\n39#1:107\n46#1:125,9\n46#1:140,3\n39#1:147,2\n46#1:108\n46#1:109,10\n46#1:144\n56#1:145,2\n*E\n")
public final class ValriToTaskCardKt {
    /**
     * Both changed and dirty give each parameter a three-bit slot: items uses 2/4, title 16/32,
     * iconRes 128/256/512 and itemColor 1024/2048. The defaults mask marks omitted arguments: 2
     * for title, 4 for icon and 8 for color.
     */
    @FunctionKeyMeta(endOffset = 2417, key = 2141043912, startOffset = 1034)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToTaskCard(@NotNull List<ValriToTaskItemUi> items, @Nullable String title, int iconRes, @Nullable Color itemColor, @Nullable Composer composer, int changed, int defaults) {
        int dirty = changed;
        String cardTitle;
        Color cardItemColor;
        Intrinsics.p(items, "items");
        Composer current = composer.p(2141043912);
        // Items is checked only when the caller left its slot (bits 2 and 4) of changed empty.
        if ((changed & 6) == 0) {
            dirty |= current.U(items) ? 4 : 2;
        }
        int titleDefault = defaults & 2;
        cardTitle = title;
        if (titleDefault != 0) {
            // An omitted title gets the value 48 in its slot so it is never re-checked. Its real
            // value is assigned later, once defaults are applied.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= current.v0(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // A defaulted icon never counts as changed
            dirty |= ((defaults & 4) == 0 && current.g(iconRes)) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        cardItemColor = itemColor;
        if (colorDefault != 0) {
            // An omitted color is marked 3072, just as an omitted title is marked 48.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= current.v0(itemColor) ? 2048 : 1024;
        }
        // 1171 is 1+2+16+128+1024. The first argument is false only when bit 1 is clear and each
        // slot holds its lower value; for example dirty = 2|16|128|1024 = 1170. Any 4, 32, 256 or
        // 2048 in the mask makes it true.
        if (current.z((dirty & 1171) != 1170, dirty & 1)) {
            current.V();
            // Defaults are filled in when bit 1 of changed is clear or n0 returns true. Otherwise
            // the arguments already given are kept.
            if ((changed & 1) == 0 || current.n0()) {
                cardTitle = titleDefault != 0 ? "做任务赚奖励" : cardTitle;
                if ((defaults & 4) != 0) {
                    iconRes = Resources2.DrawableIds.ic_welfare_task;
                    // -897 clears 128, 256 and 512, the icon slot, so a default icon carries no
                    // change state into the item calls.
                    dirty &= -897;
                }
                if (colorDefault != 0) {
                    // A null color makes value fall back to the theme's cardTitleColor.
                    cardItemColor = null;
                }
            } else {
                current.g0();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            current.J();
            if (ComposerKt.G()) {
                ComposerKt.Q(2141043912, dirty, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToTaskCard (ValriToTaskCard.kt:35)");
            }
            ThemeColors themeColors = (ThemeColors) current.Z(ThemeKt.getLocalExtendedColors());
            // This raw color value is computed once and handed unchanged to every item.
            long value = cardItemColor != null ? cardItemColor.a : themeColors.cardTitleColor.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(companion, 0.0f, 1, null);
            // The modifiers are chained in order: fill width, then background, then padding 12.
            // Padding applied after the background keeps the content inset within the colored
            // area.
            Modifier cardModifier = PaddingKt.s(BackgroundKt.c(fillWidth, Color.g, u2.o_2.h(10)), 12);
            Arrangement.f_2 spacing = Arrangement.INSTANCE.G(20);
            MeasurePolicy columnPolicy = ColumnKt.b(spacing, Alignment.Companion.n, current, 6);
            // The column's hash, locals and modifier are read before its node is opened and are
            // written into that node by the Updater calls below.
            int columnHash = Long.hashCode(ComposablesKt.l(current, 0));
            CompositionLocalMap columnLocals = current.D();
            Modifier columnModifier = ComposedModifierKt.n(current, cardModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_5;
            if (current.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            current.Y();
            if (current.m()) {
                current.j0(constructor);
            } else {
                current.E();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
            Updater.o(current, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f_4;
            Updater.o(current, columnLocals, setLocals);
            Integer columnKeyHash = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            Updater.o(current, columnKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyLocals = ComposeUiNode.Companion.k;
            Updater.l(current, applyLocals);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
            Updater.o(current, columnModifier, setModifier);
            // The row holds only the title. The items are emitted after it, as further column
            // children.
            MeasurePolicy rowPolicy = RowKt.e(Arrangement.b, Alignment.Companion.k, current, 0);
            int rowHash = Long.hashCode(ComposablesKt.l(current, 0));
            CompositionLocalMap rowLocals = current.D();
            Modifier rowModifier = ComposedModifierKt.n(current, companion);
            if (current.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            current.Y();
            if (current.m()) {
                current.j0(constructor);
            } else {
                current.E();
            }
            Updater.o(current, rowPolicy, setMeasurePolicy);
            Updater.o(current, rowLocals, setLocals);
            // For the row, the key hash and the locals step go through NodeHashUpdater, using the
            // same setKeyHash and applyLocals functions the column passes to Updater.
            NodeHashUpdater.update(rowHash, current, setKeyHash, current, applyLocals);
            Updater.o(current, rowModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.m(16);
            long lineHeight = TextUnitKt.m(22);
            long titleColor = themeColors.primaryTextColor;
            FontWeight fontWeight = FontWeight.y;
            // A weight of 1.0 gives the title all of the row's remaining width. The term ((dirty
            // >> 3) & 14) moves the title slot (16/32) down into the first-argument slot (2/4);
            // for example, a title marked 32 becomes 4.
            TextKt.t(cardTitle, RowScope.p(rowScope, companion, 1.0f, false, 2, null), titleColor, null, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, current, ((dirty >> 3) & 14) | 1597440, 48, 260008);
            current.I();
            current.w0(-777266656);
            // An empty items list leaves the card with only its title row.
            for (ValriToTaskItemUi valriToTaskItemUi : items) {
                // (dirty << 9) & 458752 moves the icon slot into the sixth-argument slot, which
                // matches iconRes's position. For example, 256 << 9 gives 131072. A default icon
                // has had its slot cleared, so it passes 0.
                ValriToTaskCardItemKt.ValriToTaskCardItem(valriToTaskItemUi.imageUrl, valriToTaskItemUi.title, valriToTaskItemUi.count, valriToTaskItemUi.totalCount, valriToTaskItemUi.point, iconRes, value, valriToTaskItemUi.buttonActive, valriToTaskItemUi.buttonText, valriToTaskItemUi.onClick, current, (dirty << 9) & 458752, 0);
            }
            if (androidx.compose.animation.i_2.a(current)) {
                ComposerKt.P();
            }
        } else {
            current.g0();
        }
        // When a scope exists, its field d receives a block that calls ValriToTaskCard again. The
        // block uses the same items and defaults and the resolved title, icon and color. It passes
        // changed | 1 through RecomposeScopeImplKt.a.
        ScopeUpdateScope scope = current.t();
        if (scope != null) {
            final String titleArg = cardTitle;
            final int iconArg = iconRes;
            final Color colorArg = cardItemColor;
            final class RecomposeBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // This boxed overload unboxes the Integer and delegates to the int version
                    // below.
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int updatedChanged) {
                    ValriToTaskCardKt.ValriToTaskCard(items, titleArg, iconArg, colorArg, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            ((RecomposeScopeImpl) scope).d = new RecomposeBlock();
        }
    }
}
