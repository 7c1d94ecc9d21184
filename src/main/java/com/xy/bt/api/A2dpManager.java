/*
 * Process-wide singleton that connects and disconnects A2DP audio devices through the framework's
 * profile proxies, calling the proxy's connect, disconnect and close methods by reflection.
 * connectA2dp asks the adapter for an A2DP proxy, which arrives asynchronously in a
 * ServiceListener and is kept in mBluetoothA2dp. The outcome goes to the single registered
 * A2dpListener, and mbA2dpConnected records the last result as seen by this class, not the live
 * link state. disconnectA2dp uses the kept proxy when there is one and otherwise opens a temporary
 * proxy that it closes after use. disconnectHeadset works the same way for the headset profile but
 * reports nothing.
 */
package com.xy.bt.api;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

@SuppressLint("MissingPermission")
public class A2dpManager {
    private static A2dpManager mInstance;

    private BluetoothA2dp mBluetoothA2dp;
    /**
     * Last outcome as seen here: set from connect's immediate return, and cleared by any
     * disconnect, close or release.
     */
    private boolean mbA2dpConnected = false;
    private A2dpListener mListener;
    /**
     * Application context saved by connectA2dp; the one-argument disconnectA2dp uses it, and the
     * other methods fall back to it.
     */
    private Context mAppContext;

    /**
     * Lazily created under a lock on BluetoothA2dp.class. The inner null check stops a second
     * thread that also saw null from creating another instance.
     */
    public static A2dpManager getInstance() {
        if (mInstance == null) {
            synchronized (BluetoothA2dp.class) {
                if (mInstance == null) {
                    mInstance = new A2dpManager();
                }
            }
        }

        return mInstance;
    }

    public interface A2dpListener {

        void onA2dpConnectResult(BluetoothDevice device, boolean bConnect);
    }

    public void registerA2dpListener(A2dpListener listener) {
        mListener = listener;
    }

    public boolean isA2dpConnected() {
        return mbA2dpConnected;
    }

    public void connectA2dp(Context context, BluetoothDevice device) {
        // Only a non-null application context replaces the saved one, so a call with a null
        // context keeps the earlier value.
        Context app = (context != null) ? context.getApplicationContext() : null;
        if (app != null) {
            mAppContext = app;
        }

        Log.e("_test_", "a2dp connectA2dp=" + device);
        // A null device is reported as a failure at once, without asking for a proxy.
        if (device == null) {
            if (mListener != null) {
                mListener.onA2dpConnectResult(device, false);
            }
            return;
        }
         BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Log.e("_test_", "a2dp connectA2dp adapter null");
            if (mListener != null)
                mListener.onA2dpConnectResult(device, false);
            return;
        }
        final BluetoothProfile.ServiceListener mProfileListener = new BluetoothProfile.ServiceListener() {

            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                // Guards against a callback for any profile other than A2DP.
                if (profile != BluetoothProfile.A2DP)
                    return;
                mBluetoothA2dp = (BluetoothA2dp) proxy;
                mbA2dpConnected = false;
                try {
                    // An already connected device is reported as a success without calling connect
                    // again; otherwise connect reports its own result.
                    if (!isA2dpDeviceConnected(mBluetoothA2dp, device)) {
                        connect(mBluetoothA2dp, device);
                    }else{
                        mbA2dpConnected=true;
                        if (mListener != null) {
                            mListener.onA2dpConnectResult(device, mbA2dpConnected);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, for example from getConnectionState, is reported as a
                    // failure.
                    e.printStackTrace();
                    if (mListener != null)
                        mListener.onA2dpConnectResult(device, false);
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {
                if (profile != BluetoothProfile.A2DP)
                    return;
                mBluetoothA2dp = null;
                mbA2dpConnected = false;
            }
        };

        // Falls back to the given context when no application context was obtained; with neither,
        // the request fails.
        Context profileCtx = (app != null) ? app : context;
        if (profileCtx == null) {
            if (mListener != null) {
                mListener.onA2dpConnectResult(device, false);
            }
            return;
        }

        // Returns before the proxy arrives; the result reaches the listener later, from
        // onServiceConnected.
        mBluetoothAdapter.getProfileProxy(profileCtx, mProfileListener, BluetoothProfile.A2DP);

    }


    public void release() {
        // Reads the field once, so the null check and the close calls all use the same proxy.
        BluetoothA2dp proxy = mBluetoothA2dp;
        if (proxy == null) return;

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null) {
                // The adapter closes the proxy when there is one, otherwise the reflected close
                // does. Either way the fields are reset in finally, even if closing throws.
                adapter.closeProfileProxy(BluetoothProfile.A2DP, proxy);
            } else {
                close(proxy);
            }
        } catch (Exception e) {
        } finally {
            mBluetoothA2dp = null;
            mbA2dpConnected = false;
        }
    }

    /**
     * Takes a proxy argument rather than using the field, and returns the first connected device
     * or null.
     */
    public BluetoothDevice getConnectedA2dp(BluetoothA2dp mBluetoothA2dp) {
        List<BluetoothDevice> list = mBluetoothA2dp.getConnectedDevices();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * When no proxy is kept, this depends on the context saved by an earlier connectA2dp; with
     * neither, nothing happens.
     */
    public void disconnectA2dp(BluetoothDevice device) {
        disconnectA2dp(mAppContext, device);
    }

    public void disconnectA2dp(Context context, BluetoothDevice device) {
        if (device == null) {
            return;
        }
        // With a kept proxy, the disconnect is done and reported synchronously, and that proxy is
        // closed and dropped.
        if (mBluetoothA2dp != null) {
            disconnect(mBluetoothA2dp, device);
            close(mBluetoothA2dp);
            mBluetoothA2dp = null;
            mbA2dpConnected = false;
            if (mListener != null) {
                mListener.onA2dpConnectResult(device, false);
            }
            return;
        }
        // Otherwise a temporary proxy is requested, and the result is reported later from its
        // callback.
        Context ctx = (context != null) ? context.getApplicationContext() : mAppContext;
        if (ctx == null) return;

        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }

        adapter.getProfileProxy(ctx, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {

                if (profile != BluetoothProfile.A2DP) {
                    return;
                }
                BluetoothA2dp a2dp = (BluetoothA2dp) proxy;
                try {
                    try {
                        a2dp.getConnectionState(device);
                    } catch (Throwable ignored) {
                    }
                    disconnect(a2dp, device);
                } finally {
                    try {
                        // Closing sits in finally, so the temporary proxy is released even if
                        // disconnect throws.
                        adapter.closeProfileProxy(BluetoothProfile.A2DP, a2dp);
                    } catch (Exception ignored) {
                    }
                }

                // Reported as false whether or not the reflected disconnect succeeded, since that
                // helper swallows its failures.
                mbA2dpConnected = false;
                if (mListener != null) {
                    mListener.onA2dpConnectResult(device, false);
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {

            }
        }, BluetoothProfile.A2DP);
    }

    private void connect(BluetoothA2dp bluetoothA2dp, BluetoothDevice device) {
        Method method = null;
        try {
            // connect is looked up by name at run time. A missing or failing method ends in one of
            // the catches below, each of which reports false.
            method = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
            method.setAccessible(true);
            // The listener receives connect's immediate return value, which the log marks as not
            // the final link state.
            mbA2dpConnected = (boolean) method.invoke(bluetoothA2dp, device);
            Log.e("_test_", "a2dp connect() immediate return=" + mbA2dpConnected + " (not final state)");
            if (mListener != null) {
                mListener.onA2dpConnectResult(device, mbA2dpConnected);
            }
        } catch (NoSuchMethodException e) {
            if (mListener != null) mListener.onA2dpConnectResult(device, false);
        } catch (InvocationTargetException e) {
            if (mListener != null) mListener.onA2dpConnectResult(device, false);
        } catch (IllegalAccessException e) {

            if (mListener != null) mListener.onA2dpConnectResult(device, false);
        }
    }

    /**
     * Every reflection failure is ignored; mbA2dpConnected is cleared only when the call itself
     * returns normally.
     */
    private void disconnect(BluetoothA2dp bluetoothA2dp, BluetoothDevice device) {
        Method method = null;
        try {
            method = BluetoothA2dp.class.getMethod("disconnect", BluetoothDevice.class);
            method.invoke(bluetoothA2dp, device);
            mbA2dpConnected=false;
        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Same pattern as disconnect, for the no-argument close.
     */
    private void close(BluetoothA2dp bluetoothA2dp) {
        Method method = null;
        try {
            method = BluetoothA2dp.class.getMethod("close");
            method.invoke(bluetoothA2dp);
            mbA2dpConnected=false;
        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        }
    }

   /**
    * Any device whose major class is audio/video counts, whatever profiles it actually offers; a
    * device with no class gives false.
    */
   public static boolean isA2dpDevice(BluetoothDevice device){
        if(device==null) return  false;
      BluetoothClass btClass=device.getBluetoothClass();
      if(btClass!=null && btClass.getMajorDeviceClass()==BluetoothClass.Device.Major.AUDIO_VIDEO)  return true;
      return false;
   }


   public static boolean isA2dpDeviceConnected(BluetoothA2dp a2dp, BluetoothDevice dev){
       if(a2dp!=null){
           // BluetoothHeadset.STATE_CONNECTED is inherited from BluetoothProfile, so it is the
           // same value the A2DP proxy returns for a connected device.
           return a2dp.getConnectionState(dev)==BluetoothHeadset.STATE_CONNECTED;
       }
            return false;
   }

   /**
    * Null until a connectA2dp proxy has arrived, and null again after release or after a
    * disconnect through the kept proxy.
    */
   public List<BluetoothDevice> getConnectedDevices(){
        if(mBluetoothA2dp!=null){
            return mBluetoothA2dp.getConnectedDevices();
        }
       return null;
   }

    /**
     * Fire-and-forget: no listener is told the outcome, and any failure is silently dropped.
     */
    public void disconnectHeadset(Context context, BluetoothDevice device) {
        if (device == null) return;

        Context ctx = (context != null) ? context.getApplicationContext() : mAppContext;
        if (ctx == null) return;

        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return;

        adapter.getProfileProxy(ctx, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                // Only the headset proxy is handled, and it is closed in finally after the
                // reflected disconnect.
                if (profile != BluetoothProfile.HEADSET) return;

                BluetoothHeadset headset = (BluetoothHeadset) proxy;
                try {
                    try {
                        headset.getConnectionState(device);
                    } catch (Throwable ignored) {
                    }
                    disconnectHeadsetReflect(headset, device);
                } finally {
                    try {
                        adapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.HEADSET);
    }

    private void disconnectHeadsetReflect(BluetoothHeadset headset, BluetoothDevice device) {
        try {
            Method method = BluetoothHeadset.class.getMethod("disconnect", BluetoothDevice.class);
            method.invoke(headset, device);
        } catch (NoSuchMethodException ignored) {
        } catch (InvocationTargetException ignored) {
        } catch (IllegalAccessException ignored) {
        }
    }

}
