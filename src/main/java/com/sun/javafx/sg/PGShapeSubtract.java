/*
 * Declares nothing itself; all its members come from PGShape.
 */
package com.sun.javafx.sg;

public interface PGShapeSubtract extends PGShape {
}
