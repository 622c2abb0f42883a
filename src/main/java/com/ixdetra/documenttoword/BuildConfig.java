package com.ixdetra.documenttoword;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdetra.documenttoword";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "x360";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.1.6";
}
