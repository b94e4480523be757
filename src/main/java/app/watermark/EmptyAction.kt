package app.watermark

/** Shared no-op callback. */
object EmptyAction : () -> Unit {
    /**
     * Singleton, so every use shares one instance and one identity.
     */
    override fun invoke() = Unit
}
