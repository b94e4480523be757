/*
 * Keeps users whose display name or name contains the query; a blank query keeps all.
 */
package app.contact.grouplist

import com.talbezo.zhiliao.data.entity.UIUserInfo

internal class ContactSearchFilter(
    private val query: String,
) : (UIUserInfo) -> Boolean {
    override fun invoke(it: UIUserInfo): Boolean {
        if (query.isBlank()) return true
        // Matching is case-sensitive: "An" matches "Anna" but not "anna".
        return it.userInfo.displayName.contains(query) || it.userInfo.name.contains(query)
    }
}
