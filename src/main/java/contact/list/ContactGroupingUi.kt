package contact.list

import com.talbezo.zhiliao.data.entity.UIUserInfo

/**
 * Immutable row model for one contact grouping. Equality covers all six fields, so two groupings
 * with the same id but a different expanded flag or member list are not equal. The counts are not
 * checked: onlineCount may be negative or larger than totalCount, and each is stored as given.
 */
data class ContactGroupingUi(
    val id: String,
    val name: String,
    val onlineCount: Int,
    val totalCount: Int,
    val expanded: Boolean,
    val members: List<UIUserInfo>,
)
