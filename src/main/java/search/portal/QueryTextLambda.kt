/*
 * Reads the current query text from the text field state through queryText, both as a method and
 * as a function value.
 */
package search.portal

import c3.q_2

class QueryTextLambda(
    private val state: q_2,
) : Function0<String> {
    fun getQueryText(): String {
        val textFieldState = state
        return queryText(textFieldState)
    }

    override fun invoke(): String {
        val textFieldState = state
        return queryText(textFieldState)
    }
}
