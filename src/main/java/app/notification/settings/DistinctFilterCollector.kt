package app.notification.settings

import kotlinx.coroutines.flow.FlowCollector

// Passes on only false values to the downstream collector.
internal class DistinctFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Repeated false values are all forwarded, and nothing here removes duplicates.
        if (!value) { collector.emit(value) }
    }
}
