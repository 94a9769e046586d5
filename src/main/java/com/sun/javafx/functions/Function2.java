package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

/** A closure of two arguments. */
public class Function2<R, A1, A2> extends Function {

    public Function2(FXObject owner, int number) {
        super(owner, number);
    }
}
