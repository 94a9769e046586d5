/*
 * Platform helpers for the loader: a feature check for the Swing toolkit, and a two-step image
 * path. createPlatformImage decodes a stream into a native image, and createFXImage wraps that
 * image as a JavaFX Image with its url.
 */
package com.sun.javafx.tools.fxd.loader.misc;

import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.desktop.AWTImageLoader;
import com.sun.javafx.tk.swing.SwingToolkit;

import java.io.IOException;
import java.io.InputStream;

import javafx.scene.image.Image;

public class LoaderPlatformUtils extends CommonLoaderPlatformUtils{

    private LoaderPlatformUtils() {
    }
    
    /**
     * Only feature ID 1 is known; it is true when the current toolkit is a SwingToolkit and false
     * if getting the toolkit throws. Any other ID throws IllegalArgumentException.
     */
    public static boolean isSupported(int supportId) {
        switch(supportId) {
            case 1:
                try {
                    // swing based toolkit and desktop
                    return Toolkit.getToolkit() instanceof SwingToolkit;
                } catch(Exception ex) {
                    // ignore the exception and return false
                }
                return false;                
        }
        throw new IllegalArgumentException("Invalid feature ID: " + supportId);
    }
    
    public static Object createPlatformImage(InputStream pStream) throws Exception {
        try {
            AWTImageLoader loader = new AWTImageLoader(pStream, 0, 0, true, true);
            if (loader.getError()) {
                throw loader.getException();
            }
            // only the first frame is used
            return loader.getFrame(0);            
        } finally {
            // The stream is closed on every path, and a failure to close is printed rather than
            // thrown.
            try {
                pStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Image createFXImage(Object pPlatformImage, String pURL) {
        Image fxImage = Image.impl_fromPlatformImage(pPlatformImage);
        fxImage.set$url(pURL);
        return fxImage;
    }
}
