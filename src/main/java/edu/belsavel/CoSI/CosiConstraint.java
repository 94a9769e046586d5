package edu.belsavel.CoSI;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as a constraint of its object; {@link Cosi#completeInitialization} registers it
 * as an instance of {@link #constraintClass()}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CosiConstraint {
  Class<? extends AutoConstraint> constraintClass() default AutoConstraint.class;
}
