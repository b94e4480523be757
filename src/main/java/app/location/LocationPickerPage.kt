package app.location

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.Looper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chat.ChatController
import app.route.useNavState
import app.util4.noRippleClickable
import cn.wildfirechat.model.Conversation
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import ui.theme.LocalExtendedColors
import widget.TitleBar

/**
 * Picks a place to send in [conversation]: the map follows the user's fix, the places around the
 * map's centre are listed once the camera settles, and "发送" hands the chosen place with a snapshot
 * of the map to the chat and leaves.
 */
@Composable
fun LocationPicker(conversation: Conversation) {
    val context = LocalContext.current
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val chatController: ChatController = hiltViewModel(context as ComponentActivity)
    val loadingState = remember { mutableStateOf(true) }
    val locationState = remember { mutableStateOf(Location("tencent")) }
    val listenerState = remember { mutableStateOf<LocationSource.OnLocationChangedListener?>(null) }
    val mapState = remember { mutableStateOf<TencentMap?>(null) }
    val itemsState = remember { mutableStateOf<List<LocationItem2>>(emptyList()) }
    val selectedState = remember { mutableStateOf(LocationItem2("", "", "", 0.0, 0.0)) }
    val mapView = remember { MapView(context) }
    DisposableEffect(lifecycleOwner, mapView) {
        val observer = MapViewLifecycleObserver(mapView)
        lifecycleOwner.lifecycle.addObserver(observer)
        ObserverDisposer(lifecycleOwner, observer)
    }
    LaunchedEffect(mapView) {
        val map = mapView.map
        mapState.value = map
        val manager = TencentLocationManager.getInstance(context)
        val updateListener = LocationUpdateListener(loadingState, locationState, listenerState, mapState)
        map.setOnCameraChangeListener(CameraChangeListener(locationState, listenerState, TencentSearch(context), loadingState, itemsState, selectedState, context))
        map.setLocationSource(ActivatableLocationSource(listenerState, manager, TencentLocationRequest.create(), updateListener, context, loadingState))
        map.setMyLocationEnabled(true)
    }
    Column(Modifier.fillMaxSize().background(colors.background)) {
        TitleBar("位置") {
            Box(
                Modifier.background(colors.primary, RoundedCornerShape(4.dp)).noRippleClickable {
                    val item = selectedState.value
                    // Nothing is sent until a place is chosen.
                    if (item.locationId.isNotEmpty()) mapState.value?.snapshot(SnapshotSaveCallback(item, chatController, conversation, navState))
                }
            ) {
                Text("发送", Modifier.padding(10.dp, 5.dp), color = Color.White, fontSize = 15.sp)
            }
        }
        Box(Modifier.fillMaxWidth().height(300.dp)) {
            AndroidView(factory = { mapView }, modifier = Modifier.fillMaxSize())
            if (loadingState.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(itemsState.value) { item ->
                locationItem(item, item == selectedState.value, remember(item) { SelectItemAction(item, selectedState) })
            }
        }
    }
}

/** One place of the list: its name and address, with a tick when it is the chosen one. */
@Composable
internal fun locationItem(item: LocationItem2, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalExtendedColors.current
    Row(Modifier.fillMaxWidth().background(colors.cardBackground).noRippleClickable(onClick).padding(15.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(item.locationName, color = colors.textPrimary, fontSize = 15.sp)
            Text(item.address, color = colors.textSecondary, fontSize = 12.sp)
        }
        if (selected) Text("✓", color = colors.primary, fontSize = 18.sp)
    }
}

/** Shows a place sent in a chat: the map centred on it and its name. */
@Composable
fun ShowLocationPage(lat: Double, lng: Double, title: String) {
    val context = LocalContext.current
    val colors = LocalExtendedColors.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val mapView = remember { MapView(context) }
    DisposableEffect(lifecycleOwner, mapView) {
        val observer = MapViewLifecycleObserver(mapView)
        lifecycleOwner.lifecycle.addObserver(observer)
        ObserverDisposer(lifecycleOwner, observer)
    }
    LaunchedEffect(mapView) { mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 16f)) }
    Column(Modifier.fillMaxSize().background(colors.background)) {
        TitleBar("位置")
        AndroidView(factory = { mapView }, modifier = Modifier.fillMaxWidth().weight(1f))
        Text(title, Modifier.fillMaxWidth().background(colors.cardBackground).padding(15.dp), color = colors.textPrimary, fontSize = 16.sp)
    }
}

internal fun setLoading(loadingState: MutableState<Boolean>, loading: Boolean) {
    loadingState.value = loading
}

/** Asks the location service for fixes; with none to be had the spinner stops and the user is told. */
internal fun startLocationUpdates(
    manager: TencentLocationManager,
    request: TencentLocationRequest,
    listener: LocationUpdateListener,
    context: Context,
    loadingState: MutableState<Boolean>,
) {
    setLoading(loadingState, true)
    if (manager.requestLocationUpdates(request, listener, Looper.getMainLooper()) != 0) {
        setLoading(loadingState, false)
        Toast.makeText(context, "定位失败", Toast.LENGTH_SHORT).show()
    }
}

/** Lists the places within 1 km of [latLng]; the nearest becomes the chosen one. */
internal fun searchPoiAt(
    search: TencentSearch,
    loadingState: MutableState<Boolean>,
    itemsState: MutableState<List<LocationItem2>>,
    selectedState: MutableState<LocationItem2>,
    context: Context,
    latLng: LatLng,
) {
    setLoading(loadingState, true)
    search.explore(ExploreParam(ExploreParam.Nearby(latLng, 1000)), object : HttpResponseListener<ExploreResultObject> {
        override fun onSuccess(statusCode: Int, result: ExploreResultObject?) {
            setLoading(loadingState, false)
            val items = result?.data.orEmpty().mapIndexed { i, p -> LocationItem2("$i", p.title, p.address, p.latLng.latitude, p.latLng.longitude) }
            itemsState.value = items
            items.firstOrNull()?.let { selectedState.value = it }
        }

        override fun onFailure(statusCode: Int, message: String?, e: Throwable?) {
            setLoading(loadingState, false)
            Toast.makeText(context, "搜索失败", Toast.LENGTH_SHORT).show()
        }
    })
}

/** Scales [bitmap] down, keeping its shape, so that it fits [maxWidth] x [maxHeight]. */
internal fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
    val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
    if (scale >= 1f) return bitmap
    return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
}
