/*
 * Makes the given StubServer answer the upload-code path with a data object whose token is the
 * fixed string "expired", so tests call expireUploadCodes before the upload they expect to be
 * refused.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

/** Test helper: puts the server stand-in in a state that a real server reaches on its own. */
public final class Faults {

    private Faults() {
    }

    /** Upload codes handed out from now on run out before the picture arrives, so the upload refuses them (400401). */
    public static void expireUploadCodes(StubServer server) {
        server.on("/broker-server/common/getUploadCode", true, c -> {
            JSONObject data = new JSONObject();
            data.put("token", "expired");
            return data;
        });
    }
}
