/*
 * Answers two platform questions: whether the OS is Mac, and whether a URL may be connected to
 * across domains. For the second, the caller's class stack from the security manager goes to the
 * deployment toolkit's CrossDomainXML check. Presence of that class is looked up once and cached
 * in two static flags. The String overload parses the URL first.
 */
package com.sun.javafx.util;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import com.sun.deploy.net.CrossDomainXML;

public class Platform {

    // Is the underlying platform Mac
    public static final boolean isMac(){
        // osName is read once when the class loads, and the comparison is exact. A null or
        // differently spelled name gives false.
        return "Mac OS X".equals(osName);
    }

    /*
     * check for the calling class to see if cross domain
     * connection is allow.
     */
    public static boolean checkConnectAcrossDomain(final URL url) {
        // Without the deployment toolkit's CrossDomainXML class the connection is denied; the
        // stack check below runs only when that class is present.
        if (!hasCrossDomainXML()) {
            return false;
        }
        try {
            final Class<SecurityManager> c = SecurityManager.class;
            // getClassContext is protected in SecurityManager, so it is reached by reflection,
            // made accessible inside a privileged block.
            Method getClassContextMethod =
                (Method)AccessController.doPrivileged(
                    new PrivilegedExceptionAction<Object>() {
                        @Override
                        public Object run()
                        throws NoSuchMethodException
                        {
                            Method declaredMethod
                                = c.
                                    getDeclaredMethod("getClassContext");
                            declaredMethod.setAccessible(true);
                            return declaredMethod;
                        }
                    }
                );

            // If no security manager is installed, the receiver is null and invoke throws
            // NullPointerException, which the catch below turns into false.
            Class [] stack = (Class [])getClassContextMethod.invoke(System.getSecurityManager());
            if (stack != null) {
                // URL.getPort yields -1 when the URL names no explicit port.
                if (CrossDomainXML.check(stack, url,
                        url.getHost(),
                        url.getPort(),
                        -1)) {

                    return true;
                }
            }
        } catch (Throwable t) {
            // Any failure, reflective or in the check, is printed and ends in false.
            t.printStackTrace();
        }
        return false;
    }

    public static boolean checkConnectAcrossDomain(String url) {
        try{
            // A malformed string gives false without printing anything.
            return checkConnectAcrossDomain(new URL(url));
        } catch (MalformedURLException e) {
            return false;
        }
    }

    private static String osName = System.getProperty("os.name");
    private static boolean hasCDXML = false;
    private static boolean isCDXMLSet = false;

    private static final boolean hasCrossDomainXML() {
        if (!isCDXMLSet) {
            hasCDXML = (Class<?>) java.security.AccessController.doPrivileged
                (new java.security.PrivilegedAction<Object>() {
                        public Object run() {
                            try {
                                // Uses the bootstrap loader with initialize false, so only
                                // presence is tested and the class is not initialized.
                                return Class.forName("com.sun.deploy.net" +
                                                 ".CrossDomainXML",
                                                 false, null);
                            } catch (ClassNotFoundException e1) {
                                return null;
                            }
                        }
                    }) != null;

            // The flag is set after hasCDXML, so later calls return the cached answer.
            isCDXMLSet = true;
        }

        return hasCDXML;
    }
}
