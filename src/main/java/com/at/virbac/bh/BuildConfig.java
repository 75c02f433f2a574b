package com.at.virbac.bh;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.at.virbac.bh";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 81;
    public static final String VERSION_NAME = "4.02";
}
