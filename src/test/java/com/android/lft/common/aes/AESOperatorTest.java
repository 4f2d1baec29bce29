package com.android.lft.common.aes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.prinotix.base.util.AesOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESOperatorTest {

    @Test
    public void appKeysEncryptThenDecryptGivesTheText() {
        String cipherText = AesOperator.encrypt("身份证 110101199003071234");
        assertNotEquals("", cipherText);
        assertNotEquals("身份证 110101199003071234", cipherText);
        assertEquals("身份证 110101199003071234", AesOperator.decrypt(cipherText));
    }

    @Test
    public void decryptWithAnotherKeyGivesEmptyText() {
        String cipherText = AesOperator.encrypt("6222020200112233445");
        assertEquals("", AESOperator.decrypt(cipherText, "abcdef0123456789", "lftAppAesIv00016"));
    }
}
