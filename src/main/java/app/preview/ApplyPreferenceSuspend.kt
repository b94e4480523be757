/*
 * Calls q1 on the state's b with the value returned by y_2.b().
 */
package app.preview

import gn.y_2
import mm.f_2

internal suspend fun applyPreferenceSuspend(state: f_2) {
    state.b.q1(y_2.b())
}
