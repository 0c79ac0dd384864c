/*
 * Generic envelope of a server reply: errcode, which ApiCallback treats as success only when 0, a
 * message, an untyped "extra" JSON object and the "result" payload of type T.
 */
package cn.dorbevik.waffle.model2;

import cn.dorbevik.waffle.util.JsonUtil;

import com.google.gson.JsonObject;

public class ApiResponse<T> {
    @com.google.gson.annotations.SerializedName(value = "errcode")
    private int errcode;
    @com.google.gson.annotations.SerializedName(value = "message")
    private String message;
    @com.google.gson.annotations.SerializedName(value = "extra")
    private JsonObject extra;
    @com.google.gson.annotations.SerializedName(value = "result")
    private T result;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getExtra() {
        return extra;
    }

    public T getResult() {
        return result;
    }

    /**
     * Serializes the whole envelope, payload included, through the shared Gson instance, so
     * printing a reply shows its JSON.
     */
    @Override
    public String toString(){
        return JsonUtil.toJson(this);
    }
}
