package app.voip.incoming

import androidx.compose.ui.graphics.Color

/** Dominant avatar colours by URL, least recently used entry dropped beyond 128 entries. */
object IncomingDominantColorCache {
    private val cache = object : LinkedHashMap<String, Color>(128, 0.75f, true) {
        // Checked after each insertion, so adding the 129th distinct URL evicts the entry least
        // recently read or written.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Color>?): Boolean = size > 128
    }

    // Even get changes the map in access order, so reads must also hold the lock.
    fun getColor(url: String): Color? = synchronized(cache) { cache[url] }

    // Putting an existing URL replaces its colour and counts as a fresh access.
    fun putColor(url: String, color: Color) {
        synchronized(cache) { cache[url] = color }
    }
}
