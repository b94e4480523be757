/*
 * Holds one shared instance and a static Send-button content callback built once from
 * SendButtonContent.instance. That callback uses key -1964572368, the same key its invoke passes
 * to the tracing call. Callers read it through getSendButtonContent. The generic two-argument
 * invoke unpacks its arguments and forwards to the typed invoke, which draws a fixed text label.
 */
package app.location;

/* compiled from: LocationPickerPage.kt */
public final class LocationPickerSingletons {

    @le0.l_2
    public static final LocationPickerSingletons instance = new LocationPickerSingletons(0);

    /**
     * Built once at class load around the single SendButtonContent.instance, so every caller
     * shares the same callback object.
     */
    @le0.l_2
    public static d70.p_2<m3.h0_2, Integer, d60.y2_2> sendButtonContent = (d70.p_2) new c4.z_2(-1964572368, false, SendButtonContent.instance);

    public LocationPickerSingletons() {
    }

    /**
     * The int argument is ignored; it only gives the static instance a distinct constructor to
     * call.
     */
    public LocationPickerSingletons(int marker) {
    }

    /* compiled from: LocationPickerPage.kt */
    @e70.s1_2("SMAP\nLocationPickerPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocationPickerPage.kt\ncom/example/chatapp/presentation/pages/profile/location/ComposableSingletons$LocationPickerPageKt$lambda$-1964572368$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,435:1\n118#2:436\n*S KotlinDebug\n*F\n+ 1 LocationPickerPage.kt\ncom/example/chatapp/presentation/pages/profile/location/ComposableSingletons$LocationPickerPageKt$lambda$-1964572368$1\n*L\n395#1:436\n*E\n")
    public static final class SendButtonContent extends e70.o0_2 implements d70.p_2 {

        /**
         * Arity 2 matches the two arguments taken by invoke: the composer and the change flags.
         */
        public static final SendButtonContent instance = new SendButtonContent(2);

        public SendButtonContent() {
            super(2);
        }

        public SendButtonContent(int arity) {
            super(arity);
        }

        @m3.q_2
        @c4.k0_2(endOffset = 14551, key = -1964572368, startOffset = 14327)
        @m3.y_2(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(m3.h0_2 composer, int changed) {
            // The label is drawn only when z accepts the low change bits; otherwise g0 is called
            // and this pass draws nothing.
            if (composer.z((changed & 3) != 2, changed & 1)) {
                // The Q and P tracing calls each run only when G() returns true, so they cost
                // nothing when it is false.
                if (m3.j0_2.G()) {
                    m3.j0_2.Q(-1964572368, changed, -1, "com.example.chatapp.presentation.pages.profile.location.ComposableSingletons$LocationPickerPageKt.lambda$-1964572368.<anonymous> (LocationPickerPage.kt:390)");
                }
                // The only literal settings are 10 and 5 for the modifier and 15 for the size
                // argument; every other optional slot is null, zero or false, with 262120 and
                // 25014 passed as the accompanying flag words.
                androidx.compose.material3.g60_2.t("发送", androidx.compose.foundation.layout.c8_2.t(androidx.compose.ui.g0_2.q0, 10, 5), androidx.compose.ui.graphics.n2_2.l(), null, f6.b0_2.m(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
                if (m3.j0_2.G()) {
                    m3.j0_2.P();
                }
            } else {
                composer.g0();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // A second argument that is not a Number throws ClassCastException; the method always
            // returns the shared d60.y2_2.a value.
            invoke((m3.h0_2) obj, ((Number) obj2).intValue());
            return d60.y2_2.a;
        }
    }

    @le0.l_2
    public final d70.p_2<m3.h0_2, Integer, d60.y2_2> getSendButtonContent() {
        return sendButtonContent;
    }
}
