package app.contact.grouplist

// Default content type: no item has one.
internal object LazyItemNullKeyFunction : Function1<Any?, Any?> {
    /**
     * Ignores its argument, so every item, including null, gets the same null result.
     */
    override fun invoke(item: Any?): Any? = null
}
