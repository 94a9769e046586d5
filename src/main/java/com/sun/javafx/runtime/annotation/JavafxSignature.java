package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The script type signature of a function whose Java signature loses it (sequences, functions). */
@Retention(RetentionPolicy.RUNTIME)
public @interface JavafxSignature {
    String value();
}
