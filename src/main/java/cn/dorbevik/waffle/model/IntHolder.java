/*
 * Mutable box for one int; every holder of the same instance sees changes made through setValue.
 */
package cn.dorbevik.waffle.model;

public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
