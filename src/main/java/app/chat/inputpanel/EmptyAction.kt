/*
 * No-argument lambda that does nothing when called.
 */
package app.chat.inputpanel

private val EmptyAction = { }
