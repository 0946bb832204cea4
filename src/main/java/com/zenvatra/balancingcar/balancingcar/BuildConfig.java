package com.zenvatra.balancingcar.balancingcar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenvatra.balancingcar.balancingcar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 685;
  public static final String VERSION_NAME = "4.5.5";
  public static final boolean ENABLE_LOG_FILE = false;
  public static final boolean ENABLE_DEV_SERVER = false;
}
