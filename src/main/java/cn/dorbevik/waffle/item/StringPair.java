/*
 * Two strings, first and second, set together by the only constructor.
 */
package cn.dorbevik.waffle.item;

public class StringPair {

    private String first = "";
    private String second = "";

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
