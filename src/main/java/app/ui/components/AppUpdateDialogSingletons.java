/*
 * Keeps the content lambdas for the update dialog's two buttons in static fields. The static
 * initializer fills both fields once, from the TextButtonLambda and ButtonLambda singletons, and
 * the getters return those fields as stored.
 */
package app.ui.components;

import androidx.compose.foundation.layout.e9_2;

import d60.y2_2;

/**
 * App更新弹窗 - Compose Lambda单例对象
 */
public final class AppUpdateDialogSingletons {
    @le0.l_2
    public static final AppUpdateDialogSingletons INSTANCE = new AppUpdateDialogSingletons(0);

    /**
     * “稍后再说” 文本按钮 - TextButton内容Lambda
     */
    @le0.l_2
    public static d70.q_2<e9_2, m3.h0_2, Integer, y2_2> textButtonContent;

    /**
     * “立即更新” 主按钮 - Button内容Lambda
     */
    @le0.l_2
    public static d70.q_2<e9_2, m3.h0_2, Integer, y2_2> buttonContent;

    static {
        TextButtonLambda laterLambda = TextButtonLambda.INSTANCE;
        // Each wrapper gets the same integer key as the c4.k0_2 annotation on the wrapped lambda's
        // Content method: -1906272780 here and -528709492 for the update button. If one key
        // changes, the other must change with it.
        textButtonContent = (d70.q_2<e9_2, m3.h0_2, Integer, y2_2>) (d70.q_2) new c4.z_2(-1906272780, false, laterLambda);
        ButtonLambda updateLambda = ButtonLambda.INSTANCE;
        buttonContent = (d70.q_2<e9_2, m3.h0_2, Integer, y2_2>) (d70.q_2) new c4.z_2(-528709492, false, updateLambda);
    }

    public AppUpdateDialogSingletons() {}

    @le0.l_2
    public final d70.q_2<e9_2, m3.h0_2, Integer, y2_2> getTextButtonContent() {
        return textButtonContent;
    }

    @le0.l_2
    public final d70.q_2<e9_2, m3.h0_2, Integer, y2_2> getButtonContent() {
        return buttonContent;
    }

    public AppUpdateDialogSingletons(int i) {}
}
