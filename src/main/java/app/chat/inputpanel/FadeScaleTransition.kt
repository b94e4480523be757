/*
 * Transition for Boolean-keyed animated content: the new content fades in while growing from 90%
 * to full size, and the old content fades out while shrinking to 90%, each over 150 ms.
 */
package app.chat.inputpanel

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith

private val FadeScaleTransition =
    { _: AnimatedContentTransitionScope<Boolean> ->
        (fadeIn(animationSpec = tween(150)) + scaleIn(initialScale = 0.9f, animationSpec = tween(150))) togetherWith
            (fadeOut(animationSpec = tween(150)) + scaleOut(targetScale = 0.9f, animationSpec = tween(150)))
    }
