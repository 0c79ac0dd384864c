/*
 * Pairs a text with a count; both are set once in the constructor and have no setters.
 */
package cn.dorbevik.waffle.model;

public class ValueEntry {
    private String text;

    private int count;

    public ValueEntry(String text, int count) {
        this.text = text;
        this.count = count;
    }

    public String getText() {
        return this.text;
    }

    public int getCount() {
        return this.count;
    }
}
