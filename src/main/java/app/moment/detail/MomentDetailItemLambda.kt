/*
 * Composes the moment item of the detail list, choosing one of three views from the captured
 * entity and the loadingMoment flag in uiState. While loading with no entity, it shows a progress
 * indicator in a box. With no entity and no loading, it shows an EmptyState with a fixed message.
 * Otherwise it hands entity and height to RenderMomentDetailContent. entity and height are fixed
 * when the item is constructed, while uiState is read on every composition, so only the loading
 * flag can switch between the first two views without a new instance.
 */
package app.moment.detail

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

import app.ui.components.EmptyState

import h5.ComposeUiNode

import m3.Composable
import m3.ComposableTarget
import m3.ComposablesKt
import m3.Composer
import m3.ComposerKt
import m3.State
import m3.Updater

import ui.theme.ThemeColors

import app.moments.viewmodel.MomentDetailUiState

/**
 * height is used only by RenderMomentDetailContent; the two placeholder boxes use their own fixed
 * 280 instead.
 */
class MomentDetailItemLambda(
    val entity: MomentRecommendEntity?,
    val height: Float,
    val uiState: State<MomentDetailUiState>,
    val colors: ThemeColors,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(item: LazyItemScope, composer: Composer, itemCount: Int) {
        // The body runs only when z returns true. itemCount 16 makes (16 and 17) equal 16 and
        // passes false, while 17 passes true; otherwise g0 is the only call.
        if (composer.z((itemCount and 17) != 16, itemCount and 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-1227565083, itemCount, -1, "com.talbezo.zhiliao.presentation.pages.moments.MomentDetailPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MomentDetailPage.kt:270)")
            }

            // Case order matters. With loadingMoment true and entity null, the indicator shows;
            // with loadingMoment false and entity null, the empty state shows. A non-null entity
            // always reaches the last branch, even while loadingMoment is true.
            if (uiState.value.loadingMoment && entity == null) {
                // Each branch passes a different constant to w0 and calls o0 before leaving.
                composer.w0(1255246568)
                // SizeKt.h, then SizeKt.i with 280, applied to q0, form the placeholder box's
                // modifier; the empty-state branch builds the same chain.
                val momentDetail = SizeKt.i(SizeKt.h(Modifier.q0, 0.0F, 1, null), 280f)
                // Alignment.Companion.f is used here, while the empty-state box uses
                // Alignment.Companion.b.
                val measurePolicy = BoxKt.k(Alignment.Companion.f, false)
                val keyHash = ComposablesKt.l(composer, 0).hashCode()
                val localMap = composer.D()
                val materialized = ComposedModifierKt.n(composer, momentDetail)
                val factory = ComposeUiNode.Companion.b_5
                if (composer.s() == null) {
                    ComposablesKt.r()
                }
                composer.Y()
                if (composer.m()) {
                    composer.j0(factory)
                } else {
                    composer.E()
                }

                Updater.o(composer, measurePolicy, ComposeUiNode.Companion.g_4)
                Updater.o(composer, localMap, ComposeUiNode.Companion.f_4)
                Updater.o(composer, keyHash, ComposeUiNode.Companion.j)
                Updater.l(composer, ComposeUiNode.Companion.k)
                Updater.o(composer, materialized, ComposeUiNode.Companion.d_4)
                // Only colors.brand.accent is taken from the theme here; the remaining arguments
                // are fixed values.
                ProgressIndicatorKt.F(
                    null,
                    colors.brand.accent,
                    0.0F,
                    0L,
                    0,
                    0.0F,
                    composer,
                    0,
                    61
                )
                // I() follows the indicator, ending this box's node sequence before o0.
                composer.I()
                composer.o0()
            } else if (entity == null) {
                composer.w0(1255720899)
                val boxModifier = SizeKt.i(SizeKt.h(Modifier.q0, 0.0F, 1, null), 280f)
                val measurePolicy = BoxKt.k(Alignment.Companion.b, false)
                val keyHash = ComposablesKt.l(composer, 0).hashCode()
                val localMap = composer.D()
                val materialized = ComposedModifierKt.n(composer, boxModifier)
                val factory = ComposeUiNode.Companion.b_5
                if (composer.s() == null) {
                    ComposablesKt.r()
                }
                composer.Y()
                if (composer.m()) {
                    composer.j0(factory)
                } else {
                    composer.E()
                }

                Updater.o(composer, measurePolicy, ComposeUiNode.Companion.g_4)
                Updater.o(composer, localMap, ComposeUiNode.Companion.f_4)
                Updater.o(composer, keyHash, ComposeUiNode.Companion.j)
                Updater.l(composer, ComposeUiNode.Companion.k)
                Updater.o(composer, materialized, ComposeUiNode.Companion.d_4)
                // EmptyState receives the fixed message string as its second argument.
                EmptyState(null, "暂无动态数据~", 0, null, composer, 48, 13)
                composer.I()
                composer.o0()
            } else {
                composer.w0(1256094356)
                // entity is known to be non-null here and is passed along with height;
                // MomentRecommendEntity.$stable goes in as the last argument.
                RenderMomentDetailContent(entity, height, composer, MomentRecommendEntity.`$stable`)
                composer.o0()
            }

            if (ComposerKt.G()) {
                ComposerKt.P()
            }

            return
        } else {
            composer.g0()
        }
    }
}
