package app.chat.list

import q2.c_2
import q2.i0_2

class IndexedItemSpanProvider(
	private val items: List<Any>,
	private val spanProvider: (i0_2, Int, Any) -> c_2,
) : Function2<i0_2, Int, c_2> {

	override fun invoke(p1: i0_2, p2: Int): c_2 {
		return spanAt(p1, p2)
	}

	private fun spanAt(scope: i0_2, index: Int): c_2 {
		// Out-of-range index throws here; spanProvider receives index and item together.
		val item = items[index]
		return spanProvider(scope, index, item)
	}
}
