package cn.dorbevik.waffle.model;

/**
 * The serialized names are snake_case, while the Java fields are camelCase.
 */
public class ActionInfo {
    @com.c.a.a.c_2(a = "action_type")
    private String actionType;

    @com.c.a.a.c_2(a = "action_content")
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
