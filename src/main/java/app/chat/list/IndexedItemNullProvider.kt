package app.chat.list

/**
 * Takes only items; no content lambda is needed.
 */
class IndexedItemNullProvider(
	private val items: List<Any>,
) : (Int) -> Any? {

	override fun invoke(p1: Int): Any? {
		return nullItemAt(p1)
	}

	// The item is still read so an out-of-range index fails; the content type itself is always null.
	private fun nullItemAt(index: Int): Any? {
		val item = items[index]
		return null
	}
}
