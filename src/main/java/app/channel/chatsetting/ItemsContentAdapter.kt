package app.channel.chatsetting

// `items` adapter: maps a list index to [content] applied to the item at that index.
internal class ItemsContentAdapter(
    private val content: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * An index outside items throws before content runs.
     */
    override fun invoke(index: Int): Any? = content(items[index])
}
