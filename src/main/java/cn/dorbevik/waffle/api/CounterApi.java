/*
 * Reads and clears unread counters through a cached Retrofit proxy: two GETs fetch the feed and
 * message counts, and two PUTs reset them.
 */
package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.UnreadCounts;
import cn.dorbevik.waffle.model2.UnreadFeedInfo;

public class CounterApi {
    private static CounterService service;

    public static CounterService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(CounterService.class);
        }
        return service;
    }

    public interface CounterService {
        @GET(ApiUrls.CounterApi.unreadFeedCountPath)
        Call<ApiResponse<UnreadFeedInfo>> getUnreadFeedCount();

        @GET(ApiUrls.CounterApi.unreadMessageCountPath)
        Call<ApiResponse<UnreadCounts>> getUnreadMessageCount();

        /**
         * Takes the same UnreadCounts type that getUnreadMessageCount returns as its body, so a
         * fetched value can be sent back as is.
         */
        @PUT(ApiUrls.CounterApi.clearMessageCountPath)
        Call<ApiResponse> clearMessageCount(@Body UnreadCounts unreadCounts);

        /**
         * Clears the fan-feed counter for one uid, passed as a query value rather than a body.
         */
        @PUT(ApiUrls.CounterApi.clearFeedFanUnreadCountPath)
        Call<ApiResponse> clearFeedFanUnreadCount(@Query("uid") String uid);
    }
}
