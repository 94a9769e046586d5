package com.sun.javafx.sg;

public interface PGArc extends PGShape {
}
