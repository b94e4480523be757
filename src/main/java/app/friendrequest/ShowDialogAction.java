/*
 * Click handler for the header icon: invoking it sets the shared dialog flag to true through
 * FriendRequestPageKt.setVisible; the page's dismiss and confirm handlers set it back to false.
 */
package app.friendrequest;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

import m3.MutableState;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $visible;

    public ShowDialogAction(MutableState<Boolean> visible) {
        super(0);
        this.$visible = visible;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.a;
    }

    public final void invokeAction() {
        FriendRequestPageKt.setVisible(this.$visible, true);
    }
}
