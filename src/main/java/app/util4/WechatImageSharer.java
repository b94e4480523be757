/*
 * Shares a bitmap as an image message through the IWXAPI client. The full image is JPEG-encoded
 * once at quality 80. The thumbnail starts at quality 30 and is reduced first in quality and then
 * in size until it fits THUMB_MAX_SIZE bytes. compressToSize is the shared encoder and steps JPEG
 * quality down by 10 until the output fits a byte limit.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.talbezo.zhiliao.utils.PayUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.ranges.RangesKt;


@StabilityInferred(parameters = 1)
public final class WechatImageSharer {
    private static final int THUMB_MAX_SIZE = 32768;
    public static final int $stable = 0;
    @NotNull
    public static final WechatImageSharer INSTANCE = new WechatImageSharer(0);

    public WechatImageSharer() {
    }

    public final boolean sendImage(@NotNull Context context, @NotNull Bitmap bitmap, boolean scene) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        IWXAPI wxApi = PayUtils.INSTANCE.getWxApi(context);
        // A missing client or an app that is not installed returns false before any encoding work
        // is done.
        if (wxApi == null) {
            return false;
        }
        if (!wxApi.isWXAppInstalled()) {
            return false;
        }
        // Mask bit 4 leaves the limit at Integer.MAX_VALUE, so the size loop never runs and the
        // image is encoded once at quality 80.
        WXMediaMessage wXMediaMessage = new WXMediaMessage(new WXImageObject(compressToSizeDefault$default(this, bitmap, 80, 0, 4, null)));
        wXMediaMessage.thumbData = INSTANCE.compressThumb(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The id is "img_" plus the current milliseconds, so two sends in the same millisecond get
        // the same transaction id.
        req.transaction = "img_" + System.currentTimeMillis();
        req.message = wXMediaMessage;
        req.scene = scene ? 1 : 0;
        return wxApi.sendReq(req);
    }

    private byte[] compressThumb(Bitmap bitmap) {
        Bitmap scaled = bitmap;
        byte[] data = compressToSize(scaled, 30, THUMB_MAX_SIZE);
        // Halves the dimensions while the thumbnail is still over the limit.
        while (data.length > THUMB_MAX_SIZE && (scaled.getWidth() > 1 || scaled.getHeight() > 1)) {
            Bitmap next = Bitmap.createScaledBitmap(scaled, Math.max(1, scaled.getWidth() / 2), Math.max(1, scaled.getHeight() / 2), true);
            // The caller's bitmap is never recycled; only intermediate scaled copies are, once the
            // next copy exists. For example, 800x600 halves to 400x300 and then 200x150, and each
            // step recompresses starting from quality 30.
            if (scaled != bitmap) {
                scaled.recycle();
            }
            scaled = next;
            data = compressToSize(scaled, 30, THUMB_MAX_SIZE);
        }
        if (scaled != bitmap) {
            scaled.recycle();
        }
        return data;
    }

    public static byte[] compressToSizeDefault$default(WechatImageSharer wechatImageSharer, Bitmap bitmap, int i, int i2, int i3, Object obj) {
        if ((i3 & 4) != 0) {
            i2 = Integer.MAX_VALUE;
        }
        return wechatImageSharer.compressToSize(bitmap, i, i2);
    }

    public final byte[] compressToSize(Bitmap bitmap, int i, int i2) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int coerceIn = RangesKt.coerceIn(i, 1, 100);
        bitmap.compress(Bitmap.CompressFormat.JPEG, coerceIn, byteArrayOutputStream);
        // With quality 30 and a result that is too large, it tries 20 and then 10, and stops at 10
        // even if still over the limit. A start of 15 tries 15 and then 5. reset() discards the
        // previous attempt so the bytes don't accumulate.
        while (byteArrayOutputStream.size() > i2 && coerceIn > 10) {
            byteArrayOutputStream.reset();
            coerceIn -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, coerceIn, byteArrayOutputStream);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    public WechatImageSharer(int i) {
    }
}
