/*
 * Holds one granted-or-denied flag for audio recording permission, offering a shared DENIED
 * instance and an of factory annotated with the RECORD_AUDIO permission string.
 */
package app.audio;

import k.c1_2;

public class AudioPermissionState {
    
    public final boolean mIsGranted;
    
    public static final AudioPermissionState DENIED = new AudioPermissionState(false);

    public AudioPermissionState(boolean isGranted) {
        this.mIsGranted = isGranted;
    }

    @c1_2("android.permission.RECORD_AUDIO")
    public static AudioPermissionState of(boolean isGranted){
        return new AudioPermissionState(isGranted);
    }
    
    public boolean isGranted() {
        return this.mIsGranted;
    }
}
