package app.applock;

import t50.j_2;
import t50.m_2;

@t50.e_2
@j_2
public final class ViewModelHolderCopy {
   /**
    * Null until assigned elsewhere. Nothing in this class sets it.
    */
   @m_2
   public static c_2 instance;

   // Class name under which the view model is looked up.
   public static String className = "v30.c";
}
