package app.jalsalix

// Callback that does nothing.
object EmptyLambda : Function0<Unit> {
    /**
     * A single shared instance, so every use passes the same object.
     */
    override fun invoke() {
    }
}
