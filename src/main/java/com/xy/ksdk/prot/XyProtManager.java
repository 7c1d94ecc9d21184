/*
 * Process-wide entry point that owns one sender, one receiver and one stream parser, all created
 * together in the private constructor. Incoming raw bytes go through onDataReceived to the parser,
 * which cuts them into complete frames and hands each frame to the receiver for header checks and
 * dispatch. The setters only forward callbacks and listeners to the sender or receiver, so they
 * can be called before or after data starts arriving.
 */
package com.xy.ksdk.prot;

import android.util.Log;

import com.xy.ksdk.prot.callback.ExtMessageCallback;
import com.xy.ksdk.prot.callback.MessageCallback;
import com.xy.ksdk.prot.callback.SendCallback;

/**
 * 协议管理器（单例模式）
 */
public class XyProtManager {
    /**
     * volatile so that a thread taking the unlocked fast path in getInstance sees a fully built
     * manager, not a partly initialised one.
     */
    private static volatile XyProtManager instance;
    private XyProtSender sender;
    private XyProtReceiver receiver;
    private XyProtStreamParser parser;

    private XyProtManager() {
        sender = new XyProtSender();
        receiver = new XyProtReceiver();
        parser = new XyProtStreamParser();
    }

    public static XyProtManager getInstance() {
        if (instance == null) {
            synchronized (XyProtManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two managers.
                if (instance == null) {
                    instance = new XyProtManager();
                }
            }
        }
        return instance;
    }

    public void setSendCallback(SendCallback callback) {
        if (sender != null) {
            sender.setCallback(callback);
        }
    }

    /**
     * 接收数据：交给流解析器切分成完整帧，再逐帧交给接收器处理
     */
    public synchronized int onDataReceived(byte[] data, int len) {
        if (parser == null || receiver == null) {
            Log.e("_test_","prot parser="+parser+",receiver="+receiver);
            return -1;
        }

        // The method is synchronized, so the parser's buffered state is fed by one thread at a
        // time. A new MessageCallback is made on each call and only forwards frames to the
        // receiver; the callback stored through setMessageCallback is not the one used here.
        return parser.feed(data, len, new MessageCallback() {
            @Override
            public void onMessage(byte[] data, int len) {
                receiver.onDataReceived(data, len);
            }
        });
    }

    public void setMessageCallback(MessageCallback callback) {
        if (receiver != null) {
            receiver.setMessageCallback(callback);
        }
    }

    public void setExtMessageCallback(ExtMessageCallback callback) {
        if (receiver != null) {
            receiver.setExtMessageCallback(callback);
        }
    }

    public void setRecvCmdListener(XyCmdListener listener) {
        if (receiver != null) {
            receiver.setRecvCmdListener(listener);
        }
    }

    /**
     * 获取发送器（供外部调用）
     */
    public XyProtSender getSender() {
        return sender;
    }

    /**
     * 获取接收器（供外部调用）
     */
    public XyProtReceiver getReceiver() {
        return receiver;
    }
}
