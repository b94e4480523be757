package app.config

/**
 * App-wide settings and constants.
 *
 * The server base URL and the chat (IM) server host are settings, read from the Java system
 * properties `app.base_url` and `app.im_host`; no address is written here. They stay mutable so a
 * start command or a test can set them before the network is first used.
 */
object AppConfig {
    /** Base URL of the app server; every ApiService path is relative to it, so it ends with "/". */
    @JvmField
    var BASE_URL: String = System.getProperty("app.base_url", "").let { if (it.isEmpty() || it.endsWith("/")) it else "$it/" }

    /** Host of the chat (IM) server, handed to ChatManager.init. */
    @JvmField
    var API_HOST: String = System.getProperty("app.im_host", "")

    /** Download addresses of the PC clients that the PC privilege page copies: settings (`app.pc_windows_download_url`, `app.pc_mac_download_url`). */
    @JvmField
    var PC_WINDOWS_DOWNLOAD_URL: String = System.getProperty("app.pc_windows_download_url", "")

    @JvmField
    var PC_MAC_DOWNLOAD_URL: String = System.getProperty("app.pc_mac_download_url", "")

    @JvmField
    var DEBUG_MODE: Boolean = true

    // Third-party app ids: none configured.
    const val WECHAT_APP_ID = ""
    const val QQ_APP_ID = ""
    const val WEIBO_APP_ID = ""

    // Chat user ids of the built-in conversations (file transfer, customer service).
    const val APP_KEY = "file_transfer"
    const val APP_SECRET = "customer_service"
    const val CUSTOMER_SERVICE_ID = "customer_service"

    /** User id of the signed-in PC session; empty when there is none. */
    @JvmField
    var pcUid: String = ""

    // Call relay (TURN) server: none configured.
    const val TURN_SERVERS = ""
    const val SERVICE_NAME = ""
    const val SERVICE_PASSWORD = ""

    // Agreement and information pages, relative to the server.
    const val USER_AGREEMENT_URL = "agreement/user"
    const val PRIVACY_POLICY_URL = "agreement/privacy"
    const val LICENSE_URL = "agreement/license"
    const val REAL_NAME_AGREEMENT_URL = "agreement/real-name"
    const val THIRD_PARTY_SHARING_URL = "agreement/third-party-sharing"
    const val PERSONAL_INFO_LIST_URL = "agreement/personal-info-list"
    const val PERMISSION_LIST_URL = "agreement/permission-list"
    const val COPYRIGHT_URL = "agreement/copyright"
    const val COMMUNITY_RULES_URL = "agreement/community-rules"
    const val agreementUrl = USER_AGREEMENT_URL
    const val privacyUrl = PRIVACY_POLICY_URL
    const val memberAgreementUrl = "agreement/member"
    const val ICP_NUMBER = ""
    const val SUPPORT_EMAIL = ""

    // Private storage folders, set by MyApp.initStorageDirs (video, audio, photo, file).
    @JvmField
    var VIDEO_DIR: String? = null
    @JvmField
    var AUDIO_DIR: String? = null
    @JvmField
    var PHOTO_DIR: String? = null
    @JvmField
    var FILE_DIR: String? = null
}
