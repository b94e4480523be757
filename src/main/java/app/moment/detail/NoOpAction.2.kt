/*
 * Singleton zero-argument callback that does nothing when invoked.
 */
package app.moment.detail

/**
 * 不做任何处理的无参回调。
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() { }
}
