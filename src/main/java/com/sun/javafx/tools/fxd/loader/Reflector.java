package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.FXDObjectElement;

/**
 * Creates the objects of one FX type from FXD elements.
 */
public interface Reflector {
    Object create(FXDObjectElement element, CreationContext context);

    FXObject duplicate(FXObject object, CreationContext context);

    boolean isEnum();
}
