/*
 * Holds one static RegionSelectViewModel slot, annotated @m_2, plus a class-name string.
 */
package app.profile;

import t50.e_2;
import t50.j_2;
import t50.m_2;

@j_2
@e_2
public final class ModelRefHolder {
    @m_2
    public static RegionSelectViewModel model;

    public static String modelClassName = "i30.q";
}
