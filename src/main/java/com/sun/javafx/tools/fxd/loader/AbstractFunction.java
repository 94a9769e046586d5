package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.functions.Function0;

/**
 * A script function without arguments that the loader makes for a Function0 property. It has no
 * owner object: calls go straight to invoke().
 */
public abstract class AbstractFunction extends Function0<Object> {
    protected AbstractFunction() {
        super(null, 0);
    }

    @Override
    public abstract Object invoke();

    @Override
    public Object invoke$(Object arg1, Object arg2, Object[] args) {
        return invoke();
    }
}
