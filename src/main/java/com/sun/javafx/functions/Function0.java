/*
 * Wraps a closure without arguments: invoke() runs the owner's numbered function and casts the
 * result to R.
 */
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/** A closure without arguments. */
public class Function0<R> extends Function {

    public Function0(FXObject owner, int number) {
        super(owner, number);
    }

    @SuppressWarnings("unchecked")
    public R invoke() {
        return (R) invoke$(null, null, null);
    }
}
