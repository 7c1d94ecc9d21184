/*
 * File-type codes, grouped by range: capture media from 0x30 to 0x35, logs, archives and update
 * packages from 0x42 to 0x47, display images at 0x64, 0x65, 0x6E and 0x6F, and 0xFF for all media
 * types. No two codes share a value.
 */
package com.xy.ksdk.api.cmd;

public class Types {

    //文件类型
    //拍照照片
    public static final int FILE_TYPE_PHOTO = 0x30;
    //拍照视频
    public static final int FILE_TYPE_VIDEO = 0x31;
    //录音
    public static final int FILE_TYPE_AUDIO = 0x32;


    //连续拍照的三张照片
    public static final int FILE_TYPE_CONTINUEPHOTO = 0x33;

    //ble设备发来的结构体图片
    public static final int FILE_TYPE_BLEPHOTO = 0x34;
    //btdevsdk多包结构体图片
    public static final int FILE_TYPE_BTPHOTO = 0x35;

    //日志压缩包
    public static final int FILE_TYPE_LOG = 0x42;
    //APK
    public static final int FILE_TYPE_APK = 0x43;
    //BES OTA
    public static final int FILE_TYPE_BES_OTA = 0x44;
    //ats2825 OTA
    public static final int FILE_TYPE_ATS_OTA = 0x45;
    //android里面的image.zip
    public static final int FILE_TYPE_ANDROID_OTA = 0x46;
    //一般zip文件
    public static final int FILE_TYPE_ZIP = 0x47;

    //所有多媒体文件的文件类型
    public static final int FILE_TYPE_ALL_MEDIA = 0xFF;

    //点图机文件类型
    public static final int FILE_TYPE_DISPLAY_PNG = 0x64;
    /**
     * Each JPG code is its PNG code plus one, both in this pair and in the window pair below.
     */
    public static final int FILE_TYPE_DISPLAY_JPG = 0x65;

    public static final int FILE_TYPE_DISPLAY_WINDOW_PNG = 0x6E;
    public static final int FILE_TYPE_DISPLAY_WINDOW_JPG = 0x6F;
}
