/*
 * Shape peer given position, size and corner arc sizes in one call.
 */
package com.sun.javafx.sg;

public interface PGRectangle extends PGShape {
    public void updateRectangle(float x, float y, float width, float height, float arcWidth, float arcHeight);
}
