package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member with the default, script-private access of the script source. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ScriptPrivate {
}
