/*
 * Immutable value holding an int error code and three nullable strings: error text, transaction id
 * and open id. It provides equality over all four fields, positional componentN accessors,
 * getters, and a copy method whose $default variant fills omitted arguments from the source
 * instance.
 */
package app.util4;

import c4.StabilityInferred;

import e70.Intrinsics;

import le0.NotNull;
import le0.Nullable;

import profiles.StringConcat;

import app.text.LogFormatter;

@StabilityInferred(parameters = 1)
public final class WechatPayResultEvent {
    public static final int $stable = 0;
    public final int errCode;
    @Nullable
    public final String errStr;
    @Nullable
    public final String transaction;
    @Nullable
    public final String openId;

    public WechatPayResultEvent(int errCode, @Nullable String errStr, @Nullable String transaction, @Nullable String openId) {
        this.errCode = errCode;
        this.errStr = errStr;
        this.transaction = transaction;
        this.openId = openId;
    }

    public static WechatPayResultEvent copy$default(WechatPayResultEvent wechatPayResultEvent, int i, String str, String str2, String str3, int i2, Object obj) {
        // Each mask bit marks one omitted argument: 1 errCode, 2 errStr, 4 transaction, 8 openId.
        // For example, mask 6 keeps errStr and transaction from the source and uses the passed
        // errCode and openId.
        if ((i2 & 1) != 0) {
            i = wechatPayResultEvent.errCode;
        }
        if ((i2 & 2) != 0) {
            str = wechatPayResultEvent.errStr;
        }
        String str5 = str;
        if ((i2 & 4) != 0) {
            str2 = wechatPayResultEvent.transaction;
        }
        String str6 = str2;
        if ((i2 & 8) != 0) {
            str3 = wechatPayResultEvent.openId;
        }
        return new WechatPayResultEvent(i, str5, str6, str3);
    }

    /**
     * component1 to component4 follow constructor order, so destructuring yields errCode, errStr,
     * transaction and openId in that order.
     */
    public final int component1() {
        return this.errCode;
    }

    @Nullable
    public final String component2() {
        return this.errStr;
    }

    @Nullable
    public final String component3() {
        return this.transaction;
    }

    @Nullable
    public final String component4() {
        return this.openId;
    }

    @NotNull
    public final WechatPayResultEvent copy(int errCode, @Nullable String errStr, @Nullable String transaction, @Nullable String openId) {
        return new WechatPayResultEvent(errCode, errStr, transaction, openId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatPayResultEvent)) {
            return false;
        }
        WechatPayResultEvent wechatPayResultEvent = (WechatPayResultEvent) other;
        // The nullable strings are compared with areEqual, so two nulls count as equal while null
        // and "" differ.
        return this.errCode == wechatPayResultEvent.errCode && Intrinsics.areEqual(this.errStr, wechatPayResultEvent.errStr) && Intrinsics.areEqual(this.transaction, wechatPayResultEvent.transaction) && Intrinsics.areEqual(this.openId, wechatPayResultEvent.openId);
    }

    public final int getErrCode() {
        return this.errCode;
    }

    @Nullable
    public final String getErrStr() {
        return this.errStr;
    }

    @Nullable
    public final String getOpenId() {
        return this.openId;
    }

    @Nullable
    public final String getTransaction() {
        return this.transaction;
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with the 31 multiplier and counts a null as 0, which keeps
        // it consistent with equals so equal events hash alike.
        int iHashCode = Integer.hashCode(this.errCode) * 31;
        String str = this.errStr;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.transaction;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.openId;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        int i = this.errCode;
        String str = this.errStr;
        String str2 = this.transaction;
        String str3 = this.openId;
        // Builds the text in field order as WechatPayResultEvent(errCode=…, errStr=…,
        // transaction=…, openId=…), the same order that equals and hashCode use.
        return StringConcat.concat(LogFormatter.format("WechatPayResultEvent(errCode=", i, ", errStr=", str, ", transaction="), str2, ", openId=", str3, ")");
    }
}
