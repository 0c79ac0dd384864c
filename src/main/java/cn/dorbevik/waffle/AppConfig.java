package cn.dorbevik.waffle;

public final class AppConfig {

  /** Whether is debug. */
  public static final boolean DEBUG = false;

  /** The package name of this app. */
  public static final String PACKAGE_NAME = "cn.dorbevik.waffle";

  /** Build type. */
  public static final String BUILD_TYPE = "release";

  /**
   * Distribution channel name for this build.
   */
  public static final String CHANNEL = "tencent";

  /** The version code of application. */
  public static final int VERSION_CODE = 3;

  /** The version name of application. */
  public static final String VERSION_NAME = "1.0.2";

  /**
   * Default API root; the trailing slash matters to Retrofit, which resolves relative paths
   * against it.
   */
  public static final String BASE_URL = "https://api.app.example/";

  public static final String EMPTY_VALUE = "";

}
