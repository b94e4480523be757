/*
 * Turns an Int into its plain decimal text, so 3 becomes "3".
 */
package app.voip

object IntToStringFormatter : (Int) -> String { override fun invoke(index: Int): String = index.toString() }
