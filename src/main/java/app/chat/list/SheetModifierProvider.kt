/*
 * Composable helper that returns gc_2.w applied to oa_2.a and reads no composition state.
 */
package app.chat.list

import androidx.compose.foundation.layout.gc_2
import androidx.compose.foundation.layout.oa_2
import androidx.compose.runtime.Composable

object SheetModifierProvider {

	@Composable
	fun buildModifier(): oa_2 {
		return gc_2.w(oa_2.a)
	}
}
