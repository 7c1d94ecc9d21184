/*
 * A one-shot thread that sends a single file over the given SocketManager through
 * SCmd_File.directSend. Set the path and the listener before start, because run reads them once.
 * isTransfering reports true only while run is executing.
 */
package com.xy.ksdk.api.wifi;

import android.content.Context;
import android.util.Log;

import com.xy.ksdk.wifi.cmd.SCmd_File;

public class FileSender extends Thread{
	//需传输文件类型
	private int mFileType;
	//需传输文件路径
	private String mFilePath;
	//上下文
	private Context mContext;
	//网络管理对象
	private SocketManager mSM;
	//是否在传输文件
	private volatile boolean mbTransfering = false;
	//传输进度监听
	private FileSenderProgressListener mListener;
	
	public FileSender(Context context, SocketManager sm){
		mContext = context;
		mSM = sm;
	}
	
	public void setFilePath(int fileType, String filePath){
		mFileType = fileType;
		mFilePath = filePath;
	}
	
	public void setListener(FileSenderProgressListener listener){
		mListener = listener;
	}
	
	@Override
	public void run() {
		mbTransfering = true;
		Log.e("_test_", "transmit filetype="+mFileType+",path="+mFilePath);
		transmitFile(mFileType, mFilePath);
		mbTransfering = false;
	}
	
	public boolean isTransfering(){
		return mbTransfering;
	}
	
	/**
	 * Builds a new command for each send and passes the progress listener to it.
	 */
	private void transmitFile(int fileType, String filePath){
		SCmd_File file = new SCmd_File();
		file.setListener(mListener);
		file.setFileType(fileType);
		file.setFilePath(filePath);
		file.directSend(mSM);
	}
}
