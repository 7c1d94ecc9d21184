/*
 * Shared constants for the socket code: the log tag, the command and file channel ports, and
 * buffer sizes.
 */
package com.xy.ksdk.util;

public class SkConst {
	public final static String TAG = "_test_";
    //是否使用文件通道
    public final static boolean ENABLE_FILE_SOCKET = true;
	public final static int CMD_SERVER_PORT = 5001;//手机的这个端口放入局域网
	public final static int FILE_SERVER_PORT = 6001;//文件通道，手机得这个端口放在热点
	/**
	 * 1024*8*4 is 32768 bytes; the receive buffer below is 8192 bytes.
	 */
	public final static int FILE_PACK_MAX_SIZE = 1024*8*4;//图像服务端通道缺省传输包的最大尺寸
	public final static int RECV_BUF_SIZE = 1024*8;//接收缓冲区

}
