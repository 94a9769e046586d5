package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a script-level (static) member or the nested script class that holds them. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Static {
}
