/*
 * Wraps three cake-related GET endpoints behind a Retrofit proxy that is created lazily. Two of
 * them take a feed id and return an untyped ApiResponse; the third requests PaymentInfo for a
 * product on a named channel.
 */
package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.PaymentInfo;

public class CakeApi {
    private static CakeService service;

    public static CakeService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(CakeService.class);
        }
        return service;
    }

    public interface CakeService {

        @GET(ApiUrls.CakeApi.feedArtistPath)
        Call<ApiResponse> feedArtist(@Query("feedId") String id);

        @GET(ApiUrls.CakeApi.feedFanPath)
        Call<ApiResponse> feedFan(@Query("feedId") String id);

        /**
         * productId is an int, so it is always in the query. channel is a String, and Retrofit
         * leaves it out when it is null.
         */
        @GET(ApiUrls.CakeApi.purchaseCakePath)
        Call<ApiResponse<PaymentInfo>> purchaseCake(@Query("channel") String channel, @Query("productId") int productId);

    }
}
