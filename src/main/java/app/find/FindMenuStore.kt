package app.find

import app.chat.store.MmkvStore
import com.talbezo.zhiliao.R

/**
 * 发现菜单配置存储管理
 */
object FindMenuStore {
    // 菜单配置key前缀
    const val VISIBLE_KEY_PREFIX = "find_menu_visible_"

    // 菜单配置key
    const val BENEFIT_KEY = "find_menu_visible_benefit"          // 福利中心
    const val MOMENT_KEY = "find_menu_visible_moment"            // 动态
    const val MINOR_MODE_KEY = "find_menu_visible_minor_mode"    // 未成年模式
    const val RANK_KEY = "find_menu_visible_rank"               // 等级排行榜
    const val SHARE_KEY = "find_menu_visible_share"             // 分享
    const val LOTTERY_KEY = "find_menu_visible_lottery"         // 积分抽奖

    // 菜单配置列表: a fixed list, and its order is the order of the switches on the settings page.
    val menuConfigs: List<FindMenuConfig> = listOf(
        FindMenuConfig(RANK_KEY, R.drawable.ic_find_rank, "等级排行榜"),
        FindMenuConfig(MOMENT_KEY, R.drawable.ic_find_moment, "星语动态"),
        FindMenuConfig(BENEFIT_KEY, R.drawable.ic_find_benefit, "福利中心"),
        FindMenuConfig(LOTTERY_KEY, R.drawable.ic_find_lottery, "积分抽奖"),
        FindMenuConfig(SHARE_KEY, R.drawable.ic_find_share, "分享星语"),
        FindMenuConfig(MINOR_MODE_KEY, R.drawable.ic_find_minor_mode, "未成年模式"),
    )

    /**
     * 检查菜单是否可见
     */
    // A key that was never stored defaults to visible, so a new menu entry shows until it is
    // switched off.
    fun isMenuVisible(config: FindMenuConfig): Boolean = MmkvStore.getBoolean(config.key, true)

    /**
     * 设置菜单可见性
     */
    // The config key is the storage key itself, so renaming a key constant drops the saved
    // setting for that menu.
    fun setMenuVisible(config: FindMenuConfig, visible: Boolean) {
        MmkvStore.putBoolean(config.key, visible)
    }

    /**
     * 获取可见的菜单配置列表
     */
    // Builds a new list in menuConfigs order. It is empty when every menu is hidden.
    fun getVisibleMenuConfigs(): List<FindMenuConfig> = menuConfigs.filter { isMenuVisible(it) }
}
