// Stand-in for com.orhanobut:logger (not served by the registries here): the members that
// app.util4.AppLogger and LogExtensions call. Lines go to android.util.Log through the adapters
// that were added, each asked isLoggable first.
package com.orhanobut.logger

import android.util.Log

interface FormatStrategy {
    fun log(priority: Int, tag: String?, message: String)
}

interface LogAdapter {
    fun isLoggable(priority: Int, tag: String?): Boolean
    fun log(priority: Int, tag: String?, message: String)
}

class PrettyFormatStrategy private constructor(private val methodCount: Int, private val tag: String) : FormatStrategy {
    override fun log(priority: Int, tag: String?, message: String) {
        // Unlike the library's formatter, which draws a bordered box with thread and stack-frame
        // lines and splits long messages, this prints the bare message and appends the given tag
        // after a dash even when it equals its own.
        Log.println(priority, if (tag.isNullOrEmpty()) this.tag else "${this.tag}-$tag", message)
    }

    class Builder {
        /**
         * The method count is stored but never used here, whereas in the library it sets how many
         * stack frames are printed.
         */
        private var methodCount = 2
        private var tag = "PRETTY_LOGGER"
        fun methodCount(count: Int) = apply { methodCount = count }
        fun tag(tag: String) = apply { this.tag = tag }
        fun build(): PrettyFormatStrategy = PrettyFormatStrategy(methodCount, tag)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

open class AndroidLogAdapter(private val formatStrategy: FormatStrategy) : LogAdapter {
    constructor() : this(PrettyFormatStrategy.newBuilder().build())
    override fun isLoggable(priority: Int, tag: String?): Boolean = true
    override fun log(priority: Int, tag: String?, message: String) = formatStrategy.log(priority, tag, message)
}

class Printer internal constructor(private val tag: String?) {
    private fun log(priority: Int, message: String, throwable: Throwable? = null) {
        val text = if (throwable != null) message + "\n" + Log.getStackTraceString(throwable) else message
        Logger.adapters.filter { it.isLoggable(priority, tag) }.forEach { it.log(priority, tag, text) }
    }
    fun d(message: String) = log(Log.DEBUG, message)
    fun e(message: String) = log(Log.ERROR, message)
    fun e(throwable: Throwable?, message: String) = log(Log.ERROR, message, throwable)
    fun i(message: String) = log(Log.INFO, message)
    fun v(message: String) = log(Log.VERBOSE, message)
    fun w(message: String) = log(Log.WARN, message)
    fun wtf(message: String) = log(Log.ASSERT, message)
    /**
     * The library indents JSON and logs an error for invalid input, while this stub only trims the
     * text.
     */
    fun json(json: String) = log(Log.DEBUG, json.trim())
    fun xml(xml: String) = log(Log.DEBUG, xml.trim())
}

object Logger {
    internal val adapters = mutableListOf<LogAdapter>()

    @JvmStatic fun addLogAdapter(adapter: LogAdapter) { adapters.add(adapter) }
    @JvmStatic fun t(tag: String?): Printer = Printer(tag)
    @JvmStatic fun d(message: String) = t(null).d(message)
    @JvmStatic fun e(message: String) = t(null).e(message)
    @JvmStatic fun e(throwable: Throwable?, message: String) = t(null).e(throwable, message)
    @JvmStatic fun i(message: String) = t(null).i(message)
    @JvmStatic fun v(message: String) = t(null).v(message)
    @JvmStatic fun w(message: String) = t(null).w(message)
    @JvmStatic fun json(json: String) = t(null).json(json)
    @JvmStatic fun xml(xml: String) = t(null).xml(xml)
}
