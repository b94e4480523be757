/*
 * Wraps support-library menu items and submenus for a Context and keeps one wrapper per underlying
 * object, so repeated requests return the same wrapper instance. Items that are not support types
 * are returned unwrapped. Both caches start null and are created on first wrap, so every method
 * that reads them checks for null first. The removal methods drop cached wrappers by group or item
 * id, and clearCaches empties both maps.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapper {
    /**
     * Keyed by the wrapped support item. Stays null until wrapMenuItem first needs it.
     */
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

    public final Context context;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        if (this.menuItemCache == null) {
            this.menuItemCache = new SimpleArrayMap<>();
        }
        MenuItem cachedItem = this.menuItemCache.get(supportMenuItem);
        if (cachedItem != null) {
            return cachedItem;
        }
        // The new wrapper is cached before it is returned, so the next call with the same item
        // gets this object.
        MenuItemWrapper menuItemWrapper = new MenuItemWrapper(this.context, supportMenuItem);
        this.menuItemCache.put(supportMenuItem, menuItemWrapper);
        return menuItemWrapper;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof SupportSubMenu)) {
            return subMenu;
        }
        SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
        if (this.subMenuCache == null) {
            this.subMenuCache = new SimpleArrayMap<>();
        }
        SubMenu cachedSubMenu = this.subMenuCache.get(supportSubMenu);
        if (cachedSubMenu != null) {
            return cachedSubMenu;
        }
        SubMenuWrapper subMenuWrapper = new SubMenuWrapper(this.context, supportSubMenu);
        this.subMenuCache.put(supportSubMenu, subMenuWrapper);
        return subMenuWrapper;
    }

    /**
     * Empties both maps but keeps the map objects, so later wraps reuse them instead of creating
     * new ones.
     */
    public final void clearCaches() {
        SimpleArrayMap<SupportMenuItem, MenuItem> menuItems = this.menuItemCache;
        if (menuItems != null) {
            menuItems.clear();
        }
        SimpleArrayMap<SupportSubMenu, SubMenu> subMenus = this.subMenuCache;
        if (subMenus != null) {
            subMenus.clear();
        }
    }

    public final void removeItemsByGroupId(int groupId) {
        SimpleArrayMap<SupportMenuItem, MenuItem> menuItems = this.menuItemCache;
        if (menuItems != null) {
            int index = 0;
            while (index < menuItems.size()) {
                // Example: entries A and B are in group 1 and C is in group 2. A is removed at
                // index 0, and the step back keeps the index at 0, so B is checked and removed. C
                // then stays at index 0, and the loop ends at index 1.
                if (menuItems.keyAt(index).getGroupId() == groupId) {
                    menuItems.removeAt(index);
                    // Step back so the entry shifted into this index is checked too.
                    index--;
                }
                index++;
            }
        }
    }

    /**
     * Removes only the first cached item with a matching id, then stops. Later entries with the
     * same id stay cached, and submenu wrappers are not touched.
     */
    public final void removeItemById(int itemId) {
        SimpleArrayMap<SupportMenuItem, MenuItem> menuItems = this.menuItemCache;
        if (menuItems != null) {
            for (int index = 0; index < menuItems.size(); index++) {
                if (menuItems.keyAt(index).getItemId() == itemId) {
                    menuItems.removeAt(index);
                    return;
                }
            }
        }
    }
}
