/*
 * No-argument callback that calls dismiss on the controller it holds and returns the shared unit
 * value.
 */
package app.textinput;

public final class ActionCallback implements d70.a_2 {

    public final TextFieldController controller;

    public ActionCallback(TextFieldController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.dismiss();
        return d60.y2_2.a;
    }
}
