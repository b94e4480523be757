/*
 * Immutable value holding one non-null message string; equals, hashCode and toString depend on
 * that message alone, and copy and copyDefault return new instances rather than changing this one.
 */
package app.api;

import app.camera2.ConcatFormatter;

import c4.StabilityInferred;

import e70.Intrinsics;

@StabilityInferred(parameters = 1)
public final class AccountFrozenEvent {
    public static final int $stable = 0;
    @le0.NotNull
    public final String msg;

    public AccountFrozenEvent(@le0.NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        this.msg = str;
    }

    /**
     * Bit 1 of the mask picks the existing message over the argument: copyDefault(e, "x", 1, null)
     * returns a copy carrying e's message, while a mask of 0 returns one carrying "x". The last
     * parameter is never read.
     */
    public static AccountFrozenEvent copyDefault(AccountFrozenEvent accountFrozenEvent, String str, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            str = accountFrozenEvent.msg;
        }
        return accountFrozenEvent.copy(str);
    }

    @le0.NotNull
    public final String getMsg() {
        return this.msg;
    }

    @le0.NotNull
    public final AccountFrozenEvent copy(@le0.NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        return new AccountFrozenEvent(str);
    }

    @le0.NotNull
    public final String getMsgValue() {
        return this.msg;
    }

    @Override
    public boolean equals(@le0.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountFrozenEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.msg, ((AccountFrozenEvent) obj).msg);
    }

    @Override
    public int hashCode() {
        return this.msg.hashCode();
    }

    @Override
    @le0.NotNull
    public String toString() {
        return ConcatFormatter.concat("AccountFrozenEvent(msg=", this.msg, ")");
    }
}
