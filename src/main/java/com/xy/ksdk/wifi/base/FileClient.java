/*
 * Netty TCP client for the file channel that exchanges length-prefixed protobuf FileMessage frames
 * with a server. connect builds a new event loop group and pipeline each time and blocks until the
 * attempt ends. Incoming frames reach FileClientHandler, which calls the listener fields. checkNet
 * starts a scheduler that reconnects to the last address whenever the channel is inactive.
 * stop(false) frees the network resources but keeps that scheduler, while stop(true) ends it too.
 * connect, stop and the reconnect step all lock this instance, so they never interleave.
 */
package com.xy.ksdk.wifi.base;

import android.content.Context;
import android.util.Log;

import com.xy.ksdk.api.wifi.SocketListener;
import com.xy.ksdk.protos.FileBody;
import com.xy.ksdk.util.SkConst;
import com.xy.ksdk.wifi.cmd.SocketDataListener;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FileClient{
    private Context mContext=null;
    //所有的连接
    private EventLoopGroup mEventLoopGroup=null;
    private ChannelFuture mChannelFuture=null;
    private ChannelPipeline mChannelPipeline=null;
    //数据连接
    private String mIP=null;
    private int mPort=0;
    private Bootstrap mBootstrap = null;
    private int mTimeOut = 20000;
    private FileClientHandler mFileClientHandler =null;
    private ScheduledExecutorService mScheduledExecutorService=null;
    public SocketDataListener mDataListener=null;
    public SocketListener mSocketListener=null;
    private long mLastSendCheckTime=0;

    public FileClient(){

    }

    public FileClient(Context context){
        this.mContext =context;
    }

    public void registerSocketDataListener(SocketDataListener listener){
        this.mDataListener =listener;
    }

    public void registerSocketListener(SocketListener listener){
        this.mSocketListener = listener;
    }

    public void setContext(Context context){
		this.mContext =context;
	}

	public synchronized boolean connect(String ip, int port) {
		mIP = ip;
		mPort = port;
		// A new handler per connection, holding this client so it reads whichever listeners are
		// set at event time.
		mFileClientHandler = new FileClientHandler(this);		
		mEventLoopGroup =new NioEventLoopGroup();
		mBootstrap = new Bootstrap();
		mBootstrap.group(mEventLoopGroup)
				.channel(NioSocketChannel.class)
				.option(ChannelOption.SO_KEEPALIVE,true)
				.handler(new ChannelInitializer<SocketChannel>(){
					@Override
					protected void initChannel(SocketChannel sc) {
						mChannelPipeline = sc.pipeline();
						// Inbound frames are split on their varint32 length prefix and then parsed
						// as FileMessage. Outbound handlers run from the tail, so ProtobufEncoder
						// serializes first and the prepender then adds the length.
						mChannelPipeline.addLast(new ProtobufVarint32FrameDecoder());
						mChannelPipeline.addLast(new ProtobufDecoder(FileBody.FileMessage.getDefaultInstance()));//这里是我们自定义的对象
						mChannelPipeline.addLast(new ProtobufVarint32LengthFieldPrepender());
						mChannelPipeline.addLast(new ProtobufEncoder());
						mChannelPipeline.addLast(mFileClientHandler); //这里是自定义的Handler

					}
				});
		try{
			// sync() waits for the attempt and rethrows a failure after the listener has called
			// stop(false); only interruption is caught here.
			mChannelFuture =mBootstrap.connect(mIP, mPort).addListener(new ChannelFutureListener() {			
				@Override
				public void operationComplete(ChannelFuture channelFuture) throws Exception {				
					if(channelFuture.isSuccess()) {
						Log.v(SkConst.TAG, "FileClient connect succ,ip=" + mIP + ",port=" + mPort);
					}else{
						Log.v(SkConst.TAG, "FileClient connect fail,ip=" + mIP + ",port=" + mPort);
						stop(false);
					}
				}
			}).sync();
		}catch(InterruptedException e){
			e.printStackTrace();
		}	
		// False comes back only when the wait was interrupted before the future was assigned; a
		// failed connect leaves as an exception instead.
		if(mChannelFuture==null){
			return false;
		}
	   return true;
	}

	/**
	 * Used by the reconnect task; it does nothing until a public connect has stored an address.
	 */
	private void connect(){
	    if(mIP!=null){
	        connect(mIP,mPort);
        }
    }

    public ChannelFuture sendFile(FileBody.FileMessage fileMessage) {
        // Without an active channel nothing is queued and null is returned.
        if (fileMessage != null && mChannelPipeline != null && mChannelPipeline.channel().isActive()) {
            return mChannelPipeline.writeAndFlush(fileMessage);
        }
        Log.v(SkConst.TAG, "FileClientsendFile exception pipe=" + mChannelPipeline);
        return null;
    }

	public synchronized void stop(boolean stopchecknetty) {
        // Only stop(true) ends the reconnect schedule; stop(false) is used between attempts so
        // retries go on.
        if(stopchecknetty&&mScheduledExecutorService!=null){
			mScheduledExecutorService.shutdown();
			mScheduledExecutorService=null;
        }
		try{
			if(mChannelPipeline!=null){
				mChannelPipeline.close();
				mChannelPipeline.disconnect();
			}
			mChannelPipeline=null;
			
			if(mChannelFuture !=null){
				mChannelFuture.channel().disconnect();
				mChannelFuture.channel().close();
			}
			mChannelFuture=null;

			if(mEventLoopGroup!=null){
				// shutdownGracefully returns at once; the old loop threads finish in the
				// background.
				mEventLoopGroup.shutdownGracefully();
			}
			mEventLoopGroup=null;
		}catch(Exception e){
			Log.v(SkConst.TAG, "stop netty exception " + e.toString());
			e.printStackTrace();
		}
	}


	public void checkNet(){
		if(mScheduledExecutorService == null){
			// Created once; later calls do nothing while it exists. The first check runs after 1
			// second, then every 5 seconds.
			mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {

				@Override
				public void run() {
					if(mChannelPipeline!=null&&mChannelPipeline.channel().isActive()){
						Log.v(SkConst.TAG, "check netty--OK");
					}else{
						synchronized (FileClient.this) {
							// stop(true) has ended the check; do not reconnect.
							if (mScheduledExecutorService == null) {
								return;
							}
							Log.v(SkConst.TAG, "FileClient check netty NG, restart,sli=" + this);
							// The old group is shut down before reconnecting, so each retry does
							// not leave a group running.
							stop(false);
							try {
								connect();
							} catch (Exception e) {
								// sync() rethrows a failed connect; thrown out of run() it would end this task
								Log.v(SkConst.TAG, "FileClient reconnect fail " + e);
							}
						}
					}
				}
			}, 1, 5, TimeUnit.SECONDS);
		}
	}

    public boolean isConnect(){
        if(mChannelPipeline!=null){
            return mChannelPipeline.channel().isActive();
        }
        return false;
    }

	public synchronized void setTimeOut(int timeot) {
		mTimeOut = timeot;
	}
}
