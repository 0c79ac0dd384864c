/*
 * Requests a list of User through a cached Retrofit proxy, using three int controls sent as query
 * values.
 */
package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.List;

public class RecommendApi {
    private static RecommendService service;

    public static RecommendService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(RecommendService.class);
        }
        return service;
    }

    public interface RecommendService {

        /**
         * The Java parameter names differ from the query keys: removeCount is sent as hasCount and
         * sampleCount as sample. All three are ints, so each is always sent.
         */
        @GET(ApiUrls.RecommendApi.artistPath)
        Call<ApiResponse<List<User>>> getArtists(@Query("hasCount") int removeCount,
                                                       @Query("requestCount")int requestCount,
                                                       @Query("sample")int sampleCount);
    }
}
