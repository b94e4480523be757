package app.jalsalix

// Maps a list position to the value the wrapped function gives for the item at that position.
class IndexedItemMapper(
    val `$mutableContent`: Function1<Any?, Any?>,
    val `$items`: List<Any?>
) : Function1<Int, Any?> {
    fun mapIndex(index: Int): Any? {
        // An index outside the items list throws from get, before the wrapped function runs.
        return this.`$mutableContent`.invoke(this.`$items`.get(index))
    }

    override fun invoke(p1: Int): Any? {
        return mapIndex(p1)
    }
}
