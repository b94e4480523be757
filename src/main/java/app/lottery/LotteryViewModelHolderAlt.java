package app.lottery;

import t50.e_2;
import t50.j_2;
import t50.m_2;

/**
 * Same fields and initial values as LotteryViewModelHolder; instance starts as null.
 */
@e_2
@j_2
public final class LotteryViewModelHolderAlt {
    @m_2
    public static LotteryViewModel instance = null;
    // Class name of the view model, used as a lazy map key.
    public static String targetClassName = "t20.e";
}
