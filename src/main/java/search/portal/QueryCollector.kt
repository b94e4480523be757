/*
 * Receives each emitted query string and hands it to the view model's search call.
 */
package search.portal

import cb0.j_2

class QueryCollector(
    private val searchViewModel: SearchPortalViewModel,
) : j_2<String> {
    suspend fun submitQuery(value: String) {
        val viewModel = searchViewModel
        viewModel.search(value)
    }

    override suspend fun emit(value: String): Unit = this.submitQuery(value)
}
