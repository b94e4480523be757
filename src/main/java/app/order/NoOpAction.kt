/*
 * A file-private zero-argument action whose invocation has no effect.
 */
package app.order

private class NoOpAction : () -> Unit {
    override fun invoke() {
        // 不做任何处理
    }
}
