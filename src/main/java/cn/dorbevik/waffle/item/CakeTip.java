/*
 * Read-only pair of a tip text and a cake count, filled by Gson from JSON keys tip and cakeCount.
 */
package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

public class CakeTip {

    @SerializedName("tip")
    private String tip;
    @SerializedName("cakeCount")
    private int cakeCount;

    public String getTip() {
        return tip;
    }

    public int getCakeCount() {
        return cakeCount;
    }
}
