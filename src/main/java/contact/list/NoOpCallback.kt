/*
 * A GeneralCallback that ignores both success and failure.
 */
package contact.list

import cn.wildfirechat.remote.GeneralCallback

internal class NoOpCallback : GeneralCallback {
    override fun onSuccess() = Unit

    override fun onFail(errorCode: Int) = Unit
}
