/*
 * Offers the fan-post counterpart of the artist feed client, using one cached Retrofit proxy. It
 * exposes posting, fetching one feed, the caller's own list, a per-artist list, deletion and the
 * cakers list.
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
import cn.dorbevik.waffle.request.ArtistPostRequest;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.List;

public class FeedFanApi {
    private static FeedFanService service;

    public static FeedFanService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(FeedFanService.class);
        }
        return service;
    }

    public interface FeedFanService {

        /**
         * The body type here is ArtistPostRequest, so the serialized fields of that class decide
         * what this endpoint receives.
         */
        @POST(ApiUrls.FeedFanApi.postPath)
        Call<ApiResponse<FeedDetail>> post(@Body ArtistPostRequest feedRequest);

        @GET(ApiUrls.FeedFanApi.getPath)
        Call<ApiResponse<FeedDetail>> get(@Query("feedId") String id);

        /**
         * Pages by sinceFeedId and count. With a null sinceFeedId only count reaches the server.
         */
        @GET(ApiUrls.FeedFanApi.minePath)
        Call<ApiResponse<List<FeedDetail>>> getMine(@Query("sinceFeedId") String feedId, @Query("count") int count);

        /**
         * artistUid, sinceFeedId and count are added to the query string in parameter order. Null
         * strings are left out, and count always appears.
         */
        @GET(ApiUrls.FeedFanApi.listPath)
        Call<ApiResponse<List<FeedDetail>>> list(@Query("artistUid") String uid, @Query("sinceFeedId") String feedId, @Query("count") int count);

        @DELETE(ApiUrls.FeedFanApi.deletePath)
        Call<ApiResponse> delete(@Query("feedId") String id);

        @GET(ApiUrls.FeedFanApi.cakersPath)
        Call<ApiResponse<List<UserResult>>> getCakers(@Query("feedId") String id,
                                                             @Query("sinceUid") String sinceUid,
                                                             @Query("count") int count);
    }
}
