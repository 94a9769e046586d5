package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member declared `protected` in the script source. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protected {
}
