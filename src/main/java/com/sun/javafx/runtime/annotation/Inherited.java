package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member that a compiled script class repeats from the class it inherits it from. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Inherited {
}
