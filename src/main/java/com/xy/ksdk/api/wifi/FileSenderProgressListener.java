/*
 * The callback through which a file send reports its percent progress.
 */
package com.xy.ksdk.api.wifi;

public interface FileSenderProgressListener {

	/**
	 * 文件传输进度
	 */
	public void onFileSendProgress(int fileType, String filePath, int percent);
}
