// Stand-in for the Aliyun player SDK (not served by any registry): written from the app's calls.
package com.aliyun.player.source;

/**
 * A video given by its address (a URL or a local path).
 */
public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

}
