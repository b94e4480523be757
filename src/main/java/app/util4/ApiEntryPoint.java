/*
 * Hilt entry point that fetches the singleton ApiService where field injection is unavailable.
 */
package app.util4;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface ApiEntryPoint {
    @org.jetbrains.annotations.NotNull
    app.api.ApiService api();
}
