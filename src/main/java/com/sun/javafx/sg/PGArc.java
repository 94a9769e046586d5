package com.sun.javafx.sg;

public interface PGArc extends PGShape {
    /** The arc's outline (a java.awt.Shape). */
    public void setArc(Object arc);
}
