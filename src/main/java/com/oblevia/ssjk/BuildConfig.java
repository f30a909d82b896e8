package com.oblevia.ssjk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oblevia.ssjk";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 482;
  public static final String VERSION_NAME = "4.30.0";
  public static final String OAK = "04722305027d729c6a587915c9d3bb639";
  public static final String UTSVersion = "43373434303639";
}
