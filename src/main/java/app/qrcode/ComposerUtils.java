package app.qrcode;

import m3.h0_2;

public final class ComposerUtils {
    /**
     * Always calls I() twice, then o0(), in that order, on the given composer.
     */
    public static void endGroups(h0_2 composer) {
        composer.I();
        composer.I();
        composer.o0();
    }
}
