/*
 * Empty holder whose annotation lists MainActivity_GeneratedInjector as an ActivityComponent entry
 * point.
 */
package app.di.hilt;

import q50.a_2;

@a_2(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.talbezo.zhiliao.MainActivity_GeneratedInjector"})
public class MainActivityInjectorEntryPoint {
}
