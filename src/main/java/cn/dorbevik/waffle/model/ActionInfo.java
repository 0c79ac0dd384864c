/*
 * Gson model pairing an action type with its content, both kept as strings.
 */
package cn.dorbevik.waffle.model;

public class ActionInfo {
    /**
     * Gson reads and writes these JSON keys, so field names can change freely but the annotation
     * values must match the JSON.
     */
    @com.google.gson.annotations.SerializedName(value = "action_type")
    private String actionType;

    @com.google.gson.annotations.SerializedName(value = "action_content")
    private String actionContent;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return this.actionType;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public String getActionContent() {
        return this.actionContent;
    }
}
