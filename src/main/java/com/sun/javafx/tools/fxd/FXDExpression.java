package com.sun.javafx.tools.fxd;

/**
 * A value written as a static member of a class: a constant, <code>Cursor.MOVE</code>, or a
 * function call, <code>Font.fontFromURL("f.ttf", 12)</code>.
 * The class must keep free of anonymous classes and enum switches: FXDExpression$1 is taken.
 */
public abstract class FXDExpression {
    public final String className;

    FXDExpression(String className) {
        this.className = className;
    }

    public abstract boolean isEnumeration();

    public static final class Enum extends FXDExpression {
        public final String varName;

        public Enum(String className, String varName) {
            super(className);
            this.varName = varName;
        }

        public boolean isEnumeration() {
            return true;
        }

        @Override
        public String toString() {
            return className + "." + varName;
        }
    }

    public static final class Function extends FXDExpression {
        public final String methodName;
        public final Object[] args;

        public Function(String className, String methodName, Object[] args) {
            super(className);
            this.methodName = methodName;
            this.args = args;
        }

        public boolean isEnumeration() {
            return false;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(className).append('.').append(methodName).append('(');
            for (int i = 0; i < args.length; i++) {
                sb.append(i > 0 ? ", " : "").append(args[i]);
            }
            return sb.append(')').toString();
        }
    }
}
