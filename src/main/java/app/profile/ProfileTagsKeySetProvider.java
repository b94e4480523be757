/*
 * Stateless factory yielding Boolean.TRUE under the key-set qualifier; every accessor, static or
 * instance, returns true.
 */
package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ProfileTagsKeySetProvider implements Factory {

    public ProfileTagsKeySetProvider() {
    }

    // Returns the single instance kept in the nested holder, which the JVM initializes on first
    // access to that class, so repeated calls return the same object.
    public static ProfileTagsKeySetProvider create() {
        return ProfileTagsKeySetProvider.ProfileTagsSingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getValue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public ProfileTagsKeySetProvider(int defaultConstructorMarker) {
        this();
    }

    public static final class ProfileTagsSingletonHolder {
        public static final ProfileTagsKeySetProvider INSTANCE = new ProfileTagsKeySetProvider(0);
    }
}
