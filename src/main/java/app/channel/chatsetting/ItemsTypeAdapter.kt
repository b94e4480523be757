package app.channel.chatsetting

/** `items` adapter: maps a list index to [typeOf] applied to the item at that index. */
internal class ItemsTypeAdapter(
    private val typeOf: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * An index outside items throws before typeOf runs.
     */
    override fun invoke(index: Int): Any? = typeOf(items[index])
}
