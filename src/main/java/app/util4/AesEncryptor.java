/*
 * Encrypts text with AES for transport as a single-line Base64 string. encryptToBase64 is the
 * entry point: it returns empty content or content with an empty key unchanged. Otherwise it calls
 * encryptAes, which uses the UTF-8 bytes of the key directly as the AES key and encrypts the UTF-8
 * bytes of the text. The ciphertext is then Base64-encoded with line breaks removed. Any failure
 * along the way is printed and turned into an empty string, so callers cannot tell an error apart
 * from an empty result.
 */
package app.util4;

import android.text.TextUtils;
import android.util.Base64;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

@StabilityInferred(parameters = 1)
public final class AesEncryptor {

    @NotNull
    public static final AesEncryptor INSTANCE = new AesEncryptor(0);

    @NotNull
    public static final String TRANSFORMATION = "AES/ECB/PKCS7Padding";
    public static final int BASE_FLAGS = 0;

    public AesEncryptor() {
    }

    public AesEncryptor(int unused) {
    }

    /**
     * The key is not hashed or stretched, so its UTF-8 form must be 16, 24 or 32 bytes, or
     * cipher.init throws InvalidKeyException; for example, a 16-character ASCII key gives AES-128.
     */
    public final byte[] encryptAes(String aesKey, String plainText) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        byte[] keyBytes = aesKey.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed because the transformation's mode takes
        // none.
        cipher.init(1, secretKeySpec);
        byte[] plainBytes = plainText.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(plainBytes, "getBytes(...)");
        // Padding always adds between 1 and 16 bytes, so 5 plaintext bytes give 16 bytes of output
        // and 16 bytes give 32.
        byte[] doFinal = cipher.doFinal(plainBytes);
        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        return doFinal;
    }

    @NotNull
    public final String encryptToBase64(@NotNull String content, @NotNull String key) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(key, "key");
        // Both early returns hand back the input unencrypted, so an empty key silently yields
        // plaintext.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        if (key.length() == 0) {
            return content;
        }
        try {
            // Flag 0 is Base64.DEFAULT, which wraps output with newline characters; the next line
            // strips them so the result fits on one line.
            byte[] encode = Base64.encode(encryptAes(key, content), 0);
            Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
            return StringsKt.replace(new String(encode, Charsets.UTF_8), "\n", "", false);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
