/*
 * Renders a region picker that sets province, city and district on the user profile. The user can
 * walk a three-step list or tap a row filled in from device location. Region lists, the current
 * step and the picks come from RegionSelectViewModel, and the saved region comes from
 * ProfileViewModel. Location lookup starts only when the profile has no region, and
 * RegionLocationListener writes into three remembered states. Both paths end in updateRegion, and
 * the page closes only when its callback reports success.
 */
package app.profile.tags

import android.os.Looper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.profile.ProfileViewModel
import app.profile.RegionSelectViewModel
import app.route.useNavState
import unnamed.BaseFullScreen
import app.ui.components.NormalHeader
import ui.theme.LocalExtendedColors
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.talbezo.zhiliao.data.entity.UserInfoEntity

/**
 * 地区选择页 - RegionSelect
 */
@Composable
fun ProfileRegionSelectPage() {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val context = LocalContext.current

    // The cast throws ClassCastException unless the composition's context is a ComponentActivity;
    // that activity is then the owner for the shared profile ViewModel below.
    val activity = LocalContext.current as ComponentActivity
    val vm: RegionSelectViewModel = hiltViewModel()
    val readRegionState by vm.state.collectAsState()

    // 资料 ViewModel 与 Activity 共用同一个实例
    val profileVm: ProfileViewModel = hiltViewModel(activity)
    val profileState by profileVm.state.collectAsState()

    // A null userInfo gives three empty strings below, so it counts as having no saved region.
    val userInfo: UserInfoEntity? = profileState.userInfo

    // 当前省市区文本
    val province: String = userInfo?.province ?: ""
    val city: String = userInfo?.city ?: ""
    val district: String = userInfo?.district ?: ""

    // 定位信息
    val hasLocation = province.isBlank() && city.isBlank() && district.isBlank()

    // 定位相关状态
    val locationProvince = remember { mutableStateOf("") }
    val locationCity = remember { mutableStateOf("") }
    val locationDistrict = remember { mutableStateOf("") }

    // The privacy flag is set before getInstance, inside remember, so it runs once per composition
    // and always ahead of creating the manager.
    val locationManager = remember {
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentLocationManager.getInstance(context)
    }
    val request = remember { TencentLocationRequest.create().apply { setGpsFirst(true) } }
    // Remembered so the same listener instance is passed to both requestLocationUpdates and
    // removeUpdates; a new instance on each recomposition could not be unregistered.
    val locationListener = remember {
        RegionLocationListener(locationManager, locationProvince, locationCity, locationDistrict)
    }

    // 加载省列表
    LaunchedEffect(Unit) {
        vm.loadProvinces()
    }

    // Keyed on hasLocation: if a region is saved later and the flag flips to false, the effect
    // restarts and returns at once without requesting updates.
    LaunchedEffect(hasLocation) {
        if (!hasLocation) return@LaunchedEffect

        // Callbacks are delivered on the main looper, so the listener can write Compose state
        // directly. Return codes 1 to 3 each show a toast, and any other value shows nothing.
        val errCode = locationManager.requestLocationUpdates(request, locationListener, Looper.getMainLooper())
        if (errCode == 1) {
            Toast.makeText(context, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show()
        } else if (errCode == 2) {
            Toast.makeText(context, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show()
        } else if (errCode == 3) {
            Toast.makeText(context, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show()
        }
    }

    // Unregisters the listener when the page leaves composition, even if it never got a complete
    // fix. The listener also removes itself once all three parts arrive.
    DisposableEffect(Unit) {
        onDispose {
            locationManager.removeUpdates(locationListener)
        }
    }

    // The row is clickable only after a full fix. A fix with a blank district keeps the row
    // showing "定位中".
    val locationCompleted =
        hasLocation && locationProvince.value.isNotBlank() && locationCity.value.isNotBlank() && locationDistrict.value.isNotBlank()

    val locationText = if (hasLocation) {
        if (!locationCompleted) {
            "定位中"
        } else {
            "中国 ${locationProvince.value} ${locationCity.value} ${locationDistrict.value}"
        }
    } else {
        // Blank parts are skipped along with their separator. For example, province "A", blank
        // city and district "C" give "中国 A C".
        buildString {
            append("中国")
            if (!province.isBlank()) {
                append(" ")
                append(province)
            }
            if (!city.isBlank()) {
                append(" ")
                append(city)
            }
            if (!district.isBlank()) {
                append(" ")
                append(district)
            }
        }
    }

    // Confirm is enabled only after a district is picked, which needs a province and a city first.
    val selectedAll = readRegionState.selectedProvince != null
            && readRegionState.selectedCity != null
            && readRegionState.selectedDistrict != null

    BaseFullScreen(viewModel = vm) {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        NormalHeader(
            title = "设置地区",
            actions = {
                Text(
                    text = "确认",
                    fontSize = 15.sp,
                    color = if (selectedAll) colors.colorScheme.primary else colors.textSecondary,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 6.dp)
                        .clickable(selectedAll) {
                            // The empty-string fallbacks cannot be used here, because the click is
                            // enabled only when selectedAll is true.
                            val pName = readRegionState.selectedProvince?.name ?: ""
                            val cName = readRegionState.selectedCity?.name ?: ""
                            val dName = readRegionState.selectedDistrict?.name ?: ""
                            // On failure the page stays open with the picks kept, so the user can
                            // tap confirm again.
                            profileVm.updateRegion(pName, cName, dName) { success ->
                                if (success) navState.pop()
                            }
                        }
                )
            },
            modifier = Modifier.background(Color.White).statusBarsPadding(),
            onBack = {
                when (readRegionState.step) {
                    // Back leaves the page only at the province step. At a later step it calls
                    // resetSelection instead, so the page stays open.
                    0 -> navState.pop()
                    else -> vm.resetSelection()
                }
            }
        )

        // 定位区域
        Text(
            text = "定位到你的位置",
            fontSize = 13.sp,
            color = colors.textSecondary,
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.colorScheme.background)
                .padding(horizontal = 15.dp, vertical = 10.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickable(locationCompleted) {
                    // Saves the located names as they are, without matching them against the list
                    // entries.
                    profileVm.updateRegion(locationProvince.value, locationCity.value, locationDistrict.value) { success ->
                        if (success) navState.pop()
                    }
                }
                .padding(horizontal = 15.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_location),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.size(10.dp))
            Text(
                text = locationText,
                fontSize = 15.sp,
                color = if (locationCompleted) colors.colorScheme.primary else colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        HorizontalDivider(thickness = 10.dp, color = colors.colorScheme.background)

        Text(
            text = "全部",
            fontSize = 13.sp,
            color = colors.textSecondary,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 15.dp, vertical = 10.dp)
        )

        // 地区列表
        val regions = when (readRegionState.step) {
            0 -> readRegionState.provinces
            1 -> readRegionState.cities
            else -> readRegionState.districts
        }

        // weight(1f) gives the list all height left under the header, location row and labels, so
        // only the list scrolls.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            items(regions) { region ->
                val showArrow = readRegionState.step != 2
                // The check mark appears only at the district step, matched by code rather than
                // name. It takes priority over the arrow.
                val isSelected = readRegionState.step == 2 && readRegionState.selectedDistrict?.code == region.code
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .clickable {
                            // The step is read at click time, so each tap goes to the handler for
                            // the list now shown: province, city or district.
                            when (readRegionState.step) {
                                0 -> vm.selectProvince(region)
                                1 -> vm.selectCity(region)
                                else -> vm.selectDistrict(region)
                            }
                        }
                        .padding(horizontal = 15.dp, vertical = 18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = region.name,
                        fontSize = 16.sp,
                        color = colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.weight(1f)
                    )
                    if (isSelected) {
                        Image(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp)
                        )
                    } else if (showArrow) {
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
                HorizontalDivider(
                    modifier = Modifier.padding(start = 15.dp),
                    thickness = 0.5.dp,
                    color = colors.divider
                )
            }
        }
    }
    } // end BaseFullScreen
}
