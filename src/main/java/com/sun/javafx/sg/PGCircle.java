/*
 * A PGShape subtype that adds no methods of its own.
 */
package com.sun.javafx.sg;

public interface PGCircle extends PGShape {
}
