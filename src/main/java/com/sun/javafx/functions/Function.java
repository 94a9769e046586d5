package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/**
 * A script closure: function number `number` of its owner, run through the owner's invoke$
 * (which switches on the number). The typed invoke of Function0/1/2 goes the same way.
 */
public abstract class Function {

    private final FXObject owner;
    private final int number;

    protected Function(FXObject owner, int number) {
        this.owner = owner;
        this.number = number;
    }

    public Object invoke$(Object arg1, Object arg2, Object[] args) {
        return owner.invoke$(number, arg1, arg2, args);
    }
}
