package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;

/** A bound `for` over a nullable single value: each part yields no element (null) or one. */
public abstract class BoundForOverNullableSingleton<T, PT> extends BoundFor<T, PT> {

    public BoundForOverNullableSingleton(FXObject container, int resultVar, int inVar, boolean dependsOnIndex) {
        super(container, resultVar, inVar, dependsOnIndex);
    }
}
