package com.calvatec.p5;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
