/*
 * Defines a read-only view of per-frame camera state: lens, exposure, focus, stabilization, noise
 * reduction, flash, torch, white balance and a nanosecond timestamp. It also provides a fallback
 * implementation whose getters all report unknown or empty values. The default applyToMetadata
 * copies only the focus state into a FrameMetadata builder, so an implementation carrying more
 * state must override it to copy anything else. getCaptureResult defaults to null, so callers must
 * handle frames that have no underlying CaptureResult.
 */
package app.camera2;

import android.hardware.camera2.CaptureResult;

import metadata.FrameMetadata;

public interface CameraFrameMetadata {
    LensState getLensState();

    CaptureStates.ExposureState getExposureState();

    CaptureStates.FocusState getFocusState();

    CaptureStates.StabilizationState getStabilizationState();

    CaptureStates.NoiseReductionState getNoiseReductionState();

    CaptureStates.FlashState getFlashState();

    CaptureStates.TorchState getTorchState();

    CaptureStates.WhiteBalanceState getWhiteBalanceState();

    long getTimestampNanos();

    default void applyToMetadata(FrameMetadata.Builder builder) {
        builder.setFocusState(getFocusState());
    }

    final class EmptyCameraFrameMetadata implements CameraFrameMetadata {
        public EmptyCameraFrameMetadata() {
        }

        public EmptyCameraFrameMetadata(int i) {
        }

        /**
         * Each call allocates a fresh placeholder; nothing is cached or shared.
         */
        public static CameraFrameMetadata createUnknown() {
            return new EmptyCameraFrameMetadata(0);
        }

        @Override
        public long getTimestampNanos() {
            // Negative sentinel meaning no timestamp is available; check for it before doing time
            // arithmetic with this value.
            return -1L;
        }

        @Override
        public CaptureStates.FocusState getFocusState() {
            return CaptureStates.FocusState.UNKNOWN;
        }

        @Override
        public LensState getLensState() {
            return LensState.empty();
        }

        @Override
        public CaptureStates.ExposureState getExposureState() {
            return CaptureStates.ExposureState.UNKNOWN;
        }

        @Override
        public CaptureStates.FlashState getFlashState() {
            return CaptureStates.FlashState.UNKNOWN;
        }

        @Override
        public CaptureStates.WhiteBalanceState getWhiteBalanceState() {
            return CaptureStates.WhiteBalanceState.UNKNOWN;
        }

        @Override
        public CaptureStates.TorchState getTorchState() {
            return CaptureStates.TorchState.UNKNOWN;
        }

        @Override
        public CaptureStates.NoiseReductionState getNoiseReductionState() {
            return CaptureStates.NoiseReductionState.UNKNOWN;
        }

        @Override
        public CaptureStates.StabilizationState getStabilizationState() {
            return CaptureStates.StabilizationState.UNKNOWN;
        }

        @Override
        public CaptureResult getCaptureResult() {
            return null;
        }
    }

    default CaptureResult getCaptureResult() {
        return null;
    }
}
