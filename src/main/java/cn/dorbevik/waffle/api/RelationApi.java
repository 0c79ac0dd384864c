/*
 * Handles follow relations with one cached Retrofit proxy. follow and unfollow act on a uid,
 * getFans pages through User entries with a uid cursor, and getList pages UnreadInfo entries by
 * time.
 */
package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.item.UnreadInfo;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.List;

public class RelationApi {
    private static RelationService service;

    public static RelationService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(RelationService.class);
        }
        return service;
    }

    public interface RelationService {

        /**
         * Following is a GET while unfollowing is a DELETE; both carry only the target uid as a
         * query value.
         */
        @GET(ApiUrls.RelationApi.followPath)
        Call<ApiResponse> follow(@Query("uid") String uid);

        @DELETE(ApiUrls.RelationApi.unfollowPath)
        Call<ApiResponse> unfollow(@Query("uid") String uid);

        @GET(ApiUrls.RelationApi.fansPath)
        Call<ApiResponse<List<User>>> getFans(@Query("sinceUid") String sinceUid,
                                                    @Query("count") int count);
        /**
         * Pages by a long timestamp rather than an id, so the cursor is numeric and always
         * present. A value of 0 is still sent.
         */
        @GET(ApiUrls.RelationApi.listPath)
        Call<ApiResponse<List<UnreadInfo>>> getList(@Query("sinceTime") long sinceTime,
                                                          @Query("count") int count);

    }
}
