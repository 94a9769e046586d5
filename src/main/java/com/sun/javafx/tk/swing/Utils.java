package com.sun.javafx.tk.swing;

import com.sun.javafx.runtime.SystemProperties;
import java.net.URL;

/**
 * What the toolkit does for a program started by Java Web Start.
 */
class Utils {
    /**
     * Makes the Web Start code base the program's code base (the FX property
     * javafx.application.codebase), as the applet does with its own. The JNLP service is looked
     * up by name, since only Web Start supplies it; without it nothing changes.
     */
    static void setCodebase() {
        try {
            Class<?> serviceManager = Class.forName("javax.jnlp.ServiceManager");
            Object basicService = serviceManager.getMethod("lookup", String.class).invoke(null,
                    "javax.jnlp.BasicService");
            URL codeBase = (URL) basicService.getClass().getMethod("getCodeBase").invoke(basicService);
            SystemProperties.setFXProperty("javafx.application.codebase", codeBase != null ? codeBase.toString() : "");
        } catch (Exception e) {
        }
    }
}
