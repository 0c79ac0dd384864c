package cn.dorbevik.waffle.api2;

public class ResultCodes {
    /**
     * Plain int constants; several share no numeric pattern, so compare by name rather than by
     * order.
     */
    public static final int StatusNegativeTwo = -2;
    public static final int StatusOne = 1;
    public static final int StatusTwo = 2;
    /**
     * Same value as StatusTwenty2, so a switch cannot list both as separate cases.
     */
    public static final int StatusTwenty = 20;
    public static final int StatusThirty = 30;
    public static final int StatusSixteen = 16;
    public static final int StatusSeventeen = 17;
    public static final int StatusEighteen = 18;
    public static final int StatusNineteen = 19;
    public static final int StatusTwenty2 = 20;
    public static final int StatusThirtyTwo = 32;
    public static final int StatusThirtyThree = 33;
    public static final int StatusThirtyFour = 34;
    public static final int StatusThirtyFive = 35;
    public static final int StatusThirtySix = 36;
    public static final int StatusThirtySeven = 37;
    public static final int StatusThirtyEight = 38;
    public static final int StatusThirtyNine = 39;
}
