/*
 * Declares no methods; everything comes from PGShape and PGNode.
 */
package com.sun.javafx.sg;

public interface PGCubicCurve extends PGShape {
}
