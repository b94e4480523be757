package app.picture

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * The app's one door to PictureSelector: the album and the camera. Results come back as the list
 * of picked items; a picker closed without a pick calls the cancel callback.
 * The callers name the same two calls in several ways; each of those names is kept below.
 */
object PictureSelectorHelper {

    fun openGallery(
        context: Context,
        maxSelectNum: Int = 1,
        chooseMode: Int = SelectMimeType.ofImage(),
        onResult: (ArrayList<LocalMedia>) -> Unit,
        onCancel: () -> Unit,
    ) {
        PictureSelector.create(context)
            .openGallery(chooseMode)
            .setMaxSelectNum(maxSelectNum)
            .forResult(MediaSelectCallback(onResult, onCancel))
    }

    fun openCamera(context: Context, onResult: (ArrayList<LocalMedia>) -> Unit, onError: () -> Unit) {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .forResult(MediaSelectCallback(onResult, onError))
    }

    /** The file to use of a picked item: compressed, else cropped, else the real file, else what the picker gave. */
    fun getPath(media: LocalMedia): String =
        listOf(media.compressPath, media.cutPath, media.realPath, media.path).firstOrNull { !it.isNullOrBlank() }.orEmpty()

    fun openAlbum(context: Context, maxSelectNum: Int, onResult: (ArrayList<LocalMedia>) -> Unit, onCancel: () -> Unit) =
        openGallery(context, maxSelectNum, SelectMimeType.ofImage(), onResult, onCancel)

    fun selectMedia(context: Context, maxSelectNum: Int, chooseMode: Int, onResult: (ArrayList<LocalMedia>) -> Unit, onCancel: () -> Unit) =
        openGallery(context, maxSelectNum, chooseMode, onResult, onCancel)

    fun openPicker(context: Context, maxSelectNum: Int, chooseMode: Int, onResult: (ArrayList<LocalMedia>) -> Unit, onError: () -> Unit) =
        openGallery(context, maxSelectNum, chooseMode, onResult, onError)

    fun pickImages(context: Context, maxSelectedNum: Int, chooseMode: Int = SelectMimeType.ofImage(), onResult: (ArrayList<LocalMedia>) -> Unit, onCancel: () -> Unit) =
        openGallery(context, maxSelectedNum, chooseMode, onResult, onCancel)

    fun select(context: Context, maxSelectNum: Int, onResult: (ArrayList<LocalMedia>) -> Unit, onCancel: () -> Unit) =
        openGallery(context, maxSelectNum, SelectMimeType.ofImage(), onResult, onCancel)

    fun pick(context: Context, maxCount: Int, onResult: (ArrayList<LocalMedia>) -> Unit, onCancel: () -> Unit) =
        openGallery(context, maxCount, SelectMimeType.ofImage(), onResult, onCancel)

    fun takePhoto(context: Context, onResult: (ArrayList<LocalMedia>) -> Unit, onCancel: () -> Unit) =
        openCamera(context, onResult, onCancel)

    fun cropImage(context: Context, onResult: (ArrayList<LocalMedia>) -> Unit, onCancel: () -> Unit) =
        openCamera(context, onResult, onCancel)
}
