package com.android.lft.common.aes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESOperatorTest {

    private static final String KEY = "0123456789abcdef";
    private static final String IV = "fedcba9876543210";

    @Test
    public void encryptThenDecryptGivesTheText() {
        String cipherText = AESOperator.encrypt("身份证 110101199003071234", KEY, IV);
        assertNotEquals("", cipherText);
        assertEquals("身份证 110101199003071234", AESOperator.decrypt(cipherText, KEY, IV));
    }

    @Test
    public void decryptWithAnotherKeyGivesEmptyText() {
        String cipherText = AESOperator.encrypt("6222020200112233445", KEY, IV);
        assertEquals("", AESOperator.decrypt(cipherText, "abcdef0123456789", IV));
    }
}
