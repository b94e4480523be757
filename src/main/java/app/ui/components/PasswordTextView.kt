/*
 * A labelled single-line text input for passwords or codes, on a rounded inputBackground strip.
 * Input passes through a remembered filter that can strip non-digits and cap the length before the
 * caller's onValueChange receives it. The field shows only what the caller passes back as value.
 * Whether the text is visible depends on isPassword and on a local eye toggle, which is kept in
 * remembered state and starts hidden.
 */
@file:JvmName("PasswordTextViewKt")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Draws a row: the placeholder text at a fixed width, then a field that shows the label as its
 * placeholder, then an eye icon once value is non-empty. maxLines caps the length of the text
 * (Int.MAX_VALUE: no cut), and digitsOnly drops every non-digit. Callers also name the left text
 * title, the placeholder hint or hintText, the cap maxLength; isPassword false shows the text.
 */
@Composable
fun PassWordTextView(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String = stringResource(R.string.password_title),
    label: String = stringResource(R.string.password_hint),
    width: Float = 50f,
    maxLines: Int = Int.MAX_VALUE,
    digitsOnly: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Password,
    modifier: Modifier = Modifier,
    title: String = placeholder,
    hint: String = label,
    hintText: String = hint,
    height: Dp = 56.dp,
    heightV: Dp = height,
    maxLength: Int = maxLines,
    isPassword: Boolean = true
) {
    // The visibility flag is local to this composable and survives recomposition; the caller can
    // neither read nor reset it.
    var isPasswordVisible by remember { mutableStateOf(false) }
    val themeColors = LocalExtendedColors.current
    // The caller's modifier is applied first, and the row height comes from heightV, which
    // defaults to height.
    Row(
        modifier.fillMaxWidth().height(heightV).clip(RoundedCornerShape(6.dp)).background(themeColors.inputBackground)
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label column is width dp wide, so the default 50f gives a 50 dp column and lines the
        // fields up across rows.
        Text(title, Modifier.width(width.dp), fontSize = 15.sp)
        // The lambda is rebuilt only when onValueChange, digitsOnly or maxLength changes.
        // Filtering runs before the cap: with digitsOnly and maxLength 6, "12a3456789" becomes
        // "123456789" and then "123456".
        val onChange: (String) -> Unit = remember(onValueChange, digitsOnly, maxLength) {
            { input ->
                val digits = if (digitsOnly) input.filter { it.isDigit() } else input
                // Int.MAX_VALUE means no cap, so take is skipped.
                onValueChange(if (maxLength != Int.MAX_VALUE) digits.take(maxLength) else digits)
            }
        }
        // The field's maxLines = 1 keeps it on one line; it is separate from the maxLines
        // parameter, which caps the text length through maxLength.
        TextField(
            value, onChange, Modifier.weight(1f),
            placeholder = { Text(hintText, fontSize = 15.sp, overflow = TextOverflow.Clip, maxLines = 1) },
            visualTransformation = if (isPasswordVisible || !isPassword) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            maxLines = 1,
            shape = RectangleShape,
            colors = TextFieldDefaults.colors().copy(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        // The eye icon appears only once value is non-empty, and it keeps its last state when the
        // field is cleared and typed into again.
        if (value.isNotEmpty()) {
            Image(
                painterResource(if (isPasswordVisible) R.drawable.ic_eye_open else R.drawable.ic_eye_closed), "",
                Modifier.size(20.dp).noRippleClickable { isPasswordVisible = !isPasswordVisible }
            )
        }
    }
}
