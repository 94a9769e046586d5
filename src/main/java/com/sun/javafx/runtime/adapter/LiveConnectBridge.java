package com.sun.javafx.runtime.adapter;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import netscape.javascript.JSObject;

/**
 * Lets the page's JavaScript read the variables of the applet's script. While installed, the
 * page's window has a member named after the script class whose get(name) returns the script
 * variable of that name, e.g. window["pelritix.fxgui.GameHexTester"].get("score"). Only a
 * browser hosting the applet has a window; elsewhere install and uninstall do nothing.
 */
public class LiveConnectBridge {

    private static final Map<Applet, String> installed = new HashMap<Applet, String>();

    public static synchronized void install(Applet applet, String scriptName) {
        JSObject window = getWindow(applet);
        if (window != null && scriptName != null) {
            window.setMember(scriptName, new Script(scriptName, applet.getClass().getClassLoader()));
            installed.put(applet, scriptName);
        }
    }

    public static synchronized void uninstall(Applet applet) {
        String scriptName = installed.remove(applet);
        JSObject window = scriptName != null ? getWindow(applet) : null;
        if (window != null) {
            window.removeMember(scriptName);
        }
    }

    /** The page's window, through the browser's JSObject; null where no browser hosts the applet. */
    static JSObject getWindow(Applet applet) {
        try {
            return (JSObject) JSObject.class.getMethod("getWindow", java.applet.Applet.class).invoke(null, applet);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** What the page sees of the script. */
    public static class Script {
        private final String scriptName;
        private final ClassLoader loader;

        Script(String scriptName, ClassLoader loader) {
            this.scriptName = scriptName;
            this.loader = loader;
        }

        /** The script variable name (its get$name function), or null when the script has none. */
        public Object get(String name) {
            try {
                return Class.forName(scriptName, true, loader).getMethod("get$" + name).invoke(null);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }
}
