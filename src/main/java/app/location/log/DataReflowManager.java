/*
 * Keeps a process-wide registry of named reflow writers and runs them on one shared handler thread
 * named "tx_loc_reflow". init2 must supply a LocationConfig before registerReflow succeeds. The
 * first successful registration starts the shared thread and a connectivity receiver that relays
 * each network change to every writer. Unregistering the last writer stops that thread and
 * receiver again. The name "All" is reserved as a wildcard for forceUpload and unregisterReflow2.
 */
package app.location.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.HandlerThread;

import annotation.Nullable;
import app.location2.CoreLog;
import app.location2.ErrorLog;
import app.location2.HandlerThreadPool;
import app.location2.StringUtil;
import app.location2.Stoppable;
import app.location2.ThreadUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class DataReflowManager {
    /**
     * Volatile, so the double-checked locking in getInstance never returns a partly built manager
     * to another thread.
     */
    public static volatile DataReflowManager instance;

    /**
     * Set by init2; until then doRegister returns 1 and unregisterReflow2 does nothing.
     */
    public LocationConfig contextProvider = null;
    /**
     * Keyed by the config's log name, which doRegister checks for format and uniqueness before
     * inserting.
     */
    public final Map<String, ReflowWriter> reflows = new Hashtable<>();
    /**
     * True between startInner2 and shutdownInner2, so the receiver and the thread registration
     * happen at most once per start.
     */
    public volatile boolean started = false;

    public static DataReflowManager getInstance() {
        if (instance == null) {
            synchronized (DataReflowManager.class) {
                if (instance == null) {
                    instance = new DataReflowManager();
                }
            }
        }
        return instance;
    }

    /**
     * Not synchronized on the manager, so it may run while a registration or unregistration is
     * changing the map.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                try {
                    NetworkUtil.NetworkStatus network = NetworkUtil.getNetworkStatus();
                    // A lost connection is not passed on; writers only hear about states with some
                    // network.
                    if (network == NetworkUtil.NetworkStatus.NETWORK_NONE) {
                        return;
                    }
                    if (CoreLog.isDebugEnabled()) {
                        ErrorLog.debug("DataReflowMgr", "onNetworkConnectChanged:" + network);
                    }
                    // Copies the keys first so that concurrent changes to the map do not disturb
                    // this loop, and an entry removed meanwhile shows up as null and is skipped.
                    for (String id : new ArrayList<>(reflows.keySet())) {
                        ReflowHandler r = reflows.get(id);
                        if (r != null) {
                            r.onNetworkStateChanged(network);
                        }
                    }
                } catch (Throwable e) {
                    if (CoreLog.isDebugEnabled()) {
                        ErrorLog.error("DataReflowMgr", "mNetworkMonitorReceiver onReceive error.", e);
                    }
                }
            }
        }
    };

    /**
     * Result codes come from doRegister, which runs under this method's lock; every attempt is
     * logged with the map size, including failures.
     */
    public synchronized int registerReflow(ReflowConfig newConfig) {
        int ret = doRegister(newConfig);
        String msg = "registerReflow:" + (newConfig == null ? "null" : newConfig.getLogName()) + ", regCode=" + ret + ", mapSize=" + reflows.size();
        CoreLog.write("Reflow", msg);
        if (CoreLog.isDebugEnabled()) {
            ErrorLog.debug("DataReflowMgr", msg);
        }
        return ret;
    }

    @Nullable
    public synchronized ReflowHandler getReflow(String id) {
        return reflows.get(id);
    }

    public synchronized void init2(LocationConfig cp) {
        contextProvider = cp;
        if (CoreLog.isDebugEnabled()) {
            ErrorLog.debug("DataReflowMgr", "init()");
        }
    }

    /**
     * With "All" every registered writer uploads in the given mode; an unknown single id is
     * ignored.
     */
    public synchronized void forceUpload(String id, LocationConfig.UploadMode uploadMode) {
        if (CoreLog.isDebugEnabled()) {
            ErrorLog.debug("DataReflowMgr", "forceUpload:" + id + ", " + uploadMode);
        }
        if ("All".equals(id)) {
            for (String i : reflows.keySet()) {
                ReflowHandler r = reflows.get(i);
                if (r != null) {
                    r.uploadFiles(uploadMode);
                }
            }
        } else {
            // Re-entering the synchronized getReflow is allowed because the lock is already held.
            ReflowHandler r = getReflow(id);
            if (r != null) {
                r.uploadFiles(uploadMode);
            }
        }
    }

    /**
     * Null ids, null data and unknown ids are dropped without notice.
     */
    public synchronized void updateReflow(String id, String data) {
        if (id == null) {
            return;
        }
        if (data == null) {
            return;
        }
        ReflowHandler r = getReflow(id);
        if(r != null){
            r.write(data);
        }
    }

    // Result codes: 0 ok, 1 not initialized, 2 invalid name, 3 upload disabled, 4 already registered, 5 error
    public final int doRegister(ReflowConfig newConfig) {
        if (contextProvider == null) {
            return 1;
        }
        String id = (newConfig == null) ? "" : (newConfig.getLogName());
        if (StringUtil.isEmpty(id) || "All".equals(id)) {
            return 2;
        }
        // Needs an uppercase first letter followed only by letters and digits.
        if (!id.matches("^[A-Z][a-zA-Z0-9]*$")) {
            return 2;
        }
        if (!newConfig.isUploadEnabled()) {
            return 3;
        }
        if (reflows.containsKey(newConfig.getLogName())) {
            return 4;
        }
        try {
            // Only the first writer starts the shared machinery; it is started before the writer
            // is put into the map.
            if (reflows.isEmpty()) {
                startInner2();
            }
            // Clears cacheId on the caller's config before the writer is built from it.
            newConfig.cacheId = null;
            ReflowWriter newReflow = new ReflowWriter(newConfig);
            HandlerThread handlerThread = HandlerThreadPool.getThread("tx_loc_reflow");
            // Falls back to obtainThread when getThread yields null, for example if startInner2
            // hit an error before the thread existed.
            if (handlerThread == null) {
                handlerThread = HandlerThreadPool.obtainThread("tx_loc_reflow");
            }
            newReflow.start(handlerThread.getLooper());
            // Seeds the writer with the current status, NETWORK_NONE included, since the receiver
            // only reports later changes.
            newReflow.onNetworkStateChanged(NetworkUtil.getNetworkStatus());
            // Inserted last, so a failure in any earlier step leaves the map unchanged and returns
            // 5.
            reflows.put(newConfig.getLogName(), newReflow);

            return 0;
        } catch (Throwable e) {
            if (CoreLog.isDebugEnabled()) {
                ErrorLog.error("DataReflowMgr", "register " + newConfig.getLogName() + " error.", e);
            }
        }
        return 5;
    }

    public synchronized LocationConfig getContextProvider() {
        return contextProvider;
    }

    public final void startInner2() {
        if (!started) {
            started = true;
        } else {
            return;
        }
        try {
            if (CoreLog.isDebugEnabled()) {
                ErrorLog.debug("DataReflowMgr", "startInner()");
            }
            // Registers the looper thread with ThreadUtil; shutdownInner2 unregisters it before
            // quitting the thread.
            ThreadUtil.register(HandlerThreadPool.obtainThread("tx_loc_reflow").getLooper().getThread());

            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            // Errors here are only logged, and started stays true, so a later start will not
            // retry.
            contextProvider.getContext().registerReceiver(networkReceiver, intentFilter);
        } catch (Throwable e) {
            if (CoreLog.isDebugEnabled()) {
                ErrorLog.error("DataReflowMgr", "startInner() error.", e);
            }
        }
    }

    /**
     * Unregisters the reflow with the given name, or every reflow when the name is "All".
     * Once no reflow remains, the background thread and the network receiver are shut down.
     *
     * @param toUnregisterName
     */
    public synchronized void unregisterReflow2(String toUnregisterName) {
        if (toUnregisterName == null) {
            return;
        }
        if (contextProvider == null) {
            return;
        }
        try {
            if ("All".equals(toUnregisterName)) {
                // Removes through the iterator, so entries can be dropped while the map is being
                // walked.
                Iterator<Map.Entry<String, ReflowWriter>> iter = reflows.entrySet().iterator();
                while (iter.hasNext()) {
                    Stoppable r = iter.next().getValue();
                    if (r != null) {
                        // Each writer is stopped before its entry leaves the map.
                        r.stop();
                    }
                    iter.remove();
                }
            } else {
                Stoppable r = reflows.get(toUnregisterName);
                if (r != null) {
                    r.stop();
                }
                // Removing a name that is not registered does nothing, but the empty check below
                // still runs.
                reflows.remove(toUnregisterName);
            }
            // Shutdown runs only when no writer remains; shutdownInner2 does nothing if
            // startInner2 never ran.
            if (reflows.isEmpty()) {
                shutdownInner2();
            }
        } catch (Throwable e) {
            if (CoreLog.isDebugEnabled()) {
                ErrorLog.error("DataReflowMgr", "unregisterReflow() error.", e);
            }
        }
        // Logged even after an error, with the size as it stands then.
        String msg = "unregisterReflow:" + toUnregisterName + ", mapSize=" + reflows.size();
        CoreLog.write("Reflow", msg);
        if (CoreLog.isDebugEnabled()) {
            ErrorLog.debug("DataReflowMgr", msg);
        }
    }

    public final void shutdownInner2() {
        if (started) {
            started = false;
        } else {
            return;
        }
        try {
            if (CoreLog.isDebugEnabled()) {
                ErrorLog.debug("DataReflowMgr", "shutdownInner()");
            }
            HandlerThread e = HandlerThreadPool.getThread("tx_loc_reflow");
            if (e != null) {
                ThreadUtil.unregister(e.getLooper().getThread());
            }
            // Quits the thread only after its ThreadUtil registration has been removed, in the
            // reverse order of startInner2.
            HandlerThreadPool.quitThread("tx_loc_reflow");

            LocationConfig m = contextProvider;
            // Uses the same context the receiver was registered with, unless init2 has replaced it
            // since.
            m.getContext().unregisterReceiver(networkReceiver);
        } catch (Throwable e) {
            e.printStackTrace();
            if (CoreLog.isDebugEnabled()) {
                ErrorLog.error("DataReflowMgr", "shutdownInner() error.", e);
            }
        }
    }
}
