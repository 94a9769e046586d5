package com.sun.javafx.runtime;

import java.lang.ref.WeakReference;

/**
 * The weak reference to an object that the dependency chains of its sources hold, so that
 * being bound to something does not keep the object alive. One per object, kept in its
 * ThisRef$internal$ field.
 */
public class WeakBinderRef extends WeakReference<FXObject> {

    WeakBinderRef(FXObject referent) {
        super(referent);
    }

    static WeakBinderRef of(FXObject obj) {
        WeakBinderRef ref = obj.getThisRef$internal$();
        if (ref == null) {
            ref = new WeakBinderRef(obj);
            obj.setThisRef$internal$(ref);
        }
        return ref;
    }
}
