package com.bradania.library.a.b.codec;

import android.util.Base64;

/**
 * Base64编码解码
 */

public class Base64Codec {
    /**
     * Only static methods are provided, so instances are never created.
     */
    private Base64Codec() {
    }

    /**
     * Base64编码.
     *
     * @param src Source String
     *
     * @return Target String
     */
    public static String encode(String src) {
        // NO_WRAP keeps the output on one line. The bytes use the platform default charset both
        // ways.
        return new String(Base64.encode(src.getBytes(), Base64.NO_WRAP));
    }

    /**
     * Base64解码.
     *
     * @param src Source String
     *
     * @return Target String
     */
    public static String decode(String src) {
        // Input that is not valid Base64 throws IllegalArgumentException.
        return new String(Base64.decode(src.getBytes(), Base64.NO_WRAP));
    }
}
