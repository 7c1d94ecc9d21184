/*
 * Shared constants for state reporting: two state-type keys, result codes for a requested
 * operation (0 for OK, 1 to 9 for the other listed outcomes), system and storage state codes, and
 * the SDK version string.
 */
package com.xy.ksdk.api.cmd;

public class Constant {

    //系统状态
    public static final String STATE_TYPE_SYS = "sys";
    //存储状态
    public static final String STATE_TYPE_STORAGE = "storage";

    //操作结果
    public static final int TAKEN_STATE_OK = 0;
    /**
     * The result, system and storage groups reuse the same small numbers, for example 1 is
     * ANDROID_NOT_READY in two groups and NO_SPACE in storage, so a code only has meaning together
     * with its group.
     */
    public static final int TAKEN_STATE_ANDROID_NOT_READY = 1;
    public static final int TAKEN_STATE_CAMERA_BUSY = 2;
    public static final int TAKEN_STATE_POWER_LOW = 3;
    public static final int TAKEN_STATE_FILE_LOST = 4;
    public static final int TAKEN_STATE_FAIL = 5;
    public static final int TAKEN_STATE_STORAGE_FULL = 6;
    public static final int TAKEN_STATE_AUDIO_RECORDING = 7;
    //正在录像
    public static final int TAKEN_STATE_VIDEO_RECORDING = 8;
    //wifi sta链接失败
    public static final int TAKEN_STATE_WIFI_STA_CONNECT_FAIL = 9;

    //当前系统状态
    public static final int SYS_STATE_ANDROID_NOT_READY = 1;

    //存储状态
    //报告存储空间
    public static final int STORAGE_STATE_REPORT = 0;
    //存储空间不足
    public static final int STORAGE_STATE_NO_SPACE = 1;
    public static final String SDK_VERSION = "1.1";
}
