/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.sun.javafx.tools.fxd;

class FXDExpression$1 {
}
