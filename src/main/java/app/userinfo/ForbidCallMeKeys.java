/*
 * Shared string keys for the forbid-call-me flag and for its black and white lists, so that
 * readers and writers use one spelling.
 */
package app.userinfo;

import org.jetbrains.annotations.NotNull;

public final class ForbidCallMeKeys {
    @NotNull
    public static final String FORBID_CALL_ME = "forbidCallMe";
    @NotNull
    public static final String FORBID_CALL_ME_BLACK_LIST = "forbidCallMeBlackList";
    @NotNull
    public static final String FORBID_CALL_ME_WHITE_LIST = "forbidCallMeWhiteList";
}
