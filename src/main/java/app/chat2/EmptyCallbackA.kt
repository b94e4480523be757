/*
 * General callback that ignores both success and failure, including the failure code.
 */
package app.chat2

import cn.wildfirechat.remote.GeneralCallback

class EmptyCallbackA : GeneralCallback {
    override fun onFail(code: Int) {
    }

    override fun onSuccess() {
    }
}
