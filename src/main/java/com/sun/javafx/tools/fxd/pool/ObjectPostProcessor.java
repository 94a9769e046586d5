package com.sun.javafx.tools.fxd.pool;

import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;

/**
 * Rewrites the parsed elements of one type, e.g. to start loading their values in the background.
 */
public interface ObjectPostProcessor {
    void processValues(DelayedValuePool pool, FXDContainer container, MutableFXDObjectElement obj);
}
