package app.api

import app.util4.AppLogger
import okhttp3.logging.HttpLoggingInterceptor

object LogMessageLogger : HttpLoggingInterceptor.Logger {
    /**
     * Every line from the HTTP logging interceptor is written at error level.
     */
    override fun log(message: String) {
        AppLogger.e(message)
    }
}
