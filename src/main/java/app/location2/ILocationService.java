/*
 * Binder-style interface exposing service availability and an information string.
 */
package app.location2;

import android.os.IInterface;

public interface ILocationService extends IInterface {

    boolean isAvailable();

    String getInfo();
}
