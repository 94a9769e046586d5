package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member or local class with package access in the script source. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Package {
}
