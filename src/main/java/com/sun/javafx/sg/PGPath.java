/*
 * Shape peer whose geometry arrives as a com.sun.javafx.geom Path2D.
 */
package com.sun.javafx.sg;

import com.sun.javafx.geom.Path2D;

public interface PGPath extends PGShape {
    public void updateWithPath2D(Path2D path);
}
