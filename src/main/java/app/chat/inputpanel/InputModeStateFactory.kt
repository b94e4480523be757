/*
 * Creates a fresh mutable state on each call, starting in keyboard input mode.
 */
package app.chat.inputpanel

import androidx.compose.runtime.mutableStateOf

private val InputModeStateFactory = { mutableStateOf(InputMode.Keyboard) }
