package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a variable declared `public-init`: others may give it a value in an object literal only. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PublicInitable {
}
