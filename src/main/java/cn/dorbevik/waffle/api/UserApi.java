/*
 * Covers profile reads and edits, banner and cover changes, and cake ranking through a lazily
 * created Retrofit proxy. Profile edits post a UserProfile body and return the updated User. Image
 * changes are PUTs that pass the new URL as a query value and return ImageInfo.
 */
package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.item.ImageInfo;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.item.UserResult;
import cn.dorbevik.waffle.request.UserProfile;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.RankList;

import java.util.List;

public class UserApi {
    private static UserService service;

    public static UserService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(UserService.class);
        }
        return service;
    }

    public interface UserService {

        @GET(ApiUrls.UserApi.profilePath)
        Call<ApiResponse<User>> getProfile();

        /**
         * Shares profilePath with getProfile and only adds uid and nickname. Retrofit omits
         * whichever is null, so with both null the request matches getProfile.
         */
        @GET(ApiUrls.UserApi.profilePath)
        Call<ApiResponse<User>> getProfileByNickname(@Query("uid") String uid,
                                                        @Query("nickname") String nickname);

        @POST(ApiUrls.UserApi.modifyPath)
        Call<ApiResponse<User>> modify(@Body UserProfile profileInfo);

        /**
         * The banner URL goes in the query string, where Retrofit percent-encodes it. type is an
         * int and is always sent.
         */
        @PUT(ApiUrls.UserApi.changeBannerPath)
        Call<ApiResponse<ImageInfo>> changeBanner(@Query("type") int type,
                                                        @Query("banner") String url);
        @PUT(ApiUrls.UserApi.changeCoverPath)
        Call<ApiResponse<ImageInfo>> changeCover(@Query("cover") String url);

        /**
         * Pages with a sinceUid cursor and a count, scoped to one uid, and returns UserResult
         * entries.
         */
        @GET(ApiUrls.UserApi.cakeRankArtistPath)
        Call<ApiResponse<List<UserResult>>> getCakeRankArtists(@Query("uid") String uid,
                                                                        @Query("sinceUid") String sinceUid,
                                                                        @Query("count") int count);
        @GET(ApiUrls.UserApi.profileWithCakeRankUserPath)
        Call<ApiResponse<RankList>> getProfileWithCakeRankUser(@Query("uid") String uid);

    }
}
