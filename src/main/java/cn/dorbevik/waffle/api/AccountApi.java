/*
 * Exposes the account endpoints (login, signup, password, validation code and account binding) as
 * a Retrofit interface, plus a static accessor that builds its implementation from the
 * application's shared Retrofit instance. Callers go through getService(), pick a method, and
 * execute or enqueue the returned Call; nothing is sent until then. Request bodies are serialized
 * by the converter that Retrofit instance carries. Each reply comes wrapped in ApiResponse, typed
 * by its payload where the method declares one.
 */
package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.request.EmailLoginRequest;
import cn.dorbevik.waffle.request.EmailRequest;
import cn.dorbevik.waffle.request.IdentityLoginRequest;
import cn.dorbevik.waffle.request.PasswordChangeRequest;
import cn.dorbevik.waffle.request.PhoneLoginRequest;
import cn.dorbevik.waffle.request.PhonePasswordResetRequest;
import cn.dorbevik.waffle.request.PhoneSignupRequest;
import cn.dorbevik.waffle.request.TokenAuthRequest;
import cn.dorbevik.waffle.request.TokenSession;
import cn.dorbevik.waffle.model2.AccountExistInfo;
import cn.dorbevik.waffle.model2.AccountInfo;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.Ticket;

public class AccountApi {
    private static AccountService accountService;

    /**
     * Creates the proxy on the first call and returns the same instance afterwards. The first call
     * therefore depends on WaffleApplication.getInstance() and its getRetrofit() returning usable
     * objects.
     */
    public static AccountService getService(){
        if (accountService == null) {
            accountService = WaffleApplication.getInstance().getRetrofit().create(AccountService.class);
        }
        return accountService;
    }

    /**
     * Each method maps to one HTTP call whose path is an ApiUrls.AccountApi field. Annotation
     * values must be compile-time constants, so those fields have to stay constant expressions.
     */
    public interface AccountService {

        @POST(ApiUrls.AccountApi.loginPath)
        Call<ApiResponse<User>> login(@Body IdentityLoginRequest identity);

        @POST(ApiUrls.AccountApi.loginSnsPath)
        Call<ApiResponse<User>> loginSns(@Body TokenAuthRequest tokenAuthRequest);

        @POST(ApiUrls.AccountApi.registerByEmailPath)
        Call<ApiResponse> registerByEmail(@Body
                                                EmailLoginRequest emailLoginRequest);

        @POST(ApiUrls.AccountApi.changePasswordPath)
        Call<ApiResponse> changePassword(@Body PasswordChangeRequest passwordChangeRequest);

        @POST(ApiUrls.AccountApi.registerByPhonePath)
        Call<ApiResponse<User>> registerByPhone(@Body PhoneSignupRequest phoneSignupRequest);

        /**
         * phone and validateCodeType both go in the query string. Retrofit drops a query parameter
         * whose value is null, so a null phone yields a request without it, while the int type is
         * always sent.
         */
        @GET(ApiUrls.AccountApi.getValidateCodePath)
        Call<ApiResponse<AccountExistInfo>> getValidateCode(@Query("phone") String phone, @Query("validateCodeType") int validateCodeType);

        /**
         * Both the phone and the code travel in the URL of a GET rather than in a body. The reply
         * carries a Ticket as its payload.
         */
        @GET(ApiUrls.AccountApi.checkValidateCodePath)
        Call<ApiResponse<Ticket>> checkValidateCode(@Query("phone") String phone, @Query("code") String code);

        @POST(ApiUrls.AccountApi.resetPasswordByPhonePath)
        Call<ApiResponse> resetPasswordByPhone(@Body PhonePasswordResetRequest phonePasswordResetRequest);

        @POST(ApiUrls.AccountApi.resetPasswordByEmailPath)
        Call<ApiResponse> resetPasswordByEmail(@Body EmailRequest emailRequest);

        /**
         * Posts the same TokenAuthRequest body type that loginSns uses, but the reply declares no
         * payload type.
         */
        @POST(ApiUrls.AccountApi.updateAccessTokenPath)
        Call<ApiResponse> updateAccessToken(@Body TokenAuthRequest tokenAuthRequest);

        @POST(ApiUrls.AccountApi.bindPhonePath)
        Call<ApiResponse<User>> bindPhone(@Body PhoneLoginRequest phoneLoginRequest);

        @POST(ApiUrls.AccountApi.bindSnsPath)
        Call<ApiResponse> bindSns(@Body TokenSession tokenAuthRequest);

        /**
         * Unbinding uses DELETE with the account type passed as a query value, unlike the bind
         * calls, which post a body.
         */
        @DELETE(ApiUrls.AccountApi.unbindSnsPath)
        Call<ApiResponse> unbindSns(@Query("accountType") int type);

        /**
         * Takes no arguments, so nothing in the request URL identifies the account.
         */
        @GET(ApiUrls.AccountApi.accountBindInfoPath)
        Call<ApiResponse<AccountInfo>> getBindInfo();
    }
}
