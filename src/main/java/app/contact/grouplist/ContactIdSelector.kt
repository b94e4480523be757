/*
 * Stateless singleton function; every call returns the group's id typed as Any.
 */
package app.contact.grouplist

import contact.list.ContactGroupingUi

/** 联系人分组项的键：使用分组 ID。 */
private object ContactIdSelector : (ContactGroupingUi) -> Any {
    override fun invoke(it: ContactGroupingUi): Any = it.id
}
