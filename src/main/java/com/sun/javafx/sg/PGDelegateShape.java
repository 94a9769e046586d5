/*
 * A shape peer type with nothing beyond the PGShape contract.
 */
package com.sun.javafx.sg;

public interface PGDelegateShape extends PGShape {
}
