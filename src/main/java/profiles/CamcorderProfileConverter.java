/*
 * Adapts a legacy CamcorderProfile into an EncoderProfilesProxy. Duration and file format are
 * copied as they stand. Its one audio track and one video track become one-element lists. Media
 * type and audio profile are derived from the codec through EncoderProfilesProxy helpers. Video
 * profile, bit depth, chroma subsampling and HDR format get fixed values.
 */
package profiles;

import android.media.CamcorderProfile;

import java.util.ArrayList;
import java.util.List;

import camera2.AudioProfileData;
import camera2.EncoderProfilesProxy;
import camera2.VideoProfileData;

public class CamcorderProfileConverter {

  public static EncoderProfilesProxy fromCamcorderProfile(CamcorderProfile camcorderProfile) {
    // A null camcorderProfile throws NullPointerException on the first field read.
    return EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(camcorderProfile.duration,
            camcorderProfile.fileFormat,
            convertAudioProfiles(camcorderProfile),
            convertVideoProfiles(camcorderProfile));
  }

  public static List<EncoderProfilesProxy.AudioProfileProxy> convertAudioProfiles(CamcorderProfile camcorderProfile) {
    // Always returns exactly one entry, built from the profile's audio fields.
    List<EncoderProfilesProxy.AudioProfileProxy> audioProfileResult = new ArrayList<>();
    audioProfileResult.add(new AudioProfileData(
            camcorderProfile.audioCodec,
            EncoderProfilesProxy.audioMediaType(camcorderProfile.audioCodec),
            camcorderProfile.audioBitRate,
            camcorderProfile.audioSampleRate,
            camcorderProfile.audioChannels,
            EncoderProfilesProxy.audioProfile(camcorderProfile.audioCodec)));
    return audioProfileResult;
  }

  public static List<EncoderProfilesProxy.VideoProfileProxy> convertVideoProfiles(CamcorderProfile camcorderProfile) {
    // Always returns exactly one entry. The API 31 converter instead reads the codec profile from
    // the platform, where this one writes -1.
    List<EncoderProfilesProxy.VideoProfileProxy> videoProfileResult = new ArrayList<>();
    // Profile -1, bit depth 8; chroma subsampling and HDR format are 0.
    videoProfileResult.add(new VideoProfileData(
            camcorderProfile.videoCodec,
            EncoderProfilesProxy.videoMediaType(camcorderProfile.videoCodec),
            camcorderProfile.videoBitRate,
            camcorderProfile.videoFrameRate,
            camcorderProfile.videoFrameWidth,
            camcorderProfile.videoFrameHeight,
            -1,
            8,
            0,
            0));
    return videoProfileResult;
  }
}
