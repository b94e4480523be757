/*
 * Immutable value for one menu entry: a storage key, a drawable resource id and a title. It offers
 * positional accessors, a copy that takes all three values, and value-based equality, hashing and
 * text form over exactly those three fields.
 */
package app.find;

import java.util.Objects;

/**
 * 发现菜单配置项
 */
public final class FindMenuConfig {
    public final String key;
    public final int iconRes;
    public final String title;

    public FindMenuConfig(String key, int iconRes, String title) {
        this.key = key;
        this.iconRes = iconRes;
        this.title = title;
    }

    public final String component1() {
        return key;
    }

    public final int component2() {
        return iconRes;
    }

    public final String component3() {
        return title;
    }

    /**
     * Every argument must be passed: copy has no defaults and always builds a new instance.
     */
    public final FindMenuConfig copy(String key, int iconRes, String title) {
        return new FindMenuConfig(key, iconRes, title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FindMenuConfig)) {
            return false;
        }
        FindMenuConfig other = (FindMenuConfig) o;
        // Objects.equals treats two null keys, or two null titles, as equal.
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        if (iconRes != other.iconRes) {
            return false;
        }
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        return true;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getKey() {
        return key;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Folds the fields as (hash(key) * 31 + iconRes) * 31 + hash(title). For example, key hash
        // 1, iconRes 2 and title hash 3 give (31 + 2) * 31 + 3 = 1026. Key and title must be
        // non-null here because their hashCode is called directly.
        int result = key.hashCode() * 31;
        result = (result + Integer.hashCode(iconRes)) * 31;
        return title.hashCode() + result;
    }

    @Override
    public String toString() {
        return "FindMenuConfig(key=" + key + ", iconRes=" + iconRes + ", title=" + title + ")";
    }
}
