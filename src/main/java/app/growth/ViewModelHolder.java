/*
 * Static holder with a GrowthViewModel field and a fixed class-name string.
 */
package app.growth;

import t50.e_2;
import t50.j_2;
import t50.m_2;

@e_2
@j_2
public final class ViewModelHolder {
    @m_2
    public static GrowthViewModel viewModel;
    public static String className = "c20.b";
}
