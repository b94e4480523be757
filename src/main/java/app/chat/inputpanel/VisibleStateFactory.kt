/*
 * Creates a fresh mutable state on each call, starting at false.
 */
package app.chat.inputpanel

import androidx.compose.runtime.mutableStateOf

private val VisibleStateFactory = { mutableStateOf(false) }
