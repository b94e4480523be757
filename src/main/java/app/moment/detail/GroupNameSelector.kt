/*
 * Returns a group item's id, used as each list row's key.
 */
package app.moment.detail

import app.moments.viewmodel.MomentGroupItem

/** 传入分组 id 作为键。 */
object GroupNameSelector : (MomentGroupItem) -> Any {
    override fun invoke(p1: MomentGroupItem): Any = p1.id
}
