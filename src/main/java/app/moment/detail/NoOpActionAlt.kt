package app.moment.detail

/**
 * Zero-argument callback that does nothing when invoked.
 */
internal object NoOpActionAlt : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
