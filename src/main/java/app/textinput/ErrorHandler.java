/*
 * One-argument callback that casts its argument to Throwable, calls dismiss on the held
 * controller, then returns the unit value.
 */
package app.textinput;

public final class ErrorHandler implements d70.l_2 {

    public final TextFieldController controller;

    public ErrorHandler(TextFieldController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.controller.dismiss();
        return d60.y2_2.a;
    }
}
