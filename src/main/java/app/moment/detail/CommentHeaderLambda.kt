/*
 * Composes the comment list's header item: a column holding a row with a title, a comment icon, a
 * spacer and a count text, followed by a DividerKt element in colors.divider. colors is fixed when
 * the item is constructed, while uiState is read each time the item composes, so a changed
 * commentCount shows up on the next composition. Both layout nodes are built by the same sequence.
 * First a measure policy, key hash, local map and materialized modifier are prepared, then the
 * node is opened, then five Updater calls apply them in a fixed order.
 */
package app.moment.detail

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

import f6.TextUnitKt

import h5.ComposeUiNode

import m3.Composable
import m3.ComposableTarget
import m3.ComposablesKt
import m3.Composer
import m3.ComposerKt
import m3.State
import m3.Updater

import m5.PainterResources_androidKt

import com.talbezo.zhiliao.R

import ui.theme.ThemeColors

import u5.FontWeight

import app.moments.viewmodel.MomentDetailUiState

import painter.Painter

/**
 * colors supplies headerBackground, textPrimary, textSecondary and divider, and uiState supplies
 * commentCount.
 */
class CommentHeaderLambda(
    val colors: ThemeColors,
    val uiState: State<MomentDetailUiState>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(
        stickyHeader: LazyItemScope,
        index: Int,
        composer: Composer,
        itemCount: Int,
    ) {
        // itemCount is used only as a bit mask. With 128, (128 and 129) is 128, so z gets false;
        // with 129 it gets true. The layout runs only when z returns true; otherwise g0 is the
        // only call.
        if (composer.z((itemCount and 129) != 128, itemCount and 1)) {
            // Q and P bracket the body and are called only when G() returns true.
            if (ComposerKt.G()) {
                ComposerKt.Q(
                    -400906407,
                    itemCount,
                    -1,
                    "com.talbezo.zhiliao.presentation.pages.moments.MomentDetailPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MomentDetailPage.kt:308)"
                )
            }

            // q0 is the starting point for every modifier in this item, so all sizes and paddings
            // below are chained onto it.
            val modifier = Modifier.q0
            val columnPolicy = ColumnKt.b(Arrangement.d, Alignment.Companion.n, composer, 0)
            val columnKeyHash = ComposablesKt.l(composer, 0).hashCode()
            val columnLocalMap = composer.D()
            val columnModifier = ComposedModifierKt.n(composer, modifier)
            val factory = ComposeUiNode.Companion.b_5
            // r() runs only when s() returns null, before the node sequence starts.
            if (composer.s() == null) {
                ComposablesKt.r()
            }
            composer.Y()
            // m() decides between passing factory to j0 and calling E() instead.
            if (composer.m()) {
                composer.j0(factory)
            } else {
                composer.E()
            }

            // The setter references are kept in locals so the row below reuses the same five, in
            // the same order: policy, local map, key hash, init, modifier.
            val setMeasurePolicy = ComposeUiNode.Companion.g_4
            Updater.o(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.f_4
            Updater.o(composer, columnLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.Companion.j
            Updater.o(composer, columnKeyHash, setKeyHash)
            val initNode = ComposeUiNode.Companion.k
            Updater.l(composer, initNode)
            val setModifier = ComposeUiNode.Companion.d_4
            Updater.o(composer, columnModifier, setModifier)

            // The row's modifier chain applies SizeKt.h to q0, then colors.headerBackground
            // through BackgroundKt.d, then PaddingKt.t with 15 and 14.
            val rowModifier = PaddingKt.t(
                BackgroundKt.d(SizeKt.h(modifier, 0.0F, 1, null), colors.headerBackground, null, 2, null),
                15f,
                14f
            )
            val rowPolicy = RowKt.e(Arrangement.b, Alignment.Companion.l, composer, 48)
            val rowKeyHash = ComposablesKt.l(composer, 0).hashCode()
            val rowLocalMap = composer.D()
            val rowMaterialized = ComposedModifierKt.n(composer, rowModifier)
            if (composer.s() == null) {
                ComposablesKt.r()
            }
            composer.Y()
            if (composer.m()) {
                composer.j0(factory)
            } else {
                composer.E()
            }

            Updater.o(composer, rowPolicy, setMeasurePolicy)
            Updater.o(composer, rowLocalMap, setLocalMap)
            Updater.o(composer, rowKeyHash, setKeyHash)
            Updater.l(composer, initNode)
            Updater.o(composer, rowMaterialized, setModifier)

            val rowScope = RowScopeInstance.a
            val titleSize = TextUnitKt.m(16)
            val titleWeight = FontWeight.y
            // The title's modifier passes 1.0 through RowScope.p, while the icon, spacer and count
            // text use fixed sizes or none; the title also gets size 16 and FontWeight.y.
            TextKt.t(
                "全部评论",
                RowScope.p(rowScope, modifier, 1.0F, false, 2, null),
                colors.textPrimary,
                null,
                titleSize,
                null,
                titleWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597446,
                0,
                262056
            )

            // The icon has an empty content description and gets size 18 through SizeKt.w.
            ImageKt.d(
                PainterResources_androidKt.c(
                    R.drawable.ic_comment,
                    composer,
                    0
                ),
                "",
                SizeKt.w(modifier, 18f),
                null,
                null,
                0.0F,
                null,
                composer,
                Painter.m or 0x1b0,
                120
            )

            // SizeKt.B with 8 separates the icon from the count text.
            SpacerKt.a(SizeKt.B(modifier, 8f), composer, 6)
            // With commentCount 12 the text is "12" followed by the fixed suffix; it is rebuilt
            // from uiState.value on each composition.
            val reactionText = "${uiState.value.commentCount}人已表态"
            val countSize = TextUnitKt.m(13)
            TextKt.t(
                reactionText,
                null,
                colors.textSecondary,
                null,
                countSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                24576,
                0,
                262122
            )

            // Two I() calls match the two nodes opened above. The divider sits between them, so it
            // follows the row inside the column rather than inside the row.
            composer.I()
            // 0.5 is passed as the second argument and colors.divider as the color.
            DividerKt.h(
                null,
                0.5f,
                colors.divider,
                composer,
                48,
                1
            )
            composer.I()
            if (ComposerKt.G()) {
                ComposerKt.P()
            }

            return
        } else {
            composer.g0()
        }
    }
}
