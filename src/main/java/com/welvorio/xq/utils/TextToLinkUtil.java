package com.welvorio.xq.utils;

import android.text.SpannableStringBuilder;

import com.welvorio.xq.wisdompark.ui.notice.announcenotice.NoticeAllAdapter;

/**
 * Renders a text's HTML and makes each of its links open the address in the app's web page ("/base/Web"), as the
 * notices do.
 */
public class TextToLinkUtil {

    public static SpannableStringBuilder settextlinkopenbywebview(String text) {
        return NoticeAllAdapter.settextlinkopenbywebview(null, text);
    }
}
