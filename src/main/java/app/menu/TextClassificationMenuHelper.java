/*
 * Adds text-assist menu items built from a TextClassification, either for the classification as a
 * whole or for one of its RemoteActions. addMenuItem picks between the two by actionIndex. Each
 * item gets a click listener built from the classification or the action. The static handlers
 * route into TextClassificationLauncher and always return true.
 */
package app.menu;

import android.app.RemoteAction;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import annotations.NotNull;

import compat.RequiresApi;

@RequiresApi(28)
public final class TextClassificationMenuHelper {

    @NotNull
    public static final TextClassificationMenuHelper INSTANCE = new TextClassificationMenuHelper(0);

    public TextClassificationMenuHelper() {
    }

    /**
     * Always returns true whatever the launch does, so the click counts as handled.
     */
    public static boolean handleClassificationClick(Context context, TextClassification textClassification, MenuItem menuItem) {
        runClassificationAction(context, textClassification, menuItem);
        return true;
    }

    public static boolean handleRemoteActionClick(RemoteAction remoteAction, MenuItem menuItem) {
        runRemoteAction(remoteAction, menuItem);
        return true;
    }

    public static final boolean runClassificationAction(Context context, TextClassification textClassification, MenuItem menuItem) {
        // The menu item is unused. Only the context and the classification reach the launcher.
        TextClassificationLauncher.INSTANCE.launchAction(context, textClassification);
        return true;
    }

    public static final boolean runRemoteAction(RemoteAction remoteAction, MenuItem menuItem) {
        // Passes the action's PendingIntent to the launcher and ignores the menu item.
        TextClassificationLauncher.INSTANCE.sendIntent(remoteAction.getActionIntent());
        return true;
    }

    public final void addClassificationMenuItem(@NotNull Menu menu, int order, @NotNull Context context, @NotNull TextClassification textClassification) {
        // Uses textAssist as both the group and the item id, with the classification's label as
        // the title.
        MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, textClassification.getLabel());
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
        menuItem.setShowAsAction(2);
        menuItem.setIcon(textClassification.getIcon());
        menuItem.setOnMenuItemClickListener(new ClassificationMenuClickListener(context, textClassification));
    }

    public final void addMenuItem(@NotNull Menu menu, int order, @NotNull Context context, @NotNull TextClassification textClassification, int actionIndex) {
        // A negative index means the whole classification. Otherwise the index selects from
        // getActions(), and only index 0 is primary. Example: actionIndex 2 picks the third action
        // with primary false. An index past the end throws from the list's get.
        if (actionIndex < 0) {
            addClassificationMenuItem(menu, order, context, textClassification);
        } else {
            addRemoteActionMenuItem(menu, order, context, actionIndex == 0, textClassification.getActions().get(actionIndex));
        }
    }

    public final void addRemoteActionMenuItem(@NotNull Menu menu, int order, @NotNull Context context, boolean primary, @NotNull RemoteAction remoteAction) {
        // Only the primary item takes the textAssist id and is always shown. Other items get id 0
        // and show-as-action 0, which is never.
        MenuItem menuItem = menu.add(android.R.id.textAssist, primary ? android.R.id.textAssist : 0, order, remoteAction.getTitle());
        menuItem.setShowAsAction(primary ? 2 : 0);
        // A non-primary action gets an icon only when shouldShowIcon() is true. The drawable is
        // loaded with the given context.
        if (primary || remoteAction.shouldShowIcon()) {
            menuItem.setIcon(remoteAction.getIcon().loadDrawable(context));
        }
        menuItem.setOnMenuItemClickListener(new RemoteActionClickListener(remoteAction));
    }

    public TextClassificationMenuHelper(int i) {
    }
}
