/*
 * Sort key using each user's sortName, with null mapped to an empty string.
 */
package app.chat.inputpanel

import com.talbezo.zhiliao.data.entity.UIUserInfo

internal object SortNameKey : (UIUserInfo) -> Comparable<*> {
    override fun invoke(ui: UIUserInfo): Comparable<*> {
        return ui.sortName ?: ""
    }
}
