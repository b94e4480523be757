/*
 * Holds a static LansaTiaViewModel field and a key class name.
 */
package app.lansatia;

import t50.e_2;
import t50.j_2;
import t50.m_2;

@e_2
@j_2
public final class RecordDependencies {
  @m_2
  public static LansaTiaViewModel viewModel;
  public static String keyClassName = "y20.d";
}
