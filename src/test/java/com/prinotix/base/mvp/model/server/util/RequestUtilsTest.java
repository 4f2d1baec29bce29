/*
 * Checks request signing end to end. RequestUtils.objectToMap turns a fixture object with
 * annotated fields into a parameter map. signParams then adds the device type, app version and
 * sign, and the test recomputes the expected sign with its own MD5 helper. The signed text is the
 * values in sorted key order, then the token when one is given, then the salt. setUp hands the
 * Robolectric application to ApplicationHolder before each test, ahead of any signing.
 */
package com.prinotix.base.mvp.model.server.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.bradania.library.ApplicationHolder;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestUtilsTest {

    /**
     * Only fields marked with ParamField become parameters, under the annotation's key: notSent
     * has none and must stay out, and remark is left null to show how a missing value is sent.
     */
    static class Request {
        @ParamField("serialNo")
        private String serial = " S1";
        @ParamField("cityId")
        private String city = "5";
        @ParamField("remark")
        private String remark;
        private String notSent = "x";
    }

    @Before
    public void setUp() {
        ApplicationHolder.Initializer.init((Application) RuntimeEnvironment.getApplication());
    }

    @Test
    public void signIsMd5OfValuesInKeyOrderThenTokenAndSalt() throws Exception {
        // 10001 is the token; it is appended after the values and before the salt.
        Map<String, String> params = RequestUtils.signParams(RequestUtils.objectToMap(new Request()), "10001");

        assertFalse(params.containsKey("notSent"));
        // A null field is sent as an empty string, so its key stays in the map while it adds
        // nothing to the signed text.
        assertEquals("", params.get("remark"));
        assertEquals("1", params.get("devType"));
        assertEquals("1.0.0", params.get("appVersion"));
        // keys in order: appVersion, cityId, devType, remark, serialNo
        assertEquals(md5("1.0.0" + "5" + "1" + "" + " S1" + "10001" + "SIGN_SALT_PLACEHOLDER"), params.get("sign"));

        Map<String, String> anonymous = RequestUtils.signParams(RequestUtils.objectToMap(new Request()), null);
        // With a null token nothing is appended for it: 1.0.0, 5, 1, the empty remark and " S1"
        // (its leading space kept) join to 1.0.051 S1, followed directly by the salt.
        assertEquals(md5("1.0.051 S1SIGN_SALT_PLACEHOLDER"), anonymous.get("sign"));
        assertNotEquals(params.get("sign"), anonymous.get("sign"));
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zero bytes, so %032x pads back to the full 32 hex digits of a
        // 16-byte MD5; signum 1 keeps a high first bit from reading as negative.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
