/*
 * Converts an API 31 EncoderProfiles into an EncoderProfilesProxy. It copies the default duration
 * and recommended file format and maps each audio and video profile to a data object in list
 * order. The video getters for bit depth, chroma subsampling and HDR format are not called here;
 * the API 33 converter reads them.
 */
package profiles;

import android.media.EncoderProfiles;

import java.util.ArrayList;
import java.util.List;

import annotation.RequiresApi;

import camera2.AudioProfileData;
import camera2.EncoderProfilesProxy;
import camera2.VideoProfileData;

@RequiresApi(31)
public class EncoderProfilesApi31 {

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
    // One output per input, in input order. An empty list gives an empty result, not an error.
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
    // One output per input, in input order; an empty list yields an empty result. Unlike the
    // CamcorderProfile path, the codec profile comes from the platform.
    for (EncoderProfiles.VideoProfile profile : videoProfiles) {
      // Bit depth is fixed at 8; chroma subsampling and HDR format are 0.
      videoProfileResult.add(new VideoProfileData(
          profile.getCodec(),
          profile.getMediaType(),
          profile.getBitrate(),
          profile.getFrameRate(),
          profile.getWidth(),
          profile.getHeight(),
          profile.getProfile(),
          8,
          0,
          0));
    }
    return videoProfileResult;
  }
}
