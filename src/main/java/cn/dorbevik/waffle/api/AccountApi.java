package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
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
     * Lazily creates one Retrofit proxy and reuses it. The null check is not synchronized, so two
     * threads may each create a proxy; either works.
     */
    public static AccountService getService(){
        if (accountService == null) {
            // Needs the application instance and its Retrofit already set up, or this throws on
            // first use.
            accountService = WaffleApplication.getInstance().getRetrofit().create(AccountService.class);
        }
        return accountService;
    }

    /**
     * Paths are relative, so they resolve against the Retrofit base URL, which should end with a
     * slash.
     */
    public interface AccountService {

        @POST("api/account/login")
        Call<ApiResponse<User>> login(@Body IdentityLoginRequest identity);

        @POST("api/account/loginsns")
        Call<ApiResponse<User>> loginSns(@Body TokenAuthRequest tokenAuthRequest);

        /**
         * Returns a raw ApiResponse, so any payload is not typed for the caller.
         */
        @POST("api/account/registerbyemail")
        Call<ApiResponse> registerByEmail(@Body
                                                EmailLoginRequest emailLoginRequest);

        @POST("api/account/changepassword")
        Call<ApiResponse> changePassword(@Body PasswordChangeRequest passwordChangeRequest);

        @POST("api/account/registerbyphone")
        Call<ApiResponse<User>> registerByPhone(@Body PhoneSignupRequest phoneSignupRequest);

        /**
         * The phone and code type go in the query string; the result tells the caller whether an
         * account exists.
         */
        @GET("api/account/getvalidatecode")
        Call<ApiResponse<AccountExistInfo>> getValidateCode(@Query("phone") String phone, @Query("validateCodeType") int validateCodeType);

        /**
         * The returned Ticket is what the later phone-based calls rely on.
         */
        @GET("api/account/checkvalidatecode")
        Call<ApiResponse<Ticket>> checkValidateCode(@Query("phone") String phone, @Query("code") String code);

        @POST("api/account/resetpasswordbyphone")
        Call<ApiResponse> resetPasswordByPhone(@Body PhonePasswordResetRequest phonePasswordResetRequest);

        @POST("api/account/resetpasswordbyemail")
        Call<ApiResponse> resetPasswordByEmail(@Body EmailRequest emailRequest);

        @POST("api/account/updateaccesstoken")
        Call<ApiResponse> updateAccessToken(@Body TokenAuthRequest tokenAuthRequest);

        @POST("api/account/bindphone")
        Call<ApiResponse<User>> bindPhone(@Body PhoneLoginRequest phoneLoginRequest);

        @POST("api/account/bindsns")
        Call<ApiResponse> bindSns(@Body TokenSession tokenAuthRequest);

        /**
         * The account type travels as a query parameter because this DELETE has no body.
         */
        @DELETE("api/account/unbindsns")
        Call<ApiResponse> unbindSns(@Query("accountType") int type);

        @GET("api/account/accountbindinfo")
        Call<ApiResponse<AccountInfo>> getBindInfo();
    }
}
