/*
 * Stamps each outgoing OkHttp request with a timestamp, language, client version, channel and,
 * when a session token is known, that token, then passes it on. Requests with a known, non-empty
 * body that is not multipart also get a nonce and a signature over the body text. Requests with no
 * body or an unknown length get a nonce and a signature over their sorted query parameters
 * instead. Session.token is shared static state: an X-SetToken response header replaces it and
 * saves it through AccountPrefs, so later requests carry the new token.
 */
package cn.dorbevik.waffle.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

import android.text.TextUtils;
import android.util.Log;

import cn.dorbevik.waffle.AppConfig;
import cn.dorbevik.waffle.api.KeyManager;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.storage.AccountPrefs;
import cn.dorbevik.waffle.util.Md5Util;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Set;
import java.util.UUID;

/**
 * Custom interceptor to sign the transmission of data.
 * <p>
 * The interceptor adds these headers to requests:
 * <ul>
 * <li>X-Timestamp</li>
 * <li>X-Nonsense - not for multipart requests.</li>
 * <li>X-Signature - not for multipart requests.</li>
 * <li>X-Language</li>
 * <li>X-Client-Version</li>
 * <li>X-Channel</li>
 * <li>X-Token - only when a token is known.</li>
 * </ul>
 */
public class SignInterceptor implements Interceptor {

    /**
     * Compute signature with request body.
     *
     * @param request {@link Request}
     * @param nonce random string
     * @param key signature key
     * @param timestamp timestamp
     * @return signature string
     * @throws IOException if the request body cannot be read
     */
    public String computeSignature(Request request, String nonce, String key, long timestamp)
            throws IOException {
        // Writes the whole body into an in-memory buffer and decodes it as UTF-8, so the signed
        // text matches the bytes being sent; large bodies are held whole in memory.
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        String reqBody = buffer.readUtf8();

        String signature;
        try {
            // With body "a=1", timestamp 100, nonce "n" and key "k", the hashed text is
            // "a=1&100nk".
            signature = Md5Util.sha1(reqBody + "&" + timestamp + nonce + key);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If the algorithm is missing, the header is still added but with an empty value.
            signature = "";
        }
        return signature;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Whole seconds, used both in the X-Timestamp header and in the signed text, so the two
        // always match.
        long timestamp = System.currentTimeMillis() / 1000;
        // OkHttp reports -1 when a body's length is unknown, so such bodies take the
        // query-parameter branch below, not the body-signing one.
        if (request.body() != null && request.body().contentLength() > 0) {
            Request.Builder builder;

            // Only the top-level media type is compared, so every multipart subtype skips the
            // nonce and signature.
            if (request.body().contentType().type().equalsIgnoreCase("multipart")) {/* Multipart bodies are not signed */
                builder = request.newBuilder()
                        .header("X-Timestamp", String.valueOf(timestamp))
                        .header("X-Language", Session.language)
                        .header("X-Client-Version", Session.clientVersion)
                        .header("X-Channel", AppConfig.CHANNEL);
                if (!TextUtils.isEmpty(Session.token)) {
                    builder.header("X-Token", Session.token);
                }
                request = builder.build();
            }
            else {
                try {
                    // A new nonce is made for every request by hashing a random UUID.
                    String nonce = Md5Util.sha1(UUID.randomUUID().toString());
                    String signature = computeSignature(request, nonce, KeyManager.getKey(),
                            timestamp);
                    builder = request.newBuilder()
                            .header("X-Timestamp", String.valueOf(timestamp))
                            .header("X-Nonsense", nonce)
                            .header("X-Signature", signature)
                            .header("X-Language", Session.language)
                            .header("X-Client-Version", Session.clientVersion)
                            .header("X-Channel", AppConfig.CHANNEL);
                    if (!TextUtils.isEmpty(Session.token)) {
                        builder.header("X-Token", Session.token);
                    }
                    request = builder.build();

                } catch (NoSuchAlgorithmException e) {
                    // If hashing fails, the request goes on unchanged, without any of the headers.
                    e.printStackTrace();
                }
            }

        } else {
            Set<String> keys = request.url().queryParameterNames();
            LinkedList<String> mList = new LinkedList<>(keys);
            // Sorting makes the signed text independent of parameter order in the URL: "?b=2&a=1"
            // becomes "a=1&b=2&". A repeated name appears once, with its first value.
            Collections.sort(mList);
            String reqString = "";
            for (String key : mList) {
                reqString += key + "=" + request.url().queryParameter(key)
                        + '&';
            }
            try {
                String nonce = Md5Util.sha1(UUID.randomUUID().toString());
                // Unlike the body path, there is no "&" before the timestamp, because reqString
                // already ends with one.
                String signature = Md5Util.sha1(reqString + timestamp
                        + nonce + KeyManager.getKey());
                Request.Builder builder = request.newBuilder()
                        .header("X-Timestamp", String.valueOf(timestamp))
                        .header("X-Nonsense", nonce).header("X-Signature", signature)
                        .header("X-Language", Session.language)
                        .header("X-Client-Version", Session.clientVersion)
                        .header("X-Channel", AppConfig.CHANNEL);
                if (!TextUtils.isEmpty(Session.token)) {
                    builder.header("X-Token", Session.token);
                }
                request = builder.build();

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        Response response = chain.proceed(request);
        if (response.headers().names().contains("X-SetToken")) {
            // The new token is kept in memory for the next requests and persisted so it survives a
            // restart.
            Session.token = response.headers().get("X-SetToken");
            AccountPrefs.setToken(Session.token);
        }

        if (response.headers().names().contains("X-signOK")) {
            String ok = response.headers().get("X-signOK");
            // Only logs when the server reports that the signature was not accepted; the response
            // is still returned as usual.
            if (!ok.equalsIgnoreCase("true")) {
                Log.d("Debug", request.url().toString() + ":" + ok);
            }
        }

        return response;
    }
}
