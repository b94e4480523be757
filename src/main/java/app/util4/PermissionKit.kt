package app.util4

import activity.PermissionRequest
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Each wrapper forwards invoke() to a single permission helper.
 */
object PermissionKit {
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
            // The requesting flag is cleared after the retry call, as in the denied case.
            retryRequest(activity)
            setRequesting(false)
        }
    }

    class PermissionResultForwarder(
        private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
    ) {
        operator fun invoke(permissions: Array<String>) {
            // Launched with no launch options.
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
