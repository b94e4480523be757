package app.location2;

import android.content.Context;

/**
 * Supplies a DrEngine by passing the stored Context to DrEngineFactory on each request.
 */
public class DrEngineProvider implements DrEngineSource {

    public final Context context;

    public DrEngineProvider(Context context) {
        this.context = context;
    }

    @Override
    public DrEngine getDrEngine() {
        return DrEngineFactory.create(context);
    }
}
