/*
 * Holds one static path string shared with the share cache code.
 */
package com.umeng.socialize.cache;

/**
 * Where the share cache lives; CacheManager.prepareCacheDir sets it.
 */
public class CacheDirectory {
    /**
     * Null until something assigns it.
     */
    public static String cacheDir;
}
