package app.route

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

// Forward navigation: the new screen slides in from the right edge while the old one drifts a quarter width to the left.
internal object RouteEnterTransition : ((AnimatedContentTransitionScope<Any>) -> ContentTransform) {
    override fun invoke(scope: AnimatedContentTransitionScope<Any>): ContentTransform {
        return slideInHorizontally(tween(280)) { it } + fadeIn(tween(280)) togetherWith slideOutHorizontally(
            tween(280)
        ) { -it / 4 } + fadeOut(tween(280))
    }
}
