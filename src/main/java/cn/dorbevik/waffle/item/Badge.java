/*
 * Plain mutable badge record whose only logic is isSpecial, which reads the numeric type.
 */
package cn.dorbevik.waffle.item;

public class Badge {
    private String label;
    private int type;
    private int level;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * True only for type 1; the default 0 and every other value give false.
     */
    public boolean isSpecial() {
        return type == 1;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
