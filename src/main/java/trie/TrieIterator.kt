package trie

class TrieIterator<out E>(root: Array<Any?>, index: Int, size: Int, var depth: Int) :
    TrieIteratorBase<E>(index, size) {

    //Buffer for each step of iteration
    var path: Array<Any?> = arrayOfNulls<Any?>(depth)

    /**
     * At index == size the path is filled for index - 1, so it holds the last leaf.
     */
    var isNewLeaf = index == size

    init {
        path[0] = root
        //Start from second item of path
        fillPath(index - if (isNewLeaf) 1 else 0, 1)
    }

    /**
     * Get the current element
     */
    fun currentElement(): E = (path[depth - 1] as Array<E>)[index and 31]

    /**
     * Populate the path from top to bottom, from the given index
     */
    fun fillPath(index: Int, start: Int) {
        //bit shift of the index segment for the level at start
        var shift = 5 * (depth - start)
        // Shift falls 5 per level, e.g. depth 3 from start 1 uses 10 then 5; currentElement takes
        // the low 5 bits.
        for (i in start until depth) {
            path[i] = (path[i - 1] as Array<Any?>)[indexSegment(index, shift)]
            shift -= 5
        }
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = currentElement()
        index++
        if (index == size) {
            //If the current node is the last, pointer at a new leaf node
            isNewLeaf = true
            return result
        }
        alignPath(0)
        return result
    }

    /**
     * Align path from bottom to top
     * @param currentSegment Segment value of the levels that wrapped around (0 forward, 31 backward)
     */
    fun alignPath(currentSegment: Int) {
        //Move up while the index segment equals currentSegment
        var i = 0
        // Skips low segments that just wrapped; stepping forward to 32 gives i = 5, so only the
        // leaf level is refilled.
        while (indexSegment(index, i) == currentSegment) {
            i += 5
        }
        if (i > 0) {
            val shift = depth - 1 - i / 5
            fillPath(index, shift + 1)
        }
    }

    /**
     * Reset this iterator to iterate from index to size
     */
    fun reset(root: Array<Any?>, index: Int, size: Int, depth: Int) {
        this.index = index
        this.size = size
        this.depth = depth
        if (path.size < depth) {
            //Not enough length, reallocate memory
            path = arrayOfNulls<Any?>(depth)
        }
        path[0] = root
        isNewLeaf = index == size
        fillPath(index - if (isNewLeaf) 1 else 0, 1)
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (isNewLeaf) {
            // The path already holds the last leaf, so no realignment is needed.
            isNewLeaf = false
            return currentElement()
        }
        alignPath(31)
        return currentElement()
    }
}
