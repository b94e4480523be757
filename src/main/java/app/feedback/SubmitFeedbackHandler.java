/*
 * Action behind the submit button. When tapped, it reads the selected type's id, the content text,
 * the media list and the contact text at that moment, and passes them to
 * FeedbackViewModel.submitFeedback. A new SubmitDoneHandler, bound to the same navigation state,
 * goes with them as the completion callback.
 */
package app.feedback;

import com.luck.picture.lib.entity.LocalMedia;

import d60.y2_2;

import e70.o0_2;

import j4.k0_2;
import j4.l0_2;

import m3.d5_2;

import app.route.NavState;

public final class SubmitFeedbackHandler extends o0_2 implements d70.a_2 {
    /**
     * Holds the state objects themselves, not snapshots, so edits made after this handler was
     * created are still submitted.
     */
    public final FeedbackViewModel $feedbackViewModel;
    public final k0_2<LocalMedia> $mediaList;
    public final d5_2<FeedbackTypeOption> $selectedType;
    public final d5_2<String> $contentState;
    public final d5_2<String> $contactState;
    public final NavState $navState;

    public SubmitFeedbackHandler(FeedbackViewModel feedbackViewModel, k0_2<LocalMedia> mediaList,
            d5_2<FeedbackTypeOption> selectedType, d5_2<String> contentState, d5_2<String> contactState,
            NavState navState) {
        super(0);
        this.$feedbackViewModel = feedbackViewModel;
        this.$mediaList = mediaList;
        this.$selectedType = selectedType;
        this.$contentState = contentState;
        this.$contactState = contactState;
        this.$navState = navState;
    }

    @Override
    public Object invoke() {
        invoke2();
        return y2_2.a;
    }

    public final void invoke2() {
        FeedbackViewModel feedbackViewModel = this.$feedbackViewModel;
        // Only the option's id goes to the view model; with the page's list, the third option
        // sends 3.
        int typeId = ((FeedbackTypeOption) this.$selectedType.getValue()).id;
        String content = this.$contentState.getValue();
        k0_2<LocalMedia> mediaList = this.$mediaList;
        mediaList.getClass();
        // The media list passes through l0_2.j before reaching the view model, and the contact
        // text is passed even when empty, since that section is optional.
        feedbackViewModel.submitFeedback(typeId, content, l0_2.j(mediaList).d, this.$contactState.getValue(),
                new SubmitDoneHandler(this.$navState));
    }
}
