/*
 * Groups miscellaneous endpoints behind one lazily built Retrofit proxy: feedback and report
 * submissions, share info lookup, image upload and the latest-version check.
 */
package cn.dorbevik.waffle.api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.annotation.ShareType;
import cn.dorbevik.waffle.api2.ApiUrls;
import cn.dorbevik.waffle.request.FeedbackRequest;
import cn.dorbevik.waffle.request.ReportRequest;
import cn.dorbevik.waffle.model2.ApiResponse;
import cn.dorbevik.waffle.model2.ImageTicketInfo;
import cn.dorbevik.waffle.model2.ShareInfo;
import cn.dorbevik.waffle.model2.VersionInfo;

public class CommonApi {
    private static CommonService service;

    public static CommonService getService(){
        if (service == null) {
            service = WaffleApplication.getInstance().getRetrofit().create(CommonService.class);
        }
        return service;
    }

    public interface CommonService {

        @POST(ApiUrls.CommonApi.feedbackPath)
        Call<ApiResponse> feedback(@Body FeedbackRequest feedbackRequest);

        @POST(ApiUrls.CommonApi.reportPath)
        Call<ApiResponse> report(@Body ReportRequest reportRequest);

        @GET(ApiUrls.CommonApi.shareInfoPath)
        Call<ApiResponse<ShareInfo>> getShareInfo(@Query("id")  String targetId,
                                                        @Query("shareType") @ShareType int shareType,
                                                        @Query("platform") int platform);
        /**
         * The part name holds embedded quotes so that Retrofit's Content-Disposition header reads
         * name="image"; filename="image", which gives the part a file name. The RequestBody
         * supplies the bytes and the media type.
         */
        @Multipart
        @POST(ApiUrls.CommonApi.uploadImagePath)
        Call<ApiResponse<ImageTicketInfo>> uploadImage(@Part("image\"; filename=\"image") RequestBody body);

        /**
         * platform is a primitive int and is always present in the query.
         */
        @GET(ApiUrls.CommonApi.latestVersionPath)
        Call<ApiResponse<VersionInfo>> getLatestVersion(@Query("platform") int platform);
    }
}
