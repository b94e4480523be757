/*
 * Declares sending an action with a byte payload and request params, returning a Bundle, plus two
 * shared preset senders.
 */
package app.location2;

import android.os.Bundle;

import app.location.log.DefaultBundleSender;
import app.location.log.FallbackBundleSender;

public interface BundleSender {

    Bundle send(String action, byte[] payload, RequestParams params);

    BundleSender DEFAULT_SENDER = new DefaultBundleSender(0);
    BundleSender FALLBACK_SENDER = new FallbackBundleSender(0);

}
