/*
 * A growable, ordered list of parsed array items that readers walk by index, as FXDRootElement
 * does when counting nested elements.
 */
package com.sun.javafx.tools.fxd;

import java.util.ArrayList;
import java.util.List;

/**
 * An array value <code>[ a, b, ... ]</code>.
 */
public class FXDArrayElement {
    private final List<Object> m_items = new ArrayList<Object>();

    public int getLength() {
        return m_items.size();
    }

    public Object elementAt(int index) {
        return m_items.get(index);
    }

    public void add(Object item) {
        m_items.add(item);
    }

    @Override
    public String toString() {
        return m_items.toString();
    }
}
