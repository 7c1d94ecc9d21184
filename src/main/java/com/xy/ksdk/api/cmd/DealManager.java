/*
 * Lazily created single instance that links the byte transport to the protocol layer. Raw bytes
 * handed to onReceive are logged as hex and passed to XyProtManager, and listeners registered here
 * are stored and forwarded to that same manager. init must be called before either register
 * method, since both use mProtManager directly.
 */
package com.xy.ksdk.api.cmd;

import android.content.Context;
import android.util.Log;

import com.xy.ksdk.prot.XyCmdListener;
import com.xy.ksdk.prot.XyProtManager;
import com.xy.ksdk.prot.callback.ExtMessageCallback;
import com.xy.ksdk.util.ByteUtil;

public class DealManager {
    private Context mContext = null;

    protected XyProtManager mProtManager = null;
    protected XyCmdListener mCmdListener = null;
    protected ExtMessageCallback mExtMessageCallback = null;

    private static DealManager mInstance;


    public static DealManager getInstance() {

        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {

            synchronized (DealManager.class) {

                if (mInstance == null) {

                    mInstance = new DealManager();

                }

            }

        }

        return mInstance;

    }


    /**
     * Must run before registerRecvCmdListener or registerExtMessageCallback, which call
     * mProtManager without a null check.
     */
    public void init(Context context) {
        mContext = context;

        mProtManager = XyProtManager.getInstance();
    }


    /**
     * A later call replaces the earlier listener both here and in the protocol manager.
     */
    public void registerRecvCmdListener(XyCmdListener cmdListener) {
        mCmdListener = cmdListener;

        mProtManager.setRecvCmdListener(mCmdListener);
    }


    public void registerExtMessageCallback(ExtMessageCallback callback) {
        mExtMessageCallback = callback;

        mProtManager.setExtMessageCallback(mExtMessageCallback);
    }


    public void onReceive(byte[] data, int length) {

        // The whole array is logged as hex, while length is only printed, so the two may differ
        // when the buffer is larger than the valid data.
        Log.e("_test_", "<<<" + ByteUtil.outputHexString(data, 0, data.length) + ",len=" + length);

        // Before init, received data is dropped without any error.
        if (mProtManager != null) {
            mProtManager.onDataReceived(data, length);
        }
    }





    /**
     * Fetches the protocol manager on demand, so callers get it even if init was never called;
     * mContext stays unset in that case.
     */
    public XyProtManager getProtManager() {
        if (mProtManager == null) {
            mProtManager = XyProtManager.getInstance();
        }
        return mProtManager;
    }
}
