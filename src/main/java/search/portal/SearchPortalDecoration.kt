/*
 * Wraps the search text field so that a hint shows while the field is empty. Box stacks its
 * children in order, so the hint is drawn first and the inner field drawn over it. The hint uses
 * the theme's placeholder color at size 15.
 */
package search.portal

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import c3.o_2
import c3.q_2
import f6.b0_2
import m5.i_2
import ui.theme.ThemeColors
import app.core2.R as Resources2

class SearchPortalDecoration(
    private val state: q_2,
    private val theme: ThemeColors,
) : o_2 {
    @Composable
    override fun a(
        inner: @Composable () -> Unit,
    ) {
        val currentQuery = state
        val currentTheme = theme
        Box(
            modifier = Modifier,
            contentAlignment = e_2.e,
        ) {
            // Placeholder is drawn first, the text field itself on top of it
            if (currentQuery.v().f.length == 0) {
                val hintText = i_2.d(Resources2.StringIds.searchPlaceholder)
                Text(
                    text = hintText,
                    color = currentTheme.placeholderText,
                    fontSize = b0_2.m(15),
                )
            }
            inner()
        }
    }
}
