package app.coupon;

import t50.j_2;
import t50.m_2;

@t50.e_2
@j_2
public final class ViewModelSingletonHolder {

   /**
    * Static and mutable. Nothing here assigns it, so it stays null until set.
    */
   @m_2
   public static b_2 instance;
   // Class name used as the map key for the view model.
   public static String TAG = "e20.b";
}
