/*
 * Looks up a string's mapped Int, giving null when the key is absent.
 */
package app.contact.grouplist

private class MapLookup(
    private val map: Map<String, Int>,
) : (String) -> Int? {
    override fun invoke(s: String): Int? = map[s]
}
