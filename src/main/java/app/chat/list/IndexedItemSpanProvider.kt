/*
 * Adapts a per-item span callback to the (scope, index) shape of a lazy grid span lambda: the
 * index is resolved to its item, and scope, index and item all go to spanProvider.
 */
package app.chat.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class IndexedItemSpanProvider(
	private val items: List<Any>,
	private val spanProvider: (LazyGridItemSpanScope, Int, Any) -> GridItemSpan,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

	override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
		return spanAt(p1, p2)
	}

	private fun spanAt(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
		// An index outside items throws instead of falling back to a default span.
		val item = items[index]
		return spanProvider(scope, index, item)
	}
}
