/*
 * Stand-in for the browser deployment toolkit's cross-domain policy check (the host of an applet
 * supplies the real one). It reads the target host's /crossdomain.xml and allows the connection
 * when an allow-access-from entry names every domain ("*"). Platform looks it up on the boot class
 * path only (-Xbootclasspath/a:...).
 */
package com.sun.deploy.net;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class CrossDomainXML {

    private static final Pattern ALLOW_ALL =
        Pattern.compile("<allow-access-from\\s+domain\\s*=\\s*[\"']\\*[\"']");

    public static boolean check(Class<?>[] stack, URL url, String host, int port, int action) {
        try {
            URL policy = new URL(url.getProtocol(), host, port, "/crossdomain.xml");
            try (InputStream in = policy.openStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return ALLOW_ALL.matcher(text).find();
            }
        } catch (Exception e) {
            return false;
        }
    }
}
