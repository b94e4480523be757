/*
 * Shared callback that does nothing, for places that need a no-argument action.
 */
package app.idstore

internal val NoOpAction: () -> Unit = {}
