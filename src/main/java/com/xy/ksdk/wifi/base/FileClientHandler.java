/*
 * Sits at the end of each FileClient pipeline and turns channel events into calls on the owning
 * client's listeners. Decoded FileMessage objects go to the data listener. Channel activation and
 * deactivation reach the socket listener as true or false connection state. Messages of any other
 * type are dropped.
 */
package com.xy.ksdk.wifi.base;

import android.util.Log;

import com.xy.ksdk.protos.FileBody;
import com.xy.ksdk.util.SkConst;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;

public class FileClientHandler extends ChannelDuplexHandler {
    private FileClient mClient=null;
	public FileClientHandler(FileClient client){
		mClient=client;
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) {
		if(msg instanceof FileBody.FileMessage){
			FileBody.FileMessage ef=(FileBody.FileMessage) msg;
			if(mClient!=null&&mClient.mDataListener!=null){
                mClient.mDataListener.onFileReceive(ef);
			}				
		}		
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)	throws Exception {
		// Closing the channel fires channelInactive, so the listener hears of the drop and
		// FileClient's periodic check then reconnects.
		cause.printStackTrace();
		ctx.close();
	}
	
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        Log.v(SkConst.TAG, "FileClient channelActive ctx=" + ctx);
        if(mClient!=null&&mClient.mSocketListener!=null){
            mClient.mSocketListener.onFileConnectState(true);
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Log.v(SkConst.TAG, "FileClient channelInactive,ctx=" + ctx);
        if(mClient!=null&&mClient.mSocketListener!=null){
            mClient.mSocketListener.onFileConnectState(false);
        }
        // Passing the event on lets later handlers see the closed channel too.
        super.channelInactive(ctx);
    }

    public void channelReadComplete(ChannelHandlerContext ctx) {
        // Flushes writes queued while the read batch was handled.
        ctx.flush();
    }
}
