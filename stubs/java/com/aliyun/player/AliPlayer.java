// Stand-in for the Aliyun player SDK (not served by any registry): plays nothing, written from the app's calls.
package com.aliyun.player;

/**
 * The player the app makes with AliPlayerFactory.
 */
public interface AliPlayer extends IPlayer {
}
