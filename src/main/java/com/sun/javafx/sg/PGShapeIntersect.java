/*
 * Shape peer type that inherits every method from PGShape.
 */
package com.sun.javafx.sg;

public interface PGShapeIntersect extends PGShape {
}
