/*
 * Zero-argument submit callback that captures everything needed to send an appeal. On invoke it
 * reads the current reason and passes it with the id, mobile, images and a new AppealInputReset to
 * submitAppeal.
 */
package account.appeal;

import com.luck.picture.lib.entity.LocalMedia;

import d60.y2_2;

import e70.o0_2;

import m3.d5_2;

import app.route.NavState;

public final class AppealSubmitAction extends o0_2 implements d70.a_2 {
    public final AccountAppealViewModel $viewModel;
    public final long $appealId;
    public final String $mobile;
    public final j4.k0_2<LocalMedia> $selectedImages;
    public final d5_2<String> $appealText;
    public final NavState $navState;

    public AppealSubmitAction(AccountAppealViewModel viewModel, long appealId, String mobile,
            j4.k0_2<LocalMedia> selectedImages, d5_2<String> appealText, NavState navState) {
        super(0);
        this.$viewModel = viewModel;
        this.$appealId = appealId;
        this.$mobile = mobile;
        this.$selectedImages = selectedImages;
        this.$appealText = appealText;
        this.$navState = navState;
    }

    @Override
    public Object invoke() {
        submit();
        return y2_2.a;
    }

    public final void submit() {
        AccountAppealViewModel viewModel = this.$viewModel;
        long appealId = this.$appealId;
        String mobile = this.$mobile;
        // The text is read when the action runs, not when it is built, so an instance the page
        // keeps across edits still sends the latest reason.
        String text = this.$appealText.getValue();
        j4.k0_2<LocalMedia> images = this.$selectedImages;
        // Each submit builds its own AppealInputReset around the captured NavState, and the images
        // go through j4.l0_2.j before the view model sees them.
        viewModel.submitAppeal(appealId, mobile, text, j4.l0_2.j(images).d, new AppealInputReset(this.$navState));
    }
}
