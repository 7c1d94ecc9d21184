/*
 * Callback through which a file message arriving over the socket is delivered.
 */
package com.xy.ksdk.wifi.cmd;

import com.xy.ksdk.protos.FileBody;

public interface SocketDataListener {
    /**
     * 接收文件消息
     */
    void onFileReceive(FileBody.FileMessage msg);
}
