/*
 * Renders a one-line phone input whose length cap and clear action both work by calling
 * onValueChange. The component keeps no text of its own, so the caller must feed each new value
 * back in. The text parameter defaults to value, and when a caller passes both, text is what is
 * shown.
 */
@file:JvmName("PhoneTextViewKt")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Phone number row: the label, a field that takes at most 11 characters, and a clear icon once
 * value is non-empty.
 */
@Composable
fun PhoneTextView(
    value: String = "",
    label: String = stringResource(R.string.label),
    placeholder: String = stringResource(R.string.placeholder),
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    text: String = value
) {
    // ModifyPhonePage names the value text.
    @Suppress("NAME_SHADOWING") val value = text
    val extendedColors = LocalExtendedColors.current
    Row(
        modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(6.dp)).background(extendedColors.surface)
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, Modifier.width(50.dp), fontSize = 15.sp)
        // An edit longer than 11 characters is dropped whole rather than cut: pasting 12 digits
        // into an empty field leaves it empty. The wrapper is keyed on onValueChange, so it is
        // rebuilt only when the callback changes.
        val onChange: (String) -> Unit = remember(onValueChange) { { if (it.length <= 11) onValueChange(it) } }
        // Container and indicator colors are transparent, so the row's rounded surface background
        // shows through and no underline is drawn.
        TextField(
            value, onChange, Modifier.weight(1f),
            placeholder = { Text(placeholder, fontSize = 15.sp) },
            maxLines = 1,
            shape = RectangleShape,
            colors = TextFieldDefaults.colors().copy(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        // The icon follows the caller's value, so it disappears as soon as the caller stores the
        // empty string.
        if (value.isNotEmpty()) {
            // Clearing skips the length filter and always sends the empty string.
            val onClear = remember(onValueChange) { { onValueChange("") } }
            Image(painterResource(R.drawable.ic_clear), "", Modifier.size(20.dp).clickable(onClick = onClear))
        }
    }
}
