/*
 * Declares artist feed endpoints behind one cached Retrofit proxy. It covers posting and fetching
 * a single FeedDetail, paging the followed and explore timelines, and listing one artist's feeds.
 * It also lists the users on a feed and deletes a feed by feedId.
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
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.UserResult;
import cn.dorbevik.waffle.request.FeedPostRequest;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.List;

public class FeedArtistApi {
    private static FeedArtistService service;

    public static FeedArtistService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(FeedArtistService.class);
        }
        return service;
    }

    public interface FeedArtistService {

        @POST(ApiUrls.FeedArtistApi.postPath)
        Call<ApiResponse<FeedDetail>> post(@Body FeedPostRequest feedRequest);

        @GET(ApiUrls.FeedArtistApi.getPath)
        Call<ApiResponse<FeedDetail>> get(@Query("feedId") String id);

        /**
         * sinceFeedId and count travel as query values. Retrofit drops a null sinceFeedId, so the
         * request then carries only count.
         */
        @GET(ApiUrls.FeedArtistApi.followPath)
        Call<ApiResponse<List<FeedDetail>>> follow(@Query("sinceFeedId") String feedId, @Query("count") int count);

        /**
         * Takes only a uid and no count or cursor, unlike the paged timelines.
         */
        @GET(ApiUrls.FeedArtistApi.artistPath)
        Call<ApiResponse<List<FeedDetail>>> getArtist(@Query("uid") String uid);

        @GET(ApiUrls.FeedArtistApi.explorePath)
        Call<ApiResponse<List<FeedDetail>>> explore(@Query("sinceFeedId") String feedId, @Query("count") int count);

        /**
         * Paged with a user id as the cursor instead of a feed id. count is a primitive and is
         * always sent, even when it is zero.
         */
        @GET(ApiUrls.FeedArtistApi.cakersPath)
        Call<ApiResponse<List<UserResult>>> getCakers(@Query("feedId") String id,
                                                             @Query("sinceUid") String sinceUid,
                                                             @Query("count") int count);

        @DELETE(ApiUrls.FeedArtistApi.deletePath)
        Call<ApiResponse> delete(@Query("feedId") String id);
    }
}
