/*
 * Creates WelfareCalendarReminderManager instances for injection. get() reads a Context from
 * contextProvider and hands it to newInstance, which constructs a new manager on each call.
 */
package app.util4;

import android.content.Context;

import t50.h_2;
import t50.w_2;

@t50.a0_2
@t50.e_2
@t50.z_2("dagger.hilt.android.qualifiers.ApplicationContext")
public final class WelfareCalendarReminderManager_Factory implements h_2<WelfareCalendarReminderManager> {
    public final w_2<Context> contextProvider;

    public WelfareCalendarReminderManager_Factory(w_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * create only wraps the given contextProvider; no Context is read until get() runs.
     */
    public static WelfareCalendarReminderManager_Factory create(w_2<Context> contextProvider) {
        return new WelfareCalendarReminderManager_Factory(contextProvider);
    }

    public static WelfareCalendarReminderManager newInstance(Context context) {
        return new WelfareCalendarReminderManager(context);
    }

    @Override
    public WelfareCalendarReminderManager get() {
        return newInstance(this.contextProvider.get());
    }
}
