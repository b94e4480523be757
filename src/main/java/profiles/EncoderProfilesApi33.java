/*
 * Converts an API 33 EncoderProfiles into an EncoderProfilesProxy in the same way as the API 31
 * converter. The difference is that each video entry also keeps the platform's bit depth, chroma
 * subsampling and HDR format. Values such as a 10-bit or HDR profile therefore pass through
 * unchanged.
 */
package profiles;

import android.media.EncoderProfiles;

import java.util.ArrayList;
import java.util.List;

import annotation.RequiresApi;

import camera2.AudioProfileData;
import camera2.EncoderProfilesProxy;
import camera2.VideoProfileData;

@RequiresApi(33)
public class EncoderProfilesApi33 {

  public static EncoderProfilesProxy fromEncoderProfiles(EncoderProfiles profiles) {
    return EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(
        profiles.getDefaultDurationSeconds(),
        profiles.getRecommendedFileFormat(),
        convertAudioProfiles(profiles.getAudioProfiles()),
        convertVideoProfiles(profiles.getVideoProfiles()));
  }

  public static List<EncoderProfilesProxy.AudioProfileProxy> convertAudioProfiles(
      List<EncoderProfiles.AudioProfile> audioProfiles) {
    List<EncoderProfilesProxy.AudioProfileProxy> audioProfileResult = new ArrayList<>();
    // Output keeps the input's order and count; an empty list gives an empty result.
    for (EncoderProfiles.AudioProfile profile : audioProfiles) {
      audioProfileResult.add(new AudioProfileData(
          profile.getCodec(),
          profile.getMediaType(),
          profile.getBitrate(),
          profile.getSampleRate(),
          profile.getChannels(),
          profile.getProfile()));
    }
    return audioProfileResult;
  }

  public static List<EncoderProfilesProxy.VideoProfileProxy> convertVideoProfiles(
          List<EncoderProfiles.VideoProfile> videoProfiles) {
    List<EncoderProfilesProxy.VideoProfileProxy> videoProfileResult = new ArrayList<>();
    for (EncoderProfiles.VideoProfile profile : videoProfiles) {
     // These three trailing values come from the profile here, where the API 31 converter writes
     // 8, 0 and 0.
     videoProfileResult.add(new VideoProfileData(
          profile.getCodec(),
          profile.getMediaType(),
          profile.getBitrate(),
          profile.getFrameRate(),
          profile.getWidth(),
          profile.getHeight(),
          profile.getProfile(),
          profile.getBitDepth(),
          profile.getChromaSubsampling(),
          profile.getHdrFormat()));
    }
    return videoProfileResult;
  }
}
