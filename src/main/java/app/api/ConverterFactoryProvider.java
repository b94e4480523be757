/*
 * Dagger factory for the JSON converter factory, taking no dependencies. create() returns one
 * shared factory object from a nested holder, and get(), provide() and newInstance() each ask
 * NetworkModule to build a new converter factory.
 */
package app.api;

import ne0.Converter;

import t50.DaggerGenerated;
import t50.Factory;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata("jakarta.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConverterFactoryProvider implements Factory {
  public ConverterFactoryProvider() {
  }

  @Override
  public Object get() {
    return newInstance();
  }

  // Typed variant of get().
  public Converter.Factory provide() {
    return NetworkModule.INSTANCE.provideJson();
  }

  public static ConverterFactoryProvider create() {
    return ConverterFactoryProvider_Holder.INSTANCE;
  }

  public static Converter.Factory newInstance() {
    return NetworkModule.INSTANCE.provideJson();
  }

  // The argument is not used.
  public ConverterFactoryProvider(int i) {
  }

  public static final class ConverterFactoryProvider_Holder {
    /**
     * The holder class is loaded on the first use of create(), so the shared instance is made
     * lazily.
     */
    public static final ConverterFactoryProvider INSTANCE = new ConverterFactoryProvider(0);
  }
}
