/*
 * Empty holder whose annotation pairs the remote-data NetworkModule with SingletonComponent.
 */
package app.di.hilt;

import q50.a_2;

@a_2(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.talbezo.zhiliao.data.remote.NetworkModule"})
public class NetworkModule {
}
