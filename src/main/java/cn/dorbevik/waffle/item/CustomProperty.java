/*
 * Name/value string pair mapped to JSON keys name and value; CharacterInfo and User keep lists of
 * these.
 */
package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

public class CustomProperty {

    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    /**
     * Stores both strings as given, null included, with no check.
     */
    public CustomProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
