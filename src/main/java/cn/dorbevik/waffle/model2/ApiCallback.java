/*
 * Turns Retrofit's callbacks into onSuccess for a body whose errcode is 0, and onFailure with a
 * code and message for every other outcome. Subclasses implement only these two, and the getString
 * helpers read localized text through the application instance.
 */
package cn.dorbevik.waffle.model2;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.WaffleApplication;

public abstract class ApiCallback<T extends ApiResponse> implements retrofit2.Callback<T> {

    @Override
    public void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        T result = response.body();
        if (result != null) {
            if (result.getErrcode() == 0) {
                onSuccess(result);
            } else {
                onFailure(result.getErrcode(), result.getMessage());
            }
        } else {
            // A missing body, which Retrofit gives for a non-2xx status, is reported as -1 with
            // the network error text.
            onFailure(-1, getString(R.string.system_network_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<T> call, Throwable throwable) {
        // Transport failures use code 10, so handlers can tell them apart from a missing body (-1)
        // or a server errcode.
        onFailure(10, getString(R.string.system_network_error));
    }

    public abstract void onSuccess(T response);
    public abstract void onFailure(int errCode, String errMsg);
    public String getString(int id){
        return WaffleApplication.getInstance().getString(id);
    }
    public String getString(int id, Object... formatArgs ){
        return WaffleApplication.getInstance().getString(id, formatArgs);
    }
}
