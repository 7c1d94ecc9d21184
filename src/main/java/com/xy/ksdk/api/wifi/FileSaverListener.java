/*
 * Callbacks for FileSaver: a null folder aborts the write, progress arrives in whole percents, and
 * finish gives the final path.
 */
package com.xy.ksdk.api.wifi;

import android.content.Context;

public interface FileSaverListener {
	/**
	 * 获取传输文件保存路径
	 */
	public String onGetSaveFolder(Context context, int fileType, String fileName);
	/**
	 * 文件接收进度
	 */
	public void onFileRecvProgress(int fileType, String filePath, int fileSize, int percent);
	/**
	 * 文件接收完毕
	 */
	public void onFileRecvFinish(int fileType, String filePath, int fileSize);
}
