package com.sun.javafx.tools.fxd.container.doc;

import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns one entry of a container into its element tree.
 */
public interface DocumentParser {
    FXDRootElement parse(FXDContainer container, String entryName, InputStream in) throws IOException, FXDException;
}
