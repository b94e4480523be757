/*
 * Static lookup tables, filled once at class load, relate codec profile and level numbers and give
 * per-MIME-type caps for each CodecProfile. The support checks key a set table by a CodecProfile's
 * profile or level field and test whether a given number is in that set; the mapping methods
 * translate a number through a one-to-one table. All maps are public mutable HashMaps, so writes
 * from elsewhere change every later lookup.
 */
package media.codec;

import android.media.MediaFormat;

import util.WatermarkTemplate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import core.CodecProfile;

import camera.CameraFormats;

public class CodecProfileLevels {
    /**
     * The key is a CodecProfile profile number and the value the profile numbers it accepts: key 0
     * accepts both 8 and 10, while keys 8 and 10 accept only themselves.
     */
    public static final Map<Integer, Set<Integer>> profileSupersets =
            new HashMap<>();

    /**
     * The key is a CodecProfile level and the value the accepted level numbers: key 0 accepts 0 to
     * 4, key 2 accepts 1 to 4, and keys 1 and 3 to 6 each accept exactly one.
     */
    public static final Map<Integer, Set<Integer>> levelSupersets =
            new HashMap<>();

    public static final Map<Integer, Integer> profileIdentity =
            new HashMap<>();

    /**
     * Read by getMappedLevel: key 0 maps to 1 and keys 1 to 4 map to 3 to 6; any other key is
     * rejected.
     */
    public static final Map<Integer, Integer> profileLevels =
            new HashMap<>();

    public static final Map<String, Map<CodecProfile, Integer>>
            mimeTypeLimits = new HashMap<>();

    static {
        profileSupersets.put(8, new HashSet<>(Collections.singletonList(8)));
        profileSupersets.put(10, new HashSet<>(Collections.singletonList(10)));
        profileSupersets.put(0, new HashSet<>(Arrays.asList(8, 10)));

        levelSupersets.put(
                0, new HashSet<>(Arrays.asList(0, 1, 2, 3, 4)));
        levelSupersets.put(1, new HashSet<>(Collections.singletonList(0)));
        levelSupersets.put(2, new HashSet<>(Arrays.asList(1, 2, 3, 4)));
        levelSupersets.put(3, new HashSet<>(Collections.singletonList(1)));
        levelSupersets.put(4, new HashSet<>(Collections.singletonList(2)));
        levelSupersets.put(5, new HashSet<>(Collections.singletonList(3)));
        levelSupersets.put(6, new HashSet<>(Collections.singletonList(4)));

        profileIdentity.put(8, 8);
        profileIdentity.put(10, 10);

        profileLevels.put(0, 1);
        profileLevels.put(1, 3);
        profileLevels.put(2, 4);
        profileLevels.put(3, 5);
        profileLevels.put(4, 6);

        HashMap<CodecProfile, Integer> hevcLimits = new HashMap<>();
        hevcLimits.put(CodecProfile.PROFILE_A, 1);
        hevcLimits.put(CodecProfile.PROFILE_B, 2);
        hevcLimits.put(CodecProfile.PROFILE_C, 0x1000);
        hevcLimits.put(CodecProfile.PROFILE_D, 0x2000);
        HashMap<CodecProfile, Integer> av01Limits = new HashMap<>();
        av01Limits.put(CodecProfile.PROFILE_A, 1);
        av01Limits.put(CodecProfile.PROFILE_B, 2);
        av01Limits.put(CodecProfile.PROFILE_C, 0x1000);
        av01Limits.put(CodecProfile.PROFILE_D, 0x2000);
        HashMap<CodecProfile, Integer> vp9Limits = new HashMap<>();
        vp9Limits.put(CodecProfile.PROFILE_A, 1);
        vp9Limits.put(CodecProfile.PROFILE_B, 4);
        vp9Limits.put(CodecProfile.PROFILE_C, 0x1000);
        vp9Limits.put(CodecProfile.PROFILE_D, 0x4000);
        HashMap<CodecProfile, Integer> doviLimits = new HashMap<>();
        doviLimits.put(CodecProfile.PROFILE_E, 0x100);
        doviLimits.put(CodecProfile.PROFILE_F, 0x200);

        mimeTypeLimits.put(MediaFormat.MIMETYPE_VIDEO_HEVC, hevcLimits);
        mimeTypeLimits.put(MediaFormat.MIMETYPE_VIDEO_AV1, av01Limits);
        mimeTypeLimits.put(MediaFormat.MIMETYPE_VIDEO_VP9, vp9Limits);
        mimeTypeLimits.put(MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION, doviLimits);
    }

    /**
     * Returns -1 both for an unknown MIME type and for a profile missing from that type's map. VP9
     * with PROFILE_B gives 4, while Dolby Vision with PROFILE_A gives -1 because only PROFILE_E
     * and PROFILE_F are listed there.
     */
    public static int getMaxLevel(String mimeType,
            CodecProfile codecProfile) {
        Integer level = null;
        Map<CodecProfile, Integer> profileLimits = mimeTypeLimits.get(mimeType);
        if (profileLimits != null) {
            level = profileLimits.get(codecProfile);
        }
        return level != null ? level : -1;
    }

    public static Set<Integer> getCompatibleProfiles(
            CodecProfile codecProfile) {
        // Returns the stored set itself rather than a copy, so changing the result alters the
        // table; a missing key yields the immutable empty set.
        Set<Integer> profiles = profileSupersets.get(codecProfile.profile);
        return profiles == null ? Collections.emptySet() : profiles;
    }

    public static Set<Integer> getCompatibleLevels(
            CodecProfile codecProfile) {
        Set<Integer> levels = levelSupersets.get(codecProfile.level);
        return levels == null ? Collections.emptySet() : levels;
    }

    public static boolean isProfileSupported(int profile,
            CodecProfile codecProfile) {
        // A codecProfile whose profile is 0 accepts 8 and 10, one whose profile is 10 rejects 8,
        // and any unlisted profile rejects every number.
        Set<Integer> profiles = profileSupersets.get(codecProfile.profile);
        return profiles != null && profiles.contains(profile);
    }

    public static boolean isLevelSupported(int level,
            CodecProfile codecProfile) {
        // Level 2 accepts 1 through 4 and level 1 accepts only 0; any unlisted level, such as 7,
        // accepts nothing.
        Set<Integer> levels = levelSupersets.get(codecProfile.level);
        return levels != null && levels.contains(level);
    }

    public static boolean isSupported(CameraFormats.Format format,
            CodecProfile codecProfile) {
        // Short-circuits, so getLevel is read only when the profile check passes.
        return isProfileSupported(format.getProfile(), codecProfile)
                && isLevelSupported(format.getLevel(), codecProfile);
    }

    public static int getMappedProfile(int profile) {
        WatermarkTemplate.checkArgument(profileIdentity.containsKey(profile));
        Integer mappedProfile = profileIdentity.get(profile);
        // Even if the check above lets an unknown key through, get returned null here, so the call
        // fails with NullPointerException.
        Objects.requireNonNull(mappedProfile);
        return mappedProfile;
    }

    public static int getMappedLevel(int level) {
        WatermarkTemplate.checkArgument(profileLevels.containsKey(level));
        Integer mappedLevel = profileLevels.get(level);
        Objects.requireNonNull(mappedLevel);
        return mappedLevel;
    }
}
