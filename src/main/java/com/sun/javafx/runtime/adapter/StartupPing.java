package com.sun.javafx.runtime.adapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Tells the applet's own server how its start went. The page asks for it by giving the applet a
 * pingAppletID (with pingTS, the time the page started it, and fxbuild); each event is then a
 * request for "ping" beside the applet's code, e.g.
 * ping?id=app1&amp;ts=1700000000000&amp;build=b12&amp;event=done_ok2&amp;time=1700000002000.
 * Without a pingAppletID, or without a codebase, nothing is sent. Requests go out on a daemon
 * thread and their failures are dropped.
 */
public class StartupPing {

    private static String appletID;
    private static String startTime;
    private static String build;

    public static synchronized void setup(String pingAppletID, String pingTS, String fxbuild) {
        appletID = pingAppletID;
        startTime = pingTS != null ? pingTS : "";
        build = fxbuild != null ? fxbuild : "";
    }

    public static void send(String event) {
        final URL url;
        synchronized (StartupPing.class) {
            String codebase = System.getProperty("javafx.application.codebase", "");
            if (appletID == null || appletID.length() == 0 || codebase.length() == 0) {
                return;
            }
            try {
                url = new URL(new URL(codebase), "ping?id=" + encode(appletID) + "&ts=" + encode(startTime)
                        + "&build=" + encode(build) + "&event=" + encode(event) + "&time="
                        + System.currentTimeMillis());
            } catch (IOException e) {
                return;
            }
        }
        Thread sender = new Thread("StartupPing " + event) {
            public void run() {
                try {
                    URLConnection connection = url.openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    InputStream in = connection.getInputStream();
                    in.close();
                } catch (IOException e) {
                    // a lost ping changes nothing for the applet
                }
            }
        };
        sender.setDaemon(true);
        sender.start();
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
