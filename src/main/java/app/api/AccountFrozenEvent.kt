package app.api

/**
 * A frozen account was reported by the server; msg is shown to the user. Equality and hash depend
 * only on msg, so two events with equal text are equal.
 */
data class AccountFrozenEvent(val msg: String)
