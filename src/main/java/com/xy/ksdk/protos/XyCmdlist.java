/*
 * Maps the numbers of a device command protocol to named constants, as protobuf lite enums nested
 * in one holder class that cannot be instantiated. Function lists the function areas, and each
 * Cmd_ enum lists the commands of one area. Every enum works the same way: each entry stores a
 * number, getNumber returns it, and forNumber turns a number back into an entry through a switch,
 * giving null for any number it does not list. The value map and verifier, in the form the
 * protobuf lite runtime expects, are thin wrappers over forNumber. Because numbers repeat across
 * enums, a raw number can only be decoded once the caller knows which enum applies.
 */
package com.xy.ksdk.protos;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Holder for the enums only; it has no state and no instance methods.
 */
public final class XyCmdlist {
    /**
     * Private so the holder is never instantiated; all members are static or nested types.
     */
    private XyCmdlist() {}
    /**
     * Has an empty body, so calling it leaves the registry unchanged however often it runs.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {

    }
    /**
     * Function areas, numbered 0 to 10, then 12, then 20 to 23; the per-area command enums below
     * are separate types with their own numbering, so a Function number and a command number are
     * never compared with each other.
     */
    public  enum Function
            implements Internal.EnumLite {
        /**
         * Every enum in this class gives 0 to an UNKNOWN entry, so a zero number, such as a field
         * left at its default, decodes to this entry rather than to null.
         */
        FUNC_UNKNOWN(0),
        FUNC_COMM(1),
        FUNC_FILE(2),
        FUNC_TRANS(3),
        FUNC_NAVI(4),
        FUNC_AI(5),
        FUNC_PROMPT(6),
        FUNC_COMM_DISPLAY(7),
        FUNC_DIALOGUE(8),
        FUNC_TELEPROMPTER2(9),
        FUNC_TEXT_VIEWER(10),
        /**
         * Numbering jumps from 10 to 12 here and from 12 to 20 on the next line, so forNumber
         * returns null for 11 and for 13 through 19.
         */
        FUNC_HEALTH(12),
        FUNC_MTK_BES(20),
        FUNC_MTK_ATS(21),
        FUNC_BES_ATS(22),
        FUNC_FACTORYTEST(23),
        /**
         * Stands for a number that has no entry; its -1 is never a real wire value, because
         * getNumber throws for it and forNumber has no case for -1.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int copies of each entry's number; as compile-time constants they can be case labels in
         * a switch on a raw number, which getNumber() calls cannot, and each must stay equal to
         * the number in the matching constructor call above.
         */
        public static final int FUNC_UNKNOWN_VALUE = 0;
        public static final int FUNC_COMM_VALUE = 1;
        public static final int FUNC_FILE_VALUE = 2;
        public static final int FUNC_TRANS_VALUE = 3;
        public static final int FUNC_NAVI_VALUE = 4;
        public static final int FUNC_AI_VALUE = 5;
        public static final int FUNC_PROMPT_VALUE = 6;
        public static final int FUNC_COMM_DISPLAY_VALUE = 7;
        public static final int FUNC_DIALOGUE_VALUE = 8;
        public static final int FUNC_TELEPROMPTER2_VALUE = 9;
        public static final int FUNC_TEXT_VIEWER_VALUE = 10;
        public static final int FUNC_HEALTH_VALUE = 12;
        public static final int FUNC_MTK_BES_VALUE = 20;
        public static final int FUNC_MTK_ATS_VALUE = 21;
        public static final int FUNC_BES_ATS_VALUE = 22;
        public static final int FUNC_FACTORYTEST_VALUE = 23;

        /**
         * Returns the stored number for every entry except UNRECOGNIZED, which throws
         * IllegalArgumentException so that -1 is never written out as if it were real; for example
         * FUNC_NAVI.getNumber() returns 4 and FUNC_HEALTH.getNumber() returns 12.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        /**
         * Deprecated int overload that only forwards to forNumber, so unknown numbers give null,
         * not an exception; it overloads the String valueOf every Java enum has, which looks up by
         * constant name instead of by number.
         */
        @Deprecated
        public static Function valueOf(int value) {
            return forNumber(value);
        }
        /**
         * Reverse lookup by switch: forNumber(4) gives FUNC_NAVI and forNumber(23) gives
         * FUNC_FACTORYTEST, while forNumber(11), forNumber(-1) and anything above 23 reach the
         * default and return null, so callers must check for null rather than expect UNRECOGNIZED.
         */
        public static Function forNumber(int value) {
            switch (value) {
                case 0: return FUNC_UNKNOWN;
                case 1: return FUNC_COMM;
                case 2: return FUNC_FILE;
                case 3: return FUNC_TRANS;
                case 4: return FUNC_NAVI;
                case 5: return FUNC_AI;
                case 6: return FUNC_PROMPT;
                case 7: return FUNC_COMM_DISPLAY;
                case 8: return FUNC_DIALOGUE;
                case 9: return FUNC_TELEPROMPTER2;
                case 10: return FUNC_TEXT_VIEWER;
                case 12: return FUNC_HEALTH;
                case 20: return FUNC_MTK_BES;
                case 21: return FUNC_MTK_ATS;
                case 22: return FUNC_BES_ATS;
                case 23: return FUNC_FACTORYTEST;
                default: return null;
            }
        }

        /**
         * Exposes the shared lookup object below; the same instance comes back on every call.
         */
        public static Internal.EnumLiteMap<Function>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Adapter that lets code holding only an EnumLiteMap turn numbers into Function entries;
         * it keeps no table of its own and forwards each lookup to forNumber, so it returns null
         * for exactly the numbers forNumber does.
         */
        private static final Internal.EnumLiteMap<
                Function> internalValueMap =
                new Internal.EnumLiteMap<Function>() {
                    @Override
                    public Function findValueByNumber(int number) {
                        return Function.forNumber(number);
                    }
                };
        /**
         * Returns the single verifier; its holder class is only initialized, and INSTANCE only
         * created, when this method first touches it.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return FunctionVerifier.INSTANCE;
        }

        /**
         * Range check built on forNumber: a number is in range exactly when forNumber finds an
         * entry, so isInRange(12) is true and isInRange(11) is false, and adding an entry to
         * forNumber widens the range with no change here.
         */
        private static final class FunctionVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new FunctionVerifier();
            @Override
            public boolean isInRange(int number) {
                return Function.forNumber(number) != null;
            }
        };

        /**
         * Number given in each entry's constructor call; final, so it cannot change once the enum
         * is initialized.
         */
        private final int value;

        /**
         * Only the entry declarations above call this; each passes the number getNumber later
         * returns.
         */
        private Function(int value) {
            this.value = value;
        }
    }

    /**
     * Extension commands: besides UNKNOWN there is one entry, at 1000, well above the highest
     * number any other enum here uses, which is 180.
     */
    public enum Cmd_Ext
            implements Internal.EnumLite {
        CMD_EXT_UNKNOWN(0),
        CMD_EXT_JSON(1000),
        /**
         * Same role as in Function: no case in forNumber returns it and getNumber throws for it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Only two constants, 0 and 1000, match the two real entries.
         */
        public static final int CMD_EXT_UNKNOWN_VALUE = 0;
        public static final int CMD_EXT_JSON_VALUE = 1000;


        /**
         * Returns 0 or 1000 for the real entries and throws IllegalArgumentException for
         * UNRECOGNIZED.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Forwards to forNumber; valueOf(1000) gives CMD_EXT_JSON and valueOf(1) gives null.
         */
        @Deprecated
        public static Cmd_Ext valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 0 and 1000 resolve; forNumber(1), forNumber(999) or forNumber(1001) all return
         * null.
         */
        public static Cmd_Ext forNumber(int value) {
            switch (value) {
                case 0: return CMD_EXT_UNKNOWN;
                case 1000: return CMD_EXT_JSON;
                default: return null;
            }
        }

        /**
         * Hands out the static map below, created once with the enum.
         */
        public static Internal.EnumLiteMap<Cmd_Ext>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Forwards each lookup to forNumber, so it recognizes the same two numbers.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Ext> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Ext>() {
                    public Cmd_Ext findValueByNumber(int number) {
                        return Cmd_Ext.forNumber(number);
                    }
                };

        /**
         * Returns the lazily created verifier from the nested holder class.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_ExtVerifier.INSTANCE;
        }

        /**
         * isInRange is true only for 0 and 1000, since those are the only numbers forNumber maps.
         */
        private static final class Cmd_ExtVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_ExtVerifier();

            public boolean isInRange(int number) {
                return Cmd_Ext.forNumber(number) != null;
            }
        };

        /**
         * Holds 0, 1000 or -1 depending on the entry.
         */
        private final int value;

        private Cmd_Ext(int value) {
            this.value = value;
        }
    }

    /**
     * General device commands, banded by name prefix: GET entries use 1 to 21, SET entries 31 to
     * 45, NOTIFY entries 60 to 77 and CTRL entries 80 to 134, and the numbers between bands have
     * no entry.
     */
    public enum Cmd_Comm
            implements Internal.EnumLite {
        CMD_COMM_UNKNOWN(0),
        CMD_COMM_GET_SYSTEM_READY(1),
        CMD_COMM_GET_BATTERY_INFO(2),
        CMD_COMM_GET_VERSION(3),
        CMD_COMM_GET_BTINFO(4),
        CMD_COMM_GET_SWITCH(5),
        CMD_COMM_GET_BT_STATE(6),
        CMD_COMM_GET_HFP_STATE(7),
        CMD_COMM_GET_WEAR_STATE(8),
        CMD_COMM_GET_MEDIA_CONFIG(9),
        CMD_COMM_GET_STORAGE_INFO(10),
        CMD_COMM_GET_ALGORITHM(11),
        CMD_COMM_GET_DOUBLE_CLICK_SHORTCUT(12),
        /**
         * Numbering skips from 12 to 20 here, so 13 through 19 decode to null.
         */
        CMD_COMM_GET_P2P_DEVICENAME(20),
        CMD_COMM_GET_P2P_IP(21),
        /**
         * SET band starts at 31; 22 through 30 have no entry.
         */
        CMD_COMM_SET_TIME(31),
        CMD_COMM_SET_BRIGHT(32),
        CMD_COMM_SET_VOLUME(33),
        CMD_COMM_SET_BTNAME(34),
        CMD_COMM_SET_BTADDRESS(35),
        CMD_COMM_SET_BLENAME(36),
        CMD_COMM_SET_BLEADDRESS(37),
        CMD_COMM_SET_SWITCH(38),
        CMD_COMM_SET_PHOTO_ALGORITHM(39),
        CMD_COMM_SET_EIS_ALGORITHM(40),
        CMD_COMM_SET_PHOTO_CONFIG(41),
        CMD_COMM_SET_VIDEO_CONFIG(42),
        CMD_COMM_SET_AUDIO_CONFIG(43),
        CMD_COMM_SET_WEATHER(44),
        CMD_COMM_SET_DOUBLE_CLICK_SHORTCUT(45),
        /**
         * NOTIFY band starts at 60; 46 through 59 are unused.
         */
        CMD_COMM_NOTIFY_SYSTEM_READY(60),
        CMD_COMM_NOTIFY_BATTERY_CHANGE(61),
        CMD_COMM_NOTIFY_BT_STATE_CHANGE(62),
        CMD_COMM_NOTIFY_HFP_STATE_CHANGE(63),
        CMD_COMM_NOTIFY_WEAR_STATE_CHANGE(64),
        CMD_COMM_NOTIFY_TOUCHPANEL_EVENT(65),
        CMD_COMM_NOTIFY_KEY_EVENT(66),
        CMD_COMM_NOTIFY_VAD_STATE_CHANGE(67),
        CMD_COMM_NOTIFY_IVWW_WAKEUP(68),
        CMD_COMM_NOTIFY_BES_OTA_UPDATE(69),
        /**
         * 70 through 73 are skipped before this entry.
         */
        CMD_COMM_NOTIFY_ANDROID_OTA_UPDATE(74),
        CMD_COMM_NOTIFY_PROGRESS(75),
        CMD_COMM_NOTIFY_FILE_RECV(76),
        CMD_COMM_NOTIFY_ZIP_OTA_BUNDLE_COMPLETE(77),
        /**
         * CTRL band begins at 80; 78 and 79 have no entry.
         */
        CMD_COMM_CTRL_HEART(80),
        CMD_COMM_CTRL_SHUTDOWN(81),
        CMD_COMM_CTRL_REBOOT(82),
        CMD_COMM_CTRL_WAKEUP(83),
        CMD_COMM_CTRL_SLEEP(84),
        CMD_COMM_CTRL_CLICK(85),
        CMD_COMM_CTRL_KEY(86),
        CMD_COMM_CTRL_PHOTO(87),
        CMD_COMM_CTRL_VIDEO(88),
        CMD_COMM_CTRL_AUDIO(89),
        CMD_COMM_CTRL_STOP_VIDEO(90),
        CMD_COMM_CTRL_STOP_AUDIO(91),
        CMD_COMM_CTRL_CLOSE_CAMERA(92),
        CMD_COMM_CTRL_OPEN_WIFI(93),
        CMD_COMM_CTRL_CLOSE_WIFI(94),
        CMD_COMM_CTRL_CONNECT_WIFI(95),
        CMD_COMM_CTRL_OPEN_AP(96),
        CMD_COMM_CTRL_CLOSE_AP(97),
        CMD_COMM_CTRL_OPEN_P2P(98),
        CMD_COMM_CTRL_CLOSE_P2P(99),
        /**
         * From 100 to 107 these numbers are also used by Cmd_Display for different commands, so a
         * bare 100 means CMD_COMM_CTRL_CLEAR_SD only when decoded with Cmd_Comm.
         */
        CMD_COMM_CTRL_CLEAR_SD(100),
        CMD_COMM_CTRL_LED_ON(101),
        CMD_COMM_CTRL_LED_OFF(102),
        CMD_COMM_CTRL_PRIVACE_LED_ON(103),
        CMD_COMM_CTRL_PRIVACE_LED_OFF(104),
        CMD_COMM_CTRL_LC3(105),
        CMD_COMM_CTRL_OPUS(106),
        CMD_COMM_CTRL_ASK_FILE(107),
        /**
         * 108 through 129 are unused, and the CTRL band resumes at 130.
         */
        CMD_COMM_CTRL_APK_INSTALL(130),
        CMD_COMM_CTRL_APK_UNINSTALL(131),
        CMD_COMM_CTRL_FORCE_STOP(132),
        CMD_COMM_CTRL_CHECK_NEW_VERSION(133),
        CMD_COMM_CTRL_DOWNLOAD_NEWVERSION(134),
        /**
         * No forNumber case returns this entry; it only stands for a number without an entry.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the numbers above, usable as switch case labels; since 100 to 107 and 131
         * to 134 are shared with Cmd_Display and 1 to 10 with several other enums, a raw number
         * compared against these must already be known to be a Cmd_Comm number.
         */
        public static final int CMD_COMM_UNKNOWN_VALUE = 0;
        public static final int CMD_COMM_GET_SYSTEM_READY_VALUE = 1;
        public static final int CMD_COMM_GET_BATTERY_INFO_VALUE = 2;
        public static final int CMD_COMM_GET_VERSION_VALUE = 3;
        public static final int CMD_COMM_GET_BTINFO_VALUE = 4;
        public static final int CMD_COMM_GET_SWITCH_VALUE = 5;
        public static final int CMD_COMM_GET_BT_STATE_VALUE = 6;
        public static final int CMD_COMM_GET_HFP_STATE_VALUE = 7;
        public static final int CMD_COMM_GET_WEAR_STATE_VALUE = 8;
        public static final int CMD_COMM_GET_MEDIA_CONFIG_VALUE = 9;
        public static final int CMD_COMM_GET_STORAGE_INFO_VALUE = 10;
        public static final int CMD_COMM_GET_ALGORITHM_VALUE = 11;
        public static final int CMD_COMM_GET_DOUBLE_CLICK_SHORTCUT_VALUE = 12;
        public static final int CMD_COMM_GET_P2P_DEVICENAME_VALUE = 20;
        public static final int CMD_COMM_GET_P2P_IP_VALUE = 21;
        public static final int CMD_COMM_SET_TIME_VALUE = 31;
        public static final int CMD_COMM_SET_BRIGHT_VALUE = 32;
        public static final int CMD_COMM_SET_VOLUME_VALUE = 33;
        public static final int CMD_COMM_SET_BTNAME_VALUE = 34;
        public static final int CMD_COMM_SET_BTADDRESS_VALUE = 35;
        public static final int CMD_COMM_SET_BLENAME_VALUE = 36;
        public static final int CMD_COMM_SET_BLEADDRESS_VALUE = 37;
        public static final int CMD_COMM_SET_SWITCH_VALUE = 38;
        public static final int CMD_COMM_SET_PHOTO_ALGORITHM_VALUE = 39;
        public static final int CMD_COMM_SET_EIS_ALGORITHM_VALUE = 40;
        public static final int CMD_COMM_SET_PHOTO_CONFIG_VALUE = 41;
        public static final int CMD_COMM_SET_VIDEO_CONFIG_VALUE = 42;
        public static final int CMD_COMM_SET_AUDIO_CONFIG_VALUE = 43;
        public static final int CMD_COMM_SET_WEATHER_VALUE = 44;
        public static final int CMD_COMM_SET_DOUBLE_CLICK_SHORTCUT_VALUE = 45;
        public static final int CMD_COMM_NOTIFY_SYSTEM_READY_VALUE = 60;
        public static final int CMD_COMM_NOTIFY_BATTERY_CHANGE_VALUE = 61;
        public static final int CMD_COMM_NOTIFY_BT_STATE_CHANGE_VALUE = 62;
        public static final int CMD_COMM_NOTIFY_HFP_STATE_CHANGE_VALUE = 63;
        public static final int CMD_COMM_NOTIFY_WEAR_STATE_CHANGE_VALUE = 64;
        public static final int CMD_COMM_NOTIFY_TOUCHPANEL_EVENT_VALUE = 65;
        public static final int CMD_COMM_NOTIFY_KEY_EVENT_VALUE = 66;
        public static final int CMD_COMM_NOTIFY_VAD_STATE_CHANGE_VALUE = 67;
        public static final int CMD_COMM_NOTIFY_IVWW_WAKEUP_VALUE = 68;
        public static final int CMD_COMM_NOTIFY_BES_OTA_UPDATE_VALUE = 69;
        public static final int CMD_COMM_NOTIFY_ANDROID_OTA_UPDATE_VALUE = 74;
        public static final int CMD_COMM_NOTIFY_PROGRESS_VALUE = 75;
        public static final int CMD_COMM_NOTIFY_FILE_RECV_VALUE = 76;
        public static final int CMD_COMM_NOTIFY_ZIP_OTA_BUNDLE_COMPLETE_VALUE = 77;
        public static final int CMD_COMM_CTRL_HEART_VALUE = 80;
        public static final int CMD_COMM_CTRL_SHUTDOWN_VALUE = 81;
        public static final int CMD_COMM_CTRL_REBOOT_VALUE = 82;
        public static final int CMD_COMM_CTRL_WAKEUP_VALUE = 83;
        public static final int CMD_COMM_CTRL_SLEEP_VALUE = 84;
        public static final int CMD_COMM_CTRL_CLICK_VALUE = 85;
        public static final int CMD_COMM_CTRL_KEY_VALUE = 86;
        public static final int CMD_COMM_CTRL_PHOTO_VALUE = 87;
        public static final int CMD_COMM_CTRL_VIDEO_VALUE = 88;
        public static final int CMD_COMM_CTRL_AUDIO_VALUE = 89;
        public static final int CMD_COMM_CTRL_STOP_VIDEO_VALUE = 90;
        public static final int CMD_COMM_CTRL_STOP_AUDIO_VALUE = 91;
        public static final int CMD_COMM_CTRL_CLOSE_CAMERA_VALUE = 92;
        public static final int CMD_COMM_CTRL_OPEN_WIFI_VALUE = 93;
        public static final int CMD_COMM_CTRL_CLOSE_WIFI_VALUE = 94;
        public static final int CMD_COMM_CTRL_CONNECT_WIFI_VALUE = 95;
        public static final int CMD_COMM_CTRL_OPEN_AP_VALUE = 96;
        public static final int CMD_COMM_CTRL_CLOSE_AP_VALUE = 97;
        public static final int CMD_COMM_CTRL_OPEN_P2P_VALUE = 98;
        public static final int CMD_COMM_CTRL_CLOSE_P2P_VALUE = 99;
        public static final int CMD_COMM_CTRL_CLEAR_SD_VALUE = 100;
        public static final int CMD_COMM_CTRL_LED_ON_VALUE = 101;
        public static final int CMD_COMM_CTRL_LED_OFF_VALUE = 102;
        public static final int CMD_COMM_CTRL_PRIVACE_LED_ON_VALUE = 103;
        public static final int CMD_COMM_CTRL_PRIVACE_LED_OFF_VALUE = 104;
        public static final int CMD_COMM_CTRL_LC3_VALUE = 105;
        public static final int CMD_COMM_CTRL_OPUS_VALUE = 106;
        public static final int CMD_COMM_CTRL_ASK_FILE_VALUE = 107;
        public static final int CMD_COMM_CTRL_APK_INSTALL_VALUE = 130;
        public static final int CMD_COMM_CTRL_APK_UNINSTALL_VALUE = 131;
        public static final int CMD_COMM_CTRL_FORCE_STOP_VALUE = 132;
        public static final int CMD_COMM_CTRL_CHECK_NEW_VERSION_VALUE = 133;
        public static final int CMD_COMM_CTRL_DOWNLOAD_NEWVERSION_VALUE = 134;

        /**
         * Returns the constructor number, for example 100 for CMD_COMM_CTRL_CLEAR_SD and 134 for
         * CMD_COMM_CTRL_DOWNLOAD_NEWVERSION, and throws only for UNRECOGNIZED.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated path to forNumber with the same null result for unknown numbers.
         */
        @Deprecated
        public static Cmd_Comm valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Worked cases: forNumber(75) returns CMD_COMM_NOTIFY_PROGRESS, forNumber(70) returns null
         * because 70 lies in a gap, and forNumber(100) returns CMD_COMM_CTRL_CLEAR_SD even though
         * Cmd_Display.forNumber(100) returns a different entry.
         */
        public static Cmd_Comm forNumber(int value) {
            switch (value) {
                case 0: return CMD_COMM_UNKNOWN;
                case 1: return CMD_COMM_GET_SYSTEM_READY;
                case 2: return CMD_COMM_GET_BATTERY_INFO;
                case 3: return CMD_COMM_GET_VERSION;
                case 4: return CMD_COMM_GET_BTINFO;
                case 5: return CMD_COMM_GET_SWITCH;
                case 6: return CMD_COMM_GET_BT_STATE;
                case 7: return CMD_COMM_GET_HFP_STATE;
                case 8: return CMD_COMM_GET_WEAR_STATE;
                case 9: return CMD_COMM_GET_MEDIA_CONFIG;
                case 10: return CMD_COMM_GET_STORAGE_INFO;
                case 11: return CMD_COMM_GET_ALGORITHM;
                case 12: return CMD_COMM_GET_DOUBLE_CLICK_SHORTCUT;
                case 20: return CMD_COMM_GET_P2P_DEVICENAME;
                case 21: return CMD_COMM_GET_P2P_IP;
                case 31: return CMD_COMM_SET_TIME;
                case 32: return CMD_COMM_SET_BRIGHT;
                case 33: return CMD_COMM_SET_VOLUME;
                case 34: return CMD_COMM_SET_BTNAME;
                case 35: return CMD_COMM_SET_BTADDRESS;
                case 36: return CMD_COMM_SET_BLENAME;
                case 37: return CMD_COMM_SET_BLEADDRESS;
                case 38: return CMD_COMM_SET_SWITCH;
                case 39: return CMD_COMM_SET_PHOTO_ALGORITHM;
                case 40: return CMD_COMM_SET_EIS_ALGORITHM;
                case 41: return CMD_COMM_SET_PHOTO_CONFIG;
                case 42: return CMD_COMM_SET_VIDEO_CONFIG;
                case 43: return CMD_COMM_SET_AUDIO_CONFIG;
                case 44: return CMD_COMM_SET_WEATHER;
                case 45: return CMD_COMM_SET_DOUBLE_CLICK_SHORTCUT;
                case 60: return CMD_COMM_NOTIFY_SYSTEM_READY;
                case 61: return CMD_COMM_NOTIFY_BATTERY_CHANGE;
                case 62: return CMD_COMM_NOTIFY_BT_STATE_CHANGE;
                case 63: return CMD_COMM_NOTIFY_HFP_STATE_CHANGE;
                case 64: return CMD_COMM_NOTIFY_WEAR_STATE_CHANGE;
                case 65: return CMD_COMM_NOTIFY_TOUCHPANEL_EVENT;
                case 66: return CMD_COMM_NOTIFY_KEY_EVENT;
                case 67: return CMD_COMM_NOTIFY_VAD_STATE_CHANGE;
                case 68: return CMD_COMM_NOTIFY_IVWW_WAKEUP;
                case 69: return CMD_COMM_NOTIFY_BES_OTA_UPDATE;
                case 74: return CMD_COMM_NOTIFY_ANDROID_OTA_UPDATE;
                case 75: return CMD_COMM_NOTIFY_PROGRESS;
                case 76: return CMD_COMM_NOTIFY_FILE_RECV;
                case 77: return CMD_COMM_NOTIFY_ZIP_OTA_BUNDLE_COMPLETE;
                case 80: return CMD_COMM_CTRL_HEART;
                case 81: return CMD_COMM_CTRL_SHUTDOWN;
                case 82: return CMD_COMM_CTRL_REBOOT;
                case 83: return CMD_COMM_CTRL_WAKEUP;
                case 84: return CMD_COMM_CTRL_SLEEP;
                case 85: return CMD_COMM_CTRL_CLICK;
                case 86: return CMD_COMM_CTRL_KEY;
                case 87: return CMD_COMM_CTRL_PHOTO;
                case 88: return CMD_COMM_CTRL_VIDEO;
                case 89: return CMD_COMM_CTRL_AUDIO;
                case 90: return CMD_COMM_CTRL_STOP_VIDEO;
                case 91: return CMD_COMM_CTRL_STOP_AUDIO;
                case 92: return CMD_COMM_CTRL_CLOSE_CAMERA;
                case 93: return CMD_COMM_CTRL_OPEN_WIFI;
                case 94: return CMD_COMM_CTRL_CLOSE_WIFI;
                case 95: return CMD_COMM_CTRL_CONNECT_WIFI;
                case 96: return CMD_COMM_CTRL_OPEN_AP;
                case 97: return CMD_COMM_CTRL_CLOSE_AP;
                case 98: return CMD_COMM_CTRL_OPEN_P2P;
                case 99: return CMD_COMM_CTRL_CLOSE_P2P;
                case 100: return CMD_COMM_CTRL_CLEAR_SD;
                case 101: return CMD_COMM_CTRL_LED_ON;
                case 102: return CMD_COMM_CTRL_LED_OFF;
                case 103: return CMD_COMM_CTRL_PRIVACE_LED_ON;
                case 104: return CMD_COMM_CTRL_PRIVACE_LED_OFF;
                case 105: return CMD_COMM_CTRL_LC3;
                case 106: return CMD_COMM_CTRL_OPUS;
                case 107: return CMD_COMM_CTRL_ASK_FILE;
                case 130: return CMD_COMM_CTRL_APK_INSTALL;
                case 131: return CMD_COMM_CTRL_APK_UNINSTALL;
                case 132: return CMD_COMM_CTRL_FORCE_STOP;
                case 133: return CMD_COMM_CTRL_CHECK_NEW_VERSION;
                case 134: return CMD_COMM_CTRL_DOWNLOAD_NEWVERSION;
                // Reached for every gap number, every negative number and anything above 134.
                default: return null;
            }
        }

        /**
         * Returns the single map instance below.
         */
        public static Internal.EnumLiteMap<Cmd_Comm>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to forNumber, so any case added there is picked up here with no change.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Comm> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Comm>() {
                    public Cmd_Comm findValueByNumber(int number) {
                        return Cmd_Comm.forNumber(number);
                    }
                };

        /**
         * Returns the verifier created on first use by its holder class.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_CommVerifier.INSTANCE;
        }

        /**
         * isInRange(60) is true and isInRange(59) false, following forNumber's gaps exactly.
         */
        private static final class Cmd_CommVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_CommVerifier();

            public boolean isInRange(int number) {
                return Cmd_Comm.forNumber(number) != null;
            }
        };

        /**
         * Fixed per entry by the declarations above.
         */
        private final int value;

        /**
         * Stores the number passed by each entry declaration.
         */
        private Cmd_Comm(int value) {
            this.value = value;
        }
    }

//display 100以上
    public enum Cmd_Display
            implements Internal.EnumLite {
        /**
         * Bands by name prefix: GET entries use 100 to 119, SET entries 131 to 149, CTRL entries
         * 160 to 169, and one CTRL entry sits alone at 180, so no Display command uses 1 to 99.
         */
        CMD_DISPLAY_UNKNOWN(0),
        CMD_DISPLAY_GET_DEVICEINFO(100),
        CMD_DISPLAY_GET_LANGUAGE(101),
        CMD_DISPLAY_GET_BRIGHT(102),
        CMD_DISPLAY_GET_VOLUME(103),
        CMD_DISPLAY_GET_BATTERY(104),
        CMD_DISPLAY_GET_FACTORY_STATE(105),
        CMD_DISPLAY_GET_BINDCODE(106),
        CMD_DISPLAY_GET_DONOT_DISTURB_MODE(107),
        CMD_DISPLAY_GET_HEADUP_SCREEN_ON(108),
        CMD_DISPLAY_GET_RING_STATE(109),
        CMD_DISPLAY_GET_WEAR_STATE(110),
        CMD_DISPLAY_GET_AUTO_ADJUST_LIGHT(111),
        CMD_DISPLAY_GET_CHARGE_STATE(112),
        CMD_DISPLAY_GET_BOOTANIM_STATE(113),
        CMD_DISPLAY_GET_BOOTANIM_TEXT(114),
        CMD_DISPLAY_GET_AUTO_SLEEP_TIME(115),
        CMD_DISPLAY_GET_NOTIFY_SWITCH(116),
        CMD_DISPLAY_GET_OTA_STATE(117),
        CMD_DISPLAY_GET_DIALOGUE_MODE(118),
        CMD_DISPLAY_GET_SYS_DISPLAY_MODE(119),
        /**
         * 120 through 130 have no entry; the SET band starts at 131.
         */
        CMD_DISPLAY_SET_LANGUAGE(131),
        CMD_DISPLAY_SET_BRIGHT(132),
        CMD_DISPLAY_SET_VOLUME(133),
        CMD_DISPLAY_SET_DONOT_DISTURB_MODE(134),
        CMD_DISPLAY_SET_HEADUP_SCREEN_ON(135),
        CMD_DISPLAY_SET_RING_STATE(136),
        CMD_DISPLAY_SET_WEAR_STATE(137),
        CMD_DISPLAY_SET_AUTO_ADJUST_LIGHT(138),
        CMD_DISPLAY_SET_BOOTANIM_STATE(139),
        CMD_DISPLAY_SET_BOOTANIM_TEXT(140),
        CMD_DISPLAY_SET_AUTO_SLEEP_TIME(141),
        CMD_DISPLAY_SET_NOTIFY_MSG(142),
        CMD_DISPLAY_SET_NOTIFY_SWITCH(143),
        CMD_DISPLAY_SET_BT_NAME(144),
        CMD_DISPLAY_SET_DIALOGUE_MODE(145),
        CMD_DISPLAY_SET_BIND_ACCOUNT(146),
        CMD_DISPLAY_SET_UNBIND(147),
        /**
         * A NOTIFY entry sits inside the SET band at 148, so the name prefix alone does not tell
         * which band a number belongs to.
         */
        CMD_DISPLAY_NOTIFY_AUDIO_RECORD_STATE(148),
        CMD_DISPLAY_SET_UI_LAYOUT(149),
        /**
         * 150 through 159 are unused; CTRL entries start here.
         */
        CMD_DISPLAY_CTRL_FUNCTION_SORT(160),
        CMD_DISPLAY_CTRL_AUDIO_RECORD(161),
        CMD_DISPLAY_CTRL_FACTORY_RESET(162),
        CMD_DISPLAY_CTRL_POP_WIN(163),
        CMD_DISPLAY_CTRL_SYS_FUNCTION(164),
        CMD_DISPLAY_CTRL_OTA_PREPARE(165),
        CMD_DISPLAY_CTRL_OTA_READ_CHUNK(166),
        CMD_DISPLAY_CTRL_OTA_COMMIT(167),
        /**
         * Another NOTIFY entry inside the CTRL band, at 168.
         */
        CMD_DISPLAY_NOTIFY_OTA_PROGRESS(168),
        CMD_DISPLAY_CTRL_PLATE_INFO_NOTIFY(169),
        /**
         * Stands alone after a gap from 170 to 179.
         */
        CMD_DISPLAY_CTRL_CUSTOM_TIP(180),

        /**
         * Same sentinel role as in the other enums; no forNumber case returns it.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the entries' numbers, grouped like the entries; each must match its
         * constructor argument above.
         */
        public static final int CMD_DISPLAY_UNKNOWN_VALUE = 0;
        public static final int CMD_DISPLAY_GET_DEVICEINFO_VALUE = 100;
        public static final int CMD_DISPLAY_GET_LANGUAGE_VALUE = 101;
        public static final int CMD_DISPLAY_GET_BRIGHT_VALUE = 102;
        public static final int CMD_DISPLAY_GET_VOLUME_VALUE = 103;
        public static final int CMD_DISPLAY_GET_BATTERY_VALUE = 104;
        public static final int CMD_DISPLAY_GET_FACTORY_STATE_VALUE = 105;
        public static final int CMD_DISPLAY_GET_BINDCODE_VALUE = 106;
        public static final int CMD_DISPLAY_GET_DONOT_DISTURB_MODE_VALUE = 107;
        public static final int CMD_DISPLAY_GET_HEADUP_SCREEN_ON_VALUE = 108;
        public static final int CMD_DISPLAY_GET_RING_STATE_VALUE = 109;
        public static final int CMD_DISPLAY_GET_WEAR_STATE_VALUE = 110;
        public static final int CMD_DISPLAY_GET_AUTO_ADJUST_LIGHT_VALUE = 111;
        public static final int CMD_DISPLAY_GET_CHARGE_STATE_VALUE = 112;
        public static final int CMD_DISPLAY_GET_BOOTANIM_STATE_VALUE = 113;
        public static final int CMD_DISPLAY_GET_BOOTANIM_TEXT_VALUE = 114;
        public static final int CMD_DISPLAY_GET_AUTO_SLEEP_TIME_VALUE = 115;
        public static final int CMD_DISPLAY_GET_NOTIFY_SWITCH_VALUE = 116;
        public static final int CMD_DISPLAY_GET_OTA_STATE_VALUE = 117;
        public static final int CMD_DISPLAY_GET_DIALOGUE_MODE_VALUE = 118;
        public static final int CMD_DISPLAY_GET_SYS_DISPLAY_MODE_VALUE = 119;

        public static final int CMD_DISPLAY_SET_LANGUAGE_VALUE = 131;
        public static final int CMD_DISPLAY_SET_BRIGHT_VALUE = 132;
        public static final int CMD_DISPLAY_SET_VOLUME_VALUE = 133;
        public static final int CMD_DISPLAY_SET_DONOT_DISTURB_MODE_VALUE = 134;
        public static final int CMD_DISPLAY_SET_HEADUP_SCREEN_ON_VALUE = 135;
        public static final int CMD_DISPLAY_SET_RING_STATE_VALUE = 136;
        public static final int CMD_DISPLAY_SET_WEAR_STATE_VALUE = 137;
        public static final int CMD_DISPLAY_SET_AUTO_ADJUST_LIGHT_VALUE = 138;
        public static final int CMD_DISPLAY_SET_BOOTANIM_STATE_VALUE = 139;
        public static final int CMD_DISPLAY_SET_BOOTANIM_TEXT_VALUE = 140;
        public static final int CMD_DISPLAY_SET_AUTO_SLEEP_TIME_VALUE = 141;
        public static final int CMD_DISPLAY_SET_NOTIFY_MSG_VALUE = 142;
        public static final int CMD_DISPLAY_SET_NOTIFY_SWITCH_VALUE = 143;
        public static final int CMD_DISPLAY_SET_BT_NAME_VALUE = 144;
        public static final int CMD_DISPLAY_SET_DIALOGUE_MODE_VALUE = 145;
        public static final int CMD_DISPLAY_SET_BIND_ACCOUNT_VALUE = 146;
        public static final int CMD_DISPLAY_SET_UNBIND_VALUE = 147;
        public static final int CMD_DISPLAY_NOTIFY_AUDIO_RECORD_STATE_VALUE = 148;
        public static final int CMD_DISPLAY_SET_UI_LAYOUT_VALUE = 149;

        public static final int CMD_DISPLAY_CTRL_FUNCTION_SORT_VALUE = 160;
        public static final int CMD_DISPLAY_CTRL_AUDIO_RECORD_VALUE = 161;
        public static final int CMD_DISPLAY_CTRL_FACTORY_RESET_VALUE = 162;
        public static final int CMD_DISPLAY_CTRL_POP_WIN_VALUE = 163;
        public static final int CMD_DISPLAY_CTRL_SYS_FUNCTION_VALUE = 164;
        public static final int CMD_DISPLAY_CTRL_OTA_PREPARE_VALUE = 165;
        public static final int CMD_DISPLAY_CTRL_OTA_READ_CHUNK_VALUE = 166;
        public static final int CMD_DISPLAY_CTRL_OTA_COMMIT_VALUE = 167;
        public static final int CMD_DISPLAY_NOTIFY_OTA_PROGRESS_VALUE = 168;
        public static final int CMD_DISPLAY_CTRL_PLATE_INFO_NOTIFY_VALUE = 169;
        public static final int CMD_DISPLAY_CTRL_CUSTOM_TIP_VALUE = 180;


        /**
         * Returns the stored number, for example 132 for CMD_DISPLAY_SET_BRIGHT, and throws
         * IllegalArgumentException for UNRECOGNIZED.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated; forwards to forNumber.
         */
        @Deprecated
        public static Cmd_Display valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Worked cases: forNumber(148) returns CMD_DISPLAY_NOTIFY_AUDIO_RECORD_STATE,
         * forNumber(120) returns null because of the gap, and forNumber(5) returns null because no
         * Display entry lies between 1 and 99.
         */
        public static Cmd_Display forNumber(int value) {
            switch (value) {
                case 0: return CMD_DISPLAY_UNKNOWN;
                case 100: return CMD_DISPLAY_GET_DEVICEINFO;
                case 101: return CMD_DISPLAY_GET_LANGUAGE;
                case 102: return CMD_DISPLAY_GET_BRIGHT;
                case 103: return CMD_DISPLAY_GET_VOLUME;
                case 104: return CMD_DISPLAY_GET_BATTERY;
                case 105: return CMD_DISPLAY_GET_FACTORY_STATE;
                case 106: return CMD_DISPLAY_GET_BINDCODE;
                case 107: return CMD_DISPLAY_GET_DONOT_DISTURB_MODE;
                case 108: return CMD_DISPLAY_GET_HEADUP_SCREEN_ON;
                case 109: return CMD_DISPLAY_GET_RING_STATE;
                case 110: return CMD_DISPLAY_GET_WEAR_STATE;
                case 111: return CMD_DISPLAY_GET_AUTO_ADJUST_LIGHT;
                case 112: return CMD_DISPLAY_GET_CHARGE_STATE;
                case 113: return CMD_DISPLAY_GET_BOOTANIM_STATE;
                case 114: return CMD_DISPLAY_GET_BOOTANIM_TEXT;
                case 115: return CMD_DISPLAY_GET_AUTO_SLEEP_TIME;
                case 116: return CMD_DISPLAY_GET_NOTIFY_SWITCH;
                case 117: return CMD_DISPLAY_GET_OTA_STATE;
                case 118: return CMD_DISPLAY_GET_DIALOGUE_MODE;
                case 119: return CMD_DISPLAY_GET_SYS_DISPLAY_MODE;


                case 131: return CMD_DISPLAY_SET_LANGUAGE;
                case 132: return CMD_DISPLAY_SET_BRIGHT;
                case 133: return CMD_DISPLAY_SET_VOLUME;
                case 134: return CMD_DISPLAY_SET_DONOT_DISTURB_MODE;
                case 135: return CMD_DISPLAY_SET_HEADUP_SCREEN_ON;
                case 136: return CMD_DISPLAY_SET_RING_STATE;
                case 137: return CMD_DISPLAY_SET_WEAR_STATE;
                case 138: return CMD_DISPLAY_SET_AUTO_ADJUST_LIGHT;
                case 139: return CMD_DISPLAY_SET_BOOTANIM_STATE;
                case 140: return CMD_DISPLAY_SET_BOOTANIM_TEXT;
                case 141: return CMD_DISPLAY_SET_AUTO_SLEEP_TIME;
                case 142: return CMD_DISPLAY_SET_NOTIFY_MSG;
                case 143: return CMD_DISPLAY_SET_NOTIFY_SWITCH;
                case 144: return CMD_DISPLAY_SET_BT_NAME;
                case 145: return CMD_DISPLAY_SET_DIALOGUE_MODE;
                case 146: return CMD_DISPLAY_SET_BIND_ACCOUNT;
                case 147: return CMD_DISPLAY_SET_UNBIND;
                case 148: return CMD_DISPLAY_NOTIFY_AUDIO_RECORD_STATE;
                case 149: return CMD_DISPLAY_SET_UI_LAYOUT;


                case 160: return CMD_DISPLAY_CTRL_FUNCTION_SORT;
                case 161: return CMD_DISPLAY_CTRL_AUDIO_RECORD;
                case 162: return CMD_DISPLAY_CTRL_FACTORY_RESET;
                case 163: return CMD_DISPLAY_CTRL_POP_WIN;
                case 164: return CMD_DISPLAY_CTRL_SYS_FUNCTION;
                case 165: return CMD_DISPLAY_CTRL_OTA_PREPARE;
                case 166: return CMD_DISPLAY_CTRL_OTA_READ_CHUNK;
                case 167: return CMD_DISPLAY_CTRL_OTA_COMMIT;
                case 168: return CMD_DISPLAY_NOTIFY_OTA_PROGRESS;
                case 169: return CMD_DISPLAY_CTRL_PLATE_INFO_NOTIFY;

                case 180: return CMD_DISPLAY_CTRL_CUSTOM_TIP;

                // Taken for gap numbers, negatives and anything above 180.
                default: return null;
            }
        }

        /**
         * Returns the shared map instance below.
         */
        public static Internal.EnumLiteMap<Cmd_Display>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup object that forwards to forNumber and so returns null for the same gap numbers.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Display> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Display>() {
                    @Override
                    public Cmd_Display findValueByNumber(int number) {
                        return Cmd_Display.forNumber(number);
                    }
                };

        /**
         * Returns the verifier created on first use.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_DisplayVerifier.INSTANCE;
        }

        /**
         * isInRange(180) is true and isInRange(170) false, following forNumber.
         */
        private static final class Cmd_DisplayVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_DisplayVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_Display.forNumber(number) != null;
            }
        };

        /**
         * Set once per entry by its declaration.
         */
        private final int value;

        /**
         * Called only by the entry declarations above.
         */
        private Cmd_Display(int value) {
            this.value = value;
        }
    }

    /**
     * Commands in two groups: 1 to 4, then display commands from 100 to 102 and a TRANSCRIBE
     * subgroup at 110 to 112, with 5 to 99 and 103 to 109 left without entries.
     */
    public enum Cmd_AI
            implements Internal.EnumLite {
        CMD_AI_UNKNOWN(0),
        CMD_AI_PHOTO(1),
        CMD_AI_PHOTO_CONFIG(2),
        CMD_AI_STATUS(3),
        CMD_AI_ACTION(4),
        /**
         * 100 start, 101 stop and 102 set content is the same layout Cmd_Trans, Cmd_Dialogue and
         * Cmd_Prompt use, so these three numbers only mean something once the enum is known.
         */
        CMD_AI_DISPLAY_START(100),
        CMD_AI_DISPLAY_STOP(101),
        CMD_AI_DISPLAY_SET_CONTENT(102),
        /**
         * The TRANSCRIBE subgroup begins at 110; 103 through 109 have no entry.
         */
        CMD_AI_DISPLAY_TRANSCRIBE_START(110),
        CMD_AI_DISPLAY_TRANSCRIBE_STOP(111),
        CMD_AI_DISPLAY_TRANSCRIBE_SET_CONTENT(112),
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the numbers above, for use as switch case labels.
         */
        public static final int CMD_AI_UNKNOWN_VALUE = 0;
        public static final int CMD_AI_PHOTO_VALUE = 1;
        public static final int CMD_AI_PHOTO_CONFIG_VALUE = 2;
        public static final int CMD_AI_STATUS_VALUE = 3;
        public static final int CMD_AI_ACTION_VALUE = 4;
        public static final int CMD_AI_DISPLAY_START_VALUE = 100;
        public static final int CMD_AI_DISPLAY_STOP_VALUE = 101;
        public static final int CMD_AI_DISPLAY_SET_CONTENT_VALUE = 102;

        public static final int CMD_AI_DISPLAY_TRANSCRIBE_START_VALUE = 110;
        public static final int CMD_AI_DISPLAY_TRANSCRIBE_STOP_VALUE = 111;
        public static final int CMD_AI_DISPLAY_TRANSCRIBE_SET_CONTENT_VALUE = 112;

        /**
         * Returns the stored number, for example 111 for CMD_AI_DISPLAY_TRANSCRIBE_STOP;
         * UNRECOGNIZED throws.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Forwards to forNumber; valueOf(5) gives null.
         */
        @Deprecated
        public static Cmd_AI valueOf(int value) {
            return forNumber(value);
        }

        /**
         * forNumber(102) returns CMD_AI_DISPLAY_SET_CONTENT, while forNumber(105) and
         * forNumber(113) return null.
         */
        public static Cmd_AI forNumber(int value) {
            switch (value) {
                case 0: return CMD_AI_UNKNOWN;
                case 1: return CMD_AI_PHOTO;
                case 2: return CMD_AI_PHOTO_CONFIG;
                case 3: return CMD_AI_STATUS;
                case 4: return CMD_AI_ACTION;
                case 100: return CMD_AI_DISPLAY_START;
                case 101: return CMD_AI_DISPLAY_STOP;
                case 102: return CMD_AI_DISPLAY_SET_CONTENT;
                case 110: return CMD_AI_DISPLAY_TRANSCRIBE_START;
                case 111: return CMD_AI_DISPLAY_TRANSCRIBE_STOP;
                case 112: return CMD_AI_DISPLAY_TRANSCRIBE_SET_CONTENT;
                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_AI>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Forwards every lookup to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_AI> internalValueMap =
                new Internal.EnumLiteMap<Cmd_AI>() {
                    @Override
                    public Cmd_AI findValueByNumber(int number) {
                        return Cmd_AI.forNumber(number);
                    }
                };

        /**
         * Returns the lazily created verifier.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_AIVerifier.INSTANCE;
        }

        /**
         * isInRange(110) is true and isInRange(103) false.
         */
        private static final class Cmd_AIVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_AIVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_AI.forNumber(number) != null;
            }
        };

        /**
         * Number stored for each entry.
         */
        private final int value;

        private Cmd_AI(int value) {
            this.value = value;
        }
    }

    /**
     * Only a status command at 1 and three display commands at 100 to 102; 2 to 99 have no entry.
     */
    public enum Cmd_Trans
            implements Internal.EnumLite {
        CMD_TRANS_UNKNOWN(0),
        CMD_TRANS_STATUS(1),
        CMD_TRANS_DISPLAY_START(100),
        CMD_TRANS_DISPLAY_STOP(101),
        CMD_TRANS_DISPLAY_SET_CONTENT(102),
        /**
         * Sentinel for numbers with no entry; getNumber throws for it.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the five real numbers.
         */
        public static final int CMD_TRANS_UNKNOWN_VALUE = 0;
        public static final int CMD_TRANS_STATUS_VALUE = 1;
        public static final int CMD_TRANS_DISPLAY_START_VALUE = 100;
        public static final int CMD_TRANS_DISPLAY_STOP_VALUE = 101;
        public static final int CMD_TRANS_DISPLAY_SET_CONTENT_VALUE = 102;

        /**
         * Returns 0, 1 or 100 to 102 for the real entries and throws IllegalArgumentException for
         * UNRECOGNIZED.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated forwarder to forNumber.
         */
        @Deprecated
        public static Cmd_Trans valueOf(int value) {
            return forNumber(value);
        }

        /**
         * forNumber(101) returns CMD_TRANS_DISPLAY_STOP; forNumber(2) and forNumber(103) return
         * null.
         */
        public static Cmd_Trans forNumber(int value) {
            switch (value) {
                case 0: return CMD_TRANS_UNKNOWN;
                case 1: return CMD_TRANS_STATUS;
                case 100: return CMD_TRANS_DISPLAY_START;
                case 101: return CMD_TRANS_DISPLAY_STOP;
                case 102: return CMD_TRANS_DISPLAY_SET_CONTENT;
                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_Trans>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup object that defers to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Trans> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Trans>() {
                    @Override
                    public Cmd_Trans findValueByNumber(int number) {
                        return Cmd_Trans.forNumber(number);
                    }
                };

        /**
         * Returns the verifier held by the nested class.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_TransVerifier.INSTANCE;
        }

        /**
         * isInRange is true only for 0, 1, 100, 101 and 102.
         */
        private static final class Cmd_TransVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_TransVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_Trans.forNumber(number) != null;
            }
        };

        /**
         * Number given in the entry's declaration.
         */
        private final int value;

        private Cmd_Trans(int value) {
            this.value = value;
        }
    }
    /**
     * Same layout as Cmd_Trans, plus a fourth display command at 103.
     */
    public enum Cmd_Dialogue
            implements Internal.EnumLite {
        CMD_DIALOGUE_UNKNOWN(0),
        CMD_DIALOGUE_STATUS(1),
        CMD_DIALOGUE_DISPLAY_START(100),
        CMD_DIALOGUE_DISPLAY_STOP(101),
        CMD_DIALOGUE_DISPLAY_SET_CONTENT(102),
        /**
         * The only entry beyond the shared 100 to 102 layout; its 103 means a different command in
         * Cmd_Prompt.
         */
        CMD_DIALOGUE_DISPLAY_RECORD_STATE(103),
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the six real numbers.
         */
        public static final int CMD_DIALOGUE_UNKNOWN_VALUE = 0;
        public static final int CMD_DIALOGUE_STATUS_VALUE = 1;
        public static final int CMD_DIALOGUE_DISPLAY_START_VALUE = 100;
        public static final int CMD_DIALOGUE_DISPLAY_STOP_VALUE = 101;
        public static final int CMD_DIALOGUE_DISPLAY_SET_CONTENT_VALUE = 102;
        public static final int CMD_DIALOGUE_DISPLAY_RECORD_STATE_VALUE = 103;

        /**
         * Returns the stored number; UNRECOGNIZED throws.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Forwards to forNumber.
         */
        @Deprecated
        public static Cmd_Dialogue valueOf(int value) {
            return forNumber(value);
        }

        /**
         * forNumber(103) returns CMD_DIALOGUE_DISPLAY_RECORD_STATE; forNumber(104) returns null.
         */
        public static Cmd_Dialogue forNumber(int value) {
            switch (value) {
                case 0: return CMD_DIALOGUE_UNKNOWN;
                case 1: return CMD_DIALOGUE_STATUS;
                case 100: return CMD_DIALOGUE_DISPLAY_START;
                case 101: return CMD_DIALOGUE_DISPLAY_STOP;
                case 102: return CMD_DIALOGUE_DISPLAY_SET_CONTENT;
                case 103: return CMD_DIALOGUE_DISPLAY_RECORD_STATE;
                default: return null;
            }
        }

        /**
         * Returns the map instance below.
         */
        public static Internal.EnumLiteMap<Cmd_Dialogue>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Forwards each number to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Dialogue> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Dialogue>() {
                    @Override
                    public Cmd_Dialogue findValueByNumber(int number) {
                        return Cmd_Dialogue.forNumber(number);
                    }
                };

        /**
         * Returns the lazily created verifier.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_DialogueVerifier.INSTANCE;
        }

        /**
         * isInRange(103) is true here, while the same check in Cmd_Trans is false, since each
         * verifier follows only its own forNumber.
         */
        private static final class Cmd_DialogueVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_DialogueVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_Dialogue.forNumber(number) != null;
            }
        };

        /**
         * Holds the entry's number.
         */
        private final int value;

        private Cmd_Dialogue(int value) {
            this.value = value;
        }
    }
    /**
     * Status at 1, display start, stop and content at 100 to 102, then page-related commands from
     * 103 to 108.
     */
    public enum Cmd_Prompt
            implements Internal.EnumLite {
        CMD_PROMPT_UNKNOWN(0),
        CMD_PROMPT_STATUS(1),
        CMD_PROMPT_DISPLAY_START(100),
        CMD_PROMPT_DISPLAY_STOP(101),
        CMD_PROMPT_DISPLAY_SET_CONTENT(102),
        CMD_PROMPT_DISPLAY_ASK_CONTENT(103),
        /**
         * GET and SET pairs sit next to each other: 104 and 105 here, 107 and 108 below.
         */
        CMD_PROMPT_DISPLAY_GET_AUTO_TURN_PAGE(104),
        CMD_PROMPT_DISPLAY_SET_AUTO_TURN_PAGE(105),
        CMD_PROMPT_DISPLAY_CHANGE_PAGE(106),
        CMD_PROMPT_DISPLAY_GET_PAGE_SPEED(107),
        CMD_PROMPT_DISPLAY_SET_PAGE_SPEED(108),
        /**
         * Sentinel for unmatched numbers; getNumber throws for it.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the eleven real numbers.
         */
        public static final int CMD_PROMPT_UNKNOWN_VALUE = 0;
        public static final int CMD_PROMPT_STATUS_VALUE = 1;
        public static final int CMD_PROMPT_DISPLAY_START_VALUE = 100;
        public static final int CMD_PROMPT_DISPLAY_STOP_VALUE = 101;
        public static final int CMD_PROMPT_DISPLAY_SET_CONTENT_VALUE = 102;

        public static final int CMD_PROMPT_DISPLAY_ASK_CONTENT_VALUE = 103; //请求各自的内容
        public static final int CMD_PROMPT_DISPLAY_GET_AUTO_TURN_PAGE_VALUE = 104;
        public static final int CMD_PROMPT_DISPLAY_SET_AUTO_TURN_PAGE_VALUE = 105;
        public static final int CMD_PROMPT_DISPLAY_CHANGE_PAGE_VALUE = 106;
        public static final int CMD_PROMPT_DISPLAY_GET_PAGE_SPEED_VALUE = 107;
        public static final int CMD_PROMPT_DISPLAY_SET_PAGE_SPEED_VALUE = 108;

        /**
         * Returns the stored number, for example 108 for CMD_PROMPT_DISPLAY_SET_PAGE_SPEED;
         * UNRECOGNIZED throws.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated forwarder to forNumber.
         */
        @Deprecated
        public static Cmd_Prompt valueOf(int value) {
            return forNumber(value);
        }

        /**
         * forNumber(106) returns CMD_PROMPT_DISPLAY_CHANGE_PAGE; forNumber(109) and forNumber(2)
         * return null.
         */
        public static Cmd_Prompt forNumber(int value) {
            switch (value) {
                case 0: return CMD_PROMPT_UNKNOWN;
                case 1: return CMD_PROMPT_STATUS;
                case 100: return CMD_PROMPT_DISPLAY_START;
                case 101: return CMD_PROMPT_DISPLAY_STOP;
                case 102: return CMD_PROMPT_DISPLAY_SET_CONTENT;

                case 103: return CMD_PROMPT_DISPLAY_ASK_CONTENT;
                case 104: return CMD_PROMPT_DISPLAY_GET_AUTO_TURN_PAGE;
                case 105: return CMD_PROMPT_DISPLAY_SET_AUTO_TURN_PAGE;
                case 106: return CMD_PROMPT_DISPLAY_CHANGE_PAGE;
                case 107: return CMD_PROMPT_DISPLAY_GET_PAGE_SPEED;
                case 108: return CMD_PROMPT_DISPLAY_SET_PAGE_SPEED;

                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_Prompt>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates every lookup to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Prompt> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Prompt>() {
                    @Override
                    public Cmd_Prompt findValueByNumber(int number) {
                        return Cmd_Prompt.forNumber(number);
                    }
                };

        /**
         * Returns the verifier created on first use.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_PromptVerifier.INSTANCE;
        }

        /**
         * isInRange is true for 0, 1 and 100 to 108 only.
         */
        private static final class Cmd_PromptVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_PromptVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_Prompt.forNumber(number) != null;
            }
        };

        /**
         * Number passed by the entry's declaration.
         */
        private final int value;

        private Cmd_Prompt(int value) {
            this.value = value;
        }
    }
    /**
     * Commands in three groups: status and GET commands at 1 to 5, document commands at 100 to
     * 104, and page and reading controls at 120 to 135; 6 to 99 and 105 to 119 have no entry.
     */
    public enum Cmd_Teleprompter2
        implements Internal.EnumLite {
        CMD_TP2_UNKNOWN(0),
        CMD_TP2_STATUS(1),
        CMD_TP2_GET_DOC_INFO(2),
        CMD_TP2_GET_SPEED(3),
        CMD_TP2_GET_STYLE(4),
        CMD_TP2_GET_PAGE_INFO(5),
        /**
         * The DOC entries run from 100 to 104; what order a sender uses them in is not set by this
         * enum.
         */
        CMD_TP2_DOC_BEGIN(100),
        CMD_TP2_DOC_CHUNK(101),
        CMD_TP2_DOC_FINISH(102),
        CMD_TP2_DOC_CANCEL(103),
        CMD_TP2_PAGING_PROGRESS(104),
        /**
         * The control group starts at 120, so 105 through 119 decode to null.
         */
        CMD_TP2_PREV_PAGE(120),
        CMD_TP2_NEXT_PAGE(121),
        CMD_TP2_JUMP_PAGE(122),
        CMD_TP2_JUMP_PERCENT(123),
        CMD_TP2_JUMP_CHAR(124),
        CMD_TP2_SET_AUTO_SCROLL(125),
        CMD_TP2_SET_SPEED(126),
        CMD_TP2_SET_STYLE(127),
        CMD_TP2_STOP_READING(128),
        CMD_TP2_SET_AUTO_FOLLOW(129),
        /**
         * From 130 the numbers overlap Cmd_Comm's 130 to 134 and Cmd_Display's 131 to 135, with
         * different meanings in each enum.
         */
        CMD_TP2_FOLLOW_UPDATE(130),
        CMD_TP2_REACH_LAST_PAGE(131),
        CMD_TP2_PAGE_CHANGED(132),
        CMD_TP2_START_REQUEST(133),
        CMD_TP2_SET_AUTO_SCROLL_PAUSED(134),
        CMD_TP2_SET_AUTO_FOLLOW_PAUSED(135),
        /**
         * Sentinel; no forNumber case yields it.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the numbers above, usable as case labels.
         */
        public static final int CMD_TP2_UNKNOWN_VALUE = 0;
        public static final int CMD_TP2_STATUS_VALUE = 1;
        public static final int CMD_TP2_GET_DOC_INFO_VALUE = 2;
        public static final int CMD_TP2_GET_SPEED_VALUE = 3;
        public static final int CMD_TP2_GET_STYLE_VALUE = 4;
        public static final int CMD_TP2_GET_PAGE_INFO_VALUE = 5;
        public static final int CMD_TP2_DOC_BEGIN_VALUE = 100;
        public static final int CMD_TP2_DOC_CHUNK_VALUE = 101;
        public static final int CMD_TP2_DOC_FINISH_VALUE = 102;
        public static final int CMD_TP2_DOC_CANCEL_VALUE = 103;
        public static final int CMD_TP2_PAGING_PROGRESS_VALUE = 104;
        public static final int CMD_TP2_PREV_PAGE_VALUE = 120;
        public static final int CMD_TP2_NEXT_PAGE_VALUE = 121;
        public static final int CMD_TP2_JUMP_PAGE_VALUE = 122;
        public static final int CMD_TP2_JUMP_PERCENT_VALUE = 123;
        public static final int CMD_TP2_JUMP_CHAR_VALUE = 124;
        public static final int CMD_TP2_SET_AUTO_SCROLL_VALUE = 125;
        public static final int CMD_TP2_SET_SPEED_VALUE = 126;
        public static final int CMD_TP2_SET_STYLE_VALUE = 127;
        public static final int CMD_TP2_STOP_READING_VALUE = 128;
        public static final int CMD_TP2_SET_AUTO_FOLLOW_VALUE = 129;
        public static final int CMD_TP2_FOLLOW_UPDATE_VALUE = 130;
        public static final int CMD_TP2_REACH_LAST_PAGE_VALUE = 131;
        public static final int CMD_TP2_PAGE_CHANGED_VALUE = 132;
        public static final int CMD_TP2_START_REQUEST_VALUE = 133;
        public static final int CMD_TP2_SET_AUTO_SCROLL_PAUSED_VALUE = 134;
        public static final int CMD_TP2_SET_AUTO_FOLLOW_PAUSED_VALUE = 135;
        /**
         * Returns the stored number, for example 122 for CMD_TP2_JUMP_PAGE; UNRECOGNIZED throws
         * IllegalArgumentException.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated; forwards to forNumber.
         */
        @Deprecated
        public static Cmd_Teleprompter2 valueOf(int value) {
            return forNumber(value);
        }

        /**
         * forNumber(104) returns CMD_TP2_PAGING_PROGRESS, forNumber(110) returns null because of
         * the gap, and forNumber(136) returns null because 135 is the highest entry.
         */
        public static Cmd_Teleprompter2 forNumber(int value) {
            switch (value) {
                case 0: return CMD_TP2_UNKNOWN;
                case 1: return CMD_TP2_STATUS;
                case 2: return CMD_TP2_GET_DOC_INFO;
                case 3: return CMD_TP2_GET_SPEED;
                case 4: return CMD_TP2_GET_STYLE;
                case 5: return CMD_TP2_GET_PAGE_INFO;
                case 100: return CMD_TP2_DOC_BEGIN;
                case 101: return CMD_TP2_DOC_CHUNK;
                case 102: return CMD_TP2_DOC_FINISH;
                case 103: return CMD_TP2_DOC_CANCEL;
                case 104: return CMD_TP2_PAGING_PROGRESS;
                case 120: return CMD_TP2_PREV_PAGE;
                case 121: return CMD_TP2_NEXT_PAGE;
                case 122: return CMD_TP2_JUMP_PAGE;
                case 123: return CMD_TP2_JUMP_PERCENT;
                case 124: return CMD_TP2_JUMP_CHAR;
                case 125: return CMD_TP2_SET_AUTO_SCROLL;
                case 126: return CMD_TP2_SET_SPEED;
                case 127: return CMD_TP2_SET_STYLE;
                case 128: return CMD_TP2_STOP_READING;
                case 129: return CMD_TP2_SET_AUTO_FOLLOW;
                case 130: return CMD_TP2_FOLLOW_UPDATE;
                case 131: return CMD_TP2_REACH_LAST_PAGE;
                case 132: return CMD_TP2_PAGE_CHANGED;
                case 133: return CMD_TP2_START_REQUEST;
                case 134: return CMD_TP2_SET_AUTO_SCROLL_PAUSED;
                case 135: return CMD_TP2_SET_AUTO_FOLLOW_PAUSED;
                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_Teleprompter2>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup object that forwards to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Teleprompter2> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Teleprompter2>() {
                    @Override
                    public Cmd_Teleprompter2 findValueByNumber(int number) {
                        return Cmd_Teleprompter2.forNumber(number);
                    }
                };

        /**
         * Returns the verifier created on first use.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_Teleprompter2Verifier.INSTANCE;
        }

        /**
         * isInRange(5) and isInRange(135) are true; isInRange(6) and isInRange(119) are false.
         */
        private static final class Cmd_Teleprompter2Verifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_Teleprompter2Verifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_Teleprompter2.forNumber(number) != null;
            }
        };

        /**
         * Stored per entry at declaration.
         */
        private final int value;

        private Cmd_Teleprompter2(int value) {
            this.value = value;
        }
    }

    /**
     * File transfer commands numbered 1 to 6 with no gaps, plus UNKNOWN at 0.
     */
    public enum Cmd_File
            implements Internal.EnumLite {
        CMD_FILE_UNKNOWN(0),
        CMD_FILE_REQUEST_TRANSFER(1),
        CMD_FILE_START_TRANSFER(2),
        CMD_FILE_TRANSFER_DATA(3),
        CMD_FILE_STOP_TRANSFER(4),
        CMD_FILE_TRANSFER_RESULT(5),
        /**
         * The highest real number; forNumber(7) and above return null.
         */
        CMD_FILE_TRANSFER_FRAME_DATA(6),
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the numbers 0 to 6.
         */
        public static final int CMD_FILE_UNKNOWN_VALUE = 0;
        public static final int CMD_FILE_REQUEST_TRANSFER_VALUE = 1;
        public static final int CMD_FILE_START_TRANSFER_VALUE = 2;
        public static final int CMD_FILE_TRANSFER_DATA_VALUE = 3;
        public static final int CMD_FILE_STOP_TRANSFER_VALUE = 4;
        public static final int CMD_FILE_TRANSFER_RESULT_VALUE = 5;

        public static final int CMD_FILE_TRANSFER_FRAME_DATA_VALUE = 6;


        /**
         * Returns 0 to 6 for the real entries; UNRECOGNIZED throws.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated forwarder to forNumber.
         */
        @Deprecated
        public static Cmd_File valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Since 0 to 6 are contiguous, forNumber returns null only for negatives and numbers above
         * 6; forNumber(3) gives CMD_FILE_TRANSFER_DATA.
         */
        public static Cmd_File forNumber(int value) {
            switch (value) {
                case 0: return CMD_FILE_UNKNOWN;
                case 1: return CMD_FILE_REQUEST_TRANSFER;
                case 2: return CMD_FILE_START_TRANSFER;
                case 3: return CMD_FILE_TRANSFER_DATA;
                case 4: return CMD_FILE_STOP_TRANSFER;
                case 5: return CMD_FILE_TRANSFER_RESULT;
                case 6: return CMD_FILE_TRANSFER_FRAME_DATA;

                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_File>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Forwards lookups to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_File> internalValueMap =
                new Internal.EnumLiteMap<Cmd_File>() {
                    @Override
                    public Cmd_File findValueByNumber(int number) {
                        return Cmd_File.forNumber(number);
                    }
                };

        /**
         * Returns the verifier created on first use.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_FileVerifier.INSTANCE;
        }

        /**
         * isInRange is true for 0 to 6 and false for every other number.
         */
        private static final class Cmd_FileVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_FileVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_File.forNumber(number) != null;
            }
        };

        /**
         * Number set by each entry's declaration.
         */
        private final int value;

        private Cmd_File(int value) {
            this.value = value;
        }
    }

    /**
     * Status at 1 and display commands at 100 to 103; 2 to 99 have no entry.
     */
    public enum Cmd_Navi
            implements Internal.EnumLite {
        CMD_NAVI_UNKNOWN(0),
        CMD_NAVI_STATUS(1),
        CMD_NAVI_DISPLAY_NAVI_START(100),
        CMD_NAVI_DISPLAY_NAVI_STOP(101),
        CMD_NAVI_DISPLAY_NAVI_INFO_UPDATE(102),
        CMD_NAVI_DISPLAY_NAVI_LANE_UPDATE(103),
        /**
         * Sentinel for numbers with no entry.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the six real numbers.
         */
        public static final int CMD_NAVI_UNKNOWN_VALUE = 0;
        public static final int CMD_NAVI_STATUS_VALUE = 1;
        public static final int CMD_NAVI_DISPLAY_NAVI_START_VALUE = 100;
        public static final int CMD_NAVI_DISPLAY_NAVI_STOP_VALUE = 101;
        public static final int CMD_NAVI_DISPLAY_NAVI_INFO_UPDATE_VALUE = 102;
        public static final int CMD_NAVI_DISPLAY_NAVI_LANE_UPDATE_VALUE = 103;

        /**
         * Returns the stored number, for example 103 for CMD_NAVI_DISPLAY_NAVI_LANE_UPDATE;
         * UNRECOGNIZED throws.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated forwarder to forNumber.
         */
        @Deprecated
        public static Cmd_Navi valueOf(int value) {
            return forNumber(value);
        }

        /**
         * forNumber(102) returns CMD_NAVI_DISPLAY_NAVI_INFO_UPDATE; forNumber(2) and
         * forNumber(104) return null.
         */
        public static Cmd_Navi forNumber(int value) {
            switch (value) {
                case 0: return CMD_NAVI_UNKNOWN;
                case 1: return CMD_NAVI_STATUS;
                case 100: return CMD_NAVI_DISPLAY_NAVI_START;
                case 101: return CMD_NAVI_DISPLAY_NAVI_STOP;
                case 102: return CMD_NAVI_DISPLAY_NAVI_INFO_UPDATE;
                case 103: return CMD_NAVI_DISPLAY_NAVI_LANE_UPDATE;
                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_Navi>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Forwards each number to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Navi> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Navi>() {
                    @Override
                    public Cmd_Navi findValueByNumber(int number) {
                        return Cmd_Navi.forNumber(number);
                    }
                };

        /**
         * Returns the lazily created verifier.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_NaviVerifier.INSTANCE;
        }

        /**
         * isInRange is true only for 0, 1 and 100 to 103.
         */
        private static final class Cmd_NaviVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_NaviVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_Navi.forNumber(number) != null;
            }
        };

        /**
         * Holds the entry's number.
         */
        private final int value;

        private Cmd_Navi(int value) {
            this.value = value;
        }
    }

    /**
     * Health commands numbered 1 to 4 with no gaps, plus UNKNOWN at 0.
     */
    public enum Cmd_Health
            implements Internal.EnumLite {
        CMD_HEALTH_UNKNOWN(0),
        CMD_HEALTH_GET_HISTORY(1),
        CMD_HEALTH_CLEAR_HISTORY(2),
        CMD_HEALTH_REPORT_DATA(3),
        CMD_HEALTH_GET_HISTORY_COUNTS(4),
        /**
         * Sentinel; getNumber throws for it.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of 0 to 4.
         */
        public static final int CMD_HEALTH_UNKNOWN_VALUE = 0;
        public static final int CMD_HEALTH_GET_HISTORY_VALUE = 1;
        public static final int CMD_HEALTH_CLEAR_HISTORY_VALUE = 2;
        public static final int CMD_HEALTH_REPORT_DATA_VALUE = 3;
        public static final int CMD_HEALTH_GET_HISTORY_COUNTS_VALUE = 4;

        /**
         * Returns 0 to 4 for real entries and throws IllegalArgumentException for UNRECOGNIZED.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated forwarder to forNumber.
         */
        @Deprecated
        public static Cmd_Health valueOf(int value) {
            return forNumber(value);
        }

        /**
         * forNumber(4) returns CMD_HEALTH_GET_HISTORY_COUNTS; forNumber(5) and any negative return
         * null.
         */
        public static Cmd_Health forNumber(int value) {
            switch (value) {
                case 0: return CMD_HEALTH_UNKNOWN;
                case 1: return CMD_HEALTH_GET_HISTORY;
                case 2: return CMD_HEALTH_CLEAR_HISTORY;
                case 3: return CMD_HEALTH_REPORT_DATA;
                case 4: return CMD_HEALTH_GET_HISTORY_COUNTS;
                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_Health>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup object that forwards to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Health> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Health>() {
                    @Override
                    public Cmd_Health findValueByNumber(int number) {
                        return Cmd_Health.forNumber(number);
                    }
                };

        /**
         * Returns the verifier created on first use.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_HealthVerifier.INSTANCE;
        }

        /**
         * isInRange is true for 0 to 4 only.
         */
        private static final class Cmd_HealthVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_HealthVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_Health.forNumber(number) != null;
            }
        };

        /**
         * Number given by the entry's declaration.
         */
        private final int value;

        private Cmd_Health(int value) {
            this.value = value;
        }
    }

    /**
     * Commands numbered 1 to 10, then 15, then 50 to 53; 11 to 14 and 16 to 49 have no entry.
     */
    public enum Cmd_Mtk_Bes
            implements Internal.EnumLite {
        CMD_MTKBES_UNKNOWN(0),
        CMD_MTKBES_HEART(1),
        CMD_MTKBES_OPEN_AP(2),
        CMD_MTKBES_CLOSE_AP(3),
        CMD_MTKBES_CLOSE_CAMERA(4),
        CMD_MTKBES_CLOSE_AUDIO_RECORD(5),
        CMD_MTKBES_START_I2S(6),
        CMD_MTKBES_STOP_I2S(7),
        CMD_MTKBES_RGB_LED(8),
        CMD_MTKBES_REPORT_BATTERY(9),
        CMD_MTKBES_GET_VERSION(10),
        /**
         * Numbering jumps from 10 to 15 here, so 11 through 14 decode to null.
         */
        CMD_MTKBES_PLAY_PROMPT_SOUND(15),
        /**
         * The last group starts at 50 after the unused 16 to 49.
         */
        CMD_MTKBES_BES_OTA_START(50),
        CMD_MTKBES_BES_OTA_STOP(51),
        CMD_MTKBES_BES_OTA_DATA(52),
        CMD_MTKBES_BES_OTA_RESULT(53),
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the numbers above.
         */
        public static final int CMD_MTKBES_UNKNOWN_VALUE = 0;
        public static final int CMD_MTKBES_HEART_VALUE = 1;
        public static final int CMD_MTKBES_OPEN_AP_VALUE = 2;
        public static final int CMD_MTKBES_CLOSE_AP_VALUE = 3;
        public static final int CMD_MTKBES_CLOSE_CAMERA_VALUE = 4;
        public static final int CMD_MTKBES_CLOSE_AUDIO_RECORD_VALUE = 5;
        public static final int CMD_MTKBES_START_I2S_VALUE = 6;
        public static final int CMD_MTKBES_STOP_I2S_VALUE = 7;
        public static final int CMD_MTKBES_RGB_LED_VALUE = 8;
        public static final int CMD_MTKBES_REPORT_BATTERY_VALUE = 9;
        public static final int CMD_MTKBES_GET_VERSION_VALUE = 10;
        public static final int CMD_MTKBES_PLAY_PROMPT_SOUND_VALUE = 15;
        public static final int CMD_MTKBES_BES_OTA_START_VALUE = 50;
        public static final int CMD_MTKBES_BES_OTA_STOP_VALUE = 51;
        public static final int CMD_MTKBES_BES_OTA_DATA_VALUE = 52;
        public static final int CMD_MTKBES_BES_OTA_RESULT_VALUE = 53;

        /**
         * Returns the stored number, for example 52 for CMD_MTKBES_BES_OTA_DATA; UNRECOGNIZED
         * throws.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated forwarder to forNumber.
         */
        @Deprecated
        public static Cmd_Mtk_Bes valueOf(int value) {
            return forNumber(value);
        }

        /**
         * forNumber(15) returns CMD_MTKBES_PLAY_PROMPT_SOUND, while forNumber(12), forNumber(49)
         * and forNumber(54) return null.
         */
        public static Cmd_Mtk_Bes forNumber(int value) {
            switch (value) {
                case 0: return CMD_MTKBES_UNKNOWN;
                case 1: return CMD_MTKBES_HEART;
                case 2: return CMD_MTKBES_OPEN_AP;
                case 3: return CMD_MTKBES_CLOSE_AP;
                case 4: return CMD_MTKBES_CLOSE_CAMERA;
                case 5: return CMD_MTKBES_CLOSE_AUDIO_RECORD;
                case 6: return CMD_MTKBES_START_I2S;
                case 7: return CMD_MTKBES_STOP_I2S;
                case 8: return CMD_MTKBES_RGB_LED;
                case 9: return CMD_MTKBES_REPORT_BATTERY;
                case 10: return CMD_MTKBES_GET_VERSION;
                case 15: return CMD_MTKBES_PLAY_PROMPT_SOUND;
                case 50: return CMD_MTKBES_BES_OTA_START;
                case 51: return CMD_MTKBES_BES_OTA_STOP;
                case 52: return CMD_MTKBES_BES_OTA_DATA;
                case 53: return CMD_MTKBES_BES_OTA_RESULT;
                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_Mtk_Bes>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Forwards each lookup to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Mtk_Bes> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Mtk_Bes>() {
                    @Override
                    public Cmd_Mtk_Bes findValueByNumber(int number) {
                        return Cmd_Mtk_Bes.forNumber(number);
                    }
                };

        /**
         * Returns the verifier created on first use.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_Mtk_BesVerifier.INSTANCE;
        }

        /**
         * isInRange(53) is true and isInRange(14) false, following forNumber's gaps.
         */
        private static final class Cmd_Mtk_BesVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_Mtk_BesVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_Mtk_Bes.forNumber(number) != null;
            }
        };

        /**
         * Number stored for each entry.
         */
        private final int value;

        private Cmd_Mtk_Bes(int value) {
            this.value = value;
        }
    }

    /**
     * Only UNKNOWN at 0 and one status command at 1.
     */
    public enum Cmd_Mtk_Ats
            implements Internal.EnumLite {
        CMD_MTKATS_UNKNOWN(0),
        CMD_MTKATS_STATUS(1),
        /**
         * Sentinel for every number other than 0 and 1.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of 0 and 1.
         */
        public static final int CMD_MTKATS_UNKNOWN_VALUE = 0;
        public static final int CMD_MTKATS_STATUS_VALUE = 1;

        /**
         * Returns 0 or 1 and throws IllegalArgumentException for UNRECOGNIZED.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated forwarder to forNumber.
         */
        @Deprecated
        public static Cmd_Mtk_Ats valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 0 and 1 resolve; every other number gives null.
         */
        public static Cmd_Mtk_Ats forNumber(int value) {
            switch (value) {
                case 0: return CMD_MTKATS_UNKNOWN;
                case 1: return CMD_MTKATS_STATUS;
                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_Mtk_Ats>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Forwards lookups to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Mtk_Ats> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Mtk_Ats>() {
                    @Override
                    public Cmd_Mtk_Ats findValueByNumber(int number) {
                        return Cmd_Mtk_Ats.forNumber(number);
                    }
                };

        /**
         * Returns the verifier created on first use.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_Mtk_AtsVerifier.INSTANCE;
        }

        /**
         * isInRange is true for 0 and 1 only.
         */
        private static final class Cmd_Mtk_AtsVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_Mtk_AtsVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_Mtk_Ats.forNumber(number) != null;
            }
        };

        /**
         * Holds 0, 1 or -1.
         */
        private final int value;

        private Cmd_Mtk_Ats(int value) {
            this.value = value;
        }
    }

    /**
     * Same two-entry shape as Cmd_Mtk_Ats, as a separate type with its own lookup.
     */
    public enum Cmd_Bes_Ats
            implements Internal.EnumLite {
        CMD_BESATS_UNKNOWN(0),
        CMD_BESATS_STATUS(1),
        /**
         * Sentinel; never returned by forNumber.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of 0 and 1.
         */
        public static final int CMD_BESATS_UNKNOWN_VALUE = 0;
        public static final int CMD_BESATS_STATUS_VALUE = 1;

        /**
         * Returns 0 or 1; UNRECOGNIZED throws.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated forwarder to forNumber.
         */
        @Deprecated
        public static Cmd_Bes_Ats valueOf(int value) {
            return forNumber(value);
        }

        /**
         * forNumber(1) returns CMD_BESATS_STATUS; forNumber(2) returns null.
         */
        public static Cmd_Bes_Ats forNumber(int value) {
            switch (value) {
                case 0: return CMD_BESATS_UNKNOWN;
                case 1: return CMD_BESATS_STATUS;
                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_Bes_Ats>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates each lookup to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_Bes_Ats> internalValueMap =
                new Internal.EnumLiteMap<Cmd_Bes_Ats>() {
                    @Override
                    public Cmd_Bes_Ats findValueByNumber(int number) {
                        return Cmd_Bes_Ats.forNumber(number);
                    }
                };

        /**
         * Returns the lazily created verifier.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_Bes_AtsVerifier.INSTANCE;
        }

        /**
         * isInRange is true for 0 and 1 only.
         */
        private static final class Cmd_Bes_AtsVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_Bes_AtsVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_Bes_Ats.forNumber(number) != null;
            }
        };

        /**
         * Number passed by the entry's declaration.
         */
        private final int value;

        private Cmd_Bes_Ats(int value) {
            this.value = value;
        }
    }

    /**
     * Factory test commands numbered 1 to 10 with no gaps, plus UNKNOWN at 0.
     */
    public enum Cmd_FactoryTest
            implements Internal.EnumLite {
        CMD_FACTORYTEST_UNKNOWN(0),
        CMD_FACTORYTEST_HEART(1),
        CMD_FACTORYTEST_GET_BATTERY(2),
        CMD_FACTORYTEST_GET_DEVICEINFO(3),
        CMD_FACTORYTEST_REQUEST_SPEAKER(4),
        CMD_FACTORYTEST_REQUEST_LED(5),
        CMD_FACTORYTEST_REQUEST_MIC(6),
        CMD_FACTORYTEST_SHUTDOWN(7),
        CMD_FACTORYTEST_REBOOT(8),
        CMD_FACTORYTEST_SHIPMODE(9),
        CMD_FACTORYTEST_NOTIFY(10),
        /**
         * Sentinel for numbers outside 0 to 10.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * Int forms of the numbers 0 to 10.
         */
        public static final int CMD_FACTORYTEST_UNKNOWN_VALUE = 0;
        public static final int CMD_FACTORYTEST_HEART_VALUE = 1;
        public static final int CMD_FACTORYTEST_GET_BATTERY_VALUE = 2;
        public static final int CMD_FACTORYTEST_GET_DEVICEINFO_VALUE = 3;
        public static final int CMD_FACTORYTEST_REQUEST_SPEAKER_VALUE = 4;
        public static final int CMD_FACTORYTEST_REQUEST_LED_VALUE = 5;
        public static final int CMD_FACTORYTEST_REQUEST_MIC_VALUE = 6;
        public static final int CMD_FACTORYTEST_SHUTDOWN_VALUE = 7;
        public static final int CMD_FACTORYTEST_REBOOT_VALUE = 8;
        public static final int CMD_FACTORYTEST_SHIPMODE_VALUE = 9;
        public static final int CMD_FACTORYTEST_NOTIFY_VALUE = 10;


        /**
         * Returns 0 to 10 for the real entries and throws IllegalArgumentException for
         * UNRECOGNIZED.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Deprecated forwarder to forNumber.
         */
        @Deprecated
        public static Cmd_FactoryTest valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Since 0 to 10 are contiguous, forNumber(9) returns CMD_FACTORYTEST_SHIPMODE and only
         * negatives or numbers above 10 return null.
         */
        public static Cmd_FactoryTest forNumber(int value) {
            switch (value) {
                case 0: return CMD_FACTORYTEST_UNKNOWN;
                case 1: return CMD_FACTORYTEST_HEART;
                case 2: return CMD_FACTORYTEST_GET_BATTERY;
                case 3: return CMD_FACTORYTEST_GET_DEVICEINFO;
                case 4: return CMD_FACTORYTEST_REQUEST_SPEAKER;
                case 5: return CMD_FACTORYTEST_REQUEST_LED;
                case 6: return CMD_FACTORYTEST_REQUEST_MIC;
                case 7: return CMD_FACTORYTEST_SHUTDOWN;
                case 8: return CMD_FACTORYTEST_REBOOT;
                case 9: return CMD_FACTORYTEST_SHIPMODE;
                case 10: return CMD_FACTORYTEST_NOTIFY;
                default: return null;
            }
        }

        /**
         * Returns the single map instance.
         */
        public static Internal.EnumLiteMap<Cmd_FactoryTest>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Forwards each number to forNumber.
         */
        private static final Internal.EnumLiteMap<
                Cmd_FactoryTest> internalValueMap =
                new Internal.EnumLiteMap<Cmd_FactoryTest>() {
                    @Override
                    public Cmd_FactoryTest findValueByNumber(int number) {
                        return Cmd_FactoryTest.forNumber(number);
                    }
                };

        /**
         * Returns the verifier created on first use.
         */
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return Cmd_FactoryTestVerifier.INSTANCE;
        }

        /**
         * isInRange is true for 0 to 10 and false for all other numbers.
         */
        private static final class Cmd_FactoryTestVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Cmd_FactoryTestVerifier();

            @Override
            public boolean isInRange(int number) {
                return Cmd_FactoryTest.forNumber(number) != null;
            }
        };

        /**
         * Number set by each entry's declaration.
         */
        private final int value;

        private Cmd_FactoryTest(int value) {
            this.value = value;
        }
    }
}
