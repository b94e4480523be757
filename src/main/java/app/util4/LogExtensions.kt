@file:JvmName("LogExtensionsKt")

package app.util4

import com.orhanobut.logger.Logger

// Each receiver is the value being logged.

fun String.debug() {
    Logger.d(this)
}

fun String.debugWithTag(tag: String) {
    Logger.t(tag).d(this)
}

/**
 * Accepts any object and logs its toString() text.
 */
fun Any.error() {
    Logger.e(this.toString())
}

fun String.errorText() {
    Logger.e(this)
}

fun String.errorWithThrowable(throwable: Throwable) {
    Logger.e(throwable, this)
}

fun String.info() {
    Logger.i(this)
}

fun String.verbose() {
    Logger.v(this)
}

/** Logs the text of any value as an error, under the name some view models call. */
fun loge(message: Any?) {
    Logger.e(message.toString())
}

/** Debug log under the name the editor view model calls. */
object LogUtil {
    fun d(message: String?) = Logger.d(message.toString())
}
