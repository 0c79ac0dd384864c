/*
 * Wraps one shared Gson instance for converting objects to and from JSON. The Type overload
 * handles generic targets such as lists, which a Class cannot express.
 */
package cn.dorbevik.waffle.util;

import java.lang.reflect.Type;

public class JsonUtil {
    private static com.google.gson.Gson gson = new com.google.gson.Gson();
    public static String toJson(Object object){
        return gson.toJson(object); // object -> JSON string
    }
    public static <T> T fromJson(String jsonStr, Class<T> classOfT){
        return gson.fromJson(jsonStr, classOfT); // JSON string -> object
    }
    public static <T> T fromJson(String jsonStr, Type typeOfT){
        return gson.fromJson(jsonStr, typeOfT);
    }
}
