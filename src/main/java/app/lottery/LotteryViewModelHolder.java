package app.lottery;

import t50.e_2;
import t50.j_2;
import t50.m_2;

@e_2
@j_2
public final class LotteryViewModelHolder {
    /**
     * Starts as null; nothing in this class assigns it.
     */
    @m_2
    public static LotteryViewModel instance = null;
    // Class name of the view model, used as a lazy map key.
    public static String targetClassName = "t20.e";
}
