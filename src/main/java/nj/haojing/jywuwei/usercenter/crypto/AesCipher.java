/*
 * Encrypts text with AES and returns it as Base64, using either the class's fixed key or a
 * supplied one.
 */
package nj.haojing.jywuwei.usercenter.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private static final String PUB_KEY = "PLACEHOLDER_AES_KEY_0123456789AB";

    public static String encrypt(String text) throws Exception {
        return encryptWithKey(text, PUB_KEY);
    }

    public static String toBase64(byte[] bytes) {
        // DEFAULT flags wrap long output into lines and end it with a newline.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static byte[] aesEncrypt(String strToEncrypt, String strKey) throws Exception {
        KeyGenerator keygen = KeyGenerator.getInstance("AES");
        keygen.init(128);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

        // Key bytes use the platform default charset and must come to 16, 24 or 32 bytes,
        // otherwise init throws.
        SecretKeySpec keySpec = new SecretKeySpec(strKey.getBytes(), "AES");

        //初始化
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);

        // PKCS5 padding rounds up to whole 16-byte blocks, so 5 UTF-8 bytes become 16 and 16 bytes
        // become 32.
        return cipher.doFinal(strToEncrypt.getBytes("utf-8"));

    }

    public static String encryptWithKey(String text, String pub_key) throws Exception {
        byte[] b = aesEncrypt(text, pub_key);

        return toBase64(b);
    }
}
