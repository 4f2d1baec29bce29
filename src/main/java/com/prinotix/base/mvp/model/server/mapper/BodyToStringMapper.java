/*
 * RxJava mapping step that turns an OkHttp ResponseBody into its full text, so the response
 * consumers can parse it.
 */
package com.prinotix.base.mvp.model.server.mapper;

import com.bradania.library.common.util.log.Logger;

import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

public class BodyToStringMapper implements Function<ResponseBody, String> {

    private static final String TAG = BodyToStringMapper.class.getSimpleName();
    @Override
    public String apply(ResponseBody body) throws Exception {
        return readBody(body);
    }

    public String readBody(ResponseBody body) throws Exception{
        String responseBody = "";

        // ResponseBody.string reads the whole body into memory and closes it, so a body can be
        // mapped only once. A read failure is logged and rethrown so it reaches the chain's error
        // path.
        try {
            responseBody = body.string();
        } catch (IOException e) {
            Logger.error(TAG,"debug",e);
            throw e;
        }
        return responseBody;
    }
}
