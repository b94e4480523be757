package app.route

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

// Back navigation: the previous screen returns from a quarter width on the left while the current one slides out to the right.
internal object RoutePopTransition : ((AnimatedContentTransitionScope<Any>) -> ContentTransform) {
    override fun invoke(scope: AnimatedContentTransitionScope<Any>): ContentTransform {
        return slideInHorizontally(tween(280)) { -it / 4 } + fadeIn(tween(280)) togetherWith slideOutHorizontally(
            tween(280)
        ) { it } + fadeOut(tween(280))
    }
}
