/*
 * Turns Base64 text back into cipher bytes, reversing CipherTextEncoder's output.
 */
package com.android.lft.common.aes;

import android.util.Base64;

/**
 * Base64 文本转密文字节
 */
class CipherTextDecoder {

    static byte[] decode(String base64Text) {
        return Base64.decode(base64Text, Base64.DEFAULT);
    }
}
