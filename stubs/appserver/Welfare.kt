// Stands in for the app's own HTTP server (see AppServer.kt): orders (created, never paid by Alipay or WeChat:
// payment is not rebuilt, so nothing is granted; group capacity, numbers, coupons and memberships paid in points are granted), products, coupon goods, coins (score) and points, growth and levels,
// tasks, daily sign-in, lottery, check-in pool, invites and premium numbers.
package appserver

import cn.wildfirechat.model.ModifyGroupInfoType
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.*
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.roundToLong
import kotlin.random.Random

internal class Order(val no: String, val user: String, val type: String, val businessId: Long, val name: String, val channel: String,
                     val groupId: String?, val fen: Long, val points: Long) {
    var paid = false
    val at = now()
}

internal val levels = listOf(0L, 50L, 200L, 500L, 1000L, 2000L).mapIndexed { i, e -> GrowthLevelResponse(i + 1, "LV${i + 1}", "", e, i + 1) }
private val rules = listOf(GrowthRuleResponse("SIGN_IN", "每日签到", 1, 2, 1, 2), GrowthRuleResponse("POST_MOMENT", "发布动态", 1, 5, 3, 15),
    GrowthRuleResponse("COMMENT", "评论动态", 1, 1, 10, 10))
private val products = listOf(MembershipProductEntity("1", "月度会员", 1, 30, "30.00", 3000), MembershipProductEntity("2", "年度会员", 1, 365, "298.00", 29800))
private val pcProducts = listOf(MembershipProductEntity("11", "电脑端权益月卡", 1, 30, "15.00", 1500), MembershipProductEntity("12", "电脑端权益年卡", 1, 365, "148.00", 14800))
// A coupon's points price is ten points a yuan, as the purchase pages' pay password dialogs show it.
private val goods = listOf(
    CouponGoodsDTO(1, "靓号券", "兑换一个靓号", 9.9, 1, "ID", "靓号", "PREMIUM_NUMBER", validDays = 30, stock = 999, pointsPrice = 99),
    CouponGoodsDTO(2, "群扩容券", "群人数上限提升", 19.9, 1, "GROUP", "群组", "GROUP_CAPACITY", validDays = 30, stock = 999, pointsPrice = 199),
    CouponGoodsDTO(4, "等级卡", "等级直升一级", 29.9, 1, "LEVEL", "等级", "LEVEL_CARD", validDays = 30, stock = 999, pointsPrice = 299),
    CouponGoodsDTO(3, "7天经验券", "7天内经验加速", 6.9, 1, "EXPERIENCE", "经验", "EXPERIENCE", validDays = 7, stock = 999, pointsPrice = 69),
    CouponGoodsDTO(5, "靓号服务", "点亮靓号身份铭牌", 9.9, 1, "ID", "靓号", "BEAUTY_NO_SERVICE", benefitDurationMonths = 1, validDays = 30, stock = 999, pointsPrice = 99),
    CouponGoodsDTO(6, "群靓号服务", "点亮群靓号身份铭牌", 19.9, 1, "ID", "靓号", "GROUP_BEAUTY_NO_SERVICE", benefitDurationMonths = 1, validDays = 30, stock = 999, pointsPrice = 199),
    CouponGoodsDTO(7, "月度会员券", "会员30天", 30.0, 1, "MEMBER", "会员", "MEMBER", validDays = 30, stock = 999, pointsPrice = 300),
    CouponGoodsDTO(8, "合成1000经验券", "2张500经验券合成1张1000经验券", 0.0, 1, "EXPERIENCE", "经验", "COMPOSE_EXP", stock = 999),
    CouponGoodsDTO(9, "拆解1000经验券", "1张1000经验券拆解成5张200经验券", 0.0, 1, "EXPERIENCE", "经验", "DECOMPOSE_EXP", stock = 999),
    CouponGoodsDTO(10, "群活跃点券", "群活跃点数提升", 9.9, 1, "GROUP", "群组", "GROUP_ACTIVITY_POINT", validDays = 30, stock = 999, pointsPrice = 99))
private val packages = listOf(PointPackageEntity("1", "100积分", "", 100.0, 10.0, 0.0, 1, true, 100),
    PointPackageEntity("2", "600积分", "赠送60积分", 600.0, 60.0, 60.0, 2, true, 660))
private val capacities = listOf(GroupCapacityProductEntity(1, "500人群", 500, 30.0, 19.9, 1990, 1), GroupCapacityProductEntity(2, "1000人群", 1000, 60.0, 39.9, 3990, 1))
private val categories = listOf(
    PremiumNumberCategoryEntity(1, "豹子号", "AAAAAA", 888.0, "稀有", 1, "", "", listOf("888888", "666666", "999999").mapIndexed { i, n -> PremiumNumberEntity(11L + i, n, 888.0, listOf("豹子"), i, "", "") }),
    PremiumNumberCategoryEntity(2, "顺子号", "ABCDEF", 288.0, "顺子", 2, "", "", listOf("123456", "234567").mapIndexed { i, n -> PremiumNumberEntity(21L + i, n, 288.0, listOf("顺子"), i, "", "") }))
private val prizes = listOf(PrizeConfigResponse(1, "10金币", "SCORE", "", 10, 1), PrizeConfigResponse(2, "50金币", "SCORE", "", 50, 2),
    PrizeConfigResponse(3, "谢谢参与", "NONE", "", 0, 3))
private val signRewards = listOf(5, 5, 10, 10, 15, 15, 30)
private const val DRAW_COST = 10L
private const val POOL_FEE = 50L

private fun <T> Call.paged(list: List<T>, pageName: String = "page", sizeName: String = "size"): Triple<List<T>, Int, Int> {
    val page = qi(pageName, 1).coerceAtLeast(1); val size = qi(sizeName, 20).coerceAtLeast(1)
    return Triple(list.drop((page - 1) * size).take(size), page, size)
}

private fun pages(total: Int, size: Int) = (total + size - 1) / size

/** What a business costs: name, price in fen, price in points. */
private fun price(type: String, id: Long, groupId: String?): Triple<String, Long, Long> = when (type) {
    "MEMBERSHIP" -> (products + pcProducts).firstOrNull { it.id == id.toString() }?.let { Triple(it.name, (it.price.toDouble() * 100).roundToLong(), it.pointPrice.toLong()) }
    "COUPON" -> goods.firstOrNull { it.id == id }?.let { Triple(it.goodsName, (it.price * 100).roundToLong(), it.pointsPrice.toLong()) }
    "POINT_RECHARGE" -> packages.firstOrNull { it.id == id.toString() }?.let { Triple(it.name, (it.price * 100).roundToLong(), 0L) }
    "GROUP_CAPACITY" -> capacities.firstOrNull { it.id == id }?.also { if (groupId.isNullOrBlank()) fail("缺少群") }
        ?.let { Triple(it.name, (it.salePrice * 100).roundToLong(), it.pointsPrice.toLong()) }
    // A number's points price is ten points a yuan, as its detail page shows it.
    "PREMIUM_NUMBER" -> categories.flatMap { it.premiumNumbers }.firstOrNull { it.id == id }?.let { Triple(it.accountId, (it.price * 100).roundToLong(), (it.price * 10).toLong()) }
    "PREMIUM_NUMBER_COUPON" -> fail("券不存在", 404)
    // Composing or decomposing costs nothing: it spends coupons the user holds (Coupons.kt).
    "COUPON_GOODS" -> goods.firstOrNull { it.id == id }?.let { Triple(it.goodsName, 0L, 0L) }
    else -> fail("不支持的业务类型")
} ?: fail("商品不存在", 404)

/** Runs a membership [days] past now or past its current end; the VIP's (asset "") marks the profile a member. */
internal fun User.addMembership(asset: String, days: Long) {
    memberUntil[asset] = maxOf(LocalDateTime.now(), memberUntil[asset] ?: LocalDateTime.now()).plusDays(days)
    if (asset == "") profile = profile.copy(isMember = true, memberType = "VIP")
}

/** VIP grades by growth: a member is grade 1 at least, and each threshold passed is one more. */
private val vipGrades = listOf(0.0, 10.0, 50.0, 100.0, 300.0, 600.0, 1000.0)

/** The growth an order earns (会员成长值说明): one for each whole ten yuan paid. */
private fun Order.growth() = (fen / 1000).toDouble()

private fun Call.growthOrders() = db.orders.filter { it.user == me.id && it.paid && it.fen > 0 }

/** The privileges the comparison table gives members alone, and that table's picture: the products' extra, pictures served here (Misc.kt). */
private fun Call.vipExtra(): String {
    val base = req.requestUrl!!.resolve("/static/vip/")!!
    val benefits = listOf("会员标识", "昵称高亮", "头像框标识", "关闭消息已读未读", "隐藏在线状态", "优先人工客服", "隐藏发送消息时间", "设置当前位置", "禁止向我发起语音/视频")
        .mapIndexed { i, title -> MembershipBenefitEntity("P${i + 1}", base.resolve("p${i + 1}.png").toString(), title) }
    return JSON.encodeToString(MembershipProductExtraEntity.serializer(), MembershipProductExtraEntity(benefits, base.resolve("benefits.png").toString()))
}

private fun continuousDays(signDays: List<LocalDate>): Int {
    var day = if (LocalDate.now() in signDays) LocalDate.now() else LocalDate.now().minusDays(1)
    var n = 0
    while (day in signDays) { n++; day = day.minusDays(1) }
    return n
}

private fun User.expSince(days: Long): Long = expLogs.filter { days < 0 || LocalDate.parse(it.createTime.take(10)) > LocalDate.now().minusDays(days) }.sumOf { it.changeExp }

/** Pools of past days pay their whole amount, shared out among those who checked in. */
private fun Db.poolRecords(u: User) = pool.entries.filter { u.id in it.value }.sortedByDescending { it.key }.map { (day, entries) ->
    val checked = entries.count { it.value == "CHECKED_IN" }
    val reward = if (day < LocalDate.now() && entries[u.id] == "CHECKED_IN") (entries.size * POOL_FEE / checked).toString() else ""
    CheckinPoolRecordResponse(day.toString(), if (entries[u.id] == "CHECKED_IN") "已打卡" else if (day < LocalDate.now()) "未打卡" else "已报名", POOL_FEE.toInt(), reward)
}

private fun Call.poolHome(): CheckinPoolHomeResponse {
    val today = db.pool[LocalDate.now()].orEmpty()
    val mine = today[me.id]
    return CheckinPoolHomeResponse(LocalDate.now().toString(), (today.size * POOL_FEE).toInt(), today.size, (today.size * POOL_FEE).toInt(), mine != null,
        mine == null, mine == "PENDING", mine ?: "NONE", mine == "PENDING", me.score.toInt())
}

private val expSignRewards = listOf(10, 10, 20, 20, 30, 30, 50)

/** The experience sign-in (GROWTH_EXP_SIGN_IN) keeps its own days and pays experience; any other code is the points sign-in. */
private fun Call.signIn(exp: Boolean) = if (exp) me.expSignDays to expSignRewards else me.signDays to signRewards

private fun Call.tasks(exp: Boolean) = listOf(
    TaskItemResponse("SIGN_IN", "每日签到", null, if (exp) "EXP" else "SCORE", if (exp) "10" else "5", if (LocalDate.now() in signIn(exp).first) 1 else 0, 1, LocalDate.now() in signIn(exp).first, "SIGN_IN"),
    TaskItemResponse("UPLOAD_AVATAR_FIRST", "首次上传头像", null, "SCORE", "10", if (me.profile.portrait.isNotBlank()) 1 else 0, 1, me.profile.portrait.isNotBlank(), "EDIT_PROFILE"),
    TaskItemResponse("INVITE_FRIEND_POINT", "邀请好友", null, "SCORE", "20", db.users.values.count { it.inviterId == me.id }, 1, db.users.values.any { it.inviterId == me.id }, "INVITE"))

internal val welfareRoutes = routes {
    post("api/order/quote") {
        val r = body<OrderQuoteRequest>()
        val (_, fen, points) = price(r.businessType, r.businessId, r.groupId)
        val (c, off, pointsOff) = discount(r.couponNo, fen, points)
        OrderQuoteResponse(r.businessType, r.businessId, r.payChannel, fen, off, fen - off, points, pointsOff, points - pointsOff, c?.let { QuoteCoupon(it.no, it.name, it.value / 100.0) })
    }
    post("api/order/create") {
        val r = body<CreateOrderRequest>()
        val (name, full, fullPoints) = price(r.businessType, r.businessId, r.groupId)
        // A held discount coupon lowers the price; it is spent once the order is paid.
        val (coupon, off, pointsOff) = discount(r.couponNo, full, fullPoints)
        val fen = full - off; val points = fullPoints - pointsOff
        if (r.businessType == "COUPON_GOODS") exchange(goods.first { it.id == r.businessId }.couponType)
        val o = Order("O" + db.next() + System.currentTimeMillis(), me.id, r.businessType, r.businessId, name, r.payChannel, r.groupId, fen, points)
        db.orders += o
        if (r.businessType == "COUPON_GOODS") o.paid = true
        // With enough points a coupon is paid at once and becomes the user's.
        if (r.payChannel == "POINTS" && r.businessType == "COUPON") {
            if (me.points < points) fail("积分不足")
            me.points -= points
            o.paid = true
            goods.first { it.id == r.businessId }.let { db.grantCoupon(me.id, it.couponType, it.goodsName, boughtValues[it.couponType] ?: 0, it.validDays, "PURCHASE") }
        }
        // Points are the server's own: with enough of them a group capacity order is paid at once and the group grows.
        if (r.payChannel == "POINTS" && r.businessType == "GROUP_CAPACITY") {
            if (me.points < points) fail("积分不足")
            me.points -= points
            o.paid = true
            val chat = ChatManager.Instance()
            val extra = runCatching { JSON.parseToJsonElement(chat.getGroupInfo(r.groupId!!, false).extra!!).jsonObject }.getOrElse { JsonObject(emptyMap()) }
            val capacity = capacities.first { it.id == r.businessId }.capacityValue
            chat.modifyGroupInfo(r.groupId!!, ModifyGroupInfoType.Modify_Group_Extra, JsonObject(extra + ("maxMemberCount" to JsonPrimitive(capacity))).toString(), null, null, null)
        }
        // With enough points a membership is paid at once and lasts its days past now or past its current end.
        if (r.payChannel == "POINTS" && r.businessType == "MEMBERSHIP") {
            if (me.points < points) fail("积分不足")
            me.points -= points
            o.paid = true
            val asset = if (pcProducts.any { it.id == r.businessId.toString() }) "PC_ACCESS" else ""
            me.addMembership(asset, (products + pcProducts).first { it.id == r.businessId.toString() }.durationDays.toLong())
        }
        // With enough points a number is paid at once and becomes the user's (or the group's).
        if (r.payChannel == "POINTS" && r.businessType == "PREMIUM_NUMBER") {
            if (me.points < points) fail("积分不足")
            me.points -= points
            o.paid = true
            // A number bought for a group goes into the group's extra, where the group lists read it.
            if (r.groupId != null) ChatManager.Instance().let { chat ->
                val extra = runCatching { JSON.parseToJsonElement(chat.getGroupInfo(r.groupId, false).extra!!).jsonObject }.getOrElse { JsonObject(emptyMap()) }
                chat.modifyGroupInfo(r.groupId, ModifyGroupInfoType.Modify_Group_Extra, JsonObject(extra + ("groupNumber" to JsonPrimitive(name)) + ("isPremiumNumber" to JsonPrimitive(true))).toString(), null, null, null)
            } else me.profile = me.profile.copy(uniqueNumber = name, isPremiumNumber = true, hasPremiumNumber = true)
        }
        if (o.paid) coupon?.use()
        // What the channel's client is handed to start paying; the order stays unpaid whatever it answers.
        val prepay = when (r.payChannel) {
            "ALIPAY" -> "out_trade_no=${o.no}&total_amount=${"%.2f".format(fen / 100.0)}&subject=$name"
            "WECHAT" -> JSON.encodeToString(WxPayBean.serializer(), WxPayBean("", UUID.randomUUID().toString(), "Sign=WXPay", "", o.no, "", "", (System.currentTimeMillis() / 1000).toString(), "RSA"))
            else -> null
        }
        CreateOrderResponse(o.no, o.no, r.payChannel, prepay)
    }
    get("api/membership/products") { if (q("bizType") == "PC_PRIVILEGE") pcProducts else products.map { it.copy(extra = vipExtra()) } }
    get("api/membership/assets") {
        val until = me.memberUntil[q("assetKey") ?: ""]
        val live = until != null && until.isAfter(LocalDateTime.now())
        MembershipAssetsEntity(me.id, if (live) 1 else 0, until?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), !live, me.points.toInt())
    }
    get("api/membership/orders") {
        val all = db.orders.filter { it.user == me.id && it.type == "MEMBERSHIP" }.reversed()
        val (list, page, size) = paged(all)
        MembershipOrderPageEntity(list.map { MembershipOrderEntity(it.no, it.businessId.toString(), it.name, "%.2f".format(it.fen / 100.0), it.points.toString(),
            it.channel, if (it.paid) 1 else 0, if (it.paid) "已支付" else "待支付", "", it.at) }, all.size, page, size, pages(all.size, size))
    }
    get("api/vip/growth/my") {
        val total = growthOrders().sumOf { it.growth() }
        val grade = if (me.memberUntil[""]?.isAfter(LocalDateTime.now()) == true) vipGrades.count { it <= total } else 0
        VipGrowthDTO(if (grade > 0) "VIP" else "NONE", grade, if (grade > 0) "VIP$grade" else "", total, vipGrades.firstOrNull { it > total } ?: total, 1.0, 0)
    }
    get("api/vip/growth/logs") {
        val all = growthOrders().reversed()
        val (list, page, size) = paged(all)
        VipGrowthLogPageResponse(list.map { VipGrowthLogDTO(it.no, it.name, it.channel, it.fen / 100.0, it.growth(), it.at) }, all.size.toLong(), page, size, pages(all.size, size))
    }
    get("api/coupon/goods") { val all = goods.filter { g -> q("couponType")?.let { it == g.couponType } != false }; val (l, p, s) = paged(all); mapOf("list" to l, "total" to all.size, "page" to p, "size" to s) }
    get("api/coupon/purchase-records") {
        val all = db.orders.filter { o -> o.user == me.id && o.type == "COUPON" && q("couponType")?.let { t -> goods.any { it.id == o.businessId && it.couponType == t } } != false }.reversed()
        val (list, page, size) = paged(all)
        mapOf("list" to list.map { CouponPurchaseRecordEntity(it.no, it.businessId, couponType = goods.first { g -> g.id == it.businessId }.couponType, productName = it.name,
            payChannel = it.channel, payAmount = it.fen / 100.0, payPoints = it.points, buyCount = 1, issueStatusDesc = if (it.paid) "已发放" else "未发放", orderStatusDesc = if (it.paid) "已支付" else "待支付", createTime = it.at) },
            "total" to all.size, "page" to page, "size" to size)
    }
    get("api/coupon/types") { CouponTypesResponse(goods.groupBy { it.groupCode }.values.mapIndexed { i, g -> CouponTypeGroupDTO(g[0].groupCode, g[0].groupName, i,
        g.map { CouponTypeConfigDTO(it.couponType, it.goodsName, sort = it.id.toInt()) }) }) }
    get("api/group-capacity/products") { capacities }
    get("api/group-capacity/records") {
        val all = db.orders.filter { o -> o.user == me.id && o.type == "GROUP_CAPACITY" && q("groupId")?.let { it == o.groupId } != false }.reversed()
        val (list, page, size) = paged(all)
        GroupCapacityRecordPageEntity(page, size, all.size, list.map { GroupCapacityRecordEntity(it.no, it.businessId, it.name, it.groupId ?: "", it.fen / 100.0, it.channel, if (it.paid) 1 else 0, if (it.paid) "已支付" else "待支付", if (it.paid) it.at else "", it.at) })
    }
    get("api/point/packages") { packages }
    get("api/point/user/balance") { me.points.toString() }
    get("api/point/user/logs") {
        val all = me.pointLogs.filter { l -> q("changeType")?.let { it == "ALL" || it == l.changeType } != false }.reversed()
        val (list, page, size) = paged(all, "pageNumber", "pageSize")
        PointLogPageEntity(list, all.size, page, size, pages(all.size, size))
    }
    get("api/score/user/balance") { me.score.toString() }
    get("api/score/user/logs") {
        val all = me.scoreLogs.filter { l -> q("changeType")?.let { it == "ALL" || it == l.changeType } != false }.reversed()
        val (list, page, size) = paged(all, "pageNumber", "pageSize")
        ScoreLogPageResponse(list, all.size.toLong(), page, size, pages(all.size, size))
    }
    post("api/score/user/exchange") {
        val amount = body<ExchangeScoreRequest>().amount
        if (amount <= 0) fail("兑换数量无效")
        me.addPoints(db, -amount.toLong(), "EXCHANGE", "金币兑换积分")
        me.addScore(db, amount.toLong(), "EXCHANGE", "金币兑换积分")
        ExchangeScoreResponse(me.points.toString(), me.score.toString(), amount.toString())
    }
    get("api/task/point-tasks") { tasks(false) }
    get("api/task/growth-tasks") { tasks(true).take(1) + TaskItemResponse("POST_MOMENT", "发布动态", null, "EXP", "5",
        db.moments.count { it.author == me.id && it.at.startsWith(LocalDate.now().toString()) }.coerceAtMost(1), 1,
        db.moments.any { it.author == me.id && it.at.startsWith(LocalDate.now().toString()) }, "POST_MOMENT") }
    get("api/sign-in/home") {
        val exp = q("activityCode") == "GROWTH_EXP_SIGN_IN"
        val (days, rewards) = signIn(exp)
        val kind = if (exp) "EXP" else "SCORE"
        val signed = LocalDate.now() in days
        val streak = continuousDays(days)
        val done = if (signed) (streak - 1) % 7 + 1 else streak % 7
        SignInHomeResponse(q("activityCode") ?: "DAILY", "每日签到", kind, signed, streak, days.size, done % 7 + 1, (if (exp) me.exp else me.score).toString(),
            rewards.mapIndexed { i, v -> SignInReward(i + 1, kind, v.toString(), i < done, i == (if (signed) done - 1 else done)) })
    }
    post("api/sign-in/check-in") {
        val exp = body<SignInCheckInRequest>().activityCode == "GROWTH_EXP_SIGN_IN"
        val (days, rewards) = signIn(exp)
        if (LocalDate.now() in days) fail("今日已签到")
        days += LocalDate.now()
        val reward = rewards[(continuousDays(days) - 1) % 7].toLong()
        if (exp) me.addExp(db, "SIGN_IN", reward, "每日签到") else {
            me.addScore(db, reward, "SIGN_IN", "每日签到")
            me.addExp(db, "SIGN_IN", 2, "每日签到")
        }
        mapOf("rewardType" to (if (exp) "EXP" else "SCORE"), "rewardValue" to reward.toString())
    }
    get("api/lottery/info") { LotteryInfoResponse(prizes, me.score, if (me.freeDrawDay == LocalDate.now()) 0 else 1) }
    post("api/lottery/draw") {
        val count = qi("drawCount", 1).coerceIn(1, 10)
        val free = me.freeDrawDay != LocalDate.now()
        if ((count - if (free) 1 else 0) * DRAW_COST > me.score) fail("金币不足")
        if (free) me.freeDrawDay = LocalDate.now()
        val won = (1..count).map { i ->
            if (i > 1 || !free) me.addScore(db, -DRAW_COST, "LOTTERY", "抽奖")
            val p = prizes[Random.nextInt(prizes.size)]
            if (p.scoreAmount > 0) me.addScore(db, p.scoreAmount, "LOTTERY_PRIZE", "抽奖奖励")
            me.prizes += LotteryMyPrizeResponse(db.next(), p.id, p.prizeName, p.prizeType, p.icon, p.scoreAmount, "ISSUED", now())
            if (p.prizeType != "NONE") db.lotteryWins += LotteryRecordResponse(me.profile.nickname, p.prizeName, p.icon, now())
            LotteryUserPrizeResponse(p.id, p.prizeName, p.prizeType, p.icon, p.scoreAmount)
        }
        LotteryDrawResponse(won, me.score, free)
    }
    get("api/lottery/records") { db.lotteryWins.reversed().take(qi("limit", 20)) }
    get("api/lottery/my-prizes") {
        val all = me.prizes.reversed()
        val (list, page, size) = paged(all, "pageNumber", "pageSize")
        PageResultLotteryMyPrizeResponse(list, all.size.toLong(), page, size, pages(all.size, size))
    }
    get("api/checkin-pool/home") { poolHome() }
    post("api/checkin-pool/register") {
        val today = db.pool.getOrPut(LocalDate.now()) { linkedMapOf() }
        if (me.id in today) fail("今日已报名")
        me.addScore(db, -POOL_FEE, "CHECKIN_POOL", "打卡池报名")
        today[me.id] = "PENDING"
        poolHome()
    }
    post("api/checkin-pool/checkin") {
        val today = db.pool[LocalDate.now()]
        if (today?.get(me.id) != "PENDING") fail(if (today?.get(me.id) == "CHECKED_IN") "今日已打卡" else "请先报名")
        today[me.id] = "CHECKED_IN"
        poolHome()
    }
    get("api/checkin-pool/records") {
        val all = db.poolRecords(me)
        val (list, page, size) = paged(all, "pageNumber", "pageSize")
        CheckinPoolRecordPageResponse(list, all.size, page, size, pages(all.size, size))
    }
    get("api/growth/levels") { levels }
    get("api/growth/rules") { rules }
    get("api/growth/profile") {
        val lv = db.level(me.exp)
        val cur = levels[lv - 1].requiredTotalExp; val next = levels.getOrNull(lv)?.requiredTotalExp ?: cur
        val days = ChronoUnit.DAYS.between(LocalDate.parse(me.registered.take(10)), LocalDate.now()).toInt() + 1
        GrowthProfileResponse(me.id, me.profile.nickname, me.profile.portrait, me.number, me.registered.take(10), days, lv, me.exp.toString(), cur.toString(),
            next.toString(), if (next > cur) (me.exp - cur).toDouble() / (next - cur) else 1.0, (next - me.exp).coerceAtLeast(0).toString(), me.expSince(1).toString())
    }
    get("api/growth/my-stats") { GrowthMyStatsResponse(me.expSince(1), me.expSince(7), me.exp, me.expSince(1) > 0, me.expSince(7) > 0, me.exp > 0) }
    get("api/growth/rankings") {
        val days = when (q("rankType")?.uppercase()) { "DAILY", "DAY" -> 1L; "WEEKLY", "WEEK" -> 7L; else -> -1L }
        val ranked = db.users.values.map { it to it.expSince(days) }.filter { it.second > 0 }.sortedByDescending { it.second }
            .mapIndexed { i, (u, e) -> GrowthRankingItem(i + 1, u.id, db.level(u.exp), u.exp, e, u.profile.nickname, u.profile.portrait, u.number) }
        GrowthRankingResponse(paged(ranked).first, ranked.firstOrNull { it.userId == me.id })
    }
    get("api/growth/exp-logs") {
        val all = me.expLogs.reversed()
        val (list, page, size) = paged(all)
        GrowthExpLogPageResponse(list, all.size.toLong(), page, size, pages(all.size, size))
    }
    post("api/invite/bind-inviter") {
        val code = body<BindInviterRequest>().inviterCode
        if (me.inviterId != null) fail("已绑定邀请人")
        val inviter = db.users.values.firstOrNull { it.number == code || it.id == code } ?: fail("邀请码无效", 404)
        if (inviter == me) fail("不能邀请自己")
        me.inviterId = inviter.id; me.inviteTime = now()
        inviter.addScore(db, 20, "INVITE", "邀请好友")
        null
    }
    get("api/invite/invitees") {
        val all = db.users.values.filter { it.inviterId == me.id }
        val (list, page, size) = paged(all)
        InviteePageResponse(list.map { InviteeResponse(it.id, it.profile.nickname, it.profile.portrait, it.inviteTime) }, all.size.toLong(), page, size, pages(all.size, size))
    }
    get("api/invite/inviter") {
        val u = q("userId")?.let { db.user(it) } ?: me
        u.inviterId?.let { db.users[it] }?.let { InviterResponse(it.id, it.number, it.profile.nickname, it.profile.portrait, u.inviteTime) }
    }
    get("api/premium-number/categories") { categories }
    get("api/premium-number/list") {
        val all = categories.filter { c -> q("categoryId")?.let { it == c.id.toString() } != false }.flatMap { it.premiumNumbers }
        val (list, page, size) = paged(all, "current", "size")
        PremiumNumberPageEntity(list, all.size, page, size, pages(all.size, size))
    }
    get("api/premium-number/search") { categories.flatMap { it.premiumNumbers }.filter { it.accountId.contains(q("keyword") ?: fail("请输入关键字")) } }
}
