package com.sun.javafx.tools.fxd.loader.misc;

/**
 * The base of the platform hooks of the loader (LoaderPlatformUtils), which are all static.
 */
public abstract class CommonLoaderPlatformUtils {
    protected CommonLoaderPlatformUtils() {
    }
}
