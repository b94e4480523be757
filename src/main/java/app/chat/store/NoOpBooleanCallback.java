/*
 * Accepts a boolean result and does nothing with it; AutoClearStore.setDuration$default passes it
 * in place of onDone when mask bit 4 is set.
 */
package app.chat.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * 空操作布尔回调
 *
 * 功能：
 *     忽略布尔回调，用于不关心成功或失败结果的默认回调。
 */
public final class NoOpBooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    @NotNull
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    private NoOpBooleanCallback() {
        super(1);
    }

    public void ignore(final boolean value) {
    }

    @NotNull
    @Override
    public Unit invoke(final Boolean value) {
        ignore(value);
        return Unit.INSTANCE;
    }
}
