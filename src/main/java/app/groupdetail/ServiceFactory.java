/*
 * Supplies GroupProfileSettingsViewModel instances to Dagger. Each get() call builds a fresh view
 * model through newInstance, while create() hands out one shared factory.
 */
package app.groupdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ServiceFactory implements Factory<GroupProfileSettingsViewModel> {
    @Override
    public GroupProfileSettingsViewModel get() {
        return newInstance();
    }

    public static ServiceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static GroupProfileSettingsViewModel newInstance() {
        return new GroupProfileSettingsViewModel();
    }

    /**
     * The holder class is initialized on first access, so INSTANCE is built lazily and only once
     * per class loader.
     */
    public static final class SingletonHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
