/*
 * Tests for the shared separator constant by reference, so null or any other item gives false.
 */
package contextmenu.builder;

import menu.ContextMenuItem;
import menu.ContextMenuItemConstants;

import nullness.Nullable;

public final class ContextMenuItemUtils {

    public static final boolean isSeparator(@Nullable ContextMenuItem item) {
        return item == ContextMenuItemConstants.SEPARATOR;
    }
}
