package app.groupactivity.stats

import com.talbezo.zhiliao.data.entity.GroupActivityMemberEntity

/**
 * Value type for one section; two sections are equal only when key, title and member list all
 * match. The members list is stored as given, not copied.
 */
data class ActivitySectionUi(
    val key: String,
    val title: String,
    val members: List<GroupActivityMemberEntity>
)
