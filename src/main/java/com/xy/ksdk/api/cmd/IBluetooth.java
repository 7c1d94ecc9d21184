/*
 * Abstract byte transport in which only write must be implemented; writeFirst falls back to write,
 * so priority writes behave like ordinary ones unless a subclass overrides it, and the three
 * queue-clearing methods do nothing by default.
 */
package com.xy.ksdk.api.cmd;

public abstract class IBluetooth {

    /**
     * 写入普通数据。
     */
    public abstract void write(byte[] bytes);

    /**
     * 写入优先数据，默认与普通写入相同。
     */
    public void writeFirst(byte[] bytes){
        write(bytes);
    }


    /**
     * 清空普通写入队列，默认不做处理。
     */
    public void clearPendingWriteQueue(){
    }

    /**
     * 清空 Tp2 传输队列，默认不做处理。
     */
    public void clearPendingTp2TransferQueue(){
    }

    /**
     * 清空全部 Tp2 队列，默认不做处理。
     */
    public void clearPendingTp2AllQueue(){
    }
}
