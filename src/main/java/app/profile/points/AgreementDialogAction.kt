package app.profile.points

import app.config.AppConfig
import app.route.Destination
import app.route.NavState

/**
 * 打开会员协议网页动作类
 */
internal class AgreementDialogAction(
    private val navState: NavState
) : () -> Unit {
    override fun invoke() {
        // The page title is fixed text; the URL always comes from AppConfig.
        navState.push(
            Destination.WebPage(
                title = "会员协议",
                url = AppConfig.COPYRIGHT_URL
            )
        )
    }
}
