package app.api

import app.config.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Every provided object is Singleton-scoped.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideJson(): Converter.Factory =
        // Bodies are read and written as application/json, using the settings in ApiJson.
        ApiJson.asConverterFactory("application/json".toMediaType())

    @Provides
    @Singleton
    fun provideOkHttpClient(authTokenInterceptor: AuthTokenInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(authTokenInterceptor)
        // Log lines go through LogMessageLogger, which writes them at error level.
        val httpLoggingInterceptor = HttpLoggingInterceptor(LogMessageLogger)
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        // Keep credentials out of the logged headers.
        httpLoggingInterceptor.redactHeader("Authorization")
        httpLoggingInterceptor.redactHeader("X-Freeze-Token")
        // Redaction is set up before the logging interceptor is handed to the builder.
        builder.addInterceptor(httpLoggingInterceptor)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, factory: Converter.Factory): Retrofit =
        Retrofit.Builder()
            // Retrofit rejects a base URL whose path does not end in "/". Relative ApiService paths
            // resolve against it.
            .baseUrl(AppConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(factory)
            .build()
}
