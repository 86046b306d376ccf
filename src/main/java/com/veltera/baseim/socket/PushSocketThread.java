/*
 * Holds one socket per process for the push server. SocketStart drops any previous socket,
 * connects with a 10 s timeout and keeps its two data streams. Callers then fetch these with
 * getDOS and getDIS and do their own framing. The getters throw IOException until a connect
 * succeeds and again after a failed reconnect.
 */
package com.veltera.baseim.socket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The one connection to the push socket server (MsgPushService): opened by SocketStart, read and
 * written through getDIS/getDOS.
 */
public class PushSocketThread {

    private static PushSocketThread instance;
    private Socket socket;
    private DataOutputStream dos;
    private DataInputStream dis;

    public static synchronized PushSocketThread getInstance() {
        if (instance == null) {
            instance = new PushSocketThread();
        }
        return instance;
    }

    /** (Re)connects to host:port for user master; false when the connection fails. */
    public synchronized boolean SocketStart(String host, String port, String master) {
        // Closing first means a failed attempt leaves the instance disconnected rather than on the
        // old link.
        close();
        try {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(host, Integer.parseInt(port)), 10 * 1000);
            socket = s;
            dos = new DataOutputStream(s.getOutputStream());
            dis = new DataInputStream(s.getInputStream());
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isConnected() {
        // Socket.isConnected stays true after a successful connect even when the peer goes away,
        // so this turns false only after close.
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    public DataOutputStream getDOS() throws IOException {
        if (dos == null) {
            throw new IOException("not connected");
        }
        return dos;
    }

    public DataInputStream getDIS() throws IOException {
        if (dis == null) {
            throw new IOException("not connected");
        }
        return dis;
    }

    private void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        socket = null;
        dos = null;
        dis = null;
    }
}
