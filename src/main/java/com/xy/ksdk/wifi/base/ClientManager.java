/*
 * Keeps at most one FileClient and links the file channel to the app's SocketListener.
 * connectFileServer stops any previous client, then builds a new one. It registers this object as
 * the data listener, so received messages pass through onFileReceive to the SocketListener. It
 * also hands that listener to the client for connection-state callbacks. registerListener should
 * come before connectFileServer, because the listener is copied into the client only at connect
 * time. destory stops the client together with its reconnect schedule.
 */
package com.xy.ksdk.wifi.base;

import android.content.Context;
import android.util.Log;

import com.xy.ksdk.api.wifi.SocketListener;
import com.xy.ksdk.protos.FileBody;
import com.xy.ksdk.wifi.cmd.SocketDataListener;

import io.netty.channel.ChannelFuture;

public class ClientManager implements SocketDataListener{
    private SocketListener mListener =null;
    private Context mContext=null;
    protected FileClient mFileClient =null;
    public ClientManager(Context context){
        this.mContext=context;
    }

    public boolean connectFileServer(String ip, int port) {
        // stop(true) also ends the old client's reconnect schedule, so two clients never retry at
        // once.
        if (mFileClient != null) {
            mFileClient.stop(true);
            mFileClient = null;
        }
        mFileClient = new FileClient(mContext);
        mFileClient.registerSocketDataListener(this);
        mFileClient.registerSocketListener(mListener);
        try {
            // connect only catches interruption; a failed attempt reaches the catch below as an
            // exception and becomes false.
            return mFileClient.connect(ip, port);
        } catch (Exception e) {
            Log.v("_test_", "ClientManager connectFileServer fail:" + e);
            return false;
        } finally {
            // 连接结束后启动断线重连检查 / the reconnect check starts once the first attempt has ended
            mFileClient.checkNet();
        }
    }

    public void registerListener(SocketListener listener){
        this.mListener =listener;
    }


    public void destory(){
        Log.v("_test_", "ClientManager destory");
        if(mFileClient!=null){
            mFileClient.stop(true);
            mFileClient =null;
        }

    }

    public boolean isFileConnect(){
        if(mFileClient != null){
            return mFileClient.isConnect();
        }
        return false;
    }

    /**
     * Returns null when there is no client or no message, so callers must check before adding
     * listeners.
     */
    public ChannelFuture sendFile(FileBody.FileMessage fileMessage){
        if(fileMessage!=null&&mFileClient!=null){
            return mFileClient.sendFile(fileMessage);
        }
        Log.v("_test_", "ClientManager sendFile fail,mFileClient=" + mFileClient);
        return null;
    }

    @Override
    public void onFileReceive(FileBody.FileMessage file) {
        if(mListener!=null){
            mListener.onFileReceive(file);
        }
    }

}
