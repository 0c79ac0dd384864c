/*
 * Checks how ApiCallback turns replies into its two outcomes. Each reply is handed straight to
 * onResponse or onFailure without a real call. The anonymous callback records success as "ok" and
 * failure as "code:message" in outcome, and each assertion reads that field right after.
 */
package cn.dorbevik.waffle.model2;

import static org.junit.Assert.assertEquals;

import cn.dorbevik.waffle.R;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    private String outcome;

    private final ApiCallback<ApiResponse> callback = new ApiCallback<ApiResponse>() {
        @Override
        public void onSuccess(ApiResponse response) {
            outcome = "ok";
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
            outcome = errCode + ":" + errMsg;
        }
    };

    private void answer(String json) {
        // Gson builds the body from JSON and it is wrapped in a 200 response; the call argument is
        // null.
        callback.onResponse(null, Response.success(new Gson().fromJson(json, ApiResponse.class)));
    }

    @Test
    public void errcodeZeroIsTheOnlySuccess() {
        answer("{\"errcode\":0,\"message\":\"\"}");
        assertEquals("ok", outcome);

        // Any nonzero errcode, here 2005, is a failure that carries the server's message
        // unchanged.
        answer("{\"errcode\":2005,\"message\":\"no such account\"}");
        assertEquals("2005:no such account", outcome);
    }

    @Test
    public void noBodyAndTransportErrorsAreTheirOwnCodes() {
        String network = RuntimeEnvironment.getApplication().getString(R.string.system_network_error);

        // A 500 without a parsed body reports -1 with the app's network-error text, and a
        // transport IOException reports 10 with the same text.
        callback.onResponse(null, Response.<ApiResponse>error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "down")));
        assertEquals("-1:" + network, outcome);

        callback.onFailure(null, new IOException("refused"));
        assertEquals("10:" + network, outcome);
    }
}
