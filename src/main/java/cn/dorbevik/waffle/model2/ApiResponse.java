package cn.dorbevik.waffle.model2;

import cn.dorbevik.waffle.util.JsonUtil;

import com.c.a.o;

/**
 * Common wrapper for every reply: errcode 0 means success, message carries the server's text,
 * result holds the typed payload.
 */
public class ApiResponse<T> {
    @com.c.a.a.c_2(a = "errcode")
    private int errcode;
    @com.c.a.a.c_2(a = "message")
    private String message;
    @com.c.a.a.c_2(a = "extra")
    private o extra;
    @com.c.a.a.c_2(a = "result")
    private T result;

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public o getExtra() {
        return extra;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString(){
        // Serialises the whole wrapper back to JSON, which is handy when logging a reply.
        return JsonUtil.toJson(this);
    }
}
