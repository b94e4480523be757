/*
 * Empty holder whose annotation lists UserInfoStoreEntryPoint as a SingletonComponent entry point.
 */
package app.di.hilt;

import q50.a_2;

@a_2(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"com.talbezo.zhiliao.presentation.viewmodel.UserInfoStoreEntryPoint"})
public class UserInfoStoreEntryPoint {
}
