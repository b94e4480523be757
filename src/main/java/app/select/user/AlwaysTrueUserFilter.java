/*
 * Kotlin one-argument function object that accepts every UIUserInfo; its shared INSTANCE is the
 * default filter in SelectUserConfig.
 */
package app.select.user;

import com.talbezo.zhiliao.data.entity.UIUserInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueUserFilter extends Lambda implements Function1 {
    public static final AlwaysTrueUserFilter INSTANCE = new AlwaysTrueUserFilter(1);

    public AlwaysTrueUserFilter() {
        super(1);
    }

    public final Boolean matches(UIUserInfo it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Boolean.TRUE;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // The result of matches is dropped, but the call still runs its null check and the cast,
        // so a null or non-UIUserInfo argument throws.
        matches((UIUserInfo) o);
        return Boolean.TRUE;
    }

    public AlwaysTrueUserFilter(int arity) {
        super(arity);
    }
}
