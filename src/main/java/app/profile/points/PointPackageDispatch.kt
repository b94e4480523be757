/*
 * Callback bound to one package entity. Each time it is invoked, it asks the points view model to
 * select that package by its id.
 */
package app.profile.points

import app.torratra.PointsViewModel
import app.torratra.RechargeIntent
import com.talbezo.zhiliao.data.entity.PointPackageEntity

class PointPackageDispatch(
    private val viewModel: PointsViewModel,
    private val entity: PointPackageEntity
) : () -> Unit {
    override fun invoke() {
        viewModel.handleIntent(RechargeIntent.SelectPackage(entity.id))
    }
}
