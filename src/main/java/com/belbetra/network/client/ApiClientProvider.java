/*
 * Builds one OkHttpClient per process, lazily on the first getInstance; its cookie jar wraps a
 * PersistentCookieStore and its interceptor can retarget every request. ApiService wraps get, form
 * post and multipart upload as cold Observables that run the call on subscription and fail on a
 * non-2xx status. logout() copies the stored cookies into endedSession and clears the store.
 * SessionCookieJar then gives those cookies, once, to the next request whose path ends with the
 * logout path, and resets the field.
 */
package com.belbetra.network.client;

import android.content.Context;

import com.belbetra.net.cookie.PersistentCookieStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's one HTTP client (OkHttp, with the cookie store that keeps the session) and the calls
 * that the request models make, each an Observable of the response body.
 * <p>
 * Setting: the Java system property {@code lft.server} (for example http://127.0.0.1:18080). When it
 * is set, every request goes to that origin: scheme, host and port are replaced, path and query
 * stay. Unset, the URLs that the code names stand.
 */
public class ApiClientProvider {

    public static final String SERVER_PROPERTY = "lft.server";

    /** The path of the logout request (LogoutInfo), which is sent after the session is dropped. */
    private static final String LOGOUT_PATH = "/aouth/login/logout";

    /**
     * Set once under the class lock in getInstance; the store is built from the first call's
     * Context, and the Contexts of later calls are ignored.
     */
    private static ApiClientProvider instance;

    private final PersistentCookieStore cookieStore;
    private final ApiService service;
    /** The cookies of the session that logout() dropped, sent once more with the logout request that ends it. */
    private volatile List<Cookie> endedSession = new ArrayList<>();

    private ApiClientProvider(Context context) {
        cookieStore = new PersistentCookieStore(context);
        // OkHttp runs application interceptors before it loads cookies, so the jar sees the URL
        // after ServerOriginInterceptor has rewritten it: cookies must match the lft.server host,
        // not the host the code names.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new SessionCookieJar())
                .addInterceptor(new ServerOriginInterceptor())
                .build();
        service = new ApiService(client);
    }

    public static synchronized ApiClientProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClientProvider(context);
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }

    /**
     * Drops the session: the stored cookies are removed; only the logout request still carries them.
     */
    public void logout() {
        List<Cookie> cookies = cookieStore.getCookies();
        // An empty store leaves the earlier endedSession in place, so a second logout before the
        // logout request still keeps the first session's cookies.
        if (!cookies.isEmpty()) {
            endedSession = cookies;
        }
        // The store is cleared only after the copy, because getCookies reads the same preferences.
        cookieStore.removeAll();
    }

    public static class ApiService {

        private final OkHttpClient client;

        ApiService(OkHttpClient client) {
            this.client = client;
        }

        public Observable<ResponseBody> get(String url) {
            return execute(new Request.Builder().url(url).build());
        }

        /**
         * Each map entry becomes one url-encoded form field, in the map's iteration order.
         */
        public Observable<ResponseBody> post(String url, Map<String, String> params) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return execute(new Request.Builder().url(url).post(form.build()).build());
        }

        /**
         * An empty parts list makes build throw IllegalStateException right at this call, before
         * any Observable exists.
         */
        public Observable<ResponseBody> upload(String url, List<MultipartBody.Part> parts) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (MultipartBody.Part part : parts) {
                body.addPart(part);
            }
            return execute(new Request.Builder().url(url).post(body.build()).build());
        }

        /**
         * Same as get: the body is returned unread, so the subscriber streams and closes it.
         */
        public Observable<ResponseBody> downloadFile(String url) {
            return get(url);
        }

        /**
         * The call runs when the Observable is subscribed. An HTTP status other than 2xx is an
         * error, so the models' failure consumers receive it.
         */
        private Observable<ResponseBody> execute(final Request request) {
            // fromCallable defers the call, so every subscription sends the request again, on
            // whatever scheduler the subscriber chose.
            return Observable.fromCallable(new Callable<ResponseBody>() {
                @Override
                public ResponseBody call() throws Exception {
                    Response response = client.newCall(request).execute();
                    // The failed response is closed here because its body is never handed on; the
                    // status code and the final request URL can still be read after close.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code() + " " + response.request().url());
                    }
                    // A successful body is returned open; closing it is left to the subscriber.
                    return response.body();
                }
            });
        }
    }

    /**
     * Sends the request to the origin in lft.server when that property is set.
     */
    static class ServerOriginInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The property is read for every request, so a new value takes effect on the next call
            // without rebuilding the client.
            String server = System.getProperty(SERVER_PROPERTY);
            if (server != null && !server.isEmpty()) {
                // HttpUrl.get throws IllegalArgumentException for a value that is not an http or
                // https URL, and the call then fails through the Observable's error path.
                HttpUrl origin = HttpUrl.get(server);
                HttpUrl url = request.url().newBuilder()
                        .scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * The cookie store, but the logout request gets the cookies of the session it ends (the store holds none of
     * them by then).
     */
    class SessionCookieJar implements CookieJar {

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            cookieStore.saveFromResponse(url, cookies);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            // Any other path, or no saved session, falls back to the store, which logout has just
            // cleared.
            if (!url.encodedPath().endsWith(LOGOUT_PATH) || endedSession.isEmpty()) {
                return cookieStore.loadForRequest(url);
            }
            List<Cookie> cookies = new ArrayList<>();
            for (Cookie cookie : endedSession) {
                // Saved cookies still go through matches, so a cookie for another domain or path
                // is not sent, even to the logout URL.
                if (cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
            // Reset after one use, so a second logout request falls back to the store unless
            // logout has run again.
            endedSession = new ArrayList<>();
            return cookies;
        }
    }
}
