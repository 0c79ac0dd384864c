/*
 * Offers one GET that fetches the ShopItem list for a uid, through a Retrofit proxy created on
 * first use and kept in a static field.
 */
package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.item.ShopItem;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.List;

public class MerchandiseApi {
    private static MerchandiseService service;

    public static MerchandiseService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(MerchandiseService.class);
        }
        return service;
    }

    public interface MerchandiseService {

        /**
         * A null uid is omitted from the query by Retrofit.
         */
        @GET(ApiUrls.MerchandiseApi.itemsPath)
        Call<ApiResponse<List<ShopItem>>> getItems(@Query("uid") String uid);
    }
}
