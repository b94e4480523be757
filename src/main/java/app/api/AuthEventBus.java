/*
 * Carries four kinds of authentication signals between parts of the app: an unauthorized notice, a
 * frozen-account event with its message, a token-refresh request and a session-reset request. Each
 * kind pairs a mutable shared flow with a read-only view of that same flow. The publish and
 * request methods emit into the mutable flow, and the matching getter returns the view. So an
 * event sent through one method reaches every current collector of the matching getter's flow.
 */
package app.api;

import c4.StabilityInferred;

import cb0.FlowKt;
import cb0.MutableSharedFlow;
import cb0.SharedFlow;
import cb0.SharedFlowKt;

import d60.Unit;

import e70.Intrinsics;

import y50.Inject;
import y50.Singleton;

@Singleton
@StabilityInferred(parameters = 0)
public final class AuthEventBus {
    public static final int $stable;

    @le0.NotNull
    public final MutableSharedFlow<AccountFrozenEvent> accountFrozenEvents;
    @le0.NotNull
    public final SharedFlow<AccountFrozenEvent> accountFrozenFlow;
    @le0.NotNull
    public final MutableSharedFlow<Unit> sessionResetEvents;
    @le0.NotNull
    public final SharedFlow<Unit> sessionResetFlow;
    @le0.NotNull
    public final MutableSharedFlow<Unit> tokenRefreshEvents;
    @le0.NotNull
    public final SharedFlow<Unit> tokenRefreshFlow;
    @le0.NotNull
    public final MutableSharedFlow<Unit> unauthorizedEvents;
    @le0.NotNull
    public final SharedFlow<Unit> unauthorizedFlow;

    static {
        $stable = 8;
    }

    @Inject
    public AuthEventBus() {
        // All four flows are built with identical arguments, so they buffer alike. The read-only
        // view wraps the same flow rather than copying it, which is why emissions into the mutable
        // field appear in the getter's flow.
        MutableSharedFlow<Unit> unauthorized = SharedFlowKt.MutableSharedFlow$default(0, 1, null, 5, null);
        this.unauthorizedEvents = unauthorized;
        this.unauthorizedFlow = FlowKt.asSharedFlow(unauthorized);
        MutableSharedFlow<AccountFrozenEvent> accountFrozen = SharedFlowKt.MutableSharedFlow$default(0, 1, null, 5, null);
        this.accountFrozenEvents = accountFrozen;
        this.accountFrozenFlow = FlowKt.asSharedFlow(accountFrozen);
        MutableSharedFlow<Unit> tokenRefresh = SharedFlowKt.MutableSharedFlow$default(0, 1, null, 5, null);
        this.tokenRefreshEvents = tokenRefresh;
        this.tokenRefreshFlow = FlowKt.asSharedFlow(tokenRefresh);
        MutableSharedFlow<Unit> sessionReset = SharedFlowKt.MutableSharedFlow$default(0, 1, null, 5, null);
        this.sessionResetEvents = sessionReset;
        this.sessionResetFlow = FlowKt.asSharedFlow(sessionReset);
    }

    public final void publishAccountFrozen(@le0.NotNull AccountFrozenEvent accountFrozenEvent) {
        Intrinsics.checkNotNullParameter(accountFrozenEvent, "event");
        // tryEmit lets publishing run without suspending, so it can be called from plain code such
        // as the network interceptor. Its boolean result is ignored, so an event that cannot be
        // accepted gives the caller no error.
        this.accountFrozenEvents.tryEmit(accountFrozenEvent);
    }

    public final void requestTokenRefresh() {
        this.tokenRefreshEvents.tryEmit(Unit.INSTANCE);
    }

    public final void requestSessionReset() {
        this.sessionResetEvents.tryEmit(Unit.INSTANCE);
    }

    public final void notifyUnauthorized() {
        this.unauthorizedEvents.tryEmit(Unit.INSTANCE);
    }

    @le0.NotNull
    public final SharedFlow<AccountFrozenEvent> getAccountFrozenFlow() {
        return this.accountFrozenFlow;
    }

    @le0.NotNull
    public final SharedFlow<Unit> getTokenRefreshFlow() {
        return this.tokenRefreshFlow;
    }

    @le0.NotNull
    public final SharedFlow<Unit> getSessionResetFlow() {
        return this.sessionResetFlow;
    }

    @le0.NotNull
    public final SharedFlow<Unit> getUnauthorizedFlow() {
        return this.unauthorizedFlow;
    }
}
