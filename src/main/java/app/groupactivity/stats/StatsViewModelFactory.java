/*
 * Creates GroupMemberActivityStatsViewModel objects for dependency injection. get takes an
 * ApiService from the stored provider on each call, so every call yields a new view model. create
 * wraps a provider, and newInstance builds one directly from a given ApiService.
 */
package app.groupactivity.stats;

import app.api.ApiService;

import t50.a0_2;
import t50.w_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2
public final class StatsViewModelFactory
implements t50.h_2<GroupMemberActivityStatsViewModel> {
    public final w_2<ApiService> apiServiceProvider;

    public StatsViewModelFactory(w_2<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public GroupMemberActivityStatsViewModel get() {
        return new GroupMemberActivityStatsViewModel(this.apiServiceProvider.get());
    }

    public static StatsViewModelFactory create(w_2<ApiService> apiServiceProvider) {
        return new StatsViewModelFactory(apiServiceProvider);
    }

    public static GroupMemberActivityStatsViewModel newInstance(ApiService apiService) {
        return new GroupMemberActivityStatsViewModel(apiService);
    }
}
