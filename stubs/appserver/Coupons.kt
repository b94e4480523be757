// Stands in for the app's own HTTP server (see AppServer.kt): the coupons each user holds. A coupon order paid in
// points grants its coupon (Welfare.kt); here they are listed by status, used (each type to its effect: experience,
// a level, membership days, or the named group's capacity, number or activity), transferred, spent on a change of
// binding, composed and decomposed.
package appserver

import cn.wildfirechat.model.ModifyGroupInfoType
import cn.wildfirechat.model.NullGroupInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.*
import java.time.LocalDateTime
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** One coupon: status is UNUSED, USED or TRANSFERRED; an unused one past its end reads EXPIRED. [value]: an experience coupon's experience, a discount coupon's percent still paid. */
internal class Coupon(val no: String, val owner: String, val type: String, val name: String, val value: Long, val validEnd: LocalDateTime, val source: String) {
    var status = "UNUSED"
    val obtained = now()
    var usedTime = ""
    var transferTime = ""
    /** The number of the user it was transferred to. */
    var to = ""
    fun state() = if (status == "UNUSED" && validEnd < LocalDateTime.now()) "EXPIRED" else status
    fun use() { status = "USED"; usedTime = now() }
    fun dto() = UserCouponDTO(no, name, type, "", state(), states.getValue(state()), source, sources.getValue(source), obtained, obtained,
        validEnd.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), usedTime, transferTime, transferTime.ifEmpty { usedTime }.ifEmpty { obtained }, obtained,
        if (to.isEmpty()) null else mapOf("toUniqueNumber" to JsonPrimitive(to)))
}

private val states = mapOf("UNUSED" to "未使用", "USED" to "已使用", "TRANSFERRED" to "已转赠", "EXPIRED" to "已过期")
private val sources = mapOf("PURCHASE" to "购买", "TRANSFER" to "转赠", "COMPOSE" to "合成", "DECOMPOSE" to "拆解", "SYSTEM" to "系统发放")

/** Gives user [userId] a coupon (the server's own call: orders, transfers, composing, and tests). */
internal fun Db.grantCoupon(userId: String, type: String, name: String, value: Long = 0, days: Int = 30, source: String = "SYSTEM",
                            validEnd: LocalDateTime = LocalDateTime.now().plusDays(days.toLong())) =
    Coupon("C" + next(), userId, type, name, value, validEnd, source).also { coupons += it }

/** The user's own coupon [no], still unused; anything else is refused. */
private fun Call.held(no: String): Coupon {
    val c = db.coupons.firstOrNull { it.no == no && it.owner == me.id } ?: fail("券不存在", 404)
    if (c.state() != "UNUSED") fail("该券" + states.getValue(c.state()))
    return c
}

/** Composing spends two 500 experience coupons for one of 1000, decomposing one of 1000 for five of 200, as the goods describe. */
internal fun Call.exchange(kind: String) {
    val compose = kind == "COMPOSE_EXP"
    val (spend, count, make, made) = if (compose) listOf(500L, 2L, 1000L, 1L) else listOf(1000L, 1L, 200L, 5L)
    val held = db.coupons.filter { it.owner == me.id && it.type == "EXPERIENCE" && it.value == spend && it.state() == "UNUSED" }.take(count.toInt())
    if (held.size < count) fail("${spend}经验券不足")
    held.forEach { it.use() }
    repeat(made.toInt()) { db.grantCoupon(me.id, "EXPERIENCE", "${make}经验券", make, source = if (compose) "COMPOSE" else "DECOMPOSE") }
}

/** The held discount coupon [no] (none when null) and what it takes off [fen] and [points]: its value is the percent still paid. */
internal fun Call.discount(no: String?, fen: Long, points: Long): Triple<Coupon?, Long, Long> {
    val c = no?.let { held(it) } ?: return Triple(null, 0L, 0L)
    if (c.type != "DISCOUNT") fail("该券不能抵扣")
    return Triple(c, fen * (100 - c.value) / 100, points * (100 - c.value) / 100)
}

/** What a bought coupon is worth: an experience coupon's experience (the 500 that composing spends), a member coupon's
 *  days (会员30天), a group capacity card's members (the smaller capacity on sale), a group activity point coupon's points. */
internal val boughtValues = mapOf("EXPERIENCE" to 500L, "MEMBER" to 30L, "GROUP_CAPACITY" to 500L, "GROUP_ACTIVITY_POINT" to 100L)

private fun JsonObject.long(key: String) = this[key]?.jsonPrimitive?.longOrNull ?: 0L

/** Changes group [id]'s extra, where the group pages read its capacity, number and activity (the chat server's stand-in holds it). */
private fun groupExtra(id: String, change: (JsonObject) -> Map<String, JsonElement>) {
    val chat = ChatManager.Instance()
    val g = chat.getGroupInfo(id, false).takeIf { it !is NullGroupInfo } ?: fail("群不存在", 404)
    val extra = runCatching { JSON.parseToJsonElement(g.extra!!).jsonObject }.getOrElse { JsonObject(emptyMap()) }
    chat.modifyGroupInfo(id, ModifyGroupInfoType.Modify_Group_Extra, JsonObject(change(extra)).toString(), null, null, null)
}

private fun Call.page(all: List<Coupon>): UserCouponPageDTO {
    val page = qi("page", 1).coerceAtLeast(1); val size = qi("size", 20).coerceAtLeast(1)
    return UserCouponPageDTO(all.drop((page - 1) * size).take(size).map { it.dto() }, all.size.toLong(), page, size, (all.size + size - 1) / size)
}

internal val couponRoutes = routes {
    // My coupon records by tab: obtained (unused or used), transferred away, expired; the keyword comes as timeRange.
    get("api/coupon/my") {
        val tab = mapOf("OBTAINED" to listOf("UNUSED", "USED"), "TRANSFERRED" to listOf("TRANSFERRED"), "EXPIRED" to listOf("EXPIRED"))[q("statusTab")]
        val all = db.coupons.filter { c -> c.owner == me.id && tab?.contains(c.state()) != false && q("couponType").let { it == null || it == "ALL" || it == c.type }
            && q("timeRange").let { it == null || it in c.name || it in c.no } }
        page(if (q("sortOrder") == "ASC") all else all.reversed())
    }
    get("api/coupon/types/{typeCode}") {
        page(db.coupons.filter { it.owner == me.id && it.type == p("typeCode") && q("status").let { s -> s == null || s == it.state() } }.reversed())
    }
    post("api/coupon/redeem") {
        val r = body<CouponRedeemRequest>()
        val c = held(r.couponNo)
        // A group's coupon acts on the group the app names; a page that names none only spends it.
        val group = r.targetId?.takeIf { it.isNotBlank() }
        when (c.type) {
            "EXPERIENCE" -> if (c.value > 0) me.addExp(db, "COUPON", c.value, "使用经验券")
            // A level card lifts the user to the next level's experience.
            "LEVEL_CARD" -> levels.getOrNull(db.level(me.exp))?.let { me.addExp(db, "COUPON", it.requiredTotalExp - me.exp, "使用等级卡") }
            "MEMBER" -> if (c.value > 0) me.addMembership("", c.value)
            "GROUP_CAPACITY" -> group?.let { groupExtra(it) { e -> e + ("maxMemberCount" to JsonPrimitive(maxOf(e.long("maxMemberCount"), c.value))) } }
            "GROUP_BEAUTY_NO", "GROUP_BEAUTY_NO_SERVICE" -> group?.let { groupExtra(it) { e -> e + ("isPremiumNumber" to JsonPrimitive(true)) } }
            "GROUP_ACTIVITY_POINT" -> group?.let { groupExtra(it) { e -> e + ("activityPoints" to JsonPrimitive(e.long("activityPoints") + c.value)) } }
        }
        c.use()
        CouponRedeemResponse(c.no, c.type, "SUCCESS", "兑换成功")
    }
    // The recipient is named by number, id or mobile; the transferred coupon becomes a new one of theirs.
    post("api/coupon/transfer") {
        val r = body<TransferCouponRequest>()
        val to = db.users.values.firstOrNull { it.number == r.toUserId || it.id == r.toUserId || it.mobile == r.toUserId } ?: fail("用户不存在", 404)
        if (to == me) fail("不能转赠给自己")
        val c = held(r.couponNo)
        c.status = "TRANSFERRED"; c.transferTime = now(); c.to = to.number
        val got = db.grantCoupon(to.id, c.type, c.name, c.value, source = "TRANSFER", validEnd = c.validEnd)
        TransferCouponResponse(c.no, got.no, to.id, to.profile.nickname, c.validEnd.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
    }
    post("api/coupon/change-bind/mobile") {
        val r = body<ChangeBindMobileRequest>()
        val c = held(r.couponNo)
        if (c.type != "CHANGE_BIND") fail("该券不能换绑")
        if (db.byMobile(r.newMobile) != null) fail("该手机号已注册")
        db.useSms(r.newMobile, r.smsCode)
        me.mobile = r.newMobile
        c.use()
        ChangeBindMobileResponse(r.newMobile)
    }
    // Real-name checks never verify here: the card is checked and stays unused.
    post("api/coupon/change-bind/real-name/init") { held(body<ChangeBindRealNameInitRequest>().couponNo); FaceIdSdkParamsVO(userid = me.id, orderNo = "R" + db.next()) }
    post("api/coupon/change-bind/real-name/result") {
        held(body<ChangeBindRealNameResultRequest>().couponNo)
        ChangeBindRealNameResultResponse(false, "FAIL", "实名认证服务不可用")
    }
}
