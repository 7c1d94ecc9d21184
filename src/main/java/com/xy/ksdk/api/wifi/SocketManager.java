/*
 * Wraps a ClientManager that connects to the file-transfer port of one server. Every public method
 * is synchronized, so connect, destroy, send and listener changes cannot interleave on the same
 * client. The listener is stored here so that each new client made by connectServer receives it.
 */
package com.xy.ksdk.api.wifi;

import android.content.Context;
import android.util.Log;

import com.xy.ksdk.protos.FileBody;
import com.xy.ksdk.util.SkConst;
import com.xy.ksdk.wifi.base.ClientManager;

import io.netty.channel.ChannelFuture;

public class SocketManager {
	//上下文
	private Context mContext = null;
	/**
	 * Null before connectServer and after destroy; sendFile and isConnect both handle that.
	 */
	private ClientManager mClientManager = null;
	private String mIP = null;
	//命令端口
	private int mPort = SkConst.CMD_SERVER_PORT;
	//文件传输端口
	private int mFilePort = SkConst.FILE_SERVER_PORT;
	
	private SocketListener mListener = null;
	
	public SocketManager(Context context){
		mContext = context;
	}
	
	/**
	 * Destroys any earlier client before building a new one; on a failed connect it returns false
	 * but keeps the new client.
	 */
	public synchronized boolean connectServer(String ip){
		mIP = ip;
		if(mClientManager != null){
			Log.v("_test_", "connectServer to destory");
			mClientManager.destory();
			mClientManager = null;
		}
		mClientManager = new ClientManager(mContext);
		mClientManager.registerListener(mListener);
		//连接文件传输端口
		Log.v("_test_", "connectServer ip="+mIP+",port="+mFilePort);
		if(!mClientManager.connectFileServer(mIP, mFilePort)){
			Log.v("_test_", "connect file server fail, port="+mFilePort);
			return false;
		}
		return true;
	}
	
	public synchronized boolean isConnect(){
		if(mClientManager != null){
			return mClientManager.isFileConnect();
		}
		return false;
	}
	
	/**
	 * 释放SocketManager相关资源
	 */
	public synchronized void destroy(){
		Log.v("_test_", "SocketManager destroy");
		if(mClientManager != null){
			mClientManager.destory();
			mClientManager = null;
		}
	}
	
	/**
	 * 注册接收SocketManager相关事件的监听
	 */
	public synchronized void registerListener(SocketListener listener){
		Log.v("_test_", "SocketManager registerListener");
		mListener = listener;
		if(mClientManager!=null){
			mClientManager.registerListener(listener);
		}
	}
	
	/**
	 * Returns null when there is no message or no client, so callers must check the future for
	 * null.
	 */
	public synchronized ChannelFuture sendFile(FileBody.FileMessage fileMessage){
		if(fileMessage == null || mClientManager==null){
			Log.v("_test_", "SocketManager client sendfile fail");
			return null;
		}
		return mClientManager.sendFile(fileMessage);
	}
}
