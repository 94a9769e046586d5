package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a variable declared `public-read`: others may read it, only its own script assigns it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PublicReadable {
}
