package cn.dorbevik.waffle.util;

import java.lang.reflect.Type;

public class JsonUtil {
    /**
     * A single shared Gson instance, reused for all conversions.
     */
    private static com.c.a.f gson = new com.c.a.f();
    public static String toJson(Object object){
        return gson.b(object); // object -> JSON string
    }
    public static <T> T fromJson(String jsonStr, Class<T> classOfT){
        return gson.a(jsonStr, classOfT); // JSON string -> object
    }
    public static <T> T fromJson(String jsonStr, Type typeOfT){
        return gson.a(jsonStr, typeOfT);
    }
}
