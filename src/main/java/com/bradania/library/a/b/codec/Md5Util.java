/*
 * Computes the MD5 digest of a string and returns it as lowercase hex. md5 screens out null and
 * empty input, then hands the string's bytes in the platform default charset to toHexDigest, which
 * hashes them and formats each byte as two hex digits.
 */
package com.bradania.library.a.b.codec;

import android.text.TextUtils;

import com.bradania.library.common.util.log.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 计算MD5值。
 */
public class Md5Util {

    /**
     * 计算字符串MD5值。
     *
     * @param s 字符串
     *
     * @return MD5值
     */
    public static String md5(String s) {
        String md5 = null;
        // Null or empty input skips hashing, so the result is null rather than the digest of empty
        // data.
        if (!TextUtils.isEmpty(s)) {
            md5 = toHexDigest(s.getBytes());
        }
        return md5;
    }

    /**
     * 计算字节数组Md5值
     *
     * @param bytes 字节数组
     *
     * @return Md5值
     */
    private static String toHexDigest(byte[] bytes) {
        // Stays empty if the MD5 algorithm is unavailable, so callers get "" rather than null in
        // that case.
        String md5 = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            StringBuffer sb = new StringBuffer();
            byte[] digest = messageDigest.digest(bytes);
            for (byte b : digest) {
                // Masking turns the signed byte into 0..255; without it a byte such as -1 would
                // print as ffffffff.
                int v = b & 0xFF;
                String s = Integer.toHexString(v);
                // Pads single-digit values, e.g. 0x0A gives "a" which becomes "0a", so the 16-byte
                // digest always yields 32 characters.
                if (s.length() < 2) {
                    sb.append("0");
                }
                sb.append(s);
            }
            md5 = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger.error("e", "e", e);
        }
        return md5;
    }
}
