/*
 * Builds the fixed table of sixteen privilege comparison rows, each given as name, VIP text and
 * normal text, in list order.
 */
package app.vip;

import kotlin.collections.CollectionsKt;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class PrivilegeComparisonItemsKt {
    /**
     * Every call builds new items and a new list. For example, the "群容量" row gives VIP "需单独购买" and
     * normal "200", and several rows use "-" as their normal text.
     */
    @NotNull
    public static final List<PrivilegeComparisonItem> createPrivilegeComparisonItems() {
        return CollectionsKt.listOf(new PrivilegeComparisonItem("添加好友", "无限制", "10"), new PrivilegeComparisonItem("进群个数", "无限制", "无限制"), new PrivilegeComparisonItem("建群个数", "无限制", "无限制"), new PrivilegeComparisonItem("群容量", "需单独购买", "200"), new PrivilegeComparisonItem("会员标识", "显示", "-"), new PrivilegeComparisonItem("昵称高亮", "显示", "-"), new PrivilegeComparisonItem("头像框标识", "显示", "-"), new PrivilegeComparisonItem("关闭消息已读未读", "支持", "-"), new PrivilegeComparisonItem("隐藏在线状态", "支持", "-"), new PrivilegeComparisonItem("优先人工客服", "支持", "-"), new PrivilegeComparisonItem("隐藏发送消息时间", "支持", "-"), new PrivilegeComparisonItem("设置当前位置", "支持", "-"), new PrivilegeComparisonItem("禁止向我发起语音/视频", "支持", "-"), new PrivilegeComparisonItem("语音/视频通话无限制", "无限制", "每月/60 分钟"), new PrivilegeComparisonItem("支持动态头像", "无限制", "-"), new PrivilegeComparisonItem("群发助手", "无限制", "-"));
    }
}
