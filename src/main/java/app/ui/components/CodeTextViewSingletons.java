/*
 * Exposes the code-text label content as one static field, which the static initializer sets from
 * CodeTextViewLambda.INSTANCE and the getter returns unchanged.
 */
package app.ui.components;

import d60.y2_2;

public final class CodeTextViewSingletons {
    @le0.l_2
    public static final CodeTextViewSingletons INSTANCE = new CodeTextViewSingletons(0);

    @le0.l_2
    public static d70.p_2<m3.h0_2, Integer, y2_2> codeTextContent;

    static {
        CodeTextViewLambda lambda = CodeTextViewLambda.INSTANCE;
        // The key -1300993857 matches the c4.k0_2 key on CodeTextViewLambda.invoke.
        codeTextContent = (d70.p_2<m3.h0_2, Integer, y2_2>) (d70.p_2) new c4.z_2(-1300993857, false, lambda);
    }

    public CodeTextViewSingletons() {
    }

    @le0.l_2
    public final d70.p_2<m3.h0_2, Integer, y2_2> getCodeTextContent() {
        return codeTextContent;
    }

    public CodeTextViewSingletons(int i) {
    }
}
