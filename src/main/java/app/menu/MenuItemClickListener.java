/*
 * Adapts an Android menu-item click to a handler by passing the stored chat record item, the
 * stored action and the clicked item to MenuActions.Action.onItemClick.
 */
package app.menu;

import android.view.MenuItem;

import chat.ChatRecordItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final ChatRecordItem host;
    public final MenuActions.Action action;

    public MenuItemClickListener(ChatRecordItem host, MenuActions.Action action) {
        this.host = host;
        this.action = action;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(final MenuItem it) {
        MenuActions.Action.onItemClick(this.host, this.action, it);
        // Returning true reports the click as handled.
        return true;
    }
}
