/*
 * Implements LiveDataScope by running emit and emitSource on the given context plus the immediate
 * main dispatcher, so writes to the target CoroutineLiveData happen on the main thread; emit first
 * clears any attached source so the direct value replaces it.
 */
package androidx.lifecycle

import android.annotation.SuppressLint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext

class LiveDataScopeImpl<T>(
    var target: CoroutineLiveData<T>,
    context: CoroutineContext
) : LiveDataScope<T> {
    private val coroutineContext = context + Dispatchers.Main.immediate

    @SuppressLint("NullSafeMutableLiveData")
    override suspend fun emit(value: T) =
        withContext(coroutineContext) {
            target.clearSource()
            target.value = value
        }

    override suspend fun emitSource(source: LiveData<T>): DisposableHandle =
        withContext(coroutineContext) {
            return@withContext target.emitSource(source)
        }
    override val latestValue: T?
        get() = target.value
}
