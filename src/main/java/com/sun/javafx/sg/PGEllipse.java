/*
 * Shape peer whose geometry arrives as a center and two radii.
 */
package com.sun.javafx.sg;

public interface PGEllipse extends PGShape {
    public void updateEllipse(float centerX, float centerY, float radiusX, float radiusY);
}
