// Stand-in for RxFFmpeg (not served by any registry): written from the app's calls.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

/**
 * Builds an ffmpeg argument list.
 */
public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
