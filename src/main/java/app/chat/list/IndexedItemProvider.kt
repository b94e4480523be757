/*
 * Adapts a per-item callback to an index-only lambda by looking up items[index] and passing index
 * and item to itemContent.
 */
package app.chat.list

class IndexedItemProvider(
	private val items: List<Any>,
	private val itemContent: (Int, Any) -> Any?,
) : (Int) -> Any? {

	override fun invoke(p1: Int): Any? {
		return itemAt(p1)
	}

	private fun itemAt(index: Int): Any? {
		// An index outside items throws here before itemContent is called.
		val item = items[index]
		return itemContent(index, item)
	}
}
