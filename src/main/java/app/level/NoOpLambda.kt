/*
 * Zero-argument callback whose invocation has no effect, for slots requiring Function0<Unit>.
 */
package app.level

internal object NoOpLambda : Function0<Unit> {
    override operator fun invoke() {
        // No operation
    }
}
