package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/** A closure of one argument. */
public class Function1<R, A1> extends Function {

    public Function1(FXObject owner, int number) {
        super(owner, number);
    }
}
