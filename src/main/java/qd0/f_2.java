/*
 * Memberless type-use annotation kept at runtime, meta-annotated with je0.e_2 set to LOWER_BOUND
 * and with f0_2 naming e_2 from this package.
 */
package qd0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import je0.f0_2;
import je0.i0_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@je0.e_2(i0_2.LOWER_BOUND)
@f0_2(e_2.class)
public @interface f_2 {
}
