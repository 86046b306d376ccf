/*
 * Checks the low-level pieces of the chat layer directly, without opening any screen. It decodes
 * the socket frames that ContentUtils builds, writes messages through IMChatManager and reads the
 * chat tables back with raw SQL, and sends an IM HTTP post to a path answered by reply().
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.baseim.utils.ContentUtils;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The rules the IM jobs rest on: the socket frames, the chat store and the IM HTTP client.
 */
@RunWith(RobolectricTestRunner.class)
public class ImRulesTest extends AppTestBase {

    /**
     * Splits a frame into a 4-byte length and a UTF-8 body. ByteBuffer reads the length big-endian
     * and it must equal the rest of the frame, so a 24-byte body comes in a 28-byte frame.
     */
    private static String frameText(byte[] frame) {
        ByteBuffer buffer = ByteBuffer.wrap(frame);
        int length = buffer.getInt();
        assertEquals(frame.length - 4, length);
        return new String(frame, 4, length, StandardCharsets.UTF_8);
    }

    /**
     * Every message belongs to master u1, and only messages sent by u1 count as read.
     */
    private static ChatMessage message(String from, String to, String type, String content) {
        ChatMessage m = new ChatMessage();
        m.setMaster("u1");
        m.setFromuser(from);
        m.setFromusernick(from);
        m.setTouser(to);
        m.setTousernick(to);
        m.setType(type);
        m.setContentType("txt");
        m.setContent(content);
        m.setMsgState("u1".equals(from) ? "read" : "unread");
        return m;
    }

    @Test
    public void framesAreALengthAndJsonWithTypeAndMaster() throws Exception {
        // The spaces are removed before comparing, so the check is on the keys, values and order,
        // not on how the JSON is formatted.
        assertEquals("{\"type\":1,\"master\":\"u1\"}", frameText(ContentUtils.Register("u1")).replace(" ", ""));
        assertTrue(frameText(ContentUtils.PushHeartbeat("u1")).contains("\"type\":2"));
        assertTrue(frameText(ContentUtils.Logout("u1")).contains("\"type\":5"));
        // The Chinese text is checked after UTF-8 decoding. A wrong length prefix would cut it
        // short, because each character takes three bytes.
        String chat = frameText(ContentUtils.Chat("u1", message("u1", "u2", "friend", "你好")));
        assertTrue(chat.contains("\"type\":3") && chat.contains("\"touser\":\"u2\"") && chat.contains("你好"));
    }

    @Test
    public void theConversationListKeepsTheLastMessageAndCountsTheUnread() {
        // These four saves give u2 two unread messages and then u1's own reply, plus one unread
        // group message from u3 to g1.
        IMChatManager chats = IMChatManager.getInstance(RuntimeEnvironment.getApplication());
        chats.save(message("u2", "u1", "friend", "一"));
        chats.save(message("u2", "u1", "friend", "二"));
        chats.save(message("u1", "u2", "friend", "三"));
        chats.save(message("u3", "g1", "group", "群里"));
        SQLiteDatabase db = new ChatDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Ordering by msg_to puts g1 before u2. Each conversation has one row holding its newest
        // content and its unread count.
        Cursor c = db.rawQuery("SELECT msg_to, msg_content, msg_unread FROM chat_recent WHERE username='u1' ORDER BY msg_to", null);
        assertTrue(c.moveToNext());
        assertEquals("g1", c.getString(0));
        assertEquals(1, c.getInt(2));
        assertTrue(c.moveToNext());
        assertEquals("u2", c.getString(0));
        assertEquals("三", c.getString(1));
        // The u2 row keeps u1's own reply as its last content, but the two earlier unread messages
        // still count: 2.
        assertEquals(2, c.getInt(2));
        assertFalse(c.moveToNext());
        c.close();

        // Only the peer of the passed message is used here, with an empty content, to clear u1's
        // friend history.
        chats.deleteChatFriend("u1", message("u2", "u1", "friend", ""));
        Cursor left = db.rawQuery("SELECT count(*) FROM chat_history WHERE username='u1' AND msg_type='friend'", null);
        left.moveToNext();
        assertEquals(0, left.getInt(0));
        left.close();
        db.close();
    }

    @Test
    public void httpGoesToTheServerSettingAndAnErrorStatusIsNotOk() throws Exception {
        // This registers a 500 status with a failure body for the path, so the client gets an
        // error reply rather than no reply.
        reply("user/loadUserInfo", 500, "{\"success\":false}");
        ResultData result = APIHttp.post("http://203.0.113.10:20030/user/loadUserInfo", Collections.singletonMap("token", "t"));
        assertEquals(500, result.getCode());
        assertFalse(ResultManager.isOk(result));
        // The recorded request is looked up by its path alone, which shows where the post went and
        // that the form field arrived.
        assertEquals("t", requests("/user/loadUserInfo").get(0).params.get("token"));
        // A missing result counts as not OK instead of failing.
        assertFalse(ResultManager.isOk(null));
    }
}
