// Stands in for the app's own HTTP server (see AppServer.kt): the data it keeps, and its account part:
// slide captcha, SMS codes, sign-in and register, sessions, profiles, settings, app-lock and pay passwords.
package appserver

import com.talbezo.zhiliao.data.entity.*
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class User(val id: String, var mobile: String, var password: String?, val number: String) {
    var profile = UserInfoEntity(userId = id, nickname = "用户$number", uniqueNumber = number)
    val settings = linkedMapOf<String, JsonElement>()
    var payPassword: String? = null
    var lockPassword: String? = null
    var lockEnabled = false
    /** A freeze an operator put on the account (no operator here: only tests set one), and the appeal sent against it. */
    var freeze: FreezeInfoEntity? = null
    var appeal: AppealSubmitRequest? = null
    var lat: Double? = null
    var lon: Double? = null
    var lastSeen = System.currentTimeMillis()
    val registered: String = now()
    var points = 0L
    /** Membership paid for, by asset ("" the VIP, PC_ACCESS the PC privilege): its end. */
    val memberUntil = mutableMapOf<String, LocalDateTime>()
    var score = 0L
    var exp = 0L
    val pointLogs = mutableListOf<PointLogEntity>()
    val scoreLogs = mutableListOf<ScoreLogResponse>()
    val expLogs = mutableListOf<GrowthExpLogResponse>()
    var inviterId: String? = null
    var inviteTime = ""
    val linked = linkedSetOf<String>()
    val phrases = mutableListOf<VeltaVanEntity>()
    val favorites = mutableListOf<FavoritesEntity>()
    val emojis = mutableListOf<EmojiEntity>()
    val notes = mutableListOf<Note>()
    val signDays = mutableListOf<LocalDate>()
    val expSignDays = mutableListOf<LocalDate>()
    var freeDrawDay: LocalDate? = null
    val prizes = mutableListOf<LotteryMyPrizeResponse>()
    val tipKeys = mutableSetOf<String>()
    /** Call minutes: the allowance (none until given), those used, and when the running call was checked in. */
    var voiceMinutes = 0
    var voiceUsedMinutes = 0
    var voiceCallStart = 0L
}

/** A moment notification: kind is "like", "comment" or "tip", as the app marks them read. */
internal class Note(val id: Long, val kind: String, val from: String, val moment: Moment, val comment: Comment?, val amount: Int) {
    var read = false
    val at = now()
    /** The app reads a notification's time as epoch milliseconds. */
    val atMillis = System.currentTimeMillis().toString()
}

internal class Captcha(val gapX: Int, val key: String, val expires: Long)

/** Everything the server knows; AppServer.stop() drops it. */
internal class Db {
    val users = linkedMapOf<String, User>()
    val tokens = mutableMapOf<String, String>()
    val sms = mutableMapOf<String, Pair<String, Long>>()
    val captchas = mutableMapOf<String, Captcha>()
    val captchaTokens = mutableMapOf<String, Long>()
    val moments = mutableListOf<Moment>()
    val comments = mutableListOf<Comment>()
    val orders = mutableListOf<Order>()
    val coupons = mutableListOf<Coupon>()
    val records = mutableListOf<Pair<String, JsonElement>>()
    val multicasts = mutableListOf<MsgMulticastHistoryEntity>()
    /** The groups the operator recommends on add friend's group tab. */
    val recommendedGroups = mutableListOf<GroupRecommendationEntity>()
    val notices = mutableListOf<Pair<NoticeItemEntity, String>>()
    /** The newest release the version check offers (none: every version is the newest). */
    var release: AppVersionEntity? = null
    val mutes = mutableMapOf<String, MutableSet<String>>()
    val pool = mutableMapOf<LocalDate, MutableMap<String, String>>()
    val lotteryWins = mutableListOf<LotteryRecordResponse>()
    val pcSessions = mutableMapOf<String, cn.wildfirechat.model.Platform>()
    /** The emoji packages users can download, each with its emojis. */
    val emojiPackages = linkedMapOf<EmojiPackageVO, List<EmojiItemVO>>()
    /** The tag catalogue users pick their profile tags from, by section. */
    val tagSections = linkedMapOf(
        "兴趣爱好" to listOf("旅行", "摄影", "音乐", "美食", "健身", "读书", "电影", "游戏"),
        "性格" to listOf("开朗", "安静", "幽默", "温柔", "直率", "慢热"),
    )
    private var seq = 1000L
    fun next() = ++seq

    fun user(id: String) = users[id] ?: fail("用户不存在", 404)
    fun byMobile(mobile: String) = users.values.firstOrNull { it.mobile == mobile }

    fun newUser(mobile: String, password: String?): User {
        if (!mobile.matches(Regex("1\\d{10}"))) fail("手机号格式错误")
        if (byMobile(mobile) != null) fail("该手机号已注册")
        val n = next()
        return User("u$n", mobile, password, (10_000_000 + n).toString()).also { users[it.id] = it }
    }

    /** Uses up the SMS code sent to this mobile ([keep]: checks it only); a wrong or stale code is refused. */
    fun useSms(mobile: String, code: String?, keep: Boolean = false) {
        val sent = sms[mobile]
        if (sent == null || code.isNullOrBlank() || sent.first != code || sent.second < System.currentTimeMillis()) fail("验证码错误或已过期")
        if (!keep) sms.remove(mobile)
    }

    fun login(u: User): LoginEntity {
        val token = UUID.randomUUID().toString()
        tokens[token] = u.id
        toChat(u)
        return LoginEntity(u.id, token, UUID.randomUUID().toString(), "")
    }

    fun level(exp: Long) = levels.last { it.requiredTotalExp <= exp }.level

    /**
     * Hands [u] to the chat server as this server holds it (as the service does): its account name (the account
     * number), nickname, portrait, mobile and, in extra beside the keys the app keeps there, its membership and
     * premium-number flags.
     */
    fun toChat(u: User) {
        val chat = cn.wildfirechat.remote.ChatManager.Instance()
        val old = chat.getUserInfo(u.id, false).takeIf { it !is cn.wildfirechat.model.NullUserInfo }
        val i = info(u, true)
        val paid = u.memberUntil[""]?.isAfter(LocalDateTime.now()) == true
        val member = i.isMember || paid
        val type = if (paid && i.memberType == "NONE") "VIP" else i.memberType
        val extra = runCatching { JSON.parseToJsonElement(old?.extra!!).jsonObject }.getOrElse { JsonObject(emptyMap()) } +
            mapOf("isMember" to JsonPrimitive(member.toString()), "memberType" to JsonPrimitive(type), "isPremiumNumber" to JsonPrimitive(i.isPremiumNumber.toString()))
        val next = (old?.copyInfo() ?: cn.wildfirechat.model.UserInfo(u.id))
            .also { it.name = i.uniqueNumber; it.displayName = i.nickname; it.portrait = i.portrait; it.mobile = u.mobile; it.extra = JsonObject(extra).toString() }
        if (old == null || old.name != next.name || old.displayName != next.displayName || old.portrait != next.portrait ||
            old.mobile != next.mobile || old.extra != next.extra) chat.putUserInfo(next)
    }

    fun info(u: User, self: Boolean) = u.profile.copy(
        mobile = if (self) u.mobile else "", level = level(u.exp), payPasswordStatus = u.payPassword != null,
        totalMomentCount = moments.count { it.author == u.id }.toString(),
    )
}

internal fun User.addScore(db: Db, amount: Long, type: String, reason: String) {
    if (score + amount < 0) fail("金币不足")
    scoreLogs += ScoreLogResponse(db.next(), changeType = type, changeTypeDesc = reason, changeAmount = amount,
        beforeBalance = score, afterBalance = score + amount, reason = reason, createTime = now())
    score += amount
}

internal fun User.addPoints(db: Db, amount: Long, type: String, reason: String) {
    if (points + amount < 0) fail("积分不足")
    pointLogs += PointLogEntity(db.next(), id, changeType = type, changeAmount = amount.toInt(), beforeBalance = points.toInt(),
        afterBalance = (points + amount).toInt(), reason = reason, createTime = now())
    points += amount
}

internal fun User.addExp(db: Db, source: String, amount: Long, reason: String) {
    val before = db.level(exp)
    expLogs += GrowthExpLogResponse(db.next(), source, baseExp = amount, multiplier = 1.0, changeExp = amount, beforeTotalExp = exp,
        afterTotalExp = exp + amount, beforeLevel = before, afterLevel = db.level(exp + amount), reason = reason, createTime = now())
    exp += amount
}

private fun png(img: BufferedImage): String =
    Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())

/** A 310x155 picture with a 47px square gap at gapX, and the 47x155 strip holding the missing piece. */
private fun captchaImages(gapX: Int, gapY: Int): Pair<String, String> {
    val bg = BufferedImage(310, 155, BufferedImage.TYPE_INT_RGB)
    val g = bg.createGraphics()
    for (x in 0 until 310 step 31) for (y in 0 until 155 step 31) {
        g.color = Color(Random.nextInt(60, 200), Random.nextInt(60, 200), Random.nextInt(60, 200)); g.fillRect(x, y, 31, 31)
    }
    val piece = BufferedImage(47, 155, BufferedImage.TYPE_INT_ARGB)
    piece.createGraphics().drawImage(bg.getSubimage(gapX, gapY, 47, 47), 0, gapY, null)
    g.color = Color(0, 0, 0, 140); g.fillRect(gapX, gapY, 47, 47)
    return png(bg) to png(piece)
}

/** The drag position arrives as {"x":..,"y":..}, AES/ECB/PKCS5 with the captcha's secret key, Base64. */
private fun dragX(pointJson: String, key: String): Double? = runCatching {
    val c = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES")) }
    JSON.parseToJsonElement(String(c.doFinal(Base64.getDecoder().decode(pointJson)))).jsonObject["x"]!!.jsonPrimitive.double
}.getOrNull()

private fun checkMobilePassword(u: User?, password: String): User {
    if (u == null || u.password == null || u.password != password) fail("账号或密码错误")
    return u
}

internal val accountRoutes = routes {
    post("api/captcha/slide/get", open = true) {
        val token = UUID.randomUUID().toString()
        val key = UUID.randomUUID().toString().replace("-", "").take(16)
        val gapX = Random.nextInt(60, 250)
        db.captchas[token] = Captcha(gapX, key, System.currentTimeMillis() + 120_000)
        val (bg, piece) = captchaImages(gapX, Random.nextInt(10, 98))
        CaptchaSlideResponse(CaptchaPayload(token, key, bg, piece), 120)
    }
    post("api/captcha/slide/check", open = true) {
        val r = body<CaptchaCheckRequest>()
        val c = db.captchas.remove(r.token)
        val x = c?.let { dragX(r.pointJson, it.key) }
        if (c == null || c.expires < System.currentTimeMillis() || x == null || abs(x - c.gapX) > 6) return@post CaptchaCheckResponse(false)
        val pass = UUID.randomUUID().toString()
        db.captchaTokens[pass] = System.currentTimeMillis() + 300_000
        CaptchaCheckResponse(true, pass, 300)
    }
    // A signed-in user's send (a new mobile to bind): no slide check.
    get("api/sms/send") {
        val mobile = q("mobile") ?: fail("请输入手机号")
        if (!mobile.matches(Regex("1\\d{10}"))) fail("手机号格式错误")
        db.sms[mobile] = Random.nextInt(100_000, 1_000_000).toString() to System.currentTimeMillis() + 300_000
        null
    }
    get("api/sms/send-with-captcha", open = true) {
        val mobile = q("mobile") ?: fail("请输入手机号")
        if (!mobile.matches(Regex("1\\d{10}"))) fail("手机号格式错误")
        val pass = db.captchaTokens.remove(q("captchaToken") ?: "")
        if (pass == null || pass < System.currentTimeMillis()) fail("请先完成安全验证")
        db.sms[mobile] = Random.nextInt(100_000, 1_000_000).toString() to System.currentTimeMillis() + 300_000
        null
    }
    post("api/user/login", open = true) {
        val r = body<LoginRequest>()
        db.login(checkMobilePassword(db.byMobile(r.username.ifBlank { r.mobile }), r.password))
    }
    post("api/user/login/sms", open = true) {
        val r = body<LoginRequest>()
        // The code stays valid until it expires: forgot-password checks it here, then resets with it.
        db.useSms(r.mobile, r.smsCode, keep = true)
        db.login(db.byMobile(r.mobile) ?: db.newUser(r.mobile, null))
    }
    post("api/user/register-and-login", open = true) {
        val r = body<RegisterRequest>()
        if (r.password.length < 6) fail("密码至少6位")
        if (db.byMobile(r.mobile) != null) fail("该手机号已注册")
        db.useSms(r.mobile, r.smsCode)
        db.login(db.newUser(r.mobile, r.password))
    }
    post("api/user/logout") { db.tokens.remove(token); null }
    post("api/user/password/reset", open = true) {
        val r = body<ResetPasswordRequest>()
        val u = db.byMobile(r.mobile) ?: fail("该手机号未注册")
        if (r.newPassword.length < 6) fail("密码至少6位")
        db.useSms(r.mobile, r.smsCode)
        u.password = r.newPassword
        null
    }
    post("api/user/password/verify") { checkMobilePassword(me, body<PasswordVerifyRequest>().password); null }
    post("api/account/linked-login") {
        val r = body<LinkedLoginRequest>()
        val other = if (r.smsCode != null) db.byMobile(r.mobile).also { db.useSms(r.mobile, r.smsCode) } ?: fail("该手机号未注册")
        else checkMobilePassword(db.byMobile(r.mobile), r.password ?: "")
        if (other == me) fail("不能关联当前账号")
        me.linked += other.id; other.linked += me.id
        db.login(other)
    }
    get("api/account/linked-list") {
        (listOf(me.id) + me.linked).map { id -> db.user(id).let { LinkedAccountItemResponse(it.id, it.profile.nickname, it.profile.portrait, it == me) } }
    }
    post("api/account/linked-switch") {
        val id = body<LinkedSwitchRequest>().targetUserId
        if (id !in me.linked) fail("未关联该账号")
        db.login(db.user(id))
    }
    delete("api/account/linked-remove") {
        val id = q("linkedUserId") ?: fail("缺少账号")
        if (!me.linked.remove(id)) fail("未关联该账号")
        db.users[id]?.linked?.remove(me.id)
        null
    }
    post("api/user/cancel") {
        db.useSms(me.mobile, body<CancelAccountRequest>().code)
        db.users.remove(me.id); db.tokens.values.removeAll { it == me.id }
        null
    }
    post("api/user/mobile/change") {
        val r = body<ChangeMobileRequest>()
        if (db.byMobile(r.newMobile) != null) fail("该手机号已注册")
        db.useSms(r.newMobile, r.smsCode)
        me.mobile = r.newMobile
        null
    }
    get("api/user/freeze/info", open = true) { db.byMobile(q("mobile") ?: "")?.freeze ?: fail("该账号未被冻结", 404) }
    post("api/user/appeal/submit", open = true) {
        val r = body<AppealSubmitRequest>()
        val u = db.byMobile(r.mobile)?.takeIf { it.freeze?.id == r.freezeId.toString() } ?: fail("账号未被冻结，无需申诉")
        if (r.reason.isBlank()) fail("请输入申诉理由")
        u.appeal = r
        null
    }
    post("api/user/heartbeat") { null }
    get("api/user/info") { db.info(me, true) }
    get("api/user/{userId}/basic-info") { db.info(db.users[p("userId")] ?: fail("用户不存在", 1003), p("userId") == me.id) }
    post("api/user/profile/update") {
        val r = body<ProfileUpdateRequest>()
        val old = me.profile
        if (r.nickname != null && r.nickname.isBlank()) fail("昵称不能为空")
        me.profile = old.copy(nickname = r.nickname ?: old.nickname, portrait = r.portrait ?: old.portrait, gender = r.gender ?: old.gender,
            signature = r.signature ?: old.signature, tags = r.tags ?: old.tags, birthday = r.birthday ?: old.birthday,
            backgroundUrl = r.backgroundUrl ?: old.backgroundUrl, momentBackgroundUrl = r.momentBackgroundUrl ?: old.momentBackgroundUrl,
            province = r.province ?: old.province, city = r.city ?: old.city, district = r.district ?: old.district)
        if (old.portrait.isBlank() && me.profile.portrait.isNotBlank()) me.addScore(db, 10, "UPLOAD_AVATAR_FIRST", "首次上传头像")
        null
    }
    get("api/user/tags/all") { db.tagSections.map { (title, tags) -> mapOf("title" to title, "tags" to tags) } }
    get("api/user/tags/{userId}") { db.user(p("userId")).profile.tags }
    post("api/user/tags/save") {
        val r = body<TagSaveRequest>()
        if (r.userId != me.id) fail("只能修改自己的标签", 403)
        me.profile = me.profile.copy(tags = r.tags.orEmpty())
        null
    }
    // A PC client's login QR (AppServer.pcSession): scanned, then confirmed (the PC comes online) or cancelled.
    fun Call.pcSession(token: String) = db.pcSessions[token] ?: fail("二维码已失效")
    post("api/user/pc/login/sessions/scan") { PcLoginScanData(pcSession(body<PcLoginScanRequest>().token).getPlatFormName()) }
    post("api/user/pc/login/sessions/confirm") {
        val r = body<PcLoginConfirmRequest>()
        val platform = pcSession(r.token)
        if (r.userId != me.id) fail("账号不一致", 403)
        db.pcSessions.remove(r.token)
        cn.wildfirechat.remote.ChatManager.Instance().pcOnlineInfos += cn.wildfirechat.model.PCOnlineInfo(r.token, platform.getPlatFormName(), platform, System.currentTimeMillis())
        null
    }
    post("api/user/pc/login/sessions/cancel") { val t = body<PcLoginCancelRequest>().token; pcSession(t); db.pcSessions.remove(t); null }

    get("api/settings") { JsonObject(me.settings) }
    post("api/settings/batch-save") { body<UserSettingsBatchSaveRequest>().items.forEach { me.settings[it.settingKey] = it.settingVal }; null }
    post("api/settings/security/toggle-minor-mode") { me.settings["minorMode"] = JsonPrimitive(body<MinorModeToggleRequest>().enabled); null }
    get("api/settings/shortcut-phrases") { me.phrases.sortedBy { it.sortOrder } }
    post("api/settings/shortcut-phrases") {
        val r = body<CreateVeltaVanRequest>()
        if (r.phraseContent.isBlank() && r.imageUrl.isNullOrBlank()) fail("内容不能为空")
        me.phrases += VeltaVanEntity(db.next().toInt(), me.id, r.phraseContent, r.contentType, r.imageUrl, me.phrases.size, 1, true, now(), now())
        null
    }
    post("api/settings/shortcut-phrases/sort") {
        val ids = body<SortVeltaVanRequest>().ids
        me.phrases.replaceAll { ph -> ph.copy(sortOrder = ids.indexOf(ph.id).takeIf { it >= 0 } ?: (ids.size + ph.sortOrder)) }
        null
    }
    post("api/settings/shortcut-phrases/{id}") {
        val r = body<CreateVeltaVanRequest>()
        val i = me.phrases.indexOfFirst { it.id.toString() == p("id") }.takeIf { it >= 0 } ?: fail("快捷短语不存在", 404)
        me.phrases[i] = me.phrases[i].copy(phraseContent = r.phraseContent, contentType = r.contentType, imageUrl = r.imageUrl, updatedAt = now())
        null
    }
    delete("api/settings/shortcut-phrases/{id}") { if (!me.phrases.removeIf { it.id.toString() == p("id") }) fail("快捷短语不存在", 404); null }
    post("api/settings/security/pay-pwd") {
        val r = body<PayPasswordRequest>()
        if (!r.newPassword.matches(Regex("\\d{6}"))) fail("支付密码须为6位数字")
        if (me.payPassword == null) db.useSms(me.mobile, r.smsCode)
        if (me.payPassword != null && r.oldPassword != me.payPassword) {
            if (r.smsCode == null) fail("原支付密码错误") else db.useSms(me.mobile, r.smsCode)
        }
        me.payPassword = r.newPassword
        null
    }
    post("api/settings/security/pay-pwd/verify") {
        if (me.payPassword == null) fail("未设置支付密码")
        if (body<PayPasswordVerifyRequest>().password != me.payPassword) fail("支付密码错误")
        null
    }
    post("api/settings/security/app-lock/password") {
        val r = body<SetAppLockPasswordRequest>()
        if (me.lockPassword != null) db.useSms(me.mobile, r.smsCode)
        if (r.newPassword.length < 4) fail("密码至少4位")
        me.lockPassword = r.newPassword; me.lockEnabled = true
        null
    }
    post("api/settings/security/app-lock/password/change") {
        val r = body<AppLockPasswordChangeRequest>()
        if (me.lockPassword == null || r.oldPassword != me.lockPassword) fail("原密码错误")
        if (r.newPassword.length < 4) fail("密码至少4位")
        me.lockPassword = r.newPassword
        null
    }
    post("api/settings/security/app-lock/verify") {
        if (me.lockPassword == null || body<PasswordVerifyRequest>().password != me.lockPassword) fail("密码错误")
        null
    }
    get("api/settings/security/app-lock/status") { AppLockStatusResponse(me.lockPassword != null, me.lockEnabled) }
}
