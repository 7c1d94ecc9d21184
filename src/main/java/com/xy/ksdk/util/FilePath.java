/*
 * Builds absolute directory paths under a fixed folder on the device's primary external storage,
 * one folder per kind of data such as logs, updates, photos, video and audio. Every getter except
 * getBasePath adds its subfolder to the root and creates that directory on disk before returning
 * the string, so callers can write into it at once. The Context argument is accepted but never
 * read; the root comes only from Environment.
 */
package com.xy.ksdk.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FilePath{
	/**
	 * Each folder constant starts with "/", so plain concatenation gives a valid path, e.g. a root
	 * of /storage/emulated/0 makes getLogPath return /storage/emulated/0/xysmart/log.
	 */
	private final static String BASE_DIR = "/xysmart";//目录
	private final static String FILE_LOG = "/log";//日志目录
	private final static String FILE_UPDATE = "/update";//远程更新目录
	private final static String FILE_PHOTO = "/photo";//wifi拍照
	private final static String FILE_VIDEO = "/video";
	private final static String FILE_VIDEO_COVER = "/video_cover";
	private final static String FILE_AUDIO = "/audio";
	private final static String FILE_BLE = "/ble";//ble拍照
	private final static String FILE_BT = "/bt";//蓝牙图传
	private final static String FILE_AI_PHOTO = "/ai";//ai图传

    //根目录
	public static String getBasePath(Context context){
		String sdpath = Environment.getExternalStorageDirectory().toString();
		return sdpath+BASE_DIR;
	}

	public static String getLogPath(Context context){
		String path = getBasePath(context)+FILE_LOG;
		ensureExist(path);
		return path;
	}

	public static String getUpdatePath(Context context){
		String path = getBasePath(context)+FILE_UPDATE;
		ensureExist(path);
		return path;
	}

	public static String getPhotoPath(Context context){
		String path = getBasePath(context)+FILE_PHOTO;
		ensureExist(path);
		return path;
	}

	public static String getPhotoBlePath(Context context){
		String path = getBasePath(context)+FILE_BLE;
		ensureExist(path);
		return path;
	}

    public static String getPhotoBTPath(Context context){
	    String path = getBasePath(context)+FILE_BT;
	    ensureExist(path);
	    return path;
    }

	public static String getAiPhotoPath(Context context){
		String path = getBasePath(context)+FILE_AI_PHOTO;
		ensureExist(path);
		return path;
	}

	public static String getVideoPath(Context context){
		String path = getBasePath(context)+FILE_VIDEO;
		ensureExist(path);
		return path;
	}

	public static String getVideoCoverPath(Context context){
		String path = getBasePath(context)+FILE_VIDEO_COVER;
		ensureExist(path);
		return path;
	}

	public static String getAudioPath(Context context){
		String path = getBasePath(context)+FILE_AUDIO;
		ensureExist(path);
		return path;
	}

	/**
	 * The result of mkdirs is not checked, so the path string is returned even if the directory
	 * could not be created.
	 */
	private static void ensureExist(String path){
		File f = new File(path);
		if(!f.exists()){
			f.mkdirs();
		}
	}

}
