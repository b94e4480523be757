package app.channel.chatsetting

// Default per-item function for `items`: yields no value.
internal class ItemsDefaultKey : (Any) -> Any? {
    /**
     * The item is ignored; every call returns null.
     */
    override fun invoke(item: Any): Any? = null
}
