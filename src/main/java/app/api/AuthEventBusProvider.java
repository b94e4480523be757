/*
 * Dagger factory for AuthEventBus with no dependencies. create() hands out one shared factory
 * object kept in a nested holder class, while get(), provide() and newInstance() each construct a
 * new bus on every call.
 */
package app.api;

import t50.DaggerGenerated;
import t50.Factory;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata("jakarta.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthEventBusProvider implements Factory {
  public AuthEventBusProvider() {
  }

  @Override
  public Object get() {
    return newInstance();
  }

  // Typed variant of get().
  public AuthEventBus provide() {
    return new AuthEventBus();
  }

  public static AuthEventBusProvider create() {
    return AuthEventBusProvider_Holder.INSTANCE;
  }

  public static AuthEventBus newInstance() {
    return new AuthEventBus();
  }

  // The argument is not used.
  public AuthEventBusProvider(int i) {
  }

  public static final class AuthEventBusProvider_Holder {
    public static final AuthEventBusProvider INSTANCE = new AuthEventBusProvider(0);
  }
}
