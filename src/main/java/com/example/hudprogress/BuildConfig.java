package com.example.hudprogress;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rbj.hudprogress";
  public static final String BUILD_TYPE = "release";
}
