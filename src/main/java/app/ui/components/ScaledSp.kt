package app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size of [value] sp, for the profile tab's small texts. */
@Suppress("UnusedReceiverParameter")
fun Modifier.scaledSp(value: Float): TextUnit = value.sp
