/*
 * Exposes one argument-free GET returning a list of User, through a Retrofit proxy that is created
 * on first request and cached statically.
 */
package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.GET;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.List;

public class TestApi {
    private static TestService service;

    public static TestService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(TestService.class);
        }
        return service;
    }

    public interface TestService {

        @GET(ApiUrls.TestApi.userListPath)
        Call<ApiResponse<List<User>>> getUserList();
    }
}
