/*
 * Shape peer type; all its setters are inherited from PGShape.
 */
package com.sun.javafx.sg;

public interface PGLine extends PGShape {
}
