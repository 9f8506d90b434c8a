package com.solredex.escapecoma;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
