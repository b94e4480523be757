/*
 * Builds the home screen: a four-page pager with a bottom tab bar, plus the background work the
 * app starts once the user is signed in. The selected tab lives in HomeViewModel's tabFlow. A tap
 * calls selectTab, the flow emits, and an effect scrolls the pager to match. Most view models are
 * scoped to the activity so other screens share them. Side effects sync contact online states,
 * prepare emoji assets, ask for the notification permission, report location on each resume, drive
 * the minor-mode timer and its navigation, and show a blocking real-name dialog when one is
 * required.
 */
package app.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.talbezo.zhiliao.R
import app.conversation2.ConversationListViewModel
import app.find.FindPage
import app.profile.tags.ProfilePage
import app.conversation.ConversationPage
import app.contact.grouplist.ContactListPage
import home.bottommenu.HomeBottomMenu
import home.bottommenu.HomeBottomMenuItem
import app.location.viewmodel.LocationReportViewModel
import app.profile.ProfileViewModel
import app.route.Destination
import app.ui.components.NeedImmediateRealNameAuthDialog
import app.ui.components.StatusBarStyle
import app.util4.EmojiAssetStore
import app.viewmodel.UserOnlineStateViewModel
import app.emoji.EmojiManageViewModel
import app.settings.cache.CacheManageViewModel
import app.location.LocationStore
import app.util4.PermissionKit
import contact.list.ContactListViewModel
import ui.theme.LocalExtendedColors
import app.settings.viewmodel.NavigationEvent
import app.settings.viewmodel.MinorModeTimerViewModel
import app.route.useNavState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun HomeMainPage() {

    // The `as` cast throws ClassCastException if this page is composed in a context that is not a
    // ComponentActivity.
    val activity = LocalContext.current as ComponentActivity

    // Passing the activity as the owner means this instance, and the ones below created the same
    // way, are shared with any other screen that asks for it from the same activity.
    val homeVM: HomeViewModel = hiltViewModel(activity)

    val locationReportViewModel: LocationReportViewModel = hiltViewModel(activity)

    // The app's navigation state, so the pages this one opens show above it.
    val navState = useNavState()

    val scope = rememberCoroutineScope()

    val profileVM: ProfileViewModel = hiltViewModel(activity)
    val minorModeTimerVM: MinorModeTimerViewModel = hiltViewModel(activity)

    val contactListViewModel: ContactListViewModel = hiltViewModel(activity)

    val userOnlineStateViewModel: UserOnlineStateViewModel = hiltViewModel(activity)

    //会话vm
    val conversationVo: ConversationListViewModel = hiltViewModel()

    val cmVm: CacheManageViewModel = hiltViewModel(activity)

    val emojiVM: EmojiManageViewModel = hiltViewModel(activity)
    val emojiState by emojiVM.uiStateFlow.collectAsStateWithLifecycle()

    val pState by profileVM.state.collectAsStateWithLifecycle()

    val state by contactListViewModel.uiState.collectAsStateWithLifecycle()

    //tab
    val selectedIndex by homeVM.tabFlow.collectAsStateWithLifecycle()

    // This is the same instance as conversationVo. Unlike the others it comes from the default
    // owner rather than the activity. Its uiStateView feeds the message tab badge.
    val vm: ConversationListViewModel = conversationVo
    val uiState by vm.uiStateView.collectAsStateWithLifecycle()

    //未成年时间状态
    val minorModeEnabled = pState.minorModeEnabled || pState.isTogglingMinorMode

    // This is true only when the server asks for immediate verification and realNameAuth is not
    // already true. A null userInfo makes it false, so the dialog never shows before the profile
    // loads.
    val needImmediateRealNameAuth = pState.userInfo?.needImmediateRealNameAuth == true && pState.userInfo?.realNameAuth != true

    // The page count is captured once; the pager state is recreated when it changes
    val pageCount = homeVM.getCount()
    // initialPage is read only when the pager state is first remembered. Later tab changes reach
    // the pager through the LaunchedEffect keyed on selectedIndex.
    val pagerState = rememberPagerState(
        initialPage = selectedIndex.toInt(),
        pageCount = { pageCount }
    )

    // The order here must match the pager's page indices and what HomeBottomMenu reports to
    // selectTab. The message badge falls back to 0 when unreadCount or its unread is null. The
    // contact badge is a sum, for example 2 friend requests plus 3 group notifications gives 5.
    val menuItems = listOf(
        HomeBottomMenuItem(
            R.mipmap.tab_message_normal,
            R.mipmap.tab_message_selected,
            stringResource(R.string.home_tab_message),
            uiState.unreadCount?.unread ?: 0
        ),
        HomeBottomMenuItem(
            R.mipmap.tab_contact_normal,
            R.mipmap.tab_contact_selected,
            stringResource(R.string.home_tab_contact),
            state.unreadFriendRequest + state.unreadGroupNotification
        ),
        HomeBottomMenuItem(
            R.mipmap.tab_discover_normal,
            R.mipmap.tab_discover_selected,
            "发现"
        ),
        HomeBottomMenuItem(
            R.mipmap.tab_mine_normal,
            R.mipmap.tab_mine_selected,
            stringResource(R.string.home_tab_mine)
        )
    )

    StatusBarStyle(true, Color.Transparent)

    val themeColors = LocalExtendedColors.current
    Column(
        Modifier
            .fillMaxSize()
            .background(themeColors.background)) {
        // 主内容 - 显示所有页面，但只显示当前选中的
        HorizontalPager(
            state = pagerState, modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
            userScrollEnabled = false
        ) {
            // User swiping is turned off, so the page changes only through selectedIndex. Any
            // index outside 0 to 3 renders an empty page.
            when (it) {
                0 -> ConversationPage(conversationVo)
                1 -> ContactListPage(contactListViewModel)
                2 -> FindPage()
                3 -> ProfilePage()
            }
        }

        // 底部导航栏
        HomeBottomMenu(
            selectedIndex = selectedIndex.toInt(),
            onSelect = {
                homeVM.selectTab(it)
            },
            items = menuItems,
            modifier = Modifier.navigationBarsPadding()
        )

    }

    // This restarts on each tab emission. For example, selectedIndex going from 0 to 2 animates
    // the pager to page 2. The check skips the animation when the pager is already on that page,
    // such as on first composition.
    LaunchedEffect(selectedIndex) {
        if(pagerState.currentPage != selectedIndex.toInt()){
            pagerState.animateScrollToPage((selectedIndex.toInt()))
        }
    }

    // This forwards every online-state emission into the contact list for as long as this page
    // stays composed.
    LaunchedEffect(Unit) {
        userOnlineStateViewModel.onlineStates.collect { onlineStates ->
            contactListViewModel.onOnlineStatesChanged(onlineStates)
        }
    }

    // Asset setup runs on the IO dispatcher to keep file work off the main thread.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            EmojiAssetStore.init(activity.applicationContext)
        }
    }

    // The POST_NOTIFICATIONS runtime permission exists only from API 33. The callback is empty, so
    // the outcome of the request does not affect this page.
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= 33) {
            val deniedPermissions = PermissionKit.check(
                context = activity,
                permissions = arrayOf(android.Manifest.permission.POST_NOTIFICATIONS)
            )
            PermissionKit.request(deniedPermissions) { }
        }
    }

    // This runs on every resume, so the location is refreshed each time the app returns to the
    // foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        val hasFine = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarse = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // With neither location permission granted, it falls back to fetchMyCity and never touches
        // the location SDK.
        if (!hasFine && !hasCoarse) {
            scope.launch { locationReportViewModel.fetchMyCity() }
            return@LifecycleEventEffect
        }
        // Both privacy-agreement flags are set on every resume, before the location manager is
        // obtained.
        TencentMapInitializer.setAgreePrivacy(true)
        TencentLocationManager.setUserAgreePrivacy(true)
        val mgr = TencentLocationManager.getInstance(activity)
        val req = TencentLocationRequest.create().apply { setGpsFirst(true) }
        // The listener is called back on the main looper.
        mgr.requestSingleFreshLocation(req, object : TencentLocationListener {
            override fun onLocationChanged(loc: TencentLocation?, error: Int, reason: String?) {
                // A nonzero error code or a null location both take the same fallback used when
                // permission is missing.
                if (error != 0 || loc == null) {
                    scope.launch { locationReportViewModel.fetchMyCity() }
                } else {
                    // The coordinates are always reported. LocationStore is updated only when a
                    // non-blank city came back, with a null place name stored as an empty trimmed
                    // string.
                    locationReportViewModel.reportLocation(loc.longitude, loc.latitude)
                    val cityName = loc.city.orEmpty()
                    if (cityName.isNotBlank()) {
                        LocationStore.update(cityName, loc.longitude, loc.latitude, (loc.name ?: "").trim())
                    }
                    // The listener is unregistered only after a successful fix.
                    mgr.removeUpdates(this)
                }
            }
            override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
        }, Looper.getMainLooper())
    }

    // 更新minorModeTimerVM的用户状态
    LaunchedEffect(pState.userId, minorModeEnabled) {
        // This reruns whenever the user id or minor-mode flag changes. The flag also counts as on
        // while a toggle is in progress.
        minorModeTimerVM.updateUserState(pState.userId, minorModeEnabled)
    }

    LaunchedEffect(Unit) {
        minorModeTimerVM.events.collect { event ->
            when (event) {
                // The back stack is cleared first, and MinorMode opens with showBack false, so
                // there is no page to return to from it.
                NavigationEvent.NavigateToMinorMode -> {
                    // Handle navigation to minor mode page
                    navState.clear()
                    navState.push(Destination.MinorMode(showBack = false))
                }
            }
        }
    }

    // This is keyed on the emoji list, so it reruns whenever the list changes. Each entry uses
    // originalUrl, or thumbUrl when originalUrl is blank, and blank results are dropped. For
    // example, (original "", thumb "t") yields "t", while an entry with both blank is skipped.
    LaunchedEffect(emojiState.emojis) {
        val urls = emojiState.emojis.map { if (it.originalUrl.isBlank()) it.thumbUrl else it.originalUrl }.filter { it.isNotBlank() }
        if(urls.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                EmojiAssetStore.syncRemoteEmojis(activity.applicationContext, urls)
            }
        }
    }

    //实名认证检查
    if (needImmediateRealNameAuth) {
        // The dialog stays up while the condition holds. It goes away on recomposition once
        // realNameAuth becomes true or userInfo no longer needs it.
        NeedImmediateRealNameAuthDialog(
            show = true,
            onLogout = {
                profileVM.logout()
            },
            onRealNameAuth = {
                navState.push(Destination.RealNameVerify())
            }
        )
    }
}
