package app.zenvivia

import com.talbezo.zhiliao.data.entity.ZenviViaEntity

/**
 * ZenviViaViewModel's state: the listed members, which of them are picked, and which sections
 * are open (the page's one section is MEMBERS_KEY).
 */
data class GroupResultItem(
    val loading: Boolean = false,
    val members: List<ZenviViaEntity> = emptyList(),
    val selectedIds: Set<String> = emptySet(),
    val sections: Set<String> = emptySet(),
) {
    val isLoading: Boolean get() = loading
    val expanded: Boolean get() = MEMBERS_KEY in sections
}
