/*
 * Click handler for the ic_add icon that LanveLiaPanel shows in place of the send button when
 * showSendButton is false. It keeps the panel mode, keyboard controller and two callbacks from
 * when it was built and runs one of two call sequences depending on whether that mode is Menu.
 */
package app.lanvelia;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;

public final class ModeChangeAction extends o0_2 implements d70.a_2 {
    /**
     * Snapshot of panelMode; the panel rebuilds this action when panelMode's ordinal reads as
     * changed, so perform branches on the mode from the latest rebuild.
     */
    public final PanelMode mode;
    public final SoftwareKeyboardController keyboardController;
    public final d70.a_2<y2_2> onHoldForKeyboard;
    public final l_2<PanelMode, y2_2> onPanelModeChange;

    public ModeChangeAction(PanelMode mode, SoftwareKeyboardController keyboardController, d70.a_2<y2_2> onHoldForKeyboard,
            l_2<? super PanelMode, y2_2> onPanelModeChange) {
        super(0);
        this.mode = mode;
        this.keyboardController = keyboardController;
        this.onHoldForKeyboard = onHoldForKeyboard;
        this.onPanelModeChange = (l_2<PanelMode, y2_2>) onPanelModeChange;
    }

    @Override
    public Object invoke() {
        perform();
        return y2_2.a;
    }

    // Closes the menu back to the keyboard, or hides the keyboard and opens the menu
    public final void perform() {
        PanelMode current = mode;
        PanelMode menu = PanelMode.Menu;
        // In Menu mode a() on the controller runs before onHoldForKeyboard; in any other mode b()
        // runs before the mode is set to Menu. A null controller only skips the controller call,
        // never the callback.
        if (current == menu) {
            SoftwareKeyboardController controller = keyboardController;
            if (controller != null) {
                controller.a();
            }
            onHoldForKeyboard.invoke();
            return;
        }
        SoftwareKeyboardController controller = keyboardController;
        if (controller != null) {
            controller.b();
        }
        onPanelModeChange.invoke(menu);
    }
}
