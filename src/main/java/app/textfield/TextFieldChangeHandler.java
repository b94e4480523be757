/*
 * Callback that passes each incoming TextSource to TextFieldNode.applyText for the node captured
 * at construction, then reports true.
 */
package app.textfield;

import functions.Function1;

import text.TextSource;

public final class TextFieldChangeHandler implements Function1 {
    public final TextFieldNode state;

    public TextFieldChangeHandler(TextFieldNode state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        TextFieldNode.applyText(this.state, (TextSource) it);
        return Boolean.TRUE;
    }
}
