package app.select.user

import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.UIUserInfo
import app.util4.JsonUtils

/**
 * Options of the user picker: the title, whether rows show check boxes, which ids start
 * selected (and may not be unticked when lockListSelected), which are hidden or disabled, the
 * confirm text of a single click, whether a single click closes the picker, a row filter and the
 * text of the submit button for a count.
 */
data class SelectUserConfig(
    val titleRes: Int = R.string.home_title_action,
    val showChecked: Boolean = false,
    val listSelected: List<String> = emptyList(),
    val lockListSelected: Boolean = false,
    val excludedIds: Set<String> = emptySet(),
    val disabledIds: Set<String> = emptySet(),
    val singleClickConfirmText: ((UIUserInfo) -> String)? = null,
    val closeOnSingleClick: Boolean = true,
    val filter: (UIUserInfo) -> Boolean = { true },
    val submitText: (Int) -> String = { "$it" },
)

/**
 * A null receiver parses as empty. A missing key or an unparsable extra gives false, and only "1"
 * or "true" (any case) gives true.
 */
fun String?.hasExtraFlag(targetKey: String): Boolean {
    val data = JsonUtils.parseStringMap(this ?: "") ?: return false
    val value = data[targetKey] ?: return false
    return value == "1" || value.equals("true", ignoreCase = true)
}
