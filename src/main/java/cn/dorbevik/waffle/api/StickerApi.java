/*
 * Fetches the Sticker list filtered by an artist query value, through a Retrofit proxy built on
 * the first getService() call and then reused. A null artist is dropped from the query.
 */
package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.item.Sticker;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.List;

public class StickerApi {
    private static StickerService service;

    public static StickerService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(StickerService.class);
        }
        return service;
    }

    public interface StickerService {

        @GET(ApiUrls.StickerApi.listPath)
        Call<ApiResponse<List<Sticker>>> getList(@Query("artist") String artist);

    }
}
