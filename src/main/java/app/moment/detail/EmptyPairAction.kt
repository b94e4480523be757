/*
 * No-op two-string callback; invoke passes both strings to acceptPair, which does nothing.
 */
package app.moment.detail

/** 传入字符串对动作。 */
object EmptyPairAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        acceptPair(p1, p2)
    }

    private fun acceptPair(p1: String, p2: String) {
        /* 空实现。 */
    }
}
