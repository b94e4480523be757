/*
 * Holds a fixed list of six menu entries and persists each entry's visibility as a boolean in
 * MmkvStore, under that entry's key. Reads default to visible when nothing is stored.
 * setMenuVisible writes the flag, and getVisibleMenuConfigs filters the list through it in
 * declared order. The settings page reads and writes through the shared INSTANCE.
 */
package app.find;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core2.Resources2;
import app.chat.store.MmkvStore;

/**
 * 发现菜单配置存储管理
 */
public final class FindMenuStore {
    // 菜单配置key前缀
    public static final String VISIBLE_KEY_PREFIX = "find_menu_visible_";

    // 菜单配置key
    public static final String BENEFIT_KEY = "find_menu_visible_benefit";          // 福利中心
    /**
     * Each key doubles as the MmkvStore key for that entry's visibility flag, so keys must stay
     * unique and unchanged, or stored choices are lost. All of them begin with VISIBLE_KEY_PREFIX.
     */
    public static final String MOMENT_KEY = "find_menu_visible_moment";            // 动态
    public static final String MINOR_MODE_KEY = "find_menu_visible_minor_mode";    // 未成年模式
    public static final String RANK_KEY = "find_menu_visible_rank";               // 等级排行榜
    public static final String SHARE_KEY = "find_menu_visible_share";             // 分享
    public static final String LOTTERY_KEY = "find_menu_visible_lottery";         // 积分抽奖

    /**
     * Its constructor touches no static state, so creating it before menuConfigs during class
     * initialisation is harmless.
     */
    public static final FindMenuStore INSTANCE = new FindMenuStore(0);

    // 菜单配置列表
    public static final List<FindMenuConfig> menuConfigs = Arrays.asList(
            new FindMenuConfig(
                    RANK_KEY,
                    Resources2.drawable.ic_find_rank,
                    "等级排行榜"
            ),
            new FindMenuConfig(
                    MOMENT_KEY,
                    Resources2.drawable.ic_find_moment,
                    "星语动态"
            ),
            new FindMenuConfig(
                    BENEFIT_KEY,
                    Resources2.drawable.ic_find_benefit,
                    "福利中心"
            ),
            new FindMenuConfig(
                    LOTTERY_KEY,
                    Resources2.drawable.ic_find_lottery,
                    "积分抽奖"
            ),
            new FindMenuConfig(
                    SHARE_KEY,
                    Resources2.drawable.ic_find_share,
                    "分享星语"
            ),
            new FindMenuConfig(
                    MINOR_MODE_KEY,
                    Resources2.drawable.ic_find_minor_mode,
                    "未成年模式"
            )
    );

    public FindMenuStore() {
    }

    /**
     * Returns the shared list built by Arrays.asList. Callers may replace elements but cannot add
     * or remove them, and any change is seen by every user of the store.
     */
    public final List<FindMenuConfig> getMenuConfigs() {
        return menuConfigs;
    }

    /**
     * 检查菜单是否可见
     */
    public final boolean isMenuVisible(FindMenuConfig config) {
        // An entry whose flag was never written counts as visible.
        return MmkvStore.INSTANCE.getBoolean(config.key, true);
    }

    /**
     * 设置菜单可见性
     */
    public final void setMenuVisible(FindMenuConfig config, boolean visible) {
        // Stores under config.key, so two configs sharing a key would share one flag.
        MmkvStore.INSTANCE.putBoolean(config.key, visible);
    }

    /**
     * 获取可见的菜单配置列表
     */
    public final List<FindMenuConfig> getVisibleMenuConfigs() {
        // A new list is built on each call, so callers may change it freely. An empty result means
        // every entry was switched off.
        List<FindMenuConfig> visibleConfigs = new ArrayList<>();
        for (FindMenuConfig config : menuConfigs) {
            if (isMenuVisible(config)) {
                visibleConfigs.add(config);
            }
        }
        return visibleConfigs;
    }

    public FindMenuStore(int i) {
    }
}
