/*
 * A callback that does nothing; it is passed as the camera picker's error handler.
 */
package app.channel.chatsetting

internal object NoopResetCallback : () -> Unit {
    override fun invoke() {
        return
    }
}
