/*
 * Runs the scan page along two paths: a back-camera preview bound through ProcessCameraProvider,
 * and an album pick whose image is decoded off the main thread and handed to openQrLink. The
 * provider arrives asynchronously through produceState, so binding waits in a LaunchedEffect keyed
 * on it, and a DisposableEffect with the same key unbinds the camera when the provider changes or
 * the page leaves composition. The PreviewView is created once with remember and hosted through
 * AndroidView, so the bound preview draws into the view on screen.
 */
package pages

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.preview.decodeQrCode
import app.preview.loadBitmap
import app.preview.openQrLink
import app.route.useNavState
import app.watermark.awaitCameraProvider
import com.talbezo.zhiliao.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The QR scan page (Destination.CameraXScan): the back camera's preview, and an album pick whose
 * image is decoded like the media preview's QR scan; the decoded text opens what it names.
 */
@Composable
fun CameraXScanPage() {
    val context = LocalContext.current
    val navState = useNavState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val previewView = remember { PreviewView(context) }
    // The provider stays null until awaitCameraProvider returns; while it is null the effects
    // below bind nothing.
    val provider by produceState<ProcessCameraProvider?>(null) { value = awaitCameraProvider(context) }
    // Unbinding when the page leaves composition releases the camera.
    DisposableEffect(provider) { onDispose { provider?.unbindAll() } }
    LaunchedEffect(provider) {
        val cameraProvider = provider ?: return@LaunchedEffect
        // The preview's surface provider comes from the remembered PreviewView, so frames land in
        // the view that AndroidView shows below.
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        // Clearing earlier bindings first keeps a second run of this effect from stacking use
        // cases. bindToLifecycle then starts and stops the camera with the page's lifecycle owner.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
    }
    // GetContent returns null when the user leaves the picker without choosing, and then nothing
    // happens.
    val albumPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        scope.launch {
            // Loading and decoding run on Dispatchers.Default. A null from either step, meaning no
            // bitmap or no code found, leaves text null.
            val text = withContext(Dispatchers.Default) { loadBitmap(context, uri.toString())?.let { decodeQrCode(it) } }
            // A failed decode shows a short toast. Any decoded text goes to openQrLink with the
            // nav state and context.
            if (text == null) Toast.makeText(context, context.getString(R.string.scan_no_qr_code), Toast.LENGTH_SHORT).show()
            else openQrLink(text, navState, context)
        }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView({ previewView }, Modifier.fillMaxSize())
        // The back glyph at the top left pops the current destination.
        Text(
            "‹", color = Color.White, fontSize = 28.sp,
            modifier = Modifier.align(Alignment.TopStart).padding(16.dp).clickable { navState.popLast() }
        )
        Text(stringResource(R.string.scan), color = Color.White, fontSize = 17.sp, modifier = Modifier.align(Alignment.TopCenter).padding(20.dp))
        Text(
            stringResource(R.string.scan_album), color = Color.White, fontSize = 15.sp,
            modifier = Modifier.align(Alignment.BottomCenter).padding(48.dp).clickable { albumPicker.launch("image/*") }
        )
    }
}
