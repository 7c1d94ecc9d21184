/*
 * Callbacks for changes in the file connection's state and for each file message received.
 */
package com.xy.ksdk.api.wifi;

import com.xy.ksdk.protos.FileBody;

public interface SocketListener {
	/**
	 * 文件连接状态发生变化
	 */
	public void onFileConnectState(boolean isconnect);
	
	/**
	 * 收到文件消息
	 */
	public void onFileReceive(FileBody.FileMessage fileMessage);	
}
