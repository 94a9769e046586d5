package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class or member declared `public` in the script source. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Public {
}
