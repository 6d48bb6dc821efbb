package net.calsarex.pineapple.lockscreen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.calsarex.pineapple.lockscreen.oss";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oss";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.2.0-oss";
  public static final String STORE_LINK = "https://f-droid.org/packages/%s/";
  public static final boolean PROMINENT_DISCLOSURE_REQUIRED = false;
  public static final boolean PROMOTE_PLUS_VERSION = true;
  public static final boolean USE_DEPRECATED_SHORTCUT_METHOD = false;
}
