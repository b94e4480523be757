// Stand-in for PictureSelector's result listener (io.github.lucksiege:pictureselector, not served here).
package com.luck.picture.lib.interfaces

interface OnResultCallbackListener<T> {
    fun onResult(result: ArrayList<T>)
    fun onCancel()
}
