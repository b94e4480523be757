/*
 * Receives the TopicEntity chosen on a picker screen and stores it in the view model through
 * setTopic.
 */
package app.moment.detail

import app.moments.viewmodel.PostMomentViewModel
import com.talbezo.zhiliao.data.entity.TopicEntity

internal class TopicPickAction(
    private val viewModel: PostMomentViewModel,
) : (TopicEntity) -> Unit {
    override fun invoke(topic: TopicEntity) {
        viewModel.setTopic(topic)
    }
}
