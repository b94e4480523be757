package app.util4

import app.config.AppConfig
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

/**
 * Holds no state, and every method hands its arguments straight to Logger without formatting them.
 */
object AppLogger {
    const val TAG = "DemoLogger"

    // Log adapter that only lets output through while debug mode is on
    class LogTree(formatStrategy: FormatStrategy) : AndroidLogAdapter(formatStrategy) {
        /**
         * Priority and tag are ignored, so AppConfig.DEBUG_MODE switches all levels on or off
         * together.
         */
        override fun isLoggable(priority: Int, tag: String?): Boolean = AppConfig.DEBUG_MODE
    }

    fun d(message: String) = Logger.d(message)

    fun e(message: String) = Logger.e(message)

    fun i(message: String) = Logger.i(message)

    /**
     * Output through the LogTree built here is gated by AppConfig.DEBUG_MODE, and its format
     * strategy is built with TAG.
     */
    fun init() {
        val formatStrategy = PrettyFormatStrategy.newBuilder().methodCount(3).tag(TAG).build()
        Logger.addLogAdapter(LogTree(formatStrategy))
    }

    /**
     * The json text is forwarded unchanged, and nothing here parses or checks it.
     */
    fun json(json: String) = Logger.json(json)

    fun w(message: String) = Logger.w(message)

    /**
     * The throwable comes first, the same order errorWithThrowable uses.
     */
    fun wtf(throwable: Throwable, message: String) = Logger.e(throwable, message)

    fun xml(xml: String) = Logger.xml(xml)

    /**
     * Tagged variants take the tag per call instead of changing TAG, and pass it to Logger.t before
     * the message.
     */
    fun debugWithTag(tag: String, message: String) = Logger.t(tag).d(message)

    fun errorWithTag(tag: String, message: String) = Logger.t(tag).e(message)

    fun infoWithTag(tag: String, message: String) = Logger.t(tag).i(message)

    fun jsonWithTag(tag: String, json: String) = Logger.t(tag).json(json)

    fun verboseWithTag(tag: String, message: String) = Logger.t(tag).v(message)

    fun warnWithTag(tag: String, message: String) = Logger.t(tag).w(message)

    fun xmlWithTag(tag: String, xml: String) = Logger.t(tag).xml(xml)

    fun errorWithTagAndThrowable(tag: String, throwable: Throwable, message: String) = Logger.t(tag).e(throwable, message)

    fun verbose(message: String) = Logger.v(message)
}
