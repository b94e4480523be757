/*
 * Toggles the view model's filter for the item type of the section this action was built for.
 */
package search.portal

class SelectItemAction(
    private val items: SearchPortalViewModel,
    private val section: SearchPortalSection,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = items
        val filter = section.itemType
        viewModel.toggleFilter(
            filter = filter,
        )
    }
}
