/*
 * Sends a local file over a SocketManager as FileMessage protobuf packs, each holding at most one
 * buffer of file data plus the metadata from SCmd_FileBase. Packs go out in batches of 32. After
 * each batch the sending thread polls the volatile mbNext flag, which operationComplete sets once
 * Netty finishes writing the batch's last pack, so only one batch is in flight at a time. Progress
 * reaches the listener through notifySendProgress, and the whole send blocks the calling thread.
 */
package com.xy.ksdk.wifi.cmd;

import android.util.Log;

import com.google.protobuf.ByteString;
import com.xy.ksdk.api.cmd.Types;
import com.xy.ksdk.api.wifi.FileSenderProgressListener;
import com.xy.ksdk.api.wifi.SocketManager;
import com.xy.ksdk.protos.FileBody;
import com.xy.ksdk.util.SkConst;
import com.xy.ksdk.util.StringUtil;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 文件发送
 */

public class SCmd_File extends SCmd_FileBase implements ChannelFutureListener {
    /**
     * Cleared before each batch and set again from the Netty callback thread, or directly when
     * there is no future to wait on; volatile so the polling loop in sendFile sees that write.
     */
    private volatile boolean mbNext = true;
    private FileSenderProgressListener mListener;
    /**
     * Starting at 0 means an initial 0% report is dropped as a repeat.
     */
    private int last_percent=0;

    public SCmd_File() {
        last_percent=0;
    }

    public void setListener(FileSenderProgressListener listener) {
        this.mListener = listener;
    }

    /**
     * Blocks until sendFile returns and reports true in every case, including a missing file or an
     * IOException.
     */
    public boolean directSend(SocketManager sm) {
        sendFile(sm);
        return true;
    }


    private void sendFile(SocketManager sm) {
        File f = new File(mFilePath);
        if (!f.exists()) {
            Log.v("_test_", "file not exist,filepath=" + mFilePath);
            return;
        }
        // An empty file gives packNum 0 and dealTimes 0, so no pack is sent and only 100% is
        // reported, which also keeps the divisions by len from running.
        long len = f.length();
        Log.v("_test_", "file path=" + mFilePath + ",totallen=" + len);

        String filename = StringUtil.getFname(mFilePath);
        int packSize = SkConst.FILE_PACK_MAX_SIZE;
        int packNum = (int) ((len + packSize - 1) / packSize);     //这是个向上取整
        byte buf[] = new byte[packSize];
        int readLen = 0;

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(f);

            int dealCount=32;//连续发送文件包的数量
            // Example: 70 packs give (70+31)/32 = 3 batches, covering packs 0-31, 32-63 and 64-69.
            int dealTimes=((packNum+dealCount-1)/dealCount);
            Log.v("_test_","file packNum="+packNum+  ",listenNum="+dealTimes);
            int ct=0;
                while(ct<dealTimes){
                    if(mbNext){
                        mbNext=false;
                        int s=ct*dealCount;
                        int e=s+dealCount;
                        if(e>packNum){
                            e=packNum;
                        }
                        for (int i=s;i<e;i++){
                        FileBody.FileMessage.Builder fm = FileBody.FileMessage.newBuilder();
                        readLen = 0;
                        fm.setFilename(filename);
                        fm.setFiletype(mFileType);
                        fm.setFileSize((int) len);
                        fm.setPackSize(packSize);
                        fm.setPackIndex(i);

                        fm.setEncrypt(mEncrypt);
                        fm.setTag(mTag);
                        fm.setDetail(mDetail);
                        fm.setHashcode(mHashcode);

                        // Sequential reads keep the stream position in step with pack index i; a
                        // short read is copied into an exact-length array so the pack carries no
                        // bytes left from the previous read.
                        readLen = fis.read(buf);
                        if (readLen > 0) {
                            byte[] tempBuf = new byte[readLen];
                            System.arraycopy(buf, 0, tempBuf, 0, readLen);

                            fm.setDataLen(readLen);
                            fm.setData(ByteString.copyFrom(tempBuf));//byte转ByteString
                            Log.v("_test_", "file path=" + mFilePath + ",send cur=" + fm.getPackIndex() + ",len=" + readLen + ",packSize=" + fm.getPackSize());
                            if (sm != null) {
                                ChannelFuture cf=   sm.sendFile(fm.build());
                                // Only the last pack of a batch gets the completion listener, and
                                // its completion opens the next batch.
                                if(i==e-1){
                                    addListener(cf);
                                }
                            } else if (i == e - 1) {
                                mbNext = true;
                            }
                            // Progress counts only finished batches (ct), so it lags within a
                            // batch; the long cast keeps ct*32*packSize*100 from overflowing int.
                            notifySendProgress((int) ((long) ct*dealCount*packSize * 100 / len));
                        }
                    }
                        // ct advances only after a batch is sent; the else branch polls every 20
                        // ms without using up a batch.
                        ct++;
                    }
                    else{
                        notifySendProgress((int) ((long) ct*dealCount*packSize * 100 / len));
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

            // Waits for the final batch's write, polling every 30 ms and giving up after about 51
            // polls; 100% is reported either way.
            if(!mbNext){//保证文件发到了网络层
                int i=0;
                do{
                    if(mbNext){
                        break;
                    }
                    i++;
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                    }
                    if(i>50){//1.5s
                        break;
                    }
                }while (true);
            }

            notifySendProgress(100);
            fis.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }
    /**
     * Only the APK, OTA and zip file types report progress, and a repeated percentage is dropped.
     */
    private void notifySendProgress(int percent){
        if(mFileType == Types.FILE_TYPE_APK
                ||mFileType == Types.FILE_TYPE_ANDROID_OTA
                ||mFileType == Types.FILE_TYPE_BES_OTA
                ||mFileType == Types.FILE_TYPE_ATS_OTA
                ||mFileType == Types.FILE_TYPE_ZIP){
            if(last_percent!=percent){
                last_percent= percent;
                if (mListener != null) {
                    mListener.onFileSendProgress(mFileType, mFilePath, percent);
                }
            }
        }
    }

    /**
     * Netty calls this when the write completes, whether it succeeded or failed, so a failed write
     * still releases the next batch.
     */
    @Override
    public void operationComplete(ChannelFuture channelFuture) throws Exception {
        mbNext=true;
    }
    /**
     * A null future leaves nothing to wait for, so the next batch is released at once.
     */
    private void addListener(ChannelFuture cf){
        if (cf != null) {
            cf.addListener(this);
        } else {
            mbNext = true;
        }
    }
}
