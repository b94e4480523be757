/*
 * Turns a chosen topic into navigation: each call pushes a TopicDetail destination carrying the
 * whole topic entity.
 */
package app.moment.detail

import app.route.Destination
import app.route.NavState
import com.talbezo.zhiliao.data.entity.TopicEntity

internal class OpenTopicAction(
    private val navState: NavState,
) : (TopicEntity) -> Unit {
    fun openTopic(topic: TopicEntity) {
        navState.push(Destination.TopicDetail(topic))
    }

    override fun invoke(topic: TopicEntity) = openTopic(topic)
}
