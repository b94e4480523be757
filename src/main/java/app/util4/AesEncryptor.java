package app.util4;

import android.text.TextUtils;
import android.util.Base64;

import c4.z0_2;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

@z0_2(parameters = 1)
public final class AesEncryptor {

    @le0.l_2
    public static final AesEncryptor INSTANCE = new AesEncryptor(0);

    @le0.l_2
    public static final String TRANSFORMATION = "AES/ECB/PKCS7Padding";
    public static final int BASE_FLAGS = 0;

    public AesEncryptor() {
    }

    public AesEncryptor(int unused) {
    }

    public final byte[] encryptAes(String aesKey, String plainText) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        byte[] keyBytes = aesKey.getBytes(la0.g_2.b);
        e70.m0_2.o(keyBytes, "getBytes(...)");
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(1, secretKeySpec);
        byte[] plainBytes = plainText.getBytes(la0.g_2.b);
        e70.m0_2.o(plainBytes, "getBytes(...)");
        byte[] doFinal = cipher.doFinal(plainBytes);
        e70.m0_2.o(doFinal, "doFinal(...)");
        return doFinal;
    }

    @le0.l_2
    public final String encryptToBase64(@le0.l_2 String content, @le0.l_2 String key) {
        e70.m0_2.p(content, "content");
        e70.m0_2.p(key, "key");
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        if (key.length() == 0) {
            return content;
        }
        try {
            byte[] encode = Base64.encode(encryptAes(key, content), 0);
            e70.m0_2.o(encode, "encode(...)");
            return la0.k0_2.B2(new String(encode, la0.g_2.b), "\n", "", false, 4, null);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
