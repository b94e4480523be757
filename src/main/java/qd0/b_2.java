/*
 * Memberless method annotation, kept at runtime and documented, itself carrying the p_2
 * meta-annotation.
 */
package qd0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import je0.p_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@p_2
public @interface b_2 {
}
