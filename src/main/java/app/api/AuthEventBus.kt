package app.api

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Four independent event streams. Producers call the publish, request and notify methods, and
 * consumers collect the read-only SharedFlow views.
 */
@Singleton
class AuthEventBus @Inject constructor() {
    // Each flow has no replay and one extra buffer slot. A collector that subscribes after an
    // emission never sees it.
    val unauthorizedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val unauthorizedFlow: SharedFlow<Unit> = unauthorizedEvents.asSharedFlow()
    val accountFrozenEvents = MutableSharedFlow<AccountFrozenEvent>(extraBufferCapacity = 1)
    val accountFrozenFlow: SharedFlow<AccountFrozenEvent> = accountFrozenEvents.asSharedFlow()
    val tokenRefreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val tokenRefreshFlow: SharedFlow<Unit> = tokenRefreshEvents.asSharedFlow()
    val sessionResetEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val sessionResetFlow: SharedFlow<Unit> = sessionResetEvents.asSharedFlow()

    /**
     * tryEmit does not suspend. Its result is ignored, so an event that finds no buffer room is
     * dropped rather than delivered late.
     */
    fun publishAccountFrozen(event: AccountFrozenEvent) {
        accountFrozenEvents.tryEmit(event)
    }

    fun requestTokenRefresh() {
        tokenRefreshEvents.tryEmit(Unit)
    }

    fun requestSessionReset() {
        sessionResetEvents.tryEmit(Unit)
    }

    /**
     * AuthTokenInterceptor calls this after it removes the stored token.
     */
    fun notifyUnauthorized() {
        unauthorizedEvents.tryEmit(Unit)
    }
}
