/*
 * Suspends until target.B() returns, with no other work.
 */
package app.profile.tags

import androidx.compose.material3.iy_2

class TagsLaunchedCoroutine(
    private val target: iy_2
) {
    suspend operator fun invoke() {
        target.B()
    }
}
