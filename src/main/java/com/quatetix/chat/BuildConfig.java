package com.quatetix.chat;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quatetix.chat";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 52;
  public static final String VERSION_NAME = "0.6.4";
  public static final String UPDATE_MANIFEST_URL = "https://dl.update-host.example/app-version.json";
}
