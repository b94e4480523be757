/*
 * Memberless type-use annotation kept at runtime, carrying f0_2 with an empty class list plus
 * je0.h_2 and q_2; e_2 and g_2 refer to it.
 */
package qd0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import je0.f0_2;
import je0.q_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@f0_2({})
@je0.h_2
@q_2
public @interface h_2 {
}
