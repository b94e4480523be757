/*
 * Builds a fresh list of video quirks from the given QuirkSettings. It checks each known quirk
 * type in a fixed order and adds an instance only when shouldEnableQuirk returns true for it. The
 * second argument is that quirk's default: most checks pass the quirk's own load() result, two
 * pass false and one passes true. Most quirks are new objects on each call, but
 * PrematureEndOfStreamVideoQuirk and PreviewFreezeAfterHighSpeedRecordingQuirk come from their
 * INSTANCE fields. DeviceQuirks stores the result in a new QuirkHolder.
 */
package camera.video.quirks;

import androidx.camera.video.internal.compat.quirk.AudioEncoderIgnoresInputTimestampQuirk;
import androidx.camera.video.internal.compat.quirk.AudioTimestampFramePositionIncorrectQuirk;
import androidx.camera.video.internal.compat.quirk.CameraUseInconsistentTimebaseQuirk;
import androidx.camera.video.internal.compat.quirk.CodecStuckOnFlushQuirk;
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;
import androidx.camera.video.internal.compat.quirk.EncoderNotUsePersistentInputSurfaceQuirk;
import androidx.camera.video.internal.compat.quirk.ExcludeStretchedVideoQualityQuirk;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedResolutionQuirk;
import androidx.camera.video.internal.compat.quirk.HdrRepeatingRequestFailureQuirk;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.MediaCodecInfoReportIncorrectInfoQuirk;
import androidx.camera.video.internal.compat.quirk.MediaFormatMustNotUseFrameRateToFindEncoderQuirk;
import androidx.camera.video.internal.compat.quirk.MediaStoreVideoCannotWrite;
import androidx.camera.video.internal.compat.quirk.NegativeLatLongSavesIncorrectlyQuirk;
import androidx.camera.video.internal.compat.quirk.PrematureEndOfStreamVideoQuirk;
import androidx.camera.video.internal.compat.quirk.PreviewBlackScreenQuirk;
import androidx.camera.video.internal.compat.quirk.PreviewFreezeAfterHighSpeedRecordingQuirk;
import androidx.camera.video.internal.compat.quirk.ReportedVideoQualityNotSupportedQuirk;
import androidx.camera.video.internal.compat.quirk.SignalEosOutputBufferNotComeQuirk;
import androidx.camera.video.internal.compat.quirk.SizeCannotEncodeVideoQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import androidx.camera.video.internal.compat.quirk.VideoEncoderCrashQuirk;
import androidx.camera.video.internal.compat.quirk.VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.impl.QuirkSettings;
import camera.Quirk;

public class QuirkCollector {
    /**
     * A new list is made on each call, so it is empty when every check returns false, and nothing
     * from an earlier call carries over.
     */
    public static List<Quirk> collectQuirks(QuirkSettings surfaceProcessorQuirks) {
        List<Quirk> list = new ArrayList<>();
        // With false as the default, this quirk is added only if shouldEnableQuirk still returns
        // true; DeactivateEncoderSurfaceBeforeStopEncoderQuirk below works the same way.
        if (surfaceProcessorQuirks.shouldEnableQuirk(MediaFormatMustNotUseFrameRateToFindEncoderQuirk.class, false)) {
            list.add(new MediaFormatMustNotUseFrameRateToFindEncoderQuirk());
        }
        // Java evaluates load() before shouldEnableQuirk runs. So this device check, and every
        // load-based check after it, runs on each call whatever the settings then return.
        if (surfaceProcessorQuirks.shouldEnableQuirk(MediaCodecInfoReportIncorrectInfoQuirk.class, MediaCodecInfoReportIncorrectInfoQuirk.load())) {
            list.add(new MediaCodecInfoReportIncorrectInfoQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class, false)) {
            list.add(new DeactivateEncoderSurfaceBeforeStopEncoderQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(CameraUseInconsistentTimebaseQuirk.class, CameraUseInconsistentTimebaseQuirk.load())) {
            list.add(new CameraUseInconsistentTimebaseQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(ReportedVideoQualityNotSupportedQuirk.class, ReportedVideoQualityNotSupportedQuirk.load())) {
            list.add(new ReportedVideoQualityNotSupportedQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(EncoderNotUsePersistentInputSurfaceQuirk.class, EncoderNotUsePersistentInputSurfaceQuirk.load())) {
            list.add(new EncoderNotUsePersistentInputSurfaceQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(VideoEncoderCrashQuirk.class, VideoEncoderCrashQuirk.load())) {
            list.add(new VideoEncoderCrashQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(ExcludeStretchedVideoQualityQuirk.class, ExcludeStretchedVideoQualityQuirk.load())) {
            list.add(new ExcludeStretchedVideoQualityQuirk());
        }
        // In every branch the class checked is the class added, so a new quirk needs both the
        // class argument and the instance line changed together.
        if (surfaceProcessorQuirks.shouldEnableQuirk(MediaStoreVideoCannotWrite.class, MediaStoreVideoCannotWrite.load())) {
            list.add(new MediaStoreVideoCannotWrite());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(AudioEncoderIgnoresInputTimestampQuirk.class, AudioEncoderIgnoresInputTimestampQuirk.load())) {
            list.add(new AudioEncoderIgnoresInputTimestampQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk.class, VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk.load())) {
            list.add(new VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(NegativeLatLongSavesIncorrectlyQuirk.class, NegativeLatLongSavesIncorrectlyQuirk.load())) {
            list.add(new NegativeLatLongSavesIncorrectlyQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(AudioTimestampFramePositionIncorrectQuirk.class, AudioTimestampFramePositionIncorrectQuirk.load())) {
            list.add(new AudioTimestampFramePositionIncorrectQuirk());
        }
        // No branch reads the list or another branch's result, so adding, removing or moving a
        // branch changes only the membership and order of the list.
        if (surfaceProcessorQuirks.shouldEnableQuirk(ExtraSupportedResolutionQuirk.class, ExtraSupportedResolutionQuirk.load())) {
            list.add(new ExtraSupportedResolutionQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(StretchedVideoResolutionQuirk.class, StretchedVideoResolutionQuirk.load())) {
            list.add(new StretchedVideoResolutionQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(CodecStuckOnFlushQuirk.class, CodecStuckOnFlushQuirk.load())) {
            list.add(new CodecStuckOnFlushQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class, StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.load())) {
            list.add(new StopCodecAfterSurfaceRemovalCrashMediaServerQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(ExtraSupportedQualityQuirk.class, ExtraSupportedQualityQuirk.load())) {
            list.add(new ExtraSupportedQualityQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(SignalEosOutputBufferNotComeQuirk.class, SignalEosOutputBufferNotComeQuirk.load())) {
            list.add(new SignalEosOutputBufferNotComeQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(SizeCannotEncodeVideoQuirk.class, SizeCannotEncodeVideoQuirk.load())) {
            list.add(new SizeCannotEncodeVideoQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(PreviewBlackScreenQuirk.class, PreviewBlackScreenQuirk.load())) {
            list.add(new PreviewBlackScreenQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(PrematureEndOfStreamVideoQuirk.class, PrematureEndOfStreamVideoQuirk.load())) {
            // Adds the object held in INSTANCE rather than a new one.
            list.add(PrematureEndOfStreamVideoQuirk.INSTANCE);
        }
        // The only branch with true as its default: this quirk is in the list unless
        // shouldEnableQuirk returns false for it.
        if (surfaceProcessorQuirks.shouldEnableQuirk(MediaCodecDefaultDataSpaceQuirk.class, true)) {
            list.add(new MediaCodecDefaultDataSpaceQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(HdrRepeatingRequestFailureQuirk.class, HdrRepeatingRequestFailureQuirk.load())) {
            list.add(new HdrRepeatingRequestFailureQuirk());
        }
        if (surfaceProcessorQuirks.shouldEnableQuirk(PreviewFreezeAfterHighSpeedRecordingQuirk.class, PreviewFreezeAfterHighSpeedRecordingQuirk.load())) {
            // Like PrematureEndOfStreamVideoQuirk, this uses the INSTANCE object.
            list.add(PreviewFreezeAfterHighSpeedRecordingQuirk.INSTANCE);
        }
        // No reference to the list is kept here; DeviceQuirks wraps it in a new QuirkHolder.
        return list;
    }
}
