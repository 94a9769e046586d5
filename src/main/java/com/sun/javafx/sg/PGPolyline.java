/*
 * Adds no methods; fill, stroke and node state come from PGShape.
 */
package com.sun.javafx.sg;

public interface PGPolyline extends PGShape {
}
