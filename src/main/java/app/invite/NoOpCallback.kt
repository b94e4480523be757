/*
 * Invoking the object returns Unit immediately and has no side effects.
 */
package app.invite

    private data object NoOpCallback {
        operator fun invoke() = Unit
    }
