/*
 * Turns cipher bytes into single-line Base64 text; NO_WRAP leaves out line breaks.
 */
package com.android.lft.common.aes;

import android.util.Base64;

/**
 * 密文字节转 Base64 文本
 */
class CipherTextEncoder {

    static String encode(byte[] cipherBytes) {
        return Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
    }
}
