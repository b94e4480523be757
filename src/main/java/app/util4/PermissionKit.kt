/*
 * Checks and requests Android runtime permissions for a PermissionRequest. check narrows the given
 * permissions to those not yet granted, and missing, createRequest and build all do the same.
 * request registers a one-shot multiple-permission launcher on the hosting ComponentActivity and
 * launches it through requestPermissions. The result is routed via PermissionMapHandler to
 * handlePermissionResult. The requesting flag is set when a launch starts and cleared by
 * handlePermissionResult and by the two handler objects.
 */
package app.util4

import activity.PermissionRequest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ui.components.findActivity

object PermissionKit {
    /** True from the moment the system dialog is launched until its result arrives. */
    var requesting = false
        private set
    /**
     * Gives each registration a distinct key. It increments only on requests that reach an
     * activity.
     */
    private var requestCount = 0

    fun setRequesting(value: Boolean) {
        requesting = value
    }

    /** The permissions of [permissions] that [context] does not hold yet. */
    fun check(context: Context, permissions: Array<String>): PermissionRequest =
        PermissionRequest(context, permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray())

    fun missing(context: Context, permissions: Array<String>): PermissionRequest = check(context, permissions)

    fun createRequest(context: Context, permissions: Array<String>): PermissionRequest = check(context, permissions)

    fun build(context: Context, permissions: Array<String>): PermissionRequest = check(context, permissions)

    /**
     * Asks for the missing permissions of [request]; [onResult] gets true when all are granted
     * (at once when none is missing), false otherwise or when no activity hosts the context.
     */
    fun request(request: PermissionRequest, onResult: (Boolean) -> Unit) {
        // The callback is stored on the request so that handlePermissionResult and retryRequest
        // can call it later.
        request.onResult = onResult
        // When everything is already granted, check leaves the array empty, and the result is true
        // at once with no dialog and no change to requesting.
        if (request.permissions.isEmpty()) {
            onResult(true)
            return
        }
        val activity = findActivity(request.context) as? ComponentActivity
        if (activity == null) {
            onResult(false)
            return
        }
        // lateinit lets the callback unregister its own launcher. A registry registration without
        // a lifecycle owner stays until unregister is called.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission_kit_" + requestCount++, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            PermissionMapHandler(request)(result)
        }
        requestPermissions(request) { launcher.launch(it) }
    }

    fun requestPermissions(request: PermissionRequest, launch: (Array<String>) -> Unit) {
        setRequesting(true)
        launch(request.permissions)
    }

    fun retryRequest(request: PermissionRequest) {
        // Rechecks the current grants, so permissions granted meanwhile drop out. If none are
        // left, the callback gets true. This does nothing when onResult was never set.
        request.onResult?.let { request(check(request.context, request.permissions), it) }
    }

    fun handlePermissionResult(request: PermissionRequest, result: Map<String, Boolean>) {
        setRequesting(false)
        // Example: {CAMERA: true, RECORD_AUDIO: false} gives false. An empty map also counts as
        // not granted.
        request.onResult?.invoke(result.isNotEmpty() && result.values.all { it })
    }

    /**
     * Passes onResult to requestPermissions as the launch function. onResult therefore receives
     * the permission array, not a grant result.
     */
    class PermissionRequestCoroutine(
        private val activity: PermissionRequest,
        private val onResult: (Array<String>) -> Unit
    ) {
        suspend operator fun invoke() {
            requestPermissions(activity, onResult)
        }
    }

    object PermissionDeniedHandler {
        operator fun invoke() {
            setRequesting(false)
        }
    }

    class PermissionRetryHandler(
        private val activity: PermissionRequest
    ) {
        operator fun invoke() {
            retryRequest(activity)
            setRequesting(false)
        }
    }

    class PermissionResultForwarder(
        private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
    ) {
        operator fun invoke(permissions: Array<String>) {
            // Launches with null options.
            launcher.launch(permissions, null)
        }
    }

    class PermissionMapHandler(
        private val activity: PermissionRequest
    ) {
        operator fun invoke(result: Map<String, Boolean>) {
            handlePermissionResult(activity, result)
        }
    }
}
