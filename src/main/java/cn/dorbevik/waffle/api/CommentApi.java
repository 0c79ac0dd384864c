/*
 * Declares the comment endpoints and hands out one cached Retrofit proxy for them. Reads return
 * lists of Comment, and posting returns the created Comment. like, unlike and delete identify a
 * comment by cid and pass feedType alongside it.
 */
package cn.dorbevik.waffle.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.item.Comment;
import cn.dorbevik.waffle.request.FeedRequest;
import cn.dorbevik.waffle.model2.ApiResponse;

import java.util.List;

public class CommentApi {
    private static CommentService service;

    public static CommentService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(CommentService.class);
        }
        return service;
    }

    public interface CommentService {

        /*
         *   Get comments to me
         * */
        @GET(ApiUrls.CommentApi.tomePath)
        Call<ApiResponse<List<Comment>>> getToMe();

        /**
         * The FeedRequest body is serialized by the shared Retrofit's converter. The created
         * Comment comes back as the payload.
         */
        @POST(ApiUrls.CommentApi.postPath)
        Call<ApiResponse<Comment>> post(@Body FeedRequest request);

        /**
         * feedId and feedType are query values. A null feedId is omitted by Retrofit, while
         * feedType, an int, is always sent.
         */
        @GET(ApiUrls.CommentApi.listPath)
        Call<ApiResponse<List<Comment>>> getList(@Query("feedId") String id, @Query("feedType") int feedType);

        /**
         * like and unlike take the same cid and feedType pair and differ only in HTTP verb: PUT
         * here, DELETE for unlike.
         */
        @PUT(ApiUrls.CommentApi.likePath)
        Call<ApiResponse> like(@Query("cid") String id, @Query("feedType") int feedType);

        @DELETE(ApiUrls.CommentApi.unlikePath)
        Call<ApiResponse> unlike(@Query("cid") String id, @Query("feedType") int feedType);

        @DELETE(ApiUrls.CommentApi.deletePath)
        Call<ApiResponse> delete(@Query("cid") String id, @Query("feedType") int feedType);
    }
}
