/*
 * Zero-argument callback that does nothing, for places requiring a Function0<Unit>.
 */
package app.level

internal object DefaultNoOpLambda : Function0<Unit> {
    override operator fun invoke() {
        // Empty action
    }
}
