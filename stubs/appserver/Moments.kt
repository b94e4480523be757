// Stands in for the app's own HTTP server (see AppServer.kt): moments with likes, comments, tips and topics,
// their notifications, reported locations and nearby users and moments.
package appserver

import cn.wildfirechat.model.NullGroupInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.*
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class Moment(val id: Long, val author: String, val r: MomentCreateRequest) {
    val likes = linkedSetOf<String>()
    var tipCount = 0
    val at = now()
}

internal class Comment(val id: Long, val moment: Moment, val user: String, val content: String, val rootId: Long, val parentId: Long,
                       val replyTo: String?, val extra: JsonElement?) {
    val likes = mutableSetOf<String>()
    val at = now()
}

/** Topics the server offers for moments (its own catalog). */
internal val topics = listOf("1" to "日常分享", "2" to "美食", "3" to "旅行", "4" to "摄影", "5" to "运动")

/** Friends of the signed-in user, as the chat server (its in-process stand-in, ChatManager) keeps them. */
internal fun Call.chatFriends(): List<String> = ChatManager.Instance().let { if (it.getUserId() == me.id) it.getMyFriendList(false) else emptyList() }

/** Great-circle distance in km. */
internal fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = Math.PI / 180
    val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(h))
}

internal fun distanceText(d: Double) = if (d < 1) "${(d * 1000).toInt()}m" else "%.1fkm".format(d)

private fun Call.moment(uuid: String) = db.moments.firstOrNull { it.id.toString() == uuid } ?: fail("动态不存在", 404)

private fun Call.topicOf(key: String) = topics.firstOrNull { it.first == key || it.second == key }

/** The user's favourite of [m]: a moment's favourite names it as its target. */
private fun Call.favoriteOf(m: Moment) = me.favorites.firstOrNull { it.itemType == 1004 && it.convTarget == m.id.toString() }

/** The group a moment names, as the chat server (its in-process stand-in) holds it; its description is in its extra. */
private fun groupOf(groupId: String?) = groupId?.takeIf { it.isNotBlank() }?.let { ChatManager.Instance().getGroupInfo(it, false) }
    ?.takeIf { it !is NullGroupInfo }?.let { g ->
        val extra = runCatching { JSON.parseToJsonElement(g.extra!!).jsonObject["description"]?.jsonPrimitive?.content }.getOrNull()
        MomentRecommendGroupEntity(g.target, g.name ?: "", g.portrait ?: "", extra ?: "")
    }

private fun Call.view(m: Moment, distance: String = ""): MomentRecommendEntity {
    val a = db.users[m.author]
    val t = m.r.topicId?.let { topicOf(it) }
    return MomentRecommendEntity(m.id.toString(), m.id.toString(), m.author, m.r.content, m.r.topicId, m.r.groupId, m.likes.size,
        db.comments.count { it.moment == m }, m.tipCount, 0, m.r.extra, 0, m.at, m.at, m.r.forbidComment, m.r.visibilityScope,
        m.r.forbidDownload, m.r.medias.mapIndexed { i, md -> MomentRecommendMediaEntity(m.id * 100 + i, md.mediaType, md.url, md.thumbnailUrl, md.width, md.height, md.sortOrder, md.extra, m.at) },
        liked = me.id in m.likes, favorited = favoriteOf(m) != null, favoriteId = favoriteOf(m)?.id ?: 0,
        author = a?.let { MomentRecommendAuthorEntity(it.id, it.profile.nickname, it.profile.portrait, uniqueNumber = it.number, level = db.level(it.exp)) },
        topic = t?.let { MomentRecommendTopicEntity(it.first, it.second) }, group = groupOf(m.r.groupId), formattedTime = m.at, city = m.r.city ?: "",
        distanceText = distance, poiName = m.r.poiName ?: "")
}

private fun Call.view(c: Comment, replyLimit: Int = 0): MomentCommentEntity {
    val u = db.users[c.user]
    val replies = if (replyLimit > 0) db.comments.filter { it.rootId == c.id } else emptyList()
    return MomentCommentEntity(c.id, c.moment.id.toString(), c.user, u?.profile?.nickname ?: "", u?.profile?.portrait ?: "", liked = me.id in c.likes,
        rootId = c.rootId, parentId = c.parentId, level = if (c.parentId == 0L) 1 else 2, replyToUserId = c.replyTo,
        replyToUserNickname = c.replyTo?.let { db.users[it]?.profile?.nickname }, content = c.content, likeCount = c.likes.size,
        replyCount = db.comments.count { it.rootId == c.id }, isAuthor = c.user == c.moment.author, createdAt = c.at, updatedAt = c.at,
        extra = c.extra, replies = replies.take(replyLimit).map { view(it) }, hasMoreReplies = replies.size > replyLimit,
        nextCursor = replies.take(replyLimit).lastOrNull()?.id?.toString())
}

/** Newest first; after lastUuid when given, else the page (from 1) of size. */
private fun Call.page(list: List<Moment>, lastUuid: String?): List<MomentRecommendEntity> {
    val size = qi("size", 10)
    val newest = list.sortedByDescending { it.id }
    val rest = lastUuid?.toLongOrNull()?.let { c -> newest.filter { it.id < c } } ?: newest.drop((qi("page", 1) - 1).coerceAtLeast(0) * size)
    return rest.take(size).map { view(it) }
}

/** A favourite that the feed's more sheet asks for names a moment by its id alone: stored as 我的收藏 reads a
 *  moment (type 1004 with the moment's data), as the favourites view model sends one. */
internal fun Call.momentFavorite(r: FavoritesRequest): FavoritesRequest {
    val m = db.moments.firstOrNull { it.id.toString() == r.contentData }?.takeIf { r.itemType == 0 && r.convTarget.isEmpty() } ?: return r
    val v = view(m)
    return FavoritesRequest(JSON.encodeToString(MomentRecommendEntity.serializer(), v), v.momentUuid, 126, 1004, m.id, null, m.author,
        v.medias.firstOrNull()?.let { it.thumbnailUrl.ifBlank { it.url } }.orEmpty())
}

private fun Call.notify(to: String, kind: String, m: Moment, c: Comment? = null, amount: Int = 0) {
    if (to != me.id) db.users[to]?.notes?.add(Note(db.next(), kind, me.id, m, c, amount))
}

private fun Call.notes(kind: String) = me.notes.filter { n -> n.kind == kind && q("cursor")?.toLongOrNull()?.let { n.id < it } != false }
    .sortedByDescending { it.id }.take(qi("size", 20))

/** Moves points from the signed-in user to another, once per key. */
private fun Call.tip(to: String, amount: Int, key: String?) {
    if (amount <= 0) fail("打赏金额无效")
    if (to == me.id) fail("不能打赏自己")
    if (key != null && !me.tipKeys.add(key)) fail("请勿重复打赏")
    me.addPoints(db, -amount.toLong(), "TIP_OUT", "打赏")
    db.user(to).addPoints(db, amount.toLong(), "TIP_IN", "收到打赏")
}

internal val momentRoutes = routes {
    post("api/moment/create") {
        val r = body<MomentCreateRequest>()
        if (r.content.isBlank() && r.medias.isEmpty()) fail("内容不能为空")
        if (r.topicId != null && topicOf(r.topicId) == null) fail("话题不存在", 404)
        val m = Moment(db.next(), me.id, r)
        db.moments += m
        me.addExp(db, "POST_MOMENT", 5, "发布动态")
        m.id.toString()
    }
    delete("api/moment/{momentUuid}") {
        val m = moment(p("momentUuid"))
        if (m.author != me.id) fail("只能删除自己的动态", 403)
        db.moments -= m; db.comments.removeAll { it.moment == m }
        null
    }
    // The feed (MomentsViewModel) pages by number, as the city tab does by offset; the lastUuid it sends is its page's newest moment.
    get("api/moment/recommend") { page(db.moments, null) }
    get("api/moment/friends") { val ids = chatFriends() + me.id; page(db.moments.filter { it.author in ids }, q("cursor")) }
    get("api/moment/user/{userId}") { page(db.moments.filter { it.author == p("userId") }, q("lastUuid")) }
    get("api/moment/topic/detail/{topicId}") {
        val t = topicOf(p("topicId")) ?: fail("话题不存在", 404)
        TopicEntity(t.first, t.second, "", count = db.moments.count { it.r.topicId == t.first })
    }
    get("api/moment/topic/{topicId}") {
        val t = topicOf(p("topicId")) ?: fail("话题不存在", 404)
        val list = db.moments.filter { it.r.topicId == t.first }
        if (q("type") == "hot") list.sortedByDescending { it.likes.size }.drop((qi("page", 1) - 1) * qi("size", 10)).take(qi("size", 10)).map { view(it) }
        else page(list, q("lastUuid"))
    }
    get("api/moment/topics/hot") {
        topics.map { TopicEntity(it.first, it.second, "", count = db.moments.count { m -> m.r.topicId == it.first }) }
            .sortedByDescending { it.count }.drop((qi("page", 1) - 1) * qi("size", 10)).take(qi("size", 10))
    }
    get("api/moment/nearby") {
        val lat = qd("latitude"); val lon = qd("longitude"); val city = q("city")
        val all = db.moments.mapNotNull { m ->
            val d = if (lat != null && lon != null && m.r.latitude != null && m.r.longitude != null) km(lat, lon, m.r.latitude, m.r.longitude) else null
            if (d != null || (city != null && m.r.city == city)) m to (d ?: 0.0) else null
        }.sortedBy { it.second }
        val offset = qi("offset", 0); val limit = qi("limit", 20)
        MomentNearbyPageResponse(all.drop(offset).take(limit).map { (m, d) -> MomentNearbyItemResponse(view(m, distanceText(d)), d, distanceText(d)) },
            all.size > offset + limit)
    }
    get("api/moment/detail/{momentUuid}") { view(moment(p("momentUuid"))) }
    post("api/moment/like") {
        val r = body<MomentLikeRequest>()
        val m = moment(r.momentUuid)
        when (r.action.uppercase()) {
            "LIKE" -> if (m.likes.add(me.id)) notify(m.author, "like", m)
            "UNLIKE" -> m.likes.remove(me.id)
            else -> fail("未知操作")
        }
        true
    }
    post("api/moment/{momentUuid}/tip") {
        val m = moment(p("momentUuid"))
        val amount = body<MomentTipRequest>().amount
        tip(m.author, amount, null)
        m.tipCount++
        notify(m.author, "tip", m, amount = amount)
        true
    }
    post("api/user/{userId}/tip") { val r = body<UserTipRequest>(); tip(p("userId"), r.amount, r.idempotencyKey); true }
    post("api/moment/comment/add") {
        val r = body<MomentCommentAddRequest>()
        val m = moment(r.momentUuid)
        if (m.r.forbidComment && m.author != me.id) fail("该动态已关闭评论", 403)
        if (r.content.isBlank()) fail("评论内容不能为空")
        val parent = r.parentId?.takeIf { it > 0 }?.let { id -> db.comments.firstOrNull { it.id == id && it.moment == m } ?: fail("评论不存在", 404) }
        val c = Comment(db.next(), m, me.id, r.content, parent?.let { if (it.rootId == 0L) it.id else it.rootId } ?: 0L, parent?.id ?: 0L,
            r.replyToUserId ?: parent?.user, r.extra)
        db.comments += c
        notify(m.author, "comment", m, c)
        c.replyTo?.takeIf { it != m.author }?.let { notify(it, "comment", m, c) }
        me.addExp(db, "COMMENT", 1, "评论动态")
        c.id.toString()
    }
    post("api/moment/comment/{commentId}/like") { (db.comments.firstOrNull { it.id.toString() == p("commentId") } ?: fail("评论不存在", 404)).likes.add(me.id); true }
    post("api/moment/comment/{commentId}/unlike") { (db.comments.firstOrNull { it.id.toString() == p("commentId") } ?: fail("评论不存在", 404)).likes.remove(me.id); true }
    get("api/moment/{momentUuid}/comments/count") { moment(p("momentUuid")).let { m -> db.comments.count { it.moment == m } } }
    get("api/moment/{momentUuid}/comment-tree") {
        val m = moment(p("momentUuid")); val size = qi("size", 20)
        db.comments.filter { it.moment == m && it.parentId == 0L }.drop((qi("page", 1) - 1) * size).take(size).map { view(it, qi("replyLimit", 3)) }
    }
    get("api/moment/comments/replies") {
        val root = q("rootId")?.toLongOrNull() ?: fail("缺少参数rootId")
        val after = q("cursor")?.toLongOrNull() ?: 0L
        val all = db.comments.filter { it.rootId == root && it.id > after }
        val list = all.take(qi("size", 20))
        MomentCommentRepliesPageEntity(list.map { view(it) }, all.size > list.size, list.lastOrNull()?.id?.toString())
    }
    get("api/moment/{momentUuid}/comment") {
        val m = moment(p("momentUuid")); val size = qi("size", 20)
        db.comments.filter { it.moment == m }.drop((qi("page", 1) - 1) * size).take(size).map { view(it) }
    }
    get("api/moment/notifications/likes") {
        notes("like").map { n -> db.users[n.from].let { u -> MomentLikeNotificationEntity(n.id, 1, 0, n.from, u?.profile?.nickname ?: "", u?.profile?.portrait ?: "",
            n.moment.id, n.moment.id.toString(), n.moment.r.content, n.moment.r.medias.firstOrNull()?.url ?: "", targetId = n.moment.id,
            targetType = "MOMENT", isRead = n.read, createdAt = n.atMillis) } }
    }
    get("api/moment/notifications/comments") {
        notes("comment").map { n -> db.users[n.from].let { u -> MomentCommentNotificationEntity(n.id, 2, n.from, u?.profile?.nickname ?: "", u?.profile?.portrait ?: "",
            n.moment.id, n.moment.id.toString(), n.moment.r.content, n.moment.r.medias.firstOrNull()?.url ?: "", n.comment?.id ?: 0,
            n.comment?.content ?: "", targetId = n.moment.id, isRead = n.read, createdAt = n.atMillis) } }
    }
    get("api/moment/notifications/tips") {
        notes("tip").map { n -> db.users[n.from].let { u -> MomentTipNotificationEntity(n.id, 3, n.from, u?.profile?.nickname ?: "", u?.profile?.portrait ?: "",
            n.moment.id, n.moment.id.toString(), n.moment.r.content, n.moment.r.medias.firstOrNull()?.url ?: "", n.amount.toDouble(),
            n.moment.id, n.read, n.atMillis) } }
    }
    get("api/moment/notifications/unread-stat") {
        fun unread(kind: String) = me.notes.count { it.kind == kind && !it.read }
        MomentNotificationStatEntity(unread("comment"), unread("like"), 0, unread("tip"))
    }
    post("api/moment/notifications/{type}/unread") { me.notes.filter { it.kind == p("type") }.forEach { it.read = true }; true }

    post("api/lbs/location/report") { val r = body<ReportLocationRequest>(); me.lat = r.latitude; me.lon = r.longitude; null }
    get("api/lbs/nearby") {
        val lat = qd("latitude") ?: fail("缺少位置"); val lon = qd("longitude") ?: fail("缺少位置")
        val all = db.users.values.filter { it != me && it.lat != null && it.lon != null }
            .map { it to km(lat, lon, it.lat!!, it.lon!!) }.filter { it.second <= (qd("radiusKm") ?: 10.0) }.sortedBy { it.second }
        val list = all.take(qi("size", 20))
        val friends = chatFriends()
        mapOf("records" to list.map { (u, d) -> NearbyUserItemResponse(u.id, u.number, u.profile.nickname, u.profile.portrait, u.profile.gender,
            u.profile.signature, d, distanceText(d), u.id in friends, lastActiveText = "${(System.currentTimeMillis() - u.lastSeen) / 60_000}分钟前") },
            "hasMore" to (all.size > list.size))
    }
    get("api/lbs/my-city") { MyCityResponse(me.profile.city, me.profile.province) }
}
