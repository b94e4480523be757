/*
 * Creates a fresh text field state on each call, empty with the cursor at zero.
 */
package app.chat.inputpanel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

private val TextFieldStateFactory = { mutableStateOf(TextFieldValue("", TextRange.Zero)) }
