/*
 * Builds ValriToViewModel instances from two providers that it keeps in fields from construction.
 * Each get() call asks both providers for a value and passes the reminder manager and the API
 * service to newInstance. newInstance calls the view-model constructor with those two arguments in
 * that order.
 */
package app.welfare.invite;

import app.api.ApiService;

import app.util4.WelfareCalendarReminderManager;

import t50.a0_2;
import t50.w_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2
public final class WelfareStateFactory implements t50.h_2<ValriToViewModel> {
    public final w_2<WelfareCalendarReminderManager> reminderManagerProvider;
    public final w_2<ApiService> apiServiceProvider;

    public WelfareStateFactory(w_2<WelfareCalendarReminderManager> reminderManagerProvider, w_2<ApiService> apiServiceProvider) {
        this.reminderManagerProvider = reminderManagerProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static WelfareStateFactory create(w_2<WelfareCalendarReminderManager> reminderManagerProvider, w_2<ApiService> apiServiceProvider) {
        return new WelfareStateFactory(reminderManagerProvider, apiServiceProvider);
    }

    public static ValriToViewModel newInstance(WelfareCalendarReminderManager welfareCalendarReminderManager, ApiService apiService) {
        return new ValriToViewModel(welfareCalendarReminderManager, apiService);
    }

    @Override
    public ValriToViewModel get() {
        // Resolves both providers on every call and constructs anew, so each get() returns a new
        // view model.
        return newInstance(this.reminderManagerProvider.get(), this.apiServiceProvider.get());
    }
}
