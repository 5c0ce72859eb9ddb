package com.zalrato.parents;

/**
 * Filled at build time from the Maven property flavor.
 */
public final class BuildConfig {
    public static final String FLAVOR = "${flavor}";
}
