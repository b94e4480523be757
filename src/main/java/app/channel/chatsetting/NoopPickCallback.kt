/*
 * A callback that does nothing; it is passed as the album picker's cancel handler.
 */
package app.channel.chatsetting

internal object NoopPickCallback : () -> Unit {
    override fun invoke() {
        return
    }
}
