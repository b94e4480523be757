/*
 * Composes a list item made only of a DividerKt element in colors.divider, passing 10 where the
 * header's divider passes 0.5.
 */
package app.moment.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerKt

import m3.Composable
import m3.ComposableTarget
import m3.Composer
import m3.ComposerKt

import ui.theme.ThemeColors

class CommentListSpacerLambda(
    val colors: ThemeColors) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(
        item: LazyItemScope,
        composer: Composer, itemCount: Int,) {
      // This uses the same mask test as the other items, but with 17 and 16. itemCount 16 gives
      // false and 17 gives true; when z returns false, only g0 runs.
      if (composer.z((itemCount and 17) != 16, itemCount and 1)) {
         if (ComposerKt.G()) {
            ComposerKt.Q(-1629496306, itemCount, -1, "com.talbezo.zhiliao.presentation.pages.moments.MomentDetailPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MomentDetailPage.kt:302)")
         }

         DividerKt.h(null, 10f, this.colors.divider, composer, 48, 1)
         if (ComposerKt.G()) {
            ComposerKt.P()
         }

         return
      } else {
         composer.g0()
         return
      }
   }
}
