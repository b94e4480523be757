/*
 * Memberless type-use and type-parameter annotation kept at runtime; its meta-annotations list the
 * PRIMITIVE and STRING kinds and all eight primitive type kinds, and name h_2 through f0_2.
 */
package qd0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import je0.b0_2;
import je0.f0_2;
import je0.h0_2;
import je0.s_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@b0_2({s_2.PRIMITIVE, s_2.STRING})
@je0.e_2(typeKinds = {h0_2.BOOLEAN, h0_2.BYTE, h0_2.CHAR, h0_2.DOUBLE, h0_2.FLOAT, h0_2.INT, h0_2.LONG, h0_2.SHORT})
@f0_2(h_2.class)
public @interface e_2 {
}
