/*
 * A PGShape subtype declaring no methods of its own.
 */
package com.sun.javafx.sg;

public interface PGQuadCurve extends PGShape {
}
