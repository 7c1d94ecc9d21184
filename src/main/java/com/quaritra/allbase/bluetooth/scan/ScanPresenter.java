/*
 * Starts and stops a device scan for the scan screen. A start first asks PermissionManager for
 * coarse and fine location permission, and scanStart runs only if it is granted. scanStart then
 * builds a one-element filter collection and passes it to a new BesScanManager, with the context
 * cast to ScanManager.ScanListener so the scan results reach the screen. mCollection also marks
 * whether a scan is running: scanStart returns early while it is set, and stopScanWithScanType
 * stops the scanner and clears both fields so the next start can go ahead.
 */
package com.quaritra.allbase.bluetooth.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvazo.bessdk.scan.BesScanManager;
import com.talvazo.sdk.scan.ScanManager;
import com.talvazo.sdk.utils.DeviceProtocol;
import com.quaritra.allbase.common.manager.PermissionManager;
import com.quaritra.allbase.view.base.BasePresenter;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps the current scanner and its filter collection from a start until the matching stop; both
 * are null before the first start and after a stop.
 */
public class ScanPresenter extends BasePresenter<IScanActivity> implements IScanPresenter {
    private final String TAG = this.getClass().getSimpleName();

    private ScanManager mScanner;

    private Collection mCollection;

    /**
     * The context must be an Activity for the permission request, and it must also implement
     * ScanManager.ScanListener for scanStart; if permission is refused or an error occurs, no scan
     * starts.
     */
    @Override
    public void starScanWithScanType(final Context context,final DeviceProtocol deviceProtocol) {

        //定位申请
        String[] LOCATION = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};

        // The permission result arrives through the listener, and scanStart runs from onGranted.
        PermissionManager.getInstance().requestPermissions((Activity) context, new PermissionManager.PermissionUtilListener() {
            @Override
            public void onGranted() {
                //定位申请成功
                scanStart(context,deviceProtocol);
            }

            @Override
            public void onUngranted(String unGrantedPermission) {
                //定位申请拒绝
            }


            @Override
            public void onError(String errorMessage) {
                //出现异常失败.暂未写处理方法
            }
        }, LOCATION);

        // This log runs as soon as the request is issued, before the permission result comes back.
        Log.e("_test_","starScanWithScanType");
    }

    private void scanStart(Context context,final DeviceProtocol deviceProtocol){
        Log.e("_test_","scanStart mCollection="+mCollection);

        // mCollection is reset by stopScanWithScanType, so while a scan is running later calls
        // return here.
        if (mCollection != null) {
            return;
        }

        // The collection reports size 1 and is never empty, and contains() is true only for
        // PROTOCOL_BLE, and only when this scan was started with PROTOCOL_BLE. For example, a scan
        // started with BLE gives true for contains(PROTOCOL_BLE) and false for any other value;
        // the other methods return fixed results.
        mCollection = new Collection() {
            @Override
            public int size() {
                return 1;
            }

            @Override
            public boolean isEmpty() {
                return false;
            }

            @Override
            public boolean contains(@Nullable Object o) {
                if(deviceProtocol == DeviceProtocol.PROTOCOL_BLE && o==DeviceProtocol.PROTOCOL_BLE){
                    return true;
                }
                return false;
            }

            @NonNull
            @Override
            public Iterator iterator() {
                return null;
            }

            @NonNull
            @Override
            public Object[] toArray() {
                return new Object[0];
            }

            @NonNull
            @Override
            public Object[] toArray(@NonNull Object[] objects) {
                return new Object[0];
            }

            @Override
            public boolean add(Object o) {
                return false;
            }

            @Override
            public boolean remove(@Nullable Object o) {
                return false;
            }

            @Override
            public boolean containsAll(@NonNull Collection collection) {
                return false;
            }

            @Override
            public boolean addAll(@NonNull Collection collection) {
                return false;
            }

            @Override
            public boolean removeAll(@NonNull Collection collection) {
                return false;
            }

            @Override
            public boolean retainAll(@NonNull Collection collection) {
                return false;
            }

            @Override
            public void clear() {
            }
        };

        //扫描初始化
        if (mScanner != null) {
            // Any previous scanner is stopped with the current collection and dropped before the
            // new one is made.
            mScanner.stopScan(mCollection);
            mScanner = null;
        }

        mScanner=new BesScanManager(context);
        // The cast throws ClassCastException unless the context implements
        // ScanManager.ScanListener; the third argument is passed as null.
        mScanner.startScan(mCollection, (ScanManager.ScanListener)context, null); //扫描

    }


    /**
     * Both arguments are ignored. mCollection is cleared even when there is no scanner, so the
     * next start always builds a new filter and a new scanner.
     */
    @Override
    public void stopScanWithScanType(Context context,DeviceProtocol deviceProtocol) {
        //停止扫描
        if (mScanner != null) {
            // The scanner and collection are released after stopping.
            mScanner.stopScan(mCollection);
            mScanner = null;
        }
        mCollection = null;
    }
}
