/*
 * Invoking the object runs no code and returns without any effect.
 */
package app.invite

private data object NoOpAction {
        operator fun invoke() {
        }
    }
