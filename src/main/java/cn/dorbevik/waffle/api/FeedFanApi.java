package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.UserResult;
import cn.dorbevik.waffle.request.ArtistPostRequest;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.List;

public class FeedFanApi {
    private static FeedFanService service;

    /**
     * Creates the Retrofit proxy on first use and keeps it; not synchronized.
     */
    public static FeedFanService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(FeedFanService.class);
        }
        return service;
    }

    public interface FeedFanService {

        @POST("api/feedfan/post")
        Call<ApiResponse<FeedDetail>> post(@Body ArtistPostRequest feedRequest);

        @GET("api/feedfan/get")
        Call<ApiResponse<FeedDetail>> get(@Query("feedId") String id);

        @GET("api/feedfan/mine")
        Call<ApiResponse<List<FeedDetail>>> getMine(@Query("sinceFeedId") String feedId, @Query("count") int count);

        /**
         * artistUid picks whose fan feeds to list; paging works as in getMine.
         */
        @GET("api/feedfan/list")
        Call<ApiResponse<List<FeedDetail>>> list(@Query("artistUid") String uid, @Query("sinceFeedId") String feedId, @Query("count") int count);

        @DELETE("api/feedfan/delete")
        Call<ApiResponse> delete(@Query("feedId") String id);

        @GET("api/feedfan/cakers")
        Call<ApiResponse<List<UserResult>>> getCakers(@Query("feedId") String id,
                                                             @Query("sinceUid") String sinceUid,
                                                             @Query("count") int count);
    }
}
