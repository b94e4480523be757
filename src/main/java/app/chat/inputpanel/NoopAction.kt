/*
 * Singleton no-argument function object whose invoke does nothing.
 */
package app.chat.inputpanel

private object NoopAction : () -> Unit {
    override fun invoke() {}
}
