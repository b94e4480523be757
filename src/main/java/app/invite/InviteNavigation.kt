package app.invite

import app.route.Destination
import app.route.NavState
import app.welfare.invite.InviteViewModel

/** The invite page's "我的邀请记录>": the records of [vm], the page's own view model. */
fun NavState.navigateToInviteRecords(vm: InviteViewModel) = push(Destination.InviteRecord(vm))

/** The invite page's menu, by row: 0 invite records, 1 experience and points statistics, 2 activity rules; other rows open nothing. */
fun NavState.navigateToInviteMenu(index: Int, vm: InviteViewModel) {
    when (index) {
        0 -> navigateToInviteRecords(vm)
        1 -> push(Destination.ExperiencePointStatsDestination)
        2 -> push(Destination.InviteActivityRule)
    }
}
