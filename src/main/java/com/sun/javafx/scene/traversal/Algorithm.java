package com.sun.javafx.scene.traversal;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * The mixin class of Algorithm$Mixin. It has no variables, functions or dependencies of its own,
 * so the per-instance hooks its users forward to it do nothing and its counts are 0.
 */
@Public
public class Algorithm {
    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static void initVars$(Algorithm$Mixin self) {}

    public static void userInit$(Algorithm$Mixin self) {}

    public static void postInit$(Algorithm$Mixin self) {}

    public static Object invoke$(Algorithm$Mixin self, int funcNum, Object arg1, Object arg2, Object[] args) {
        return FXBase.invoke$((FXObject) self, funcNum, arg1, arg2, args);
    }

    public static boolean update$(Algorithm$Mixin self, FXObject src, int depNum, int phase, int startPos,
            int endPos, int newLength) {
        return false;
    }
}
