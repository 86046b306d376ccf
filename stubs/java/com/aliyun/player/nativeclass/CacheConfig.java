// Stand-in for the Aliyun player SDK (not served by any registry): written from the app's calls.
package com.aliyun.player.nativeclass;

/**
 * Where and how much the player may cache.
 */
public class CacheConfig {
    public String mDir;
    public boolean mEnable;
    public int mMaxDurationS;
    public int mMaxSizeMB;
}
