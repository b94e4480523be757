/*
 * A static CaptchaViewModel slot that starts null, stored beside a fixed tag string.
 */
package captcha;

import t50.m_2;

@t50.e_2
@t50.j_2
public final class ViewModelRef {

    @m_2
    public static CaptchaViewModel viewModel;

    public static String tag = "r30.e";

}
