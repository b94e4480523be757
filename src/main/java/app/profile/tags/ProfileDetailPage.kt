/*
 * Renders the profile editing screen as a scrolling list of rows bound to ProfileViewModel state,
 * plus three bottom sheets for gender, birthday and background. Each row either pushes a
 * navigation destination or sets one of three local visibility flags. The sheets are declared
 * after BaseFullScreen, open while their flag is true, and send the chosen value to the view
 * model. Background images from the gallery or the crop flow go through onImagesSelected, which
 * passes on only the first file's path. The view model is scoped to the hosting activity, so any
 * screen that requests it the same way shares one instance.
 */
package app.profile.tags

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.shape.RoundedCornerShape
import app.picture.PictureSelectorHelper
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.TargetType as QRTargetType
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.SelectBottomSheet
import app.ui.components.menuItemWithText
import coil3.compose.AsyncImage
import app.util4.PermissionKit
import app.util4.noRippleClickable
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import ui.theme.LocalExtendedColors
import com.talbezo.zhiliao.R
import app.pager.DateSelectSheet
import unnamed.BaseFullScreen

@Composable
fun ProfileDetailPage() {
    val extendedColors = LocalExtendedColors.current
    val navState = useNavState()
    val ctx = LocalContext.current
    // The cast throws if LocalContext is not a ComponentActivity, so this page must be hosted
    // directly by one.
    val activity = ctx as ComponentActivity
    // Passing the activity as the owner gives an activity-scoped instance, not one tied to this
    // navigation entry.
    val vm: ProfileViewModel = hiltViewModel(activity)
    val uiState by vm.state.collectAsState()
    val userInfo = uiState.userInfo
    // Each flag is set by a row's onClick and cleared only by the matching sheet's onDismiss.
    var showGenderSheet by remember { mutableStateOf(false) }
    var showBirthdaySheet by remember { mutableStateOf(false) }
    var showBackgroundSheet by remember { mutableStateOf(false) }

    BaseFullScreen(viewModel = vm) {
        androidx.compose.foundation.layout.Column(modifier = Modifier.fillMaxSize().background(extendedColors.background)) {
            NormalHeader(title = "个人资料", modifier = Modifier.background(extendedColors.headerBackground).statusBarsPadding())
            Spacer(modifier = Modifier.height(10.dp))
            androidx.compose.foundation.layout.Column(modifier = Modifier.background(extendedColors.background).verticalScroll(rememberScrollState())) {
                menuItemWithText(leftText = "头像", rightText = "", onClick = { navState.push(Destination.AvatarPreviewPage(canEdit = true, title = "头像")) }, trailingContent = { AsyncImage(model = uiState.portrait, contentDescription = null, modifier = Modifier.size(54.dp).clip(RoundedCornerShape(6.dp)), placeholder = painterResource(id = R.drawable.ic_avatar_default)) })
                HorizontalDivider(modifier = Modifier.padding(start = 15.dp), thickness = 0.5.dp, color = extendedColors.divider)
                menuItemWithText(leftText = "个人资料背景", rightText = "", onClick = { showBackgroundSheet = true }, trailingContent = {
                    val bgUrl = userInfo?.backgroundUrl ?: ""
                    // A numeric value selects one of the bundled backgrounds, anything else is treated as an image URL
                    val resId = bgUrl.trim().toIntOrNull()
                    if (resId != null) {
                        // The stored number is a zero-based index into this list, so "3" selects
                        // profile_background_4.
                        val options = listOf(R.drawable.profile_background_1, R.drawable.profile_background_2, R.drawable.profile_background_3, R.drawable.profile_background_4, R.drawable.profile_background_5, R.drawable.profile_background_6, R.drawable.profile_background_7)
                        // Out-of-range numbers such as "9" or "-1" fall back to the first bundled
                        // background.
                        val resOrDefault = if (resId in options.indices) options[resId] else options.first()
                        Image(painter = painterResource(id = resOrDefault), contentDescription = null, modifier = Modifier.size(88.dp, 50.dp).clip(RoundedCornerShape(6.dp)))
                    } else if (bgUrl.isNotBlank()) {
                        // A non-numeric, non-blank value is loaded as a remote image, cropped to
                        // fill the 88×50 box.
                        AsyncImage(model = bgUrl, contentDescription = null, modifier = Modifier.size(88.dp, 50.dp).clip(RoundedCornerShape(6.dp)), placeholder = painterResource(id = R.drawable.profile_background_1), contentScale = ContentScale.Crop)
                    } else {
                        // A blank value, or userInfo being null, shows the first bundled
                        // background.
                        Image(painter = painterResource(id = R.drawable.profile_background_1), contentDescription = null, modifier = Modifier.size(88.dp, 50.dp).clip(RoundedCornerShape(6.dp)))
                    }
                })
                HorizontalDivider(modifier = Modifier.padding(start = 15.dp), thickness = 0.5.dp, color = extendedColors.divider)
                menuItemWithText(leftText = "昵称", rightText = uiState.displayName, onClick = { navState.push(Destination.ProfileNicknameEdit) })
                HorizontalDivider(modifier = Modifier.padding(start = 15.dp), thickness = 0.5.dp, color = extendedColors.divider)
                // Gender is compared case-insensitively, so "male" also shows 男, and a missing
                // gender shows 保密.
                menuItemWithText(leftText = "性别", rightText = userInfo?.let { genderLabel(it.gender ?: "") } ?: "", onClick = { showGenderSheet = true })
                HorizontalDivider(modifier = Modifier.padding(start = 15.dp), thickness = 0.5.dp, color = extendedColors.divider)
                menuItemWithText(leftText = "生日", rightText = userInfo?.birthday ?: "", onClick = { showBirthdaySheet = true })
                HorizontalDivider(modifier = Modifier.padding(start = 15.dp), thickness = 0.5.dp, color = extendedColors.divider)
                // The row itself does nothing on tap; only the copy icon in its trailing content
                // copies the ID.
                menuItemWithText(leftText = "邻叙号", rightText = uiState.name, onClick = {}, showArrow = false, trailingContent = {
                    Image(painter = painterResource(id = R.drawable.ic_copy), contentDescription = "", modifier = Modifier.padding(start = 10.dp).size(12.dp).noRippleClickable { copyToClipboard(ctx, uiState.name) })
                })
                HorizontalDivider(modifier = Modifier.padding(start = 15.dp), thickness = 0.5.dp, color = extendedColors.divider)
                menuItemWithText(leftText = stringResource(id = R.string.my_qr_code), rightText = "", onClick = { navState.push(Destination.QRCode(targetId = uiState.userId, targetType = QRTargetType.User)) }, trailingContent = {
                    Image(painter = painterResource(id = R.drawable.ic_qr_code), contentDescription = null)
                })
                HorizontalDivider(thickness = 10.dp, color = extendedColors.divider)
                // Tags are joined with 、 and cut to 12 characters plus "...", so tags aaaaa, bbbbb
                // and ccccc (17 characters joined) display as "aaaaa、bbbbb、...".
                menuItemWithText(leftText = "个人标签", rightText = run { val tags = userInfo?.tags; val base = if (tags.isNullOrEmpty()) "" else tags.joinToString("、"); if (base.length > 12) base.take(12) + "..." else base }, onClick = { navState.push(Destination.ProfileTags) })
                HorizontalDivider(thickness = 0.5.dp, color = extendedColors.divider)
                // Same 12-character cap as the tags row, counted in UTF-16 chars.
                menuItemWithText(leftText = "个性签名", rightText = run { val sig = userInfo?.signature ?: ""; if (sig.length > 12) sig.take(12) + "..." else sig }, onClick = { navState.push(Destination.ProfileSignatureEdit) })
                HorizontalDivider(thickness = 0.5.dp, color = extendedColors.divider)
                // Blank parts are dropped before joining, so province "A", empty city and district
                // "C" display as "A C".
                menuItemWithText(leftText = "地区", rightText = run { val p = userInfo?.province ?: ""; val c = userInfo?.city ?: ""; val d = userInfo?.district ?: ""; listOf(p,c,d).filter { it.isNotBlank() }.joinToString(" ") }, onClick = {
                    // Region selection needs location access first
                    val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    PermissionKit.request(PermissionKit.createRequest(ctx, permissions)) { granted ->
                        if (granted) {
                            // The region page opens only when the permission callback reports a
                            // grant; a denial leaves the user on this page with no message.
                            navState.push(Destination.ProfileRegionSelect)
                        }
                    }
                })
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(80.dp))
            }
        }
    }

    val genderOptions = listOf("男", "女", "保密")
    // Null or any value other than MALE/FEMALE (in any case) preselects 保密 at index 2.
    val genderIndex = when (userInfo?.gender?.uppercase()) { "MALE" -> 0; "FEMALE" -> 1; else -> 2 }
    // Sheet positions map back to MALE, FEMALE and UNKNOWN, so choosing 保密 stores UNKNOWN rather
    // than clearing the field.
    SelectBottomSheet(visible = showGenderSheet, menus = genderOptions, onDismiss = { showGenderSheet = false }, onItemClick = { index -> val newGender = when (index) { 0 -> "MALE"; 1 -> "FEMALE"; else -> "UNKNOWN" }; vm.updateGender(newGender) }, hasSelection = true, selectedIndex = genderIndex)

    // The fallback date only seeds the picker; nothing is saved until the user confirms a date.
    val ymd = if (userInfo?.birthday.isNullOrBlank()) "2000-01-01" else (userInfo?.birthday ?: "")
    DateSelectSheet(isVisible = showBirthdaySheet, currentDate = ymd, onDismiss = { showBirthdaySheet = false }, onConfirm = { date -> vm.updateBirthday(date) })

    val bgOptions = listOf("从相册中选择", "拍一张", "选择背景图")
    // Positions 0 and 1 produce local files handled by onImagesSelected; position 2 opens the
    // bundled background picker, which stores a numeric choice.
    SelectBottomSheet(visible = showBackgroundSheet, menus = bgOptions, onDismiss = { showBackgroundSheet = false }, onItemClick = { index ->
        when (index) {
            // maxSelectedNum = 1 restricts the gallery to a single image, matching
            // onImagesSelected's use of the first item.
            0 -> PictureSelectorHelper.pickImages(
                context = ctx,
                maxSelectedNum = 1,
                chooseMode = SelectMimeType.ofImage(),
                onResult = { medias -> onImagesSelected(vm, medias) },
                onCancel = {}
            )
            1 -> PictureSelectorHelper.cropImage(
                context = ctx,
                onResult = { list -> onImagesSelected(vm, list) },
                onCancel = {}
            )
            2 -> navState.push(Destination.ProfileBackgroundSelect)
        }
    })
}

/**
 * Only the first entry is used; an empty list or blank realPath leaves the background unchanged.
 */
private fun onImagesSelected(vm: ProfileViewModel, list: ArrayList<LocalMedia>) {
    val media = list.firstOrNull()
    val path = media?.realPath.orEmpty()
    if (path.isNotBlank()) {
        vm.updateLocalBackground(path)
    }
}

/**
 * An empty string and any unrecognised value both map to 保密.
 */
private fun genderLabel(value: String): String = when (value.uppercase()) {
    "MALE" -> "男"
    "FEMALE" -> "女"
    else -> "保密"
}

fun copyToClipboard(ctx: android.content.Context, text: String) {
    // The as? cast yields null instead of throwing if the service is missing or of another type,
    // in which case no clip is set.
    val cm = ctx.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
    // "message" is only the clip's descriptive label; the copied content is text.
    cm?.setPrimaryClip(android.content.ClipData.newPlainText("message", text))
    Toast.makeText(ctx, ctx.getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
}
