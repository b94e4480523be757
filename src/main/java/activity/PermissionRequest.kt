package activity

import android.content.Context

/**
 * One permission request of PermissionKit: the context it was made from, the permissions still
 * missing there, and the callback that gets whether all of them were granted.
 */
class PermissionRequest(val context: Context, val permissions: Array<String>) {
    var onResult: ((Boolean) -> Unit)? = null
}
