/*
 * DisposableEffect body that ignores its scope and returns a PreviewDisposable, so leaving
 * composition calls pausePlayer.
 */
package app.preview

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private object DisposableEffectLambda : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = PreviewDisposable()
}
