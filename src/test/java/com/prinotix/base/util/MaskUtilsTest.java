/*
 * Pins MaskUtils' output for two digit strings, and its fixed message, rather than a mask, when
 * the ID is empty.
 */
package com.prinotix.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaskUtilsTest {

    @Test
    public void masksAllButTheEnds() {
        assertEquals("123****************78", MaskUtils.maskMiddle("1234567878"));
        assertEquals("1********9", MaskUtils.maskIdCard("1234567899"));
        assertEquals("证件号为空", MaskUtils.maskIdCard(""));
    }
}
