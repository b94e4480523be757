/*
 * Builds the screen for writing and publishing a moment: text, picked media, an optional topic,
 * group chat and location, plus comment, download and visibility settings. Most form values live
 * in PostMomentViewModel's uiState and change only through its setters, while the picked media and
 * the two sheet flags stay local to the page. The publish button gathers everything into one
 * submitMoment call, filling missing coordinates and city from LocationCache.
 * LocationPickerBottomSheet gets a position from the cache or a live Tencent location fix, asks
 * the view model for nearby places, and hands the chosen one back through onSelect.
 */
package app.moment.detail

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.talbezo.zhiliao.R
import app.location.LocationStore as LocationCache
import app.route.Destination
import app.moments.viewmodel.PostMomentViewModel
import app.route.useNavState as rememberNavState
import app.util4.PermissionKit
import app.util4.noRippleClickable
import app.ui.components.HintBanner
import app.ui.components.LoadingDialog
import app.ui.components.MediaGridSelector
import app.ui.components.menuItemWithText
import app.ui.components.menuItemWithSwitch as MenuSwitchItem
import app.ui.components.NormalHeader
import app.ui.components.SelectBottomSheet
import app.ui.components.SelectedItemStyle as SelectIconStyle
import ui.theme.AppTheme
import ui.theme.LocalExtendedColors
import app.viewmodel.ThemeMode
import unnamed.BaseScreen

/**
 * Screen for composing a moment; it reads uiState on every recomposition, so each label, switch
 * and the publish button reflect the view model's latest state.
 */
@Composable
fun PostMomentPage() {
    val extended = LocalExtendedColors.current
    val navState = rememberNavState()
    val viewModel: PostMomentViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Picked media is held here rather than in the view model; it is remembered, so it lives only
    // as long as this composable stays in composition.
    val mediaItems = remember { mutableStateListOf<LocalMedia>() }
    var showVisibilitySheet by remember { mutableStateOf(false) }
    var showLocationSheet by remember { mutableStateOf(false) }
    // Any visibilityScope other than 1 shows the friends-only label, so an unset value such as 0
    // is displayed the same way as 2.
    val visibilityLabel = if (uiState.visibilityScope == 1) "公开" else "仅好友可见"

    BaseScreen(viewModel) {
        val interactionSource = remember { MutableInteractionSource() }
        // Clicks that no child consumes fall through to this column, so tapping empty space drops
        // focus and hides the keyboard; indication = null keeps the tap invisible.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(extended.colorScheme.background)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Tapping outside the inputs dismisses the keyboard
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }
        ) {
            NormalHeader(
                "发布动态",
                {
                    // While submitting is true the button is disabled, so a second tap cannot
                    // start another submission before the first one ends.
                    TextButton(
                        onClick = {
                            viewModel.submitMoment(
                                content = uiState.content,
                                groupId = uiState.selectedGroupId.takeIf { it.isNotBlank() },
                                topic = uiState.selectedTopic?.id,
                                selectedMedia = mediaItems.toList(),
                                isPublic = uiState.disableComments,
                                visibilityScope = uiState.visibilityScope,
                                isAnonymous = uiState.disableDownload,
                                latitude = uiState.selectedLat ?: LocationCache.latitude.value,
                                longitude = uiState.selectedLng ?: LocationCache.longitude.value,
                                locationName = uiState.selectedLocationName,
                                city = uiState.currentCity ?: LocationCache.city.value
                            ) { navState.pop() }
                        },
                        enabled = !uiState.submitting
                    ) {
                        Text(text = "发布")
                    }
                },
                modifier = Modifier
                    .background(extended.header)
                    .statusBarsPadding()
            )

            HintBanner("提示：请严格遵守国家法律法规，禁止发布违规内容")

            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(Modifier.height(10.dp))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(extended.card)
                ) {
                    MenuItemWithIcon(
                        icon = R.drawable.ic_topic,
                        hint = "选择一个你感兴趣的话题(选填)",
                        onClick = { navState.push(Destination.SelectTopic { viewModel.setTopic(it) }) },
                        value = uiState.selectedTopic?.title
                    )
                    HorizontalDivider(thickness = 10.dp, color = extended.divider)
                    MenuItemWithIcon(
                        icon = R.drawable.ic_group_chat,
                        hint = "选择关联的群聊(选填)",
                        onClick = { navState.push(Destination.SelectMomentGroup(uiState.selectedGroupId) { id, name -> viewModel.setTopicInfo(id, name) }) },
                        value = if (uiState.selectedGroupName.isBlank()) null else uiState.selectedGroupName
                    )
                }

                Spacer(Modifier.height(10.dp))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(extended.card)
                        .padding(15.dp)
                ) {
                    Box(modifier = Modifier.height(150.dp)) {
                        // The placeholder is drawn first in the Box and the text field on top of
                        // it, so the hint only shows while the content is empty and never covers
                        // typed text.
                        if (uiState.content.isEmpty()) {
                            Text(
                                text = "分享您的新鲜事...",
                                color = extended.hint,
                                fontSize = 15.sp
                            )
                        }
                        BasicTextField(
                            value = uiState.content,
                            onValueChange = { viewModel.setContent(it) },
                            modifier = Modifier.fillMaxSize(),
                            textStyle = TextStyle(color = extended.text, fontSize = 15.sp),
                            cursorBrush = SolidColor(extended.colorScheme.primary)
                        )
                    }

                    Spacer(Modifier.height(10.dp))

                    MediaGridSelector(
                        mediaItems,
                        { mediaItems.clear(); mediaItems.addAll(it) },
                        9,
                        Modifier.fillMaxWidth(),
                        3,
                        R.drawable.ic_add_media
                    )

                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = "发布图片/视屏更容易上推荐哦~",
                        color = extended.hint,
                        fontSize = 13.sp,
                        lineHeight = 13.sp
                    )
                    Spacer(Modifier.height(12.dp))

                    // Tapping the chip opens the location sheet; the close icon inside it has its
                    // own clickable, so tapping the icon clears the place instead of opening the
                    // sheet.
                    Row(
                        modifier = Modifier
                            .size(176.dp, 36.dp)
                            .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(18.dp))
                            .noRippleClickable { showLocationSheet = true }
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_location),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp)
                        )
                        Spacer(Modifier.width(4.dp))
                        // With no place chosen, the fallback text is shown in the hint color;
                        // weight plus ellipsis keeps a long name from pushing the close icon out
                        // of the fixed 176dp chip.
                        Text(
                            text = uiState.selectedLocationName ?: "未选择",
                            modifier = Modifier.weight(1f),
                            color = if (uiState.selectedLocationName != null) extended.text else extended.hint,
                            fontSize = 12.sp,
                            lineHeight = 12.sp,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(Modifier.width(4.dp))
                        Image(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .size(12.dp)
                                .clickable { viewModel.clearSelectedLocation() }
                        )
                    }
                }

                Spacer(Modifier.height(10.dp))

                Column(modifier = Modifier.background(extended.card)) {
                    // The comment switch reads disableComments and writes back through setPublic.
                    MenuSwitchItem(
                        "禁止评论",
                        uiState.disableComments,
                        onCheckedChange = { viewModel.setPublic(it) }
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = extended.divider
                    )
                    menuItemWithText(
                        "可见范围",
                        visibilityLabel,
                        { showVisibilitySheet = true }
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = extended.divider
                    )
                    // The download switch reads disableDownload and writes back through
                    // setAnonymous.
                    MenuSwitchItem(
                        "图片/视频不允许下载",
                        uiState.disableDownload,
                        "开启后，其他人无法将图片/视频保存到本地",
                        { viewModel.setAnonymous(it) }
                    )
                }

                Spacer(Modifier.height(80.dp))
            }
        }

        // The sheet index maps to visibilityScope as index + 1 through setMaxSelection: choosing
        // the second entry (index 1) stores 2. Going back, scope 2 preselects index 1 and any
        // other scope preselects index 0.
        SelectBottomSheet(
            showVisibilitySheet,
            listOf("公开", "仅好友可见"),
            { showVisibilitySheet = false },
            { index ->
                viewModel.setMaxSelection(index + 1)
                showVisibilitySheet = false
            },
            true,
            if (uiState.visibilityScope == 2) 1 else 0,
            SelectIconStyle.CheckIcon
        )

        // The dialog follows submitting, and its dismiss callback does nothing, so it stays open
        // until submission clears that flag.
        LoadingDialog(uiState.submitting, "发布中...", {})

        // Picking a place stores it in the view model and then hides the sheet; hiding it removes
        // the sheet from composition, which also stops any pending location updates.
        LocationPickerBottomSheet(
            show = showLocationSheet,
            onDismiss = { showLocationSheet = false },
            viewModel = viewModel,
            onSelect = { name, address, latitude, longitude ->
                viewModel.updateLocation(name, address, latitude, longitude)
                showLocationSheet = false
            }
        )
    }
}

/**
 * One tappable row with an icon, a text and a trailing arrow; a null value shows the hint in the
 * hint color, and any non-null value, even an empty one, is shown as text.
 */
@Composable
fun MenuItemWithIcon(
    icon: Int,
    hint: String,
    onClick: () -> Unit,
    value: String? = null
) {
    val extended = LocalExtendedColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 15.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(15.dp))
        Text(
            text = value ?: hint,
            modifier = Modifier.weight(1f),
            color = if (value == null) extended.hint else extended.text,
            fontSize = 16.sp
        )
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}

/**
 * Place picker sheet. Because it returns before remembering anything when hidden, all its local
 * state (keyword, coordinates, listener) is thrown away on close and starts fresh on each opening.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationPickerBottomSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    viewModel: PostMomentViewModel,
    onSelect: (String, String, Double, Double) -> Unit
) {
    // This early return is what disposes the effects below when show turns false, which removes
    // the registered location listener.
    if (!show) return

    val context = LocalContext.current
    val extended = LocalExtendedColors.current
    val uiState by viewModel.uiState.collectAsState()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // 搜索关键词
    var searchKeyword by remember { mutableStateOf("") }

    // 地址和坐标
    var address by remember { mutableStateOf("") }
    // The coordinates start at 0.0 and are replaced once a cached or live position arrives;
    // keyword searches use whatever values are current at the time.
    var latitude by remember { mutableStateOf(0.0) }
    var longitude by remember { mutableStateOf(0.0) }

    // Both privacy-consent flags are set inside the same remember block ahead of getInstance, so
    // they run once per opening, before the manager is obtained.
    val locationManager = remember {
        TencentMapInitializer.setAgreePrivacy(true)
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentLocationManager.getInstance(context)
    }

    val request = remember {
        TencentLocationRequest.create().apply {
            // Requests GPS-first positioning with a 500 ms update interval; the listener below
            // unregisters itself after the first good fix.
            setGpsFirst(true)
            setInterval(500)
        }
    }

    // A one-slot array gives the location callback and the dispose block a shared mutable holder
    // for the listener without triggering recomposition.
    val listenerRef = remember { arrayOfNulls<TencentLocationListener>(1) }

    LaunchedEffect(Unit) {
        // Reuse the last known location when available, otherwise ask for permission and locate
        val cachedLongitude = LocationCache.longitude.value
        val cachedLatitude = LocationCache.latitude.value
        val cachedAddress = LocationCache.address.value
        // All three cached values must be present and the address non-blank; if any is missing,
        // the code falls through to the permission request and a live fix.
        if (cachedLongitude != null && cachedLatitude != null && cachedAddress != null && cachedAddress.isNotBlank()) {
            address = cachedAddress
            latitude = cachedLatitude
            longitude = cachedLongitude
            viewModel.searchNearbyLocations(context, cachedLatitude, cachedLongitude)
            return@LaunchedEffect
        }

        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The result of check is handed to request, and the location updates start inside the
        // callback given to request.
        val needReq = PermissionKit.check(context, permissions)

        PermissionKit.request(needReq) {
            locationManager.requestLocationUpdates(request, object : TencentLocationListener {
                override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
                    // Failed or null updates are ignored and the listener stays registered, so
                    // locating continues until a fix with ERROR_OK arrives or the sheet closes.
                    if (error != TencentLocation.ERROR_OK || location == null) return
                    // The listener unregisters itself on the first good fix, so each opening
                    // triggers one nearby search from the live position.
                    locationManager.removeUpdates(this)
                    address = location.address ?: ""
                    latitude = location.latitude
                    longitude = location.longitude
                    viewModel.searchNearbyLocations(context, location.latitude, location.longitude)
                }

                // Status changes are ignored; only location results affect the sheet.
                override fun onStatusUpdate(name: String?, status: Int, desc: String?) = Unit
            }.also { listenerRef[0] = it })
        }
    }

    DisposableEffect(Unit) {
        // If the listener was never created (cached path or the request callback never ran), the
        // slot is null and nothing is removed.
        onDispose { listenerRef[0]?.let { locationManager.removeUpdates(it) } }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "取消",
                    modifier = Modifier.clickable { onDismiss() },
                    color = extended.text,
                    fontSize = 15.sp
                )
                Spacer(Modifier.weight(1f))
                Text(
                    text = "添加位置",
                    color = extended.text,
                    fontSize = 16.sp
                )
                Spacer(Modifier.weight(1f))
                // This 40dp spacer balances the cancel text on the left so the title sits roughly
                // centered between the two weighted spacers.
                Spacer(Modifier.width(40.dp))
            }

            TextField(
                value = searchKeyword,
                onValueChange = {
                    searchKeyword = it
                    viewModel.searchNearbyLocations(context, latitude, longitude, it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                textStyle = TextStyle(color = extended.text, fontSize = 14.sp),
                placeholder = {
                    Text(text = "搜索地点", color = extended.hint, fontSize = 14.sp)
                },
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color(0xFFF5F5F5),
                    unfocusedContainerColor = Color(0xFFF5F5F5),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )

            // The loading text shows only while a search runs and no results exist yet; a search
            // that runs while earlier results are present keeps the old list on screen.
            if (uiState.locationSearching && uiState.nearbyLocations.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "搜索中...", color = extended.hint, fontSize = 14.sp)
                }
            } else if (uiState.nearbyLocations.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "暂无结果", color = extended.hint, fontSize = 14.sp)
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    items(uiState.nearbyLocations) { poi ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    address = poi.address
                                    // The choice goes back to the caller, which in PostMomentPage
                                    // saves it and closes the sheet.
                                    onSelect(poi.locationName, poi.address, poi.latitude, poi.longitude)
                                }
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {
                            Text(text = poi.locationName, fontSize = 15.sp)
                            Text(text = poi.address, fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the page in the light theme for the IDE preview; the page still obtains its view model
 * through hiltViewModel.
 */
@Preview(showBackground = true)
@Composable
private fun PostMomentPreview() {
    AppTheme(ThemeMode.LIGHT) {
        PostMomentPage()
    }
}
