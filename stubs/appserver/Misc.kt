// Stands in for the app's own HTTP server (see AppServer.kt): favorites, custom emojis and emoji packages, notices, file paths,
// regions, group search and member activity (groups from the chat server stand-in), group mute records,
// multicast messages, admin channels, feedback, reports and version check.
// Call minutes are kept per user (none until given). Outside services are not rebuilt: object storage (STS credentials,
// group avatar), the calls' TURN relay (no servers handed out) and
// transcription answer "unavailable"; real-name verification is a plain stand-in that never verifies anyone.
package appserver

import cn.wildfirechat.model.NullGroupInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.*
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

private val regions = listOf(
    RegionEntity(1, "110000", "北京市", "", 1), RegionEntity(2, "440000", "广东省", "", 1),
    RegionEntity(3, "110100", "北京市", "110000", 2), RegionEntity(4, "440100", "广州市", "440000", 2), RegionEntity(5, "440300", "深圳市", "440000", 2),
    RegionEntity(6, "110101", "东城区", "110100", 3), RegionEntity(7, "110102", "西城区", "110100", 3),
    RegionEntity(8, "440106", "天河区", "440100", 3), RegionEntity(9, "440104", "越秀区", "440100", 3),
    RegionEntity(10, "440305", "南山区", "440300", 3), RegionEntity(11, "440304", "福田区", "440300", 3))

/** The agreement and information pages the app links to (AppConfig's paths), served as plain text, each titled as its callers name it. */
internal val pages = mapOf("agreement/user" to "用户协议", "agreement/privacy" to "隐私政策", "agreement/license" to "许可协议",
    "agreement/real-name" to "实名认证协议", "agreement/third-party-sharing" to "第三方共享个人信息清单",
    "agreement/personal-info-list" to "个人信息收集清单", "agreement/permission-list" to "个人信息与权限", "agreement/copyright" to "会员协议",
    "agreement/community-rules" to "社区规范", "agreement/member" to "会员协议")
    .mapValues { (_, title) -> "$title\n\n本页是「$title」的正文。\n" }

private fun Call.record(kind: String, check: Boolean, msg: String): String {
    if (!check) fail(msg)
    db.records += kind to JSON.parseToJsonElement(text)
    return db.next().toString()
}

/** Members of a chat group (the chat server's in-process stand-in) with the days since the server last saw each. */
private fun Call.members(groupId: String?): List<Pair<GroupActivityMemberEntity, Long>> {
    val chat = ChatManager.Instance()
    if (groupId == null || chat.getGroupInfo(groupId, false) is NullGroupInfo) fail("群不存在", 404)
    return chat.getGroupMembers(groupId, false).map { m ->
        val info = chat.getUserInfo(m.memberId, groupId, false)
        val u = db.users[m.memberId]
        GroupActivityMemberEntity(m.memberId, u?.profile?.nickname ?: info.displayName ?: info.name ?: "", u?.profile?.portrait ?: info.portrait ?: "") to
            (if (u == null) Long.MAX_VALUE else (System.currentTimeMillis() - u.lastSeen) / 86_400_000)
    }
}

/** Sets the members' muteEndTime (ms; no end time = never ends), or drops it when [end] is null, in their extra on the chat server, where the chat reads it. */
private fun muteEnds(groupId: String, ids: List<String>, end: Long?) = ids.forEach { id ->
    val chat = ChatManager.Instance()
    val old = runCatching { JSON.parseToJsonElement(chat.getGroupMember(groupId, id)?.extra!!) as JsonObject }.getOrNull() ?: JsonObject(emptyMap())
    chat.modifyGroupMemberExtra(groupId, id, JsonObject(if (end == null) old - "muteEndTime" else old + ("muteEndTime" to JsonPrimitive(end))).toString(), null, null, null)
}

internal val miscRoutes = routes {
    get("api/favorites") {
        val kw = q("keyword"); val type = q("itemType")?.toIntOrNull()
        val all = me.favorites.filter { f -> (kw == null || listOf(f.title, f.searchText, f.contentData).any { it?.contains(kw) == true }) && (type == null || f.itemType == type) }.reversed()
        val page = qi("page", 1); val size = qi("size", 20)
        FavoritesResp(all.drop((page - 1) * size).take(size), page, size, all.size, (all.size + size - 1) / size)
    }
    post("api/favorites") {
        val r = momentFavorite(body<FavoritesRequest>())
        if (r.contentData.isBlank() && r.sourceUrl.isBlank()) fail("收藏内容不能为空")
        FavoritesEntity(r.contentData, r.convTarget, r.convType, System.currentTimeMillis(), db.next().toInt(), r.itemType, r.messageUid ?: 0, r.rawData,
            r.contentData, r.senderId, r.sourceUrl, 1, updatedAt = now(), url = r.sourceUrl.ifBlank { null }, userId = me.id).also { me.favorites += it }
    }
    delete("api/favorites/{id}") { if (!me.favorites.removeIf { it.id.toString() == p("id") }) fail("收藏不存在", 404); null }
    get("api/emojis") { me.emojis }
    post("api/emojis") {
        val r = body<EmojiCreateRequest>()
        if (r.filePath.isBlank()) fail("缺少文件")
        if (me.emojis.any { it.originalUrl == r.filePath }) fail("表情已存在")
        EmojiEntity(db.next(), r.filePath, r.filePath, r.width.toString(), r.height.toString(), r.fileSize.toString(), me.emojis.size.toString(), now(), now())
            .also { me.emojis += it }
    }
    delete("api/emojis/{id}") { if (!me.emojis.removeIf { it.id.toString() == p("id") }) fail("表情不存在", 404); null }
    get("api/emoji-packages") { db.emojiPackages.keys.toList() }
    get("api/emoji-packages/{packageId}/items") { db.emojiPackages.entries.firstOrNull { it.key.id.toString() == p("packageId") }?.value ?: fail("表情包不存在", 404) }
    get("api/notice") {
        val all = db.notices.map { it.first }.filter { n -> q("keyword")?.let { n.noticeTitle.contains(it) } != false && q("noticeType")?.let { it == n.noticeType.toString() } != false }
        val num = qi("pageNum", 1); val size = qi("pageSize", 10)
        NoticePageEntity(all.drop((num - 1) * size).take(size), all.size, num, size, (all.size + size - 1) / size)
    }
    get("api/notice/{noticeId}") {
        val (n, text) = db.notices.firstOrNull { it.first.noticeId.toString() == p("noticeId") } ?: fail("公告不存在", 404)
        mapOf("noticeId" to n.noticeId, "noticeTitle" to n.noticeTitle, "noticeContent" to text, "createTime" to n.createTime)
    }
    // The bucket is the stand-in OSS client's folder (stubs/com/alibaba/sdk/android/oss); its
    // domain, the stand-in service's http address, is where the uploaded files are then read from.
    get("api/file/sts/credential") {
        val files = runCatching { ChatManager.Instance().getApplicationContext().filesDir }.getOrNull() ?: fail("文件存储服务不可用", 503)
        OssStsCredentialEntity(
            accessKeyId = "STS." + UUID.randomUUID(), accessKeySecret = UUID.randomUUID().toString(), securityToken = UUID.randomUUID().toString(),
            endpoint = "oss-local", bucketName = "app", region = "local", expire = System.currentTimeMillis() + 3_600_000L,
            domain = com.alibaba.sdk.android.oss.OSSClient.bucketDomain(java.io.File(files, "oss"), "app")
        )
    }
    post("api/file/sts/file/paths") {
        val r = body<OssStsFilePathsRequest>()
        OssStsFilePathsEntity(r.fileNames.map { "${r.sceneCode}/${me.id}/${UUID.randomUUID()}_$it" })
    }
    post("api/file/group/avatar") { fail("文件存储服务不可用", 503) }
    // Plain placeholder pictures (one solid colour): the VIP privileges' icons and the privilege comparison picture.
    get("static/vip/{name}", open = true) {
        val (w, h) = if (p("name") == "benefits.png") 750 to 1200 else 96 to 96
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = Color(0xF5C27A); fillRect(0, 0, w, h); dispose() } }
        MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()))
    }
    get("api/regions/provinces", open = true) { regions.filter { it.level == 1 } }
    get("api/regions/provinces/{provinceCode}/cities", open = true) { regions.filter { it.parentCode == p("provinceCode") && it.level == 2 } }
    get("api/regions/cities/{cityCode}/districts", open = true) { regions.filter { it.parentCode == p("cityCode") && it.level == 3 } }
    get("api/real-name-auth/record") { RealNameAuthResultEntity(userId = me.id, authStatus = "UNVERIFIED") }
    post("api/real-name-auth/sdk-auth-params") { body<RealNameSdkParamsRequest>(); FaceIdEntity(orderNo = "R" + db.next(), userId = me.id) }
    post("api/real-name-auth/result") {
        RealNameAuthResultEntity(userId = me.id, authStatus = "FAIL", authResult = "FAIL", authTime = now(), msg = "实名认证服务不可用")
    }
    get("api/groups/search") {
        val g = ChatManager.Instance().getGroupInfo(q("groupNum") ?: fail("请输入群号"), false)
        if (g is NullGroupInfo) fail("未找到该群", 404)
        GroupSearchResultEntity(g.target, g.name ?: "", g.portrait ?: "", g.target)
    }
    get("api/group/recommendations") { GroupRecommendationPageEntity(db.recommendedGroups.sortedBy { it.sortNo }) }
    get("api/group/members/status") {
        members(q("groupId")).map { (m, days) -> ZenviViaEntity(m.memberId, m.nickname, m.portrait, if (days < 7) 1 else 0, if (days < 7) "活跃" else "不活跃") }
            .filter { z -> q("status")?.toIntOrNull()?.let { it == z.status } != false }
    }
    get("api/group/members/activity-stats") {
        val ms = members(q("groupId"))
        fun within(from: Long, to: Long) = ms.filter { it.second in from until to }.map { it.first }
        GroupMemberActivityStatsEntity(within(0, 1), within(1, 7), GroupInactiveActivityStatsEntity(within(7, 14), within(14, 30), within(30, Long.MAX_VALUE) + ms.filter { it.second == Long.MAX_VALUE }.map { it.first }))
    }
    post("api/im/group/mute") {
        val r = body<MuteRequest>()
        if (r.operatorId != me.id) fail("无权操作", 403)
        db.mutes.getOrPut(r.groupId) { mutableSetOf() } += r.memberIds
        muteEnds(r.groupId, r.memberIds, if (r.muteDuration > 0) System.currentTimeMillis() + r.muteDuration * 60_000L else Long.MAX_VALUE)
        ChatManager.Instance().muteGroupMember(r.groupId, true, r.memberIds, null, null, null)
        null
    }
    post("api/im/group/unmute") { val r = body<MuteRequest>(); if (r.operatorId != me.id) fail("无权操作", 403); db.mutes[r.groupId]?.removeAll(r.memberIds.toSet()); muteEnds(r.groupId, r.memberIds, null); ChatManager.Instance().muteGroupMember(r.groupId, false, r.memberIds, null, null, null); null }
    post("api/msg-multicast/send") {
        val r = body<MsgMulticastSendRequest>()
        if (r.userIds.isEmpty()) fail("请选择接收人")
        db.multicasts += MsgMulticastHistoryEntity(db.next().toString(), me.id, r.userIds.joinToString(","), UUID.randomUUID().toString(), r.text, r.type, now(),
            r.userIds.mapNotNull { db.users[it] }.map { MsgMulticastReceiverInfoEntity(it.id, it.profile.nickname, it.profile.nickname, portrait = it.profile.portrait) })
        deliverMulticast(r)
        null
    }
    get("api/msg-multicast/history") {
        val all = db.multicasts.filter { m -> m.senderId == me.id && q("msgType")?.let { it == m.msgType } != false }.reversed()
        val page = qi("page", 1); val size = qi("size", 20)
        MsgMulticastHistoryPageEntity(all.drop((page - 1) * size).take(size), all.size, page, size)
    }
    delete("api/msg-multicast") { val ids = body<List<String>>(); db.multicasts.removeAll { it.senderId == me.id && it.id in ids }; null }
    post("api/voice/start-check") {
        val left = (me.voiceMinutes - me.voiceUsedMinutes) * 60
        if (left <= 0) fail("通话时长不足")
        me.voiceCallStart = System.currentTimeMillis()
        VoiceStartCheckEntity(remainSeconds = left)
    }
    post("api/voice/end-call") {
        if (me.voiceCallStart == 0L) fail("没有进行中的通话")
        val seconds = ((System.currentTimeMillis() - me.voiceCallStart) / 1000).toInt()
        val charged = (seconds + 59) / 60
        me.voiceCallStart = 0L
        me.voiceUsedMinutes += charged
        VoiceEndCallEntity(seconds, charged, me.voiceUsedMinutes)
    }
    get("api/voice/remaining") { VoiceRemainingEntity(((me.voiceMinutes - me.voiceUsedMinutes) * 60).coerceAtLeast(0)) }
    post("api/voice/transcribe") { fail("语音转写服务不可用", 503) }
    post("api/admin/channel/create") {
        val r = body<AdminCreateChannelRequest>()
        if (r.name.isBlank()) fail("频道名称不能为空")
        record("channel", true, "")
    }
    get("api/admin/{channelId}/subscribers") { emptyList<ChannelSubscriberEntity>() }
    post("api/v1/feedback") { val r = body<FeedbackRequest>(); record("feedback", r.content.isNotBlank(), "请填写反馈内容") }
    post("api/v1/user-reports") { val r = body<UserReportRequest>(); record("report", r.targetId.isNotBlank() && r.reasonCategory.isNotBlank(), "请选择举报原因") }
    get("api/version/check", open = true) {
        val current = req.getHeader("X-App-Version") ?: ""
        db.release?.takeIf { it.latestVersion != current }?.copy(hasUpdate = true, currentVersion = current) ?: AppVersionEntity(false, false, current, current)
    }
}

/** The chat server's part of a mass send: each receiver gets the message from the sender in their single chat (msgType 1 text, 2 voice, 3 image, 5 file, 6 video). */
private fun Call.deliverMulticast(r: MsgMulticastSendRequest) {
    val chat = ChatManager.Instance()
    if (chat.getUserId() != me.id) return
    r.userIds.forEach { uid ->
        val content = when (r.type) {
            "1" -> cn.wildfirechat.message.TextMessageContent(r.text)
            "2" -> cn.wildfirechat.message.SoundMessageContent().also { it.duration = r.duration.toInt() }
            "3" -> cn.wildfirechat.message.ImageMessageContent()
            "6" -> cn.wildfirechat.message.VideoMessageContent().also { it.duration = r.duration * 1000 }
            else -> cn.wildfirechat.message.FileMessageContent().also { it.name = r.fileName; it.size = r.fileSize.toInt() }
        }
        (content as? cn.wildfirechat.message.MediaMessageContent)?.remoteUrl = r.text
        chat.sendMessage(cn.wildfirechat.model.Conversation(cn.wildfirechat.model.Conversation.ConversationType.Single, uid, 0), content, null, 0, null)
    }
}
