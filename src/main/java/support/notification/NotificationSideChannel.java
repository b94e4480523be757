/*
 * Defines a binder interface for posting and cancelling notifications for a given package, plus
 * the two ends that carry it between processes. Stub.asInterface returns the local object when the
 * binder lives in the same process, and otherwise wraps the binder in a Proxy. Proxy writes the
 * interface token and the arguments into a parcel and sends a one-way transaction. Stub.onTransact
 * checks the token, reads the arguments in the same order and calls the matching method.
 * ParcelUtil writes an int presence flag before a nullable parcelable so both sides agree on the
 * layout, and NullNotificationSideChannel ignores every call.
 */
package support.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface NotificationSideChannel extends IInterface {
    /**
     * Built at class load by turning each '$' into '.'. Proxy writes this token and Stub checks
     * it, so both sides must produce the same string.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
    void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;

    void cancel(String packageName, int id, String tag) throws RemoteException;

    void cancelAll(String packageName) throws RemoteException;

    public static class ParcelUtil {
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            return NotificationSideChannel.ParcelUtil.readNullableParcelable(parcel, creator);
        }

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            NotificationSideChannel.ParcelUtil.writeNullableParcelable(parcel, parcelable, flags);
        }

        /**
         * Reads the presence flag written by writeNullableParcelable: 0 means null, and any other
         * value means a parcelable follows and is built by the creator.
         */
        public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        public static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T parcelable, int flags) {
            // A 1 flag comes before the parcelable's data, and a lone 0 stands for null; this is
            // the layout readNullableParcelable expects.
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

    /**
     * Implementation whose calls do nothing and which has no binder, so asBinder returns null.
     */
    static class NullNotificationSideChannel implements NotificationSideChannel {
        @Override
        public void cancel(String packageName, int id, String tag) throws RemoteException {

        }

        @Override
        public void cancelAll(String packageName) throws RemoteException {

        }

        @Override
        public void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements NotificationSideChannel {
        /**
         * These codes must match the case labels in onTransact and the codes passed to transact in
         * Proxy. Changing one side alone sends calls to the wrong method.
         */
        public static final int TRANSACTION_cancel = 2;
        public static final int TRANSACTION_cancelAll = 3;
        public static final int TRANSACTION_notify = 1;

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface find it when the
         * caller is in the same process.
         */
        public Stub() {
            this.attachInterface((IInterface)this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * A null binder gives null. A same-process binder gives the implementation itself, so its
         * calls skip parceling. Any other binder is wrapped in a Proxy.
         */
        public static NotificationSideChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof NotificationSideChannel) {
                return (NotificationSideChannel)localInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Codes from 1 to 16777215 must carry the interface token; a mismatched token makes
            // enforceInterface throw before any argument is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // This code lies outside that range, so it skips the token check and is answered with
            // the descriptor alone.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                case 1: {
                    // Arguments are read in the order Proxy.notify writes them: package name, id,
                    // tag, then the nullable notification.
                    this.notify(data.readString(), data.readInt(), data.readString(), (Notification)NotificationSideChannel.ParcelUtil.readNullableParcelable(data, Notification.CREATOR));
                    return true;
                }
                case 2: {
                    this.cancel(data.readString(), data.readInt(), data.readString());
                    return true;
                }
                // Case 3 has no body and leaves the switch, falling through to the cancelAll call
                // below. Codes other than 1 to 3 have already gone to the superclass.
                case 3: 
            }
            this.cancelAll(data.readString());
            return true;
        }

        public static class Proxy
        implements NotificationSideChannel {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void cancel(String packageName, int id, String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    // Flag 1 makes the call one-way, so no reply parcel is passed and the caller
                    // does not wait for the remote method.
                    this.mRemote.transact(2, data, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public void cancelAll(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    this.mRemote.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    // Uses the same presence-flag layout that onTransact reads back, with 0 as the
                    // write flags.
                    NotificationSideChannel.ParcelUtil.writeNullableParcelable(data, notification, 0);
                    this.mRemote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

    }

}
