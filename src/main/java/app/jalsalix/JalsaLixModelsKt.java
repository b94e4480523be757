/*
 * Converts a UIUserInfo into a MassRecipientArg. It takes the uid, a display name chosen with
 * fallbacks, and the portrait from the inner user info.
 */
package app.jalsalix;

import com.talbezo.zhiliao.data.entity.UIUserInfo;

import jvm.Intrinsics;
import jvm.SourceDebugExtension;

import nullness.NotNull;

import strings.StringsKt;

@SourceDebugExtension("SMAP\nJalsaLixModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JalsaLixModels.kt\ncom/ydou/zhiliao/presentation/pages/conversation/jalsalix/JalsaLixModelsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,21:1\n1#2:22\n*E\n")
public final class JalsaLixModelsKt {
    @NotNull
    public static final MassRecipientArg toMassRecipientArg(@NotNull UIUserInfo info) {
        Intrinsics.checkNotNullParameter(info, "<this>");
        String userId = info.getUserInfo().uid;
        String displayName = info.getUserInfo().displayName;
        // A blank display name falls back to the name, then to the user id.
        if (StringsKt.isBlank(displayName)) {
            displayName = info.getUserInfo().name;
            if (StringsKt.isBlank(displayName)) {
                displayName = userId;
            }
        }
        // Throws if uid is null or the chosen name is null. A blank uid still passes, so a user
        // whose fields are all blank ends with displayName equal to that blank uid.
        Intrinsics.checkNotNull(userId);
        Intrinsics.checkNotNull(displayName);
        String str = info.getUserInfo().portrait;
        // A missing portrait becomes an empty string, so the non-null portrait field of
        // MassRecipientArg is satisfied.
        if (str == null) {
            str = "";
        }
        return new MassRecipientArg(userId, displayName, str);
    }
}
