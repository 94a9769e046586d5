package com.sun.javafx.tools.fxd;

import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;

import java.util.Enumeration;

/**
 * The top element of a document; it also knows how many object elements the document holds.
 */
public class FXDRootElement extends MutableFXDObjectElement {
    private int m_allChildrenNum = -1;

    public FXDRootElement(String typeName) {
        super(typeName);
    }

    /**
     * The number of object elements below the root, at any depth; references are not counted.
     */
    public synchronized int getAllChildrenNum() {
        if (m_allChildrenNum == -1) {
            m_allChildrenNum = countChildren(this);
        }
        return m_allChildrenNum;
    }

    private static int countChildren(FXDObjectElement element) {
        int count = 0;
        Enumeration names = element.getAttrNames();
        while (names.hasMoreElements()) {
            count += countValue(element.getAttrValue((String) names.nextElement()));
        }
        return count;
    }

    private static int countValue(Object value) {
        if (value instanceof FXDObjectElement) {
            return 1 + countChildren((FXDObjectElement) value);
        }
        int count = 0;
        if (value instanceof FXDArrayElement) {
            FXDArrayElement array = (FXDArrayElement) value;
            for (int i = 0; i < array.getLength(); i++) {
                count += countValue(array.elementAt(i));
            }
        }
        return count;
    }
}
