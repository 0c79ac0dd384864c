/*
 * Gathers int constants named as request codes and status values, in one class with no enum, so
 * callers pass and compare the raw numbers.
 */
package cn.dorbevik.waffle.api2;

public class ResultCodes {
    /**
     * The only negative value in the class.
     */
    public static final int StatusNegativeTwo = -2;
    public static final int StatusOne = 1;
    public static final int StatusTwo = 2;
    public static final int ReportInputRequest = 20;
    public static final int CropSourceResult = 30;
    public static final int StatusSixteen = 16;
    public static final int PickImageRequest = 17;
    public static final int EditImageRequest = 18;
    public static final int StatusNineteen = 19;
    public static final int StatusTwenty2 = 20;
    /**
     * The constants from here to the end of the class run consecutively from 32 to 39.
     */
    public static final int SignUpRequest = 32;
    public static final int LoginRequest = 33;
    public static final int StatusThirtyFour = 34;
    public static final int FillInfoRequest = 35;
    public static final int BindMobileRequest = 36;
    public static final int SignUpValidationRequest = 37;
    public static final int PublishPostRequest = 38;
    public static final int PublishFanPostRequest = 39;
}
