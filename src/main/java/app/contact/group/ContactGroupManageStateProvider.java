/*
 * Factory that builds a new ContactGroupManageViewModel with its no-argument constructor on every
 * call to get, getState or the static provideState, so nothing is cached. The view model takes no
 * dependencies, so the factory has no fields, and one shared factory instance is exposed through
 * the lazily initialized InstanceHolder.
 */
package app.contact.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ContactGroupManageStateProvider implements Factory {

    public static final class InstanceHolder {
        public static final ContactGroupManageStateProvider INSTANCE = new ContactGroupManageStateProvider(0);
    }

    public ContactGroupManageStateProvider() {
    }

    public ContactGroupManageStateProvider(int i) {
    }

    public static ContactGroupManageStateProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ContactGroupManageViewModel provideState() {
        return new ContactGroupManageViewModel();
    }

    public ContactGroupManageViewModel getState() {
        return new ContactGroupManageViewModel();
    }

    @Override
    public Object get() {
        return new ContactGroupManageViewModel();
    }
}
