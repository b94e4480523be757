/*
 * A predicate that is true for strings with at least one non-whitespace character.
 */
package app.fenbetra

object NonBlankCheck : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.isNotBlank()
}
