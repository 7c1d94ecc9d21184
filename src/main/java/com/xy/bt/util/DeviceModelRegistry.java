/*
 * Maps device names to fixed model profiles that carry a normalized key, an alias, a server model
 * name, legacy-name serial support and an advertisement parse group. Every query goes through
 * resolve: it tries the project name, then the BLE name, each trimmed and upper-cased, and returns
 * the first profile whose key is a prefix of the name. The table is built once when the class
 * loads and is not changed afterwards.
 */
package com.xy.bt.util;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class DeviceModelRegistry {
    /**
     * Codes accepted by matchesDeviceType. Any other value matches every recognized model.
     */
    public static final int TYPE_AR99_FAMILY = 0;
    public static final int TYPE_C100 = 1;
    public static final int TYPE_K900 = 2;
    public static final int TYPE_AR9P = 3;

    /**
     * Stored in DeviceProfile.advParseGroup. The isNewProtocolAdv, isAr99FamilyAdv and
     * isAr99Family checks compare against these values.
     */
    public static final int ADV_GROUP_NEW_PROTOCOL = 1;
    public static final int ADV_GROUP_AR99_FAMILY = 2;

    /**
     * All fields are final. The package-private constructor leaves creation to code in this
     * package.
     */
    public static final class DeviceProfile {
        public final String modelKey;
        public final String familyAliasName;
        public final String serverDeviceModel;
        public final boolean supportsLegacyNameSn;
        /**
         * 广播解析分组：{@link #ADV_GROUP_NEW_PROTOCOL} 或 {@link #ADV_GROUP_AR99_FAMILY}
         */
        public final int advParseGroup;

        DeviceProfile(String modelKey, String familyAliasName, String serverDeviceModel,
                      boolean supportsLegacyNameSn, int advParseGroup) {
            this.modelKey = modelKey;
            this.familyAliasName = familyAliasName;
            this.serverDeviceModel = serverDeviceModel;
            this.supportsLegacyNameSn = supportsLegacyNameSn;
            this.advParseGroup = advParseGroup;
        }
    }

    /**
     * Built at class initialization. Insertion order decides which key wins in resolveByName when
     * one key is a prefix of another: adding "AR9" before "AR99" would make it take every AR99
     * name.
     */
    private static final Map<String, DeviceProfile> PROFILES = buildProfiles();

    private DeviceModelRegistry() {
    }

    private static Map<String, DeviceProfile> buildProfiles() {
        LinkedHashMap<String, DeviceProfile> profiles = new LinkedHashMap<>();
        // AR98, AF98 and AF99 share the alias "AR99" but keep their own server model names.
        register(profiles, new DeviceProfile(
                "AR99", "AR99", "AR99", true, ADV_GROUP_AR99_FAMILY));
        register(profiles, new DeviceProfile(
                "AR98", "AR99", "AR98", true, ADV_GROUP_AR99_FAMILY));
        register(profiles, new DeviceProfile(
                "AF98", "AR99", "AF98", true, ADV_GROUP_AR99_FAMILY));
        register(profiles, new DeviceProfile(
                "AF99", "AR99", "AF99", true, ADV_GROUP_AR99_FAMILY));
        register(profiles, new DeviceProfile(
                "AR9P", "AR99 Pro", "AR9P", true, ADV_GROUP_AR99_FAMILY));
        register(profiles, new DeviceProfile(
                "C100", "C100", "C100", false, ADV_GROUP_NEW_PROTOCOL));
        register(profiles, new DeviceProfile(
                "K900", "K900", "K900", false, ADV_GROUP_NEW_PROTOCOL));
        return profiles;
    }

    private static void register(Map<String, DeviceProfile> profiles, DeviceProfile profile) {
        // Keyed by modelKey. Registering the same key again replaces the profile but keeps its
        // original position in the iteration order.
        profiles.put(profile.modelKey, profile);
    }

    /**
     * bleName is consulted only when projName yields nothing. For example, projName "XYZ" with
     * bleName "k900_01" resolves to K900.
     */
    public static DeviceProfile resolve(String projName, String bleName) {
        DeviceProfile profile = resolveByName(projName);
        if (profile != null) {
            return profile;
        }
        return resolveByName(bleName);
    }

    public static DeviceProfile resolveByName(String name) {
        if (name == null) {
            return null;
        }
        // Locale.US keeps upper-casing independent of the device locale. Because matching is by
        // prefix, "AR99PRO" gives AR99 and "ar9p-1" gives AR9P. An empty name matches no key.
        String normalized = name.trim().toUpperCase(Locale.US);
        for (Map.Entry<String, DeviceProfile> entry : PROFILES.entrySet()) {
            if (normalized.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public static boolean isSupported(String projName, String bleName) {
        return resolve(projName, bleName) != null;
    }

    public static String normalizedModel(String projName, String bleName) {
        DeviceProfile profile = resolve(projName, bleName);
        // Unknown models give "" rather than null, and the next two lookups do the same.
        return profile != null ? profile.modelKey : "";
    }

    public static String serverDeviceModel(String projName, String bleName) {
        DeviceProfile profile = resolve(projName, bleName);
        return profile != null ? profile.serverDeviceModel : "";
    }

    public static String defaultAliasName(String projName, String bleName) {
        DeviceProfile profile = resolve(projName, bleName);
        return profile != null ? profile.familyAliasName : "";
    }

    public static boolean supportsLegacyNameSn(String projName, String bleName) {
        DeviceProfile profile = resolve(projName, bleName);
        return profile != null && profile.supportsLegacyNameSn;
    }

    public static boolean isNewProtocolAdv(String projName, String bleName) {
        DeviceProfile profile = resolve(projName, bleName);
        return profile != null && profile.advParseGroup == ADV_GROUP_NEW_PROTOCOL;
    }

    /** 未识别型号时返回 false */
    public static boolean isAr99FamilyAdv(String projName, String bleName) {
        DeviceProfile profile = resolve(projName, bleName);
        // Returns the same result as isAr99Family.
        return profile != null && profile.advParseGroup == ADV_GROUP_AR99_FAMILY;
    }

    public static boolean isAr99Family(String projName, String bleName) {
        DeviceProfile profile = resolve(projName, bleName);
        if (profile == null) {
            return false;
        }
        return profile.advParseGroup == ADV_GROUP_AR99_FAMILY;
    }

    public static boolean matchesDeviceType(String projName, String bleName, int deviceType) {
        DeviceProfile profile = resolve(projName, bleName);
        if (profile == null) {
            return false;
        }
        switch (deviceType) {
            case TYPE_AR99_FAMILY:
                // Passes the model key back in as a project name. Each key starts with itself and
                // no other key is its prefix, so it resolves to this same profile.
                return isAr99Family(profile.modelKey, null);
            case TYPE_C100:
                return "C100".equals(profile.modelKey);
            case TYPE_K900:
                return "K900".equals(profile.modelKey);
            case TYPE_AR9P:
                return "AR9P".equals(profile.modelKey);
            default:
                // An unrecognized type code does not filter out any known model.
                return true;
        }
    }
}
