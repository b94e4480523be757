package app.util4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * App-wide events, each keyed by a name (an event class's name, or a plain key such as
 * "show_app_lock"). Subscribers get the events posted under their name after they subscribe.
 */
object EventBus {
    /** The same bus, for the callers that reach it through an instance. */
    val instance: EventBus get() = this

    private val events = MutableSharedFlow<Pair<String, Any>>(extraBufferCapacity = 64)

    fun post(name: String, event: Any = Unit) {
        events.tryEmit(name to event)
    }

    /** Posts [event] under its class's name. */
    fun post(event: Any) = post(event.javaClass.name, event)

    fun subscribe(name: String): Flow<Any> = events.filter { it.first == name }.map { it.second }

    fun flowFor(name: String): Flow<Any> = subscribe(name)

    inline fun <reified T : Any> subscribe(): Flow<T> = subscribe(T::class.java.name).map { it as T }

    inline fun <reified T : Any> flowFor(): Flow<T> = subscribe<T>()
}
