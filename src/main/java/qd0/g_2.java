/*
 * Memberless type-use and type-parameter annotation kept at runtime, whose only extra
 * meta-annotation, w_2, names h_2 from this package.
 */
package qd0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import je0.w_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@w_2(h_2.class)
public @interface g_2 {
}
