/*
 * Empty holder whose annotation lists Hilt's ViewWithFragmentComponentBuilderEntryPoint as a
 * FragmentComponent entry point.
 */
package app.di.hilt;

import q50.a_2;

@a_2(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint"})
public class ViewWithFragmentComponentEntryPoint {
}
