// Stand-in for the Aliyun player SDK (not served by any registry): written from the app's calls.
package com.aliyun.player.bean;

/**
 * What an InfoBean reports.
 */
public enum InfoCode {
    AutoPlayStart, BufferedPosition, CurrentPosition
}
