/*
 * Makes a new Compose mutable string state that starts empty.
 */
package app.idstore

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal fun EmptyStringStateCreator(): MutableState<String> = mutableStateOf("")
