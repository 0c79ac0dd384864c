/*
 * Runs requests through a real OkHttp client in which a second interceptor records the signed
 * request in sent and answers 200 with an empty JSON object, optionally adding an X-SetToken
 * header. Each test sets the static Session.token first, because the signer reads it. The expected
 * X-Signature is then recomputed as lowercase hex SHA-1 over the payload, an ampersand, the
 * X-Timestamp and X-Nonsense header values and KEY.
 */
package cn.dorbevik.waffle.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.storage.AccountPrefs;

import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInterceptorTest {

    /** The placeholder the key library stand-in returns. */
    private static final String KEY = "YOUR_SIGN_KEY";

    private Request sent;

    /** Sends the request through SignInterceptor to a last interceptor that answers it. */
    private Response send(Request request, String setToken) throws Exception {
        // Application interceptors run in the order they are added, so the request is already
        // signed when the second one records it; that one never calls proceed, so nothing reaches
        // the network.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .addInterceptor(chain -> {
                    sent = chain.request();
                    Response.Builder response = new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}"));
                    if (setToken != null) {
                        response.header("X-SetToken", setToken);
                    }
                    return response.build();
                })
                .build();
        return client.newCall(request).execute();
    }

    private static String sha1(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
        // %040x pads to 40 hex digits, so a digest that starts with a zero byte keeps its leading
        // zeros, which BigInteger alone would drop.
        return String.format("%040x", new BigInteger(1, digest));
    }

    @Test
    public void signsTheBodyWithTimestampNonceAndKey() throws Exception {
        Session.token = "";
        String json = "{\"phone\":\"13800000000\"}";
        send(new Request.Builder().url("http://127.0.0.1/api/account/loginbyphone")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build(), null);

        String timestamp = sent.header("X-Timestamp");
        String nonce = sent.header("X-Nonsense");
        // For a JSON POST the payload is the raw body: body, then "&", then timestamp and nonce
        // with no separator, then the key.
        assertEquals(sha1(json + "&" + timestamp + nonce + KEY), sent.header("X-Signature"));
        assertEquals(Session.clientVersion, sent.header("X-Client-Version"));
        // An empty token means no X-Token header at all.
        assertNull(sent.header("X-Token"));
    }

    @Test
    public void signsTheSortedQueryAndSendsTheToken() throws Exception {
        Session.token = "t1";
        send(new Request.Builder().url("http://127.0.0.1/api/feedartist/explore?count=20&sinceFeedId=9").build(), null);

        String timestamp = sent.header("X-Timestamp");
        String nonce = sent.header("X-Nonsense");
        // For a GET the payload is the query string, here already in sorted order, followed by the
        // same "&", timestamp, nonce and key.
        assertEquals(sha1("count=20&sinceFeedId=9&" + timestamp + nonce + KEY), sent.header("X-Signature"));
        assertEquals("t1", sent.header("X-Token"));
    }

    @Test
    public void leavesMultipartUnsignedAndKeepsAHandedToken() throws Exception {
        Session.token = "";
        RequestBody part = RequestBody.create(MediaType.parse("multipart/form-data; boundary=b"), "--b--");
        send(new Request.Builder().url("http://127.0.0.1/api/common/uploadimage").post(part).build(), "t2");

        // Multipart bodies get no signature, and a token handed back in X-SetToken is stored both
        // in Session.token and in AccountPrefs.
        assertNull(sent.header("X-Signature"));
        assertEquals("t2", Session.token);
        assertEquals("t2", AccountPrefs.getToken());
    }
}
