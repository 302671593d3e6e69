package com.ixvevan.magictricksrevealed;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
