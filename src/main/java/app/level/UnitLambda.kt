package app.level

/**
 * Shared stateless singleton: calling it does nothing and returns Unit, so it can serve as a
 * default callback.
 */
internal object UnitLambda : Function0<Unit> {
    override operator fun invoke() {
        // No action needed
    }
}
