/*
 * Dagger factory for a Boolean bound under the HiltViewModelMap KeySet qualifier. Every accessor
 * returns true, and create hands out one shared instance.
 */
package app.moments.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EmptyKeySetProvider implements Factory<Boolean> {
	public EmptyKeySetProvider() {
	}

	/**
	 * The instance is built when InstanceHolder is first loaded, so repeated calls return the same
	 * object.
	 */
	public static EmptyKeySetProvider create() {
		return EmptyKeySetProvider.InstanceHolder.INSTANCE;
	}

	public static boolean newInstance() {
		return true;
	}

	public Boolean value() {
		return Boolean.TRUE;
	}

	@Override
	public Boolean get() {
		return Boolean.TRUE;
	}

	public EmptyKeySetProvider(int unused) {
	}

	public static final class InstanceHolder {
		public static final EmptyKeySetProvider INSTANCE = new EmptyKeySetProvider(0);
	}
}
