/*
 * Extension setters that write a new value into a Compose MutableState, which recomposes whatever
 * reads it.
 */
package app.moment.detail

import androidx.compose.runtime.MutableState

fun MutableState<Boolean>.writeAuthorFlag(next: Boolean) {
    value = next
}

fun MutableState<Int>.writeCountValue(next: Int) {
    value = next
}
