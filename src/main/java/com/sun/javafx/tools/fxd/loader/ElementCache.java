package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The objects created for referenced elements, by reference id. Callers synchronize on it.
 */
public class ElementCache {
    private final Map<Integer, FXObject> m_objects;

    public ElementCache(int capacity) {
        m_objects = new HashMap<Integer, FXObject>(capacity);
    }

    public FXObject get(int refID) {
        return m_objects.get(refID);
    }

    public void put(int refID, FXObject object) {
        m_objects.put(refID, object);
    }
}
