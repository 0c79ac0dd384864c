/*
 * Gives access to character endpoints through a Retrofit interface whose proxy is built once from
 * the application's Retrofit and cached in a static field. Creating and modifying post request
 * objects and get back a CharacterInfo. Listing and card lookups are GETs, and deletion is a
 * DELETE keyed by characterId.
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
import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.request.CharacterProfileRequest;
import cn.dorbevik.waffle.request.ProfileUpdateRequest;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.ArtistCharacters;

import java.util.List;

public class CharacterApi {
    private static CharacterService service;

    /**
     * Reuses the cached proxy after the first call; only that first call touches
     * WaffleApplication.
     */
    public static CharacterService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(CharacterService.class);
        }
        return service;
    }

    public interface CharacterService {

        @POST(ApiUrls.CharacterApi.createPath)
        Call<ApiResponse<CharacterInfo>> create(@Body ProfileUpdateRequest profileInfo);

        @POST(ApiUrls.CharacterApi.modifyPath)
        Call<ApiResponse<CharacterInfo>> modify(@Body CharacterProfileRequest updateRequest);

        @GET(ApiUrls.CharacterApi.getListPath)
        Call<ApiResponse<List<CharacterInfo>>> getList();

        /**
         * Hits the same path as getList but adds a uid query parameter, so the two differ only in
         * whether uid is present. A null uid is dropped by Retrofit, giving the same URL as
         * getList.
         */
        @GET(ApiUrls.CharacterApi.getListPath)
        Call<ApiResponse<List<CharacterInfo>>> getListByUid(@Query("uid") String uid);

        /**
         * The reply declares no payload type, so only the ApiResponse envelope is converted.
         */
        @DELETE(ApiUrls.CharacterApi.deletePath)
        Call<ApiResponse> delete(@Query("characterId") String characterId);

        @GET(ApiUrls.CharacterApi.cardPath)
        Call<ApiResponse<ArtistCharacters>> getCard(@Query("uid") String uid);
    }
}
