/*
 * Android bound service that owns one BLE controller, gives it default GATT service and read/write
 * characteristic UUIDs, and offers scan, connect, send and bond-removal calls to clients that bind
 * through LocalBinder. Controller events reach the anonymous mBleListener. For scan finish, device
 * found, connect and disconnect, it first runs a protected hook that subclasses can override and
 * then notifies each registered BleServiceListener; data events go only to their hooks. onCreate
 * calls initBT, which also gives the OTA manager a transport that forwards to the controller.
 * onDestroy calls destroyBT, which detaches OTA before the controller is released. Scan results
 * are deduplicated by device address in mBtMap, which startScan clears.
 */
package com.xy.bt.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.xy.bt.base.BaseService;
import com.xy.bt.base.Bluetooth;
import com.xy.bt.base.BluetoothLEController;
import com.xy.bt.ota.Ar99OtaManager;
import com.xy.bt.util.BtUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleBaseService extends BaseService {

    /**
     * Fixed values handed to BaseService through these overrides; BaseService decides how they are
     * used.
     */
    @Override
    public String getNotifyString() {
        return "bleclient";
    }

    @Override
    public int getNotifyId() {
        return 301;
    }

    public class LocalBinder extends Binder {
        public BleBaseService getService() {
            // Returns the service object itself, so a bound client calls its public methods
            // directly rather than through an IPC interface.
            return BleBaseService.this;
        }
    }

    /**
     * One binder instance is returned to every client that binds.
     */
    private final IBinder mBinder = new LocalBinder();
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Null before initBT and after destroyBT. Most public methods check for null, but
     * setDiscoverable, openBluetooth and closeBluetooth dereference it directly, so call them only
     * between onCreate and onDestroy.
     */
    protected BluetoothLEController mController;

    /**
     * Maps the address of each device reported in the current scan to its name. Only an address
     * that is not yet a key produces callbacks, so a device is reported at most once per scan.
     */
    private HashMap<String, String> mBtMap = new HashMap<String, String>();
    /**
     * Copy-on-write lets the callback loops iterate while clients register or unregister, without
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<BleServiceListener> mListeners = new CopyOnWriteArrayList<>();

    private int mDefaultDiscoverableTime = 60;
    private int mState = 0;
    private String mBleName;
    private String mProjName;
    private int mDevType;
    private String mBleVersion;


    @Override
    public void onCreate() {
        super.onCreate();

        initBT();
    }

    @Override
    public void onCommand(Intent intent, String sCommand) {

    }

    private void initBT() {
        Log.d("_test_", "+++++++++ initBT");
        // A previous controller is torn down first, so the OTA transport and the listeners never
        // stay attached to a stale instance.
        if(mController != null) {
            destroyBT();
        }

        mController = BluetoothLEController.getInstance().build(this);
        // Wire OTA transport to the controller
        final BluetoothLEController leCtrl = mController;
        // The transport forwards to leCtrl, the controller captured at build time, not to the
        // field, so it works even after mController is reassigned; destroyBT removes it by setting
        // the transport to null.
        Ar99OtaManager.getInstance().setTransport(new OtaGattTransport() {
            @Override
            public boolean enableOtaNotification() {
                return leCtrl.enableOtaNotification();
            }
            @Override
            public void sendOtaData(byte[] data) {
                leCtrl.sendOtaData(data);
            }
            @Override
            public void requestMtu(int mtu) {
                leCtrl.requestMtuForOta(mtu);
            }
            @Override
            public boolean isBleConnected() {
                return leCtrl.isGattReadyForOta();
            }
        });
        mController.setBluetoothListener(mBleListener);

        // aiFileListener is read when each result arrives, so a listener registered after initBT
        // still receives results; while it is null, results are dropped.
        mController.setAiFileListener(hex -> {
            if (aiFileListener != null) aiFileListener.onAiFileResult(hex);
        });
        //default Service
        mController.setServiceUUid("00004860-0000-1000-8000-00805f9b34fb");
        //default Char
        mController.setReadCharacteristic("000070FF-0000-1000-8000-00805f9b34fb");
        // Same UUID set that setServiceUUid applies for type 1 and for any type other than 2 or 3.
        mController.setWriteCharacteristic("000071FF-0000-1000-8000-00805f9b34fb");
    }

    private void destroyBT() {
        // OTA is cancelled and its transport detached before disconnect and release, so the OTA
        // manager is not left driving a controller that is being shut down.
        Ar99OtaManager.getInstance().cancelOTA();
        Ar99OtaManager.getInstance().setTransport(null);
        if(mController != null) {
            mController.disconnect();
            mController.release();
            mController = null;
        }
    }

    public void registerServiceListener(BleServiceListener serviceListener){
        // Null and an already registered listener are ignored, so each listener is notified once
        // per event.
        if(serviceListener != null && !mListeners.contains(serviceListener)){
            mListeners.add(serviceListener);
        }
    }

    public void unregisterServiceListener(BleServiceListener serviceListener){
        if(serviceListener != null){
            mListeners.remove(serviceListener);
        }
    }

    private AiFileListener aiFileListener = null;
    /**
     * Single slot: a new registration replaces the previous listener, and passing null stops
     * delivery.
     */
    public void registerAiFileListener(AiFileListener l){
        aiFileListener  = l;
    }

    public Bluetooth getBluetooth(){
        // The controller exposed through its Bluetooth interface; null once the service is
        // destroyed.
        return mController;
    }

    public void setDiscoverable(int second){
        mController.setDiscoverable(second);
    }

    public void openBluetooth(){
        if(!mController.isEnabled()){
            mController.openBluetooth();
        }
    }

    public void closeBluetooth(){
        if(mController.isEnabled()){
            mController.closeBluetooth();
        }
    }

    public boolean startScan() {
        Log.e("_test_", "++++++startScan");
        // Clearing the map lets devices found in earlier scans be reported again in this one.
        if(mBtMap != null) {
            mBtMap.clear();
        }
        if(mController != null) {
            // The scan time of 10000 is set before every scan. The method returns false when there
            // is no controller, otherwise the controller's result.
            mController.setScanTime(10000);
            return mController.startScan();
        }
        return false;
    }

    public void cancelScan() {
        Log.e("_test_", "------cancelScan");
        if(mController != null) {
            mController.cancelScan();
        }
    }

    public void connect(String btAddress){
        if(mController!=null){
            // The name is taken from the current scan results first and, failing that, from the
            // bonded devices with a matching address.
            String bleName = mBtMap!=null ? mBtMap.get(btAddress) : null;
            if(bleName == null) {
                Set<BluetoothDevice> deviceList = mController.getBondedDevices();
                if(deviceList != null){
                    for(BluetoothDevice device : deviceList){
                        if(device != null && btAddress.equals(device.getAddress())) {
                            bleName = device.getName();
                            break;
                        }
                    }
                }
            }

            mController.connect(btAddress);
        }
    }

    public void setServiceUUid(int uidType){
        if(mController!=null){

            // Types 2 and 3 share one UUID set. Type 1 and every other value get the defaults that
            // initBT sets; they differ only in the logged label.
            if(uidType == 1){
                String bleName = "k900";
                mController.setServiceUUid("00004860-0000-1000-8000-00805f9b34fb");
                mController.setReadCharacteristic("000070FF-0000-1000-8000-00805f9b34fb");
                mController.setWriteCharacteristic("000071FF-0000-1000-8000-00805f9b34fb");
                Log.e("_test_", "apply DEFAULT UUIDs, bleName=" + bleName +
                        ", service=00004860-0000-1000-8000-00805f9b34fb" +
                        ", read=000070FF-0000-1000-8000-00805f9b34fb" +
                        ", write=000071FF-0000-1000-8000-00805f9b34fb");
            }
            else if(uidType == 2 || uidType == 3){
                String bleName = "ar99";
                mController.setServiceUUid("A72EC9A8-CF72-8544-AD96-D1481A02CE98");
                mController.setReadCharacteristic("A72EC9AA-CF72-8544-AD96-D1481A02CE98");
                mController.setWriteCharacteristic("A72EC9A9-CF72-8544-AD96-D1481A02CE98");
                Log.e("_test_", "apply AR99 UUIDs, bleName=" + bleName +
                        ", service=A72EC9A8-CF72-8544-AD96-D1481A02CE98" +
                        ", read=A72EC9AA-CF72-8544-AD96-D1481A02CE98" +
                        ", write=A72EC9A9-CF72-8544-AD96-D1481A02CE98");
            }
            else{
                String bleName = "def";
                mController.setServiceUUid("00004860-0000-1000-8000-00805f9b34fb");
                mController.setReadCharacteristic("000070FF-0000-1000-8000-00805f9b34fb");
                mController.setWriteCharacteristic("000071FF-0000-1000-8000-00805f9b34fb");
                Log.e("_test_", "apply DEFAULT UUIDs, bleName=" + bleName +
                        ", service=00004860-0000-1000-8000-00805f9b34fb" +
                        ", read=000070FF-0000-1000-8000-00805f9b34fb" +
                        ", write=000071FF-0000-1000-8000-00805f9b34fb");
            }

        }
    }

    /**
     * Like send, this does nothing when no controller exists.
     */
    public void disconnect(){
        if(mController!=null){
            mController.disconnect();
        }
    }

    public void send(byte[] b){
        if(mController != null){
            mController.write(b);
        }
    }

    public Set<BluetoothDevice> getBondedDevices(){
        if(mController != null){
            return mController.getBondedDevices();
        }
        return null;
    }

    /**
     * Only bonded devices whose name starts with "XyBT_" are unbonded; devices with a null name
     * are skipped. Exceptions from removeBond are swallowed, so one failure does not stop the
     * loop.
     */
    public void removeBondedDevices(){
        Set<BluetoothDevice> list = getBondedDevices();
        if(list != null && list.size()>0){
            for(BluetoothDevice device : list){
                if(device.getName()!=null && device.getName().startsWith("XyBT_")){
                    try {
                        BtUtil.removeBond(device);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Unbonds every bonded device whose address equals the argument. A null argument returns at
     * once.
     */
    public void removeBondedDevices(String mBtAddress){
        if(mBtAddress==null){
            return;
        }
        Set<BluetoothDevice> list = getBondedDevices();
        if(list != null && list.size()>0){
            for(BluetoothDevice device : list){
                Log.e("_test_", "check remove bond devices");
                if(device != null && device.getAddress().equals(mBtAddress)){
                    try {
                        Log.e("_test_", "remove bond...");
                        BtUtil.removeBond(device);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    private BluetoothLEListener mBleListener = new BluetoothLEListener() {

        @Override
        public void onActionStateChanged(int prevState, int state) {
            // Only the transitions to off or turning-off matter here; every other adapter state
            // change is ignored.
            if (state != BluetoothAdapter.STATE_OFF && state != BluetoothAdapter.STATE_TURNING_OFF) {
                return;
            }
            if (mController == null) {
                return;
            }
            Log.d("_test_", "Bluetooth adapter off/turning off (pre="+prevState+", state="+state+"), sync BLE state");
            mController.onBluetoothAdapterDisabled();
        }

        @Override
        public void onActionDiscoveryStateChanged(String discoveryState) {
            // Discovery-started and other states are ignored; only the finish triggers the hook
            // and the listeners.
            if(BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(discoveryState)){
                onScanFinish();
                for(BleServiceListener l: mListeners){
                    try {
                        l.onBleScanFinish();
                    } catch (Exception e) {
                        Log.e("_test_", "onBleScanFinish", e);
                    }
                }
            }
        }

        @Override
        public void onActionScanModeChanged(int preScanMode, int scanMode) {

        }

        @Override
        public void onBluetoothServiceStateChanged(int state) {
            Log.d("_test_", "ble service state:"+state);
            // 6: connected
            if (state == 6) {
                onConnectStateChange(true);
                for(BleServiceListener l: mListeners){
                    try {
                        // The connected device is fetched from the controller again for each
                        // listener.
                        l.onBleConnected(mController.getConnectedDevice());
                    } catch (Exception e) {
                        Log.e("_test_", "onBleConnected", e);
                    }
                }
            }

            // 4, 5: disconnected
            if (state == 4 || state == 5) {
                onConnectStateChange(false);
                for(BleServiceListener l: mListeners){
                    try {
                        l.onBleDisconnect();
                    } catch (Exception e) {
                        Log.e("_test_", "onBleDisconnect", e);
                    }
                }
            }
        }

        @Override
        public void onActionDeviceFound(BluetoothDevice device, short rssi, byte[] scanRecord) {
            // An advertisement with no scan record cannot be parsed and is dropped.
            if(scanRecord == null) {
                return;
            }

            // A null node means the record was not recognised. Such a device is neither recorded
            // nor reported, so a later advertisement can still report it in the same scan. The map
            // is keyed by the device's own address, while callbacks get the address parsed from
            // the record.
            BtUtil.BTNode mBtNode = BtUtil.getBTAddress(scanRecord);
            if(mBtNode != null && !mBtMap.containsKey(device.getAddress())){
                mBtMap.put(device.getAddress(), device.getName());
                onDeviceFound(mBtNode.btAddress, device, rssi);
                for(BleServiceListener l: mListeners){
                    try {
                        // An exception from one listener is swallowed so the remaining listeners
                        // are still notified.
                        l.onBleDeviceFound(mBtNode.btAddress, device, rssi, mBtNode.projName, mBtNode.projSN, mBtNode.bindState);
                    } catch (Exception e) {

                    }
                }
            }
        }

        @Override
        public void onBondStateChange(BluetoothDevice device, int state) {

        }

        @Override
        public void onA2dpConnectResult(BluetoothDevice device, boolean isConnect) {

        }

        @Override
        public void onReadData(BluetoothGattCharacteristic characteristic) {
            Log.e("_test_", "++++ ble onReadData");
        }

        @Override
        public void onWriteData(BluetoothGattCharacteristic characteristic) {
            onBleCharacteristicWritten();
        }

        @Override
        public void onReadData(byte[] data) {
            onBleRecvData(data);
        }

        @Override
        public void onReadLc3Data(byte[] data) {
            onBleRecvLc3Data(data);
        }

        @Override
        public void onReadOpusData(byte[] data) { onBleRecvOpusData(data); }

        @Override
        public void onReadLogSrvData(byte[] data) { onBleRecvLogSrvData(data); }

        @Override
        public void onDiscoveringCharacteristics(List<BluetoothGattCharacteristic> characteristics) {

        }

        @Override
        public void onDiscoveringServices(List<BluetoothGattService> services) {

        }
    };

    /**
     * These hooks run before the registered listeners are notified. By default they log or do
     * nothing; subclasses override them to handle scans, connection changes, writes and received
     * audio, log or plain data.
     */
    protected void onConnectStateChange(boolean bConnected) {
        Log.d("_test_", "BleBaseService onConnectStateChange bConnected="+bConnected);
    }

    protected void onDeviceFound(String btAddress, BluetoothDevice bluetoothDevice, short rssi) {
        Log.d("_test_", "client2 onDeviceFound device="+bluetoothDevice.getName()
            +",addr="+bluetoothDevice.getAddress());
    }

    protected void onScanFinish() {

    }

    protected void onBleCharacteristicWritten() {

    }

    protected void onBleRecvData(byte[] data){

    }

    protected void onBleRecvLc3Data(byte[] data){

    }

    protected void onBleRecvOpusData(byte[] data) {}

    protected void onBleRecvLogSrvData(byte[] data) {}

    @Override
    public void onDestroy() {
        // The base class is shut down first, then the OTA link and the controller are released.
        super.onDestroy();
        destroyBT();
    }
}
