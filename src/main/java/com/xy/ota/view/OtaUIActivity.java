/*
 * Drives a firmware over-the-air upgrade screen for one or more Bluetooth devices, from choosing
 * the device and file to showing per-device progress and a final result. On creation it stores the
 * file path and BLE address passed in the Intent, builds the connection settings and title, then
 * connects to the stored address. It connects devices one at a time: each connect callback starts
 * the next index until the list is done. Each device has a slot in mResults, mFilePaths and
 * mProgresses at the same index, found through getCurIndex. The start button is refused until
 * every device is marked MARK_GET_VERSION and has an existing file; after that, OTA callbacks
 * write MARK_SUCCESS or MARK_FAIL into the slots, and checkCurResults decides when to show the end
 * screen.
 */
package com.xy.ota.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvazo.bessdk.BesSdkConstants;
import com.talvazo.bessdk.service.BesOTAConstants;
import com.talvazo.bessdk.connect.BTService;
import com.talvazo.bessdk.service.base.BesServiceConfig;
import com.talvazo.bessdk.service.base.BesServiceListener;
import com.talvazo.bessdk.utils.SPHelper;
import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.ota.OTATask;
import com.talvazo.sdk.utils.DeviceProtocol;
import com.talvazo.sdk.utils.OTAStatus;
import com.quaritra.allbase.bluetooth.BluetoothConstants;
import com.quaritra.allbase.common.utils.ActivityUtils;
import com.quaritra.allbase.common.utils.CircleProgressView;
import com.quaritra.allbase.common.utils.FileUtils;
import com.quaritra.allbase.common.utils.LogUtils;
import com.quaritra.allbase.view.activity.chipstoollevel4.ota.IOtaUIActivity;
import com.quaritra.allbase.view.activity.chipstoollevel4.ota.OtaConfigFragment;
import com.quaritra.allbase.view.activity.chipstoollevel4.ota.OtaUIPresenter;
import com.quaritra.allbase.view.activity.chipstoollevel4.ota.filepathadapter.FilePathAdapter;
import com.quaritra.allbase.view.activity.tools.confirmdialog.ConfirmDialog;
import com.quaritra.allbase.view.activity.tools.confirmdialog.ConfirmDialoglistener;
import com.quaritra.allbase.view.base.BaseActivity;
import com.lhs.btsdk.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OtaUIActivity extends BaseActivity<IOtaUIActivity, OtaUIPresenter> implements
        IOtaUIActivity, View.OnClickListener, BesServiceListener, OTATask.StatusListener {
    /**
     * Set by setInstance and cleared by removeInstance; it is passed as the Context, listener and
     * callback target throughout, so those calls need it non-null, and LOG returns early when it
     * is null.
     */
    private static OtaUIActivity instance = null;
    /**
     * Title built in initBeforeSetContent; it is appended to several preference keys, so each
     * protocol and version combination keeps its own stored device name and settings.
     */
    private String curTitle;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While the progress panel is visible, pressing Up asks for confirmation and returns false
        // without finishing; otherwise the activity finishes and the event still goes on to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (view_otaing.getVisibility() == View.VISIBLE) {
                    showConfirmDialog(getString(R.string.ota_exit_tips));
                    return false;
                }
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected OtaUIPresenter createPresenter() {
        return new OtaUIPresenter();
    }

    @Override
    protected void initBeforeSetContent() {
        //接收从前一个界面传递过来的参数
        Intent intent = getIntent();
        // Both extras may be absent; addOtaFile then stores null and fills all ten file slots with
        // null, which the start-OTA check later rejects with the pick-file toast.
        String filepath = intent.getStringExtra("filepath");
        String ble_addr = intent.getStringExtra("bleaddr");
        Log.e("_test_", "recv filepath=" + filepath + ",ble_addr=" + ble_addr);
        // addOtaFile writes preferences through the static instance, so instance must already
        // point at this activity when this runs.
        addOtaFile(filepath, ble_addr);

        // initParameters always returns BLE with USER_FLAG 1, so the branches below give "BLE OTA
        // 2.0", or "BLE TOTA OTA 2.0" when getTotaConnect is true.
        mServiceConfig = initParameters();
        USER_FLAG = mServiceConfig.getUSER_FLAG();
        mDeviceProtocol = mServiceConfig.getDeviceProtocol();
        String titleStr = "";
        if (mDeviceProtocol == DeviceProtocol.PROTOCOL_BLE) {
            titleStr = "BLE";
        } else if (mDeviceProtocol == DeviceProtocol.PROTOCOL_SPP) {
            titleStr = "SPP";
        } else if (mDeviceProtocol == DeviceProtocol.PROTOCOL_GATT_BR_EDR) {
            titleStr = "GATT OVER BR/EDR";
        }

        if (USER_FLAG == -1) {
            titleStr += (mServiceConfig.getTotaConnect() ? " TOTA" : "") + " OTA Old Service 1.0";
        } else if (USER_FLAG == 0) {
            titleStr += (mServiceConfig.getTotaConnect() ? " TOTA" : "") + " OTA 1.0";
        } else if (USER_FLAG == 1) {
            titleStr += (mServiceConfig.getTotaConnect() ? " TOTA" : "") + " OTA 2.0";
        }

        //这里是log的操作，方便调试，不需要可以删除
        curTitle = titleStr;
        setTitle(curTitle);
        // The title doubles as the log file name that LOG reads back; any non-empty name other
        // than the fixed OTA log name goes to LogUtils.writeForLOG.
        SPHelper.putPreference(instance, "BES_SAVE_LOG_NAME", curTitle);
        LOG("_test_", "initBeforeSetContent");
        // Slots must exist before any connect callback arrives, because every callback replaces an
        // entry by index instead of appending.
        this.initResults();
    }


    /**
     * 用来保存OTA之后的结果状态
     */
    private enum CurResultsState {
        /**
         * Derived only from the first mHmDevices.size() entries of mResults; see checkCurResults
         * for how each state is chosen.
         */
        BES_UPGRADING,            //OTA正在进行中
        BES_UPGRADING_HAS_FAIL,   //有设备升级失败但是还有其它设备再OTA
        BES_OVER_HAS_FAIL,        //OTA结束后，有设备OTA失败
        BES_OVER_ALL_SUCCESS,     //OTA所有的设备全部成功
        BES_OVER_ALL_FAIL;        //OTA所有的设备全部失败
    }

    /**
     * Per-device slot markers: INIT is the reset value, GET_VERSION is set when hardware info
     * arrives, and FAIL or SUCCESS is set by the OTA callbacks.
     */
    private static String MARK_INIT = "MARK_INIT";
    private static String MARK_GET_VERSION = "MARK_GET_VERSION";
    private static String MARK_FAIL = "MARK_FAIL";
    private static String MARK_SUCCESS = "MARK_SUCCESS";

    /**
     * Devices in connection and upgrade order; a device's position here is the index used for its
     * slot in every per-device list and for its progress row.
     */
    List<HmDevice> mHmDevices;

    /**
     * Always holds ten entries after initResults; entries past the device count stay MARK_INIT and
     * are ignored by checkCurResults.
     */
    List<String> mResults;
    /**
     * Ten file paths, one per device index; initFilePaths fills every slot with the same path and
     * onPickFile can replace a single slot.
     */
    List<String> mFilePaths;
    /**
     * Last reported progress per device index, averaged by onOTAProgressChanged for the circular
     * progress view.
     */
    List<Integer> mProgresses;

    //最多能连接的设备数
    private final int MAX_DEVICE_COUNT = 10;

    OTAStatus mOTAStatus = OTAStatus.STATUS_UNKNOWN;
    private BesServiceConfig mServiceConfig;
    private DeviceProtocol mDeviceProtocol;
    private OtaConfigFragment mOtaConfigDialog;
    /**
     * Passed to every startOta call; it starts at 1 and onPickFile sets it to 0 whenever the file
     * picker returns, even when the pick is cancelled.
     */
    private int breakPoint = 1;
    /**
     * Copied from the service config; -1, 0 and 1 select the old, 1.0 and 2.0 code paths in the
     * title, in connect and in the OTA callbacks.
     */
    private int USER_FLAG;

    /**
     * Replaces both lists rather than clearing them, so every index from 0 to 9 holds MARK_INIT
     * and progress 0 again; callers reset before each connect round and before OTA starts.
     */
    private void initResults() {
        mResults = new ArrayList<>();
        mProgresses = new ArrayList<>();
        for (int i = 0; i < MAX_DEVICE_COUNT; i++) {
            mResults.add(MARK_INIT);
            mProgresses.add(0);
        }
    }

    /**
     * Every slot gets the same path, so any per-device path chosen earlier is lost each time this
     * runs.
     */
    private void initFilePaths(String path) {
        mFilePaths = new ArrayList<>();
        for (int i = 0; i < MAX_DEVICE_COUNT; i++) {
            mFilePaths.add(path);
        }
    }

    /*
     * 根据各设备的结果统计当前OTA的整体状态
     */
    private CurResultsState checkCurResults() {
        // Only the entries for real devices are checked; with no devices the list is empty and the
        // first branch returns BES_UPGRADING.
        ArrayList<String> results = new ArrayList<>();
        for (int i = 0; i < mHmDevices.size(); i++) {
            results.add(mResults.get(i));
        }
        // The order of these branches matters; with two devices, [INIT, INIT] gives UPGRADING,
        // [INIT, FAIL] gives UPGRADING_HAS_FAIL, [FAIL, SUCCESS] gives OVER_HAS_FAIL, [SUCCESS,
        // SUCCESS] gives OVER_ALL_SUCCESS and [FAIL, FAIL] gives OVER_ALL_FAIL.
        if (!results.contains(MARK_SUCCESS) && !results.contains(MARK_FAIL)) {
            return CurResultsState.BES_UPGRADING;
        } else if (results.contains(MARK_INIT) && results.contains(MARK_FAIL)) {
            return CurResultsState.BES_UPGRADING_HAS_FAIL;
        } else if (!results.contains(MARK_INIT) && results.contains(MARK_FAIL) && results.contains(MARK_SUCCESS)) {
            return CurResultsState.BES_OVER_HAS_FAIL;
        } else if (!results.contains(MARK_INIT) && !results.contains(MARK_FAIL)) {
            return CurResultsState.BES_OVER_ALL_SUCCESS;
        } else if (!results.contains(MARK_INIT) && !results.contains(MARK_SUCCESS)) {
            return CurResultsState.BES_OVER_ALL_FAIL;
        } else {
            // Reached when some devices are still INIT and the rest succeeded, for example [INIT,
            // SUCCESS].
            return CurResultsState.BES_UPGRADING;
        }
    }

    /**
     * Shared base settings that connectDevice copies into a fresh config for each device; connect
     * later adds the stored upgrade type, user and ACK options to it.
     */
    private BesServiceConfig initParameters() {
        BesServiceConfig mDefaultConfig = new BesServiceConfig();
        mDefaultConfig.setDeviceProtocol(DeviceProtocol.PROTOCOL_BLE);
        mDefaultConfig.setServiceUUID(BesSdkConstants.BES_OTA_SERVICE_OTA_UUID);
        mDefaultConfig.setCharacteristicsUUID(BesSdkConstants.BES_OTA_CHARACTERISTIC_OTA_UUID);
        mDefaultConfig.setDescriptorUUID(BesSdkConstants.BES_OTA_DESCRIPTOR_OTA_UUID);
        mDefaultConfig.setUSER_FLAG(1);
        return mDefaultConfig;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_otaui;
    }


    private View view_device, view_baseoption, view_versionpath, view_button, view_otaing, view_otalog;
    private TextView device_title;
    private TextView device_name;
    private EditText device_version;
    private Button choose_device, connect_device;
    private Button ota_file_tips_btn;
    private Button choose_file;
    private ListView file_path;
    private FilePathAdapter mAdapter;
    private ScrollView ota_log_scrollview;
    private TextView ota_log_text;
    private ScrollView ota_log_scrollview_short;
    private TextView ota_log_text_short;
    private Button ota_over_btn;
    private CircleProgressView mTasksView;

    private View view_otaing_bg, view_otaover_bg;
    private ImageView view_otaover_image;
    private TextView view_otaover_text;

    private View bgview0, bgview1;
    private TextView text_name0, text_name1, text_percent0, text_percent1;

    private View base_view1;
    private View text_view_0, text_view_1, text_view_2, text_view_3, text_view_4;
    private TextView text_name_0, text_name_1, text_name_2, text_name_3, text_name_4;
    private TextView text_percent_0, text_percent_1, text_percent_2, text_percent_3, text_percent_4;

    private View base_view2;
    private View text_view_5, text_view_6, text_view_7, text_view_8, text_view_9;
    private TextView text_name_5, text_name_6, text_name_7, text_name_8, text_name_9;
    private TextView text_percent_5, text_percent_6, text_percent_7, text_percent_8, text_percent_9;

    /**
     * Row views are found by tag as base plus device index; for device 7 the row, name and percent
     * tags are 5562, 6673 and 7784, and the bases are 1111 apart, so the ten-slot ranges never
     * overlap.
     */
    private int VIEW_OTAING_VIEW_TAG = 5555;
    private int VIEW_OTAING_NAME_TAG = 6666;
    private int VIEW_OTAING_PERCENT_TAG = 7777;

    @Override
    protected void bindView() {
        view_device = findViewById(R.id.view_device);
        view_baseoption = findViewById(R.id.view_baseoption);
        view_versionpath = findViewById(R.id.view_versionpath);
        view_button = findViewById(R.id.view_button);
        view_otaing = findViewById(R.id.view_otaing);
        view_otalog = findViewById(R.id.view_otalog);

        device_title = findViewById(R.id.device_title);
        device_name = findViewById(R.id.device_name);
        device_version = findViewById(R.id.device_version);
        choose_device = findViewById(R.id.choose_device);
        connect_device = findViewById(R.id.connect_device);

        ota_file_tips_btn = findViewById(R.id.ota_file_tips_btn);
        choose_file = findViewById(R.id.choose_file);
        // The adapter is built before the ListView is bound and receives the static instance
        // twice, once as Context and once as its callback owner.
        mAdapter = new FilePathAdapter(instance, instance);
        file_path = findViewById(R.id.file_path);
        file_path.setAdapter(mAdapter);

        ota_log_scrollview = findViewById(R.id.ota_log_scrollview);
        ota_log_text = findViewById(R.id.ota_log_text);
        ota_log_scrollview_short = findViewById(R.id.ota_log_scrollview_short);
        ota_log_text_short = findViewById(R.id.ota_log_text_short);

        ota_over_btn = findViewById(R.id.ota_over_btn);
        mTasksView = findViewById(R.id.tasks_view);

        view_otaing_bg = findViewById(R.id.view_otaing_bg);
        view_otaover_bg = findViewById(R.id.view_otaover_bg);
        view_otaover_image = findViewById(R.id.view_otaover_image);
        view_otaover_text = findViewById(R.id.view_otaover_text);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView() {
        //获取历史设备，接收到设备数据渲染UI
        device_name.setText((String) SPHelper.getPreference(instance, "OtaActivity_OTA_HISTOTY_DEVICE_NAME" + curTitle, "--"));
        choose_device.setOnClickListener(instance);
        connect_device.setOnClickListener(instance);
        ota_file_tips_btn.setOnClickListener(instance);
        choose_file.setOnClickListener(instance);
        ota_over_btn.setOnClickListener(instance);

        mOtaConfigDialog = new OtaConfigFragment();
        mOtaConfigDialog.setOtaConfigCallback(mOtaConfigCallback);
        this.loadanimdrawable();
        // Connects straight away to the address stored from the launching Intent, without waiting
        // for the user to pick a device.
        this.directConnect();
    }

    /*
     * 根据设备数量初始化OTA进度显示的视图
     */
    private void initOtaingView() {
        // Called once when OTA starts, after the device list is final; reloadOtaingView and
        // reloadOtaingTextColor depend on the same three layouts chosen here by device count.
        if (mHmDevices.size() == 1) {
            text_name0 = findViewById(R.id.text_name0);
            text_percent0 = findViewById(R.id.text_percent0);
        } else if (mHmDevices.size() == 2) {
            text_name0 = findViewById(R.id.text_name0);
            text_percent0 = findViewById(R.id.text_percent0);
            bgview1 = findViewById(R.id.bgview1);
            bgview1.setVisibility(View.VISIBLE);
            text_name1 = findViewById(R.id.text_name1);
            text_percent1 = findViewById(R.id.text_percent1);
        } else {
            // Three or more devices hide both large rows and use the tagged grid, whose rows stay
            // hidden until the loops below show one per device.
            bgview0 = findViewById(R.id.bgview0);
            bgview0.setVisibility(View.GONE);
            bgview1 = findViewById(R.id.bgview1);
            bgview1.setVisibility(View.GONE);

            base_view1 = findViewById(R.id.base_view1);
            base_view1.setVisibility(View.VISIBLE);
            text_view_0 = findViewById(R.id.text_view_0);
            text_view_0.setTag(VIEW_OTAING_VIEW_TAG + 0);
            text_name_0 = findViewById(R.id.text_name_0);
            text_name_0.setTag(VIEW_OTAING_NAME_TAG + 0);
            text_percent_0 = findViewById(R.id.text_percent_0);
            text_percent_0.setTag(VIEW_OTAING_PERCENT_TAG + 0);

            text_view_1 = findViewById(R.id.text_view_1);
            text_view_1.setTag(VIEW_OTAING_VIEW_TAG + 1);
            text_name_1 = findViewById(R.id.text_name_1);
            text_name_1.setTag(VIEW_OTAING_NAME_TAG + 1);
            text_percent_1 = findViewById(R.id.text_percent_1);
            text_percent_1.setTag(VIEW_OTAING_PERCENT_TAG + 1);

            text_view_2 = findViewById(R.id.text_view_2);
            text_view_2.setTag(VIEW_OTAING_VIEW_TAG + 2);
            text_name_2 = findViewById(R.id.text_name_2);
            text_name_2.setTag(VIEW_OTAING_NAME_TAG + 2);
            text_percent_2 = findViewById(R.id.text_percent_2);
            text_percent_2.setTag(VIEW_OTAING_PERCENT_TAG + 2);

            text_view_3 = findViewById(R.id.text_view_3);
            text_view_3.setTag(VIEW_OTAING_VIEW_TAG + 3);
            text_name_3 = findViewById(R.id.text_name_3);
            text_name_3.setTag(VIEW_OTAING_NAME_TAG + 3);
            text_percent_3 = findViewById(R.id.text_percent_3);
            text_percent_3.setTag(VIEW_OTAING_PERCENT_TAG + 3);

            text_view_4 = findViewById(R.id.text_view_4);
            text_view_4.setTag(VIEW_OTAING_VIEW_TAG + 4);
            text_name_4 = findViewById(R.id.text_name_4);
            text_name_4.setTag(VIEW_OTAING_NAME_TAG + 4);
            text_percent_4 = findViewById(R.id.text_percent_4);
            text_percent_4.setTag(VIEW_OTAING_PERCENT_TAG + 4);

            // Up to five devices fit in the first group, so the second group is neither bound nor
            // shown.
            if (mHmDevices.size() < 6) {
                for (int i = 0; i < mHmDevices.size(); i++) {
                    View textView = base_view1.findViewWithTag(VIEW_OTAING_VIEW_TAG+i);
                    textView.setVisibility(View.VISIBLE);
                }
            } else {
                base_view2 = findViewById(R.id.base_view2);
                base_view2.setVisibility(View.VISIBLE);
                text_view_5 = findViewById(R.id.text_view_5);
                text_view_5.setTag(VIEW_OTAING_VIEW_TAG + 5);
                text_name_5 = findViewById(R.id.text_name_5);
                text_name_5.setTag(VIEW_OTAING_NAME_TAG + 5);
                text_percent_5 = findViewById(R.id.text_percent_5);
                text_percent_5.setTag(VIEW_OTAING_PERCENT_TAG + 5);

                text_view_6 = findViewById(R.id.text_view_6);
                text_view_6.setTag(VIEW_OTAING_VIEW_TAG + 6);
                text_name_6 = findViewById(R.id.text_name_6);
                text_name_6.setTag(VIEW_OTAING_NAME_TAG + 6);
                text_percent_6 = findViewById(R.id.text_percent_6);
                text_percent_6.setTag(VIEW_OTAING_PERCENT_TAG + 6);

                text_view_7 = findViewById(R.id.text_view_7);
                text_view_7.setTag(VIEW_OTAING_VIEW_TAG + 7);
                text_name_7 = findViewById(R.id.text_name_7);
                text_name_7.setTag(VIEW_OTAING_NAME_TAG + 7);
                text_percent_7 = findViewById(R.id.text_percent_7);
                text_percent_7.setTag(VIEW_OTAING_PERCENT_TAG + 7);

                text_view_8 = findViewById(R.id.text_view_8);
                text_view_8.setTag(VIEW_OTAING_VIEW_TAG + 8);
                text_name_8 = findViewById(R.id.text_name_8);
                text_name_8.setTag(VIEW_OTAING_NAME_TAG + 8);
                text_percent_8 = findViewById(R.id.text_percent_8);
                text_percent_8.setTag(VIEW_OTAING_PERCENT_TAG + 8);

                text_view_9 = findViewById(R.id.text_view_9);
                text_view_9.setTag(VIEW_OTAING_VIEW_TAG + 9);
                text_name_9 = findViewById(R.id.text_name_9);
                text_name_9.setTag(VIEW_OTAING_NAME_TAG + 9);
                text_percent_9 = findViewById(R.id.text_percent_9);
                text_percent_9.setTag(VIEW_OTAING_PERCENT_TAG + 9);

                // Indices 0 to 4 are searched in the first group and 5 to 9 in the second,
                // matching the way the tags were set above.
                for (int i = 0; i < mHmDevices.size(); i++) {
                    View textView;
                    if (i < 5) {
                        textView = base_view1.findViewWithTag(VIEW_OTAING_VIEW_TAG + i);
                    } else {
                        textView = base_view2.findViewWithTag(VIEW_OTAING_VIEW_TAG + i);
                    }
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /*
     * 保存传入的OTA文件路径和BLE地址，并用该路径初始化文件列表
     * @param filePath OTA文件的地址
     * @param bleaddr 设备的BLE地址
     */
    private void addOtaFile(String filePath, String bleaddr) {
        // Called before any view exists; it only stores values and fills the file slots.
        Log.e("_test_", "kqm addOtaFile filePath=" + filePath);
        // Connect reads these keys back: the file path becomes every device's file, and the
        // address selects the device to connect.
        SPHelper.putPreference(instance, "OtaActivity_OTA_OTA_HISTOTY_FILE_PATH", filePath);
        SPHelper.putPreference(instance, "OtaActivity_BLE_ADDRESS", bleaddr);
        initFilePaths(filePath);
    }

    /**
     * The one- and two-device rows show percent as given, while grid rows append "%" to it.
     */
    private void reloadOtaingView(String name, String percent, int index) {
        if (mHmDevices.size() == 1 || (mHmDevices.size() == 2 && index == 0)) {
            text_name0.setText(name);
            text_percent0.setText(percent);
        } else if (mHmDevices.size() == 2 && index == 1) {
            text_name1.setText(name);
            text_percent1.setText(percent);
        } else {
            // Indices of 10 and above, including the 1000 that getCurIndex returns for an unknown
            // device, leave the grid untouched.
            if (index < 10) {
                View textView;
                if (index < 5) {
                    textView = base_view1.findViewWithTag(VIEW_OTAING_VIEW_TAG + index);
                } else {
                    textView = base_view2.findViewWithTag(VIEW_OTAING_VIEW_TAG + index);
                }
                TextView text_name = textView.findViewWithTag(VIEW_OTAING_NAME_TAG + index);
                text_name.setText(name);
                TextView text_percent = textView.findViewWithTag(VIEW_OTAING_PERCENT_TAG + index);
                text_percent.setText(percent + "%");
            }
        }
    }

    /**
     * Green marks success and red marks failure on the device's percent text.
     */
    private void reloadOtaingTextColor(int index, boolean isSuccess) {
        if (mHmDevices.size() == 1 || (mHmDevices.size() == 2 && index == 0)) {
            // The null checks matter because onErrorMessage can call this during the connection
            // phase, before initOtaingView has bound any progress views.
            if (text_percent0 != null) {
                text_percent0.setTextColor(isSuccess ? getResources().getColor(R.color.green) : Color.RED);
            }
        } else if (mHmDevices.size() == 2 && index == 1) {
            if (text_percent1 != null) {
                text_percent1.setTextColor(isSuccess ? getResources().getColor(R.color.green) : Color.RED);
            }
        } else {
            if (index < 10) {
                if (base_view1 != null) {
                    View textView;
                    if (index < 5) {
                        textView = base_view1.findViewWithTag(VIEW_OTAING_VIEW_TAG + index);
                    } else {
                        textView = base_view2.findViewWithTag(VIEW_OTAING_VIEW_TAG + index);
                    }
                    if (textView != null) {
                        TextView text_percent = textView.findViewWithTag(VIEW_OTAING_PERCENT_TAG + index);
                        text_percent.setTextColor(isSuccess ? getResources().getColor(R.color.green) : Color.RED);
                    }
                }
            }
        }
    }

    private void showConfirmDialog(String msg) {
        // Yes leaves the screen and No keeps the upgrade running; the dialog is shown on the UI
        // thread, so this can be called from any thread.
        final ConfirmDialog confirmDialog = new ConfirmDialog(instance, msg, new ConfirmDialoglistener() {
            @Override
            public void confirmYes() {
                finish();
            }

            @Override
            public void confirmNo() {
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                confirmDialog.show();
            }
        });
    }

    private void showOtaFileTipsDialog(String msg) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(instance, msg, new ConfirmDialoglistener() {
            @Override
            public void confirmYes() {
                // The choice is saved before the picker opens; onPickFile reads it to decide which
                // result extra holds the chosen path.
                SPHelper.putPreference(instance, "BES_KEY_USE_INTERNAL_FILE_ACCESS", true);
                chooseFile();
            }

            @Override
            public void confirmNo() {
                SPHelper.putPreference(instance, "BES_KEY_USE_INTERNAL_FILE_ACCESS", false);
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                confirmDialog.show();
            }
        });
    }

    /**
     * Ok starts OTA for device index 0 only, with the current breakPoint; Cancel stops OTA and
     * writes the cancel message to the log.
     */
    private final OtaConfigFragment.OtaConfigCallback mOtaConfigCallback = new OtaConfigFragment.OtaConfigCallback() {
        @Override
        public void onOtaConfigOk() {
            mPresenter.startOta(instance, breakPoint, 0);
        }

        @Override
        public void onOtaConfigCancel() {
            mPresenter.stopOta();
            refreshUI(R.string.cancel);
        }
    };

    @Override
    protected void setInstance() {
        instance = this;
    }

    @Override
    protected void removeInstance() {
        instance = null;
    }


    /**
     * The connect button has two roles: it reconnects while the base options panel is showing, and
     * it starts OTA once the state-666 handler in onStateChangedMessage has hidden that panel.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.choose_device) {
            int scan = 0;
            if (mDeviceProtocol == DeviceProtocol.PROTOCOL_BLE) {
                scan = BluetoothConstants.Scan.SCAN_BLE;
            } else if (mDeviceProtocol == DeviceProtocol.PROTOCOL_SPP) {
                scan = BluetoothConstants.Scan.SCAN_SPP;
            }
            mPresenter.pickDecice(instance, scan);
        } else if (id == R.id.connect_device) {
            if (view_baseoption.getVisibility() == View.GONE) { //开始OTA
                //USER_FLAG默认是2.0版本
                Log.e("_test_", "kqm ota connect 1， mResults="+mResults);
                // This searches all ten slots, but unused slots stay MARK_INIT, so only device
                // slots can hold MARK_FAIL; a failure from onTotaConnectState or onErrorMessage
                // blocks the start until a reconnect resets the slots.
                if (mResults.contains(MARK_FAIL) && USER_FLAG > -1) {
                    ActivityUtils.showToast(this, R.string.ota_error_get_user_timeout);
                    return;
                }
                for (int i = 0; i < mHmDevices.size(); i++) {
                    // Every device must have reached MARK_GET_VERSION, which only the
                    // OTA_CMD_GET_HW_INFO callback sets, and USER_FLAG -1 skips this check; the
                    // checks run per device, so the first bad device stops the start.
                    if (!mResults.get(i).equals(MARK_GET_VERSION) && USER_FLAG > -1) {
                        ActivityUtils.showToast(this, R.string.connect_failed);
                        return;
                    }
                    // The checks short-circuit in order: a null path, a path shorter than three
                    // characters, then a file that does not exist; the nested ifs only log which
                    // one failed.
                    if (mFilePaths.get(i) == null || mFilePaths.get(i).length() < 3
                            || !new File(mFilePaths.get(i)).exists()) {
                        if (mFilePaths.get(i) == null) {
                            Log.e("_test_", "ota no set filepath");
                        } else if (mFilePaths.get(i).length() < 3) {
                            Log.e("_test_", "ota filepath length error,file=" + mFilePaths.get(i));
                        } else if (!new File(mFilePaths.get(i)).exists()) {
                            Log.e("_test_", "ota file not exist,file=" + mFilePaths.get(i));
                        }
                        ActivityUtils.showToast(this, R.string.pick_ota_file);
                        return;
                    }
                }
                view_device.setVisibility(View.GONE);
                view_versionpath.setVisibility(View.GONE);
                view_button.setVisibility(View.GONE);
                view_otaing.setVisibility(View.VISIBLE);
                view_otalog.setVisibility(View.VISIBLE);
                // The progress views must be bound before any OTA callback arrives, because
                // reloadOtaingView writes to them without null checks.
                initOtaingView();
                // Resetting to MARK_INIT is what lets checkCurResults tell devices still upgrading
                // apart from finished ones.
                this.initResults();
                SPHelper.putPreference(instance, "BES_OTA_IS_MULTIDEVICE_UPGRADE", mHmDevices.size() > 1 ? "BES_OTA_IS_MULTIDEVICE_UPGRADE" : "");
                for (int i = 0; i < mHmDevices.size(); i++) {
                    // OTA starts for every device in turn in this loop; each device then reports
                    // back through its own callbacks.
                    this.startOta(i);
                }
            } else {   //选择设备后，重新连接指定设备
                // Resets the slots so results from a previous connect round cannot satisfy the
                // start checks.
                Log.e("_test_", "kqm ota connect 2");
                initResults();
                connect();
            }
        } else if (id == R.id.ota_file_tips_btn) {
            showOtaFileTipsDialog(getString(R.string.ota_file_tips));
        } else if (id == R.id.choose_file) {
            chooseFile();
        } else if (id == R.id.ota_over_btn) {
            finish();
        }
    }

    private void directConnect() {
        initResults();
        connect();
    }

    private void chooseFile() {
        // Request code 1279 comes back to onPickFile as index -1 (1279 - 1280), which applies the
        // chosen file to every device.
        FileUtils.fileToHex(instance, 1279);
    }

    protected BluetoothAdapter mBluetoothAdapter;

    private void connect() {
        // This becomes true only when a stored address gives a device; that is the only way this
        // method reaches connectDevice.
        boolean bIndexDevice = false;
        String bleAddr = (String) SPHelper.getPreference(instance, "OtaActivity_BLE_ADDRESS", "");
        if (bleAddr != null && bleAddr.length() > 0) {
            if (mBluetoothAdapter == null) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            // A stored address replaces the whole device list with one device built from it, so
            // devices added through the device picker are dropped here.
            final BluetoothDevice connectDevice = mBluetoothAdapter.getRemoteDevice(bleAddr);
            if (connectDevice != null) {
                Log.e("_test_", "++++try to connect=" + bleAddr);
                bIndexDevice = true;
                if(mHmDevices!=null && mHmDevices.size()>0) {
                    mHmDevices.clear();
                }
                if (mHmDevices == null) {
                    mHmDevices = new ArrayList<>();
                }
                HmDevice hmDevice = new HmDevice();
                hmDevice.setDeviceName(connectDevice.getName());
                hmDevice.setPreferredProtocol(DeviceProtocol.PROTOCOL_BLE);
                hmDevice.setBleAddress(bleAddr);
                // A fixed RSSI is set, since the device is built from its address and not from a
                // scan result.
                hmDevice.setRssi(100);
                mHmDevices.add(hmDevice);
            }
        }
        // Without a stored address nothing is connected, even when devices are held; the prompt to
        // select a device appears only when the list is empty.
        if (!bIndexDevice) {
            if (!(mHmDevices != null && mHmDevices.size() > 0)) {
                ActivityUtils.showToast(this, R.string.pleaseSelectDevice);
            }
            return;
        }
        loadinganim();
        if (USER_FLAG == -1) {
            // Only the old service path maps the stored upgrade style to an image side selection;
            // every path also stores it as the upgrade type below.
            int upgradeType = (int) SPHelper.getPreference(instance, "OtaActivity_OTA_UPGRADE_STYLE" + curTitle, 1);
            mServiceConfig.setImageSideSelection(upgradeType);
        }
        mServiceConfig.setCurUpgateType((int) SPHelper.getPreference(instance, "OtaActivity_OTA_UPGRADE_STYLE" + curTitle, 1));
        mServiceConfig.setCurUser((int) SPHelper.getPreference(instance, "OtaActivity_OTA_USER_TYPE" + curTitle, 1));
        boolean ackType = (boolean) SPHelper.getPreference(instance, "OtaActivity_OTA_ACK_STYLE" + curTitle, false);
        // The stored ACK option is applied in one of two ways: paths below 2.0 pass it as the ACK
        // type, while 2.0 inverts it, so with the default false writes go without response.
        if (USER_FLAG < 1) {
            mServiceConfig.setCurAckType(ackType);
        } else if (USER_FLAG == 1) {
            mServiceConfig.setIsWithoutResponse(!ackType);
        }
        String hFilePath = (String) SPHelper.getPreference(instance, "OtaActivity_OTA_OTA_HISTOTY_FILE_PATH", "");
        // Every file slot is reset to the stored history path, and the list shows one row per
        // device with that path.
        initFilePaths(hFilePath);
        for (int i = 0; i < mHmDevices.size(); i++) {
            mAdapter.add(mHmDevices.get(i).getDeviceName(), hFilePath, i);
        }
        Log.e("_test_", "kqm ota connect 33");
        // Only the first device is connected here. Later devices are connected one at a time from
        // the OTA_CMD_GET_HW_INFO, 444 and error callbacks, each moving on to index + 1. The
        // loading dialog is dismissed after the last one.
        this.connectDevice(0);
    }

    private void connectDevice(int index) {
        Log.e("_test_", "kqm connectDevice service uuid="+mServiceConfig.getServiceUUID()+
                ",charateruuid="+mServiceConfig.getCharacteristicsUUID());
        // A fresh config per device keeps the device field separate, because getCurDevicesName
        // overwrites the device on the shared mServiceConfig.
        BesServiceConfig serviceConfig = new BesServiceConfig();
        serviceConfig.setDevice(mHmDevices.get(index));
        serviceConfig.setDeviceProtocol(mServiceConfig.getDeviceProtocol());
        serviceConfig.setServiceUUID(mServiceConfig.getServiceUUID());
        serviceConfig.setCharacteristicsUUID(mServiceConfig.getCharacteristicsUUID());
        serviceConfig.setDescriptorUUID(mServiceConfig.getDescriptorUUID());
        serviceConfig.setTotaConnect(mServiceConfig.getTotaConnect());
        serviceConfig.setUseTotaV2(mServiceConfig.getUseTotaV2());

        serviceConfig.setUSER_FLAG(mServiceConfig.getUSER_FLAG());
        serviceConfig.setCurUser(mServiceConfig.getCurUser());
        serviceConfig.setCurUpgateType(mServiceConfig.getCurUpgateType());
        serviceConfig.setCurAckType(mServiceConfig.getCurAckType());
        serviceConfig.setImageSideSelection(mServiceConfig.getImageSideSelection());
        serviceConfig.setIsWithoutResponse(mServiceConfig.getIsWithoutResponse());
        Log.e("_test_", "kqm ota connect 44");
        // The result arrives through the listener callbacks below, which find the device's index
        // again with getCurIndex.
        mPresenter.connectDevice(serviceConfig, instance, instance, index);
    }

    private void startOta(int index) {
        // The file must be passed to the presenter before startOta for the same index.
        mPresenter.onPickOtaFile(mFilePaths.get(index), index);
        mPresenter.startOta(instance, breakPoint, index);
    }

    private void showOtaOverView(final boolean success) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // OTA is stopped first, then the full log is copied into the short log view that
                // replaces it.
                mPresenter.stopOta();
                ota_over_btn.setVisibility(View.VISIBLE);
                ota_log_scrollview.setVisibility(View.GONE);
                ota_log_scrollview_short.setVisibility(View.VISIBLE);
                ota_log_text_short.setText(ota_log_text.getText());
                view_otaing_bg.setVisibility(View.GONE);
                view_otaover_bg.setVisibility(View.VISIBLE);
                // On success the end screen keeps the image, text and button label from the
                // layout; only failure changes them.
                if (!success) {
                    ota_over_btn.setText(R.string.back);
                    view_otaover_image.setImageResource(R.drawable.ota_icon_failure);
                    view_otaover_text.setText(R.string.OTAFail);
                    view_otaover_text.setTextColor(instance.getResources().getColor(R.color.ffff5d5d));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_SCAN comes back from the device picker. Codes 1279 to 1299 come back from
        // the file picker, and onPickFile turns the code into a device index (code - 1280).
        if (requestCode == BluetoothConstants.Scan.REQUEST_CODE_SCAN) {
            onPickDevice(resultCode, data);
        } else if (requestCode > 1278 && requestCode < 1300) {
            onPickFile(resultCode, data, requestCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running upgrade when the screen goes away, after the superclass cleanup.
        mPresenter.stopOta();
    }

    private void onPickDevice(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // A picked device is appended with no duplicate check, so picking the same device
            // twice gives it two slots.
            HmDevice device = (HmDevice) data.getSerializableExtra("BES_SCAN_RESULT");
            if(mHmDevices==null) {
                mHmDevices = new ArrayList<>();
            }
            mHmDevices.add(device);
            device_title.setText(R.string.current_device);

            // The saved text is keyed by curTitle and is shown by initView the next time this
            // screen opens with the same title.
            SPHelper.putPreference(instance, "OtaActivity_OTA_HISTOTY_DEVICE_NAME" + curTitle, this.getCurDevicesNameString());
            device_name.setText(this.getCurDevicesName());
        }
    }

    /**
     * A device matches when the names agree or the given name is null, the preferred protocols
     * agree, and then the BLE address matches for BLE or the MAC matches for SPP; any other
     * protocol never matches.
     */
    private int getCurIndex(HmDevice hmDevice) {
        for (int i = 0; i < mHmDevices.size(); i++) {
            HmDevice device = mHmDevices.get(i);
            if (hmDevice != null && device != null) {
                if ((hmDevice.getDeviceName() == null || hmDevice.getDeviceName().equals(device.getDeviceName()))
                        && hmDevice.getPreferredProtocol() == device.getPreferredProtocol()) {
                    if (hmDevice.getBleAddress() != null && hmDevice.getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE
                            && hmDevice.getBleAddress().equals(device.getBleAddress())) {
                        return i;
                    } else if (hmDevice.getDeviceMAC() != null && hmDevice.getPreferredProtocol() == DeviceProtocol.PROTOCOL_SPP
                            && hmDevice.getDeviceMAC().equals(device.getDeviceMAC())) {
                        return i;
                    }
                }
            }
        }
        // 1000 means no match; it lies outside every ten-entry slot list and past the grid's index
        // < 10 check.
        return 1000;
    }

    @SuppressLint("ResourceAsColor")
    private SpannableString getCurDevicesName() {
        // Span offsets follow the text built by getCurDevicesNameString; each entry is followed by
        // the three-character ", \n" separator, so an entry "A(x)" of length 4 moves the next
        // start to 7.
        SpannableString ss = new SpannableString(this.getCurDevicesNameString());
        int curL = 0;
        for (int i = 0; i < mHmDevices.size(); i++) {
            String deviceName = mHmDevices.get(i).getDeviceName();
            String address = mHmDevices.get(i).getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE ? mHmDevices.get(i).getBleAddress() : mHmDevices.get(i).getDeviceMAC();
            String addStr = deviceName + "(" + address + ")";
            // Side effect: the shared mServiceConfig is left pointing at the last device in the
            // list.
            mServiceConfig.setDevice(mHmDevices.get(i));
            if (this.getDeviceConnectState(mServiceConfig) == BesSdkConstants.BesConnectState.BES_CONNECT) {
                // Only devices that report a connected state are coloured green; the rest keep the
                // default text colour.
                ss.setSpan(new ForegroundColorSpan(Color.rgb(103, 200, 77)), curL, curL + addStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            curL += addStr.length() + 3;
        }
        return ss;
    }

    private String getCurDevicesNameString() {
        String deviceNames = "";
        for (int i = 0; i < mHmDevices.size(); i++) {
            String deviceName = mHmDevices.get(i).getDeviceName();
            String address = mHmDevices.get(i).getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE ? mHmDevices.get(i).getBleAddress() : mHmDevices.get(i).getDeviceMAC();
            String addStr = deviceName + "(" + address + ")";
            // Java string concatenation turns a null name or address into the text "null", so an
            // entry still appears for it.
            deviceNames = i == 0 ? addStr : deviceNames + ", \n" + addStr;
        }
        return deviceNames;
    }

    public BesSdkConstants.BesConnectState getDeviceConnectState(BesServiceConfig serviceConfig) {
        return BTService.getDeviceConnectState(instance, serviceConfig);
    }

    private void onPickFile(int resultCode, Intent data, int requestCode) {
        // Any return from the file picker, even a cancelled one, sets this to 0 before resultCode
        // is checked.
        breakPoint = 0;
        if (resultCode == Activity.RESULT_OK) {
            boolean internalFileAccess = (boolean) SPHelper.getPreference(instance, "BES_KEY_USE_INTERNAL_FILE_ACCESS", false);
            String filePath;
            if (internalFileAccess) {
                filePath = data.getStringExtra("BES_KEY_USE_INTERNAL_FILE_ACCESS_CHOOSE_FILE");
            } else {
                filePath = data.getStringExtra("result_file_path");
            }
            LOG("_test_", "onPickFile:----" + filePath);
            // The request code carries the target slot: 1279 gives -1 for all devices, and 1280
            // plus n gives device n.
            int index = requestCode - 1280;
            LOG("_test_", "onPickFile:" + index);
            if (index < 0) {
                // The shared path is stored and reused by the next connect, which copies it into
                // every slot again.
                SPHelper.putPreference(instance, "OtaActivity_OTA_OTA_HISTOTY_FILE_PATH", filePath);
                initFilePaths(filePath);
                mAdapter.clear();
                for (int i = 0; i < mHmDevices.size(); i++) {
                    mAdapter.add(mHmDevices.get(i).getDeviceName(), filePath, i);
                }
            } else {
                // mFilePaths always holds ten entries after initFilePaths, so removing and
                // reinserting at the index replaces that one path in place.
                if(mFilePaths.size()>index) {
                    mFilePaths.remove(index);
                }
                mFilePaths.add(index, filePath);
                // Unlike the shared branch, the adapter is not cleared here before the row is
                // added for this device.
                mAdapter.add(mHmDevices.get(index).getDeviceName(), filePath, index);
            }
        }
    }

    @Override
    public void onTotaConnectState(boolean state, HmDevice hmDevice) {
        Log.e("_test_", "kqm ota onTotaConnectState state="+state);
        // Only a lost connection is recorded; the FAIL mark blocks the start-OTA button until a
        // reconnect resets the slots.
        if (!state) {
            mResults.remove(getCurIndex(hmDevice));
            mResults.add(getCurIndex(hmDevice), MARK_FAIL);
        }
    }

    /**
     * Unknown codes skip the log line but still mark the device as failed. With a single device,
     * or once every device has finished and at least one has failed, the end screen shows failure.
     */
    @Override
    public void onErrorMessage(final int msg, final HmDevice hmDevice) {
        Log.i("_test_", "onErrorMessage: ---------" + hmDevice);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each case only adds a line to the log, and the two timeout cases also show a
                // toast.
                switch (msg) {
                    case BesOTAConstants.OTA_START_OTA_ERROR:
                        refreshUI(R.string.ota_error_config_before_start);
                        break;
                    case BesOTAConstants.OTA_CMD_SELECT_SIDE_ERROR:
                        refreshUI(R.string.ota_error_choose_side);
                        break;
                    case BesOTAConstants.OTA_CMD_SEND_CONFIGURE_ERROR:
                        refreshUI(R.string.ota_error_config_begin_start);
                        break;
                    case BesOTAConstants.OTA_CMD_CRC_CHECK_PACKAGE_ERROR:
                        refreshUI(R.string.ota_error_percent_crc);
                        break;
                    case BesOTAConstants.OTA_CMD_WHOLE_CRC_CHECK_ERROR:
                        refreshUI(R.string.ota_error_whole_crc);
                        break;
                    case BesOTAConstants.OTA_CMD_IMAGE_OVER_CONFIRM_ERROR:
                        refreshUI(R.string.ota_error_whole_image);
                        break;
                    case BesOTAConstants.OTA_CMD_SET_OAT_USER_ERROR:
                        refreshUI(R.string.ota_error_set_user);
                        break;
                    case BesOTAConstants.MSG_GET_VERSION_TIME_OUT:{
                        refreshUI(R.string.ota_error_get_version_timeout);
                        ActivityUtils.showToast(OtaUIActivity.this, R.string.ota_error_get_version_timeout);
                        break;
                    }
                    case BesOTAConstants.MSG_GET_PROTOCOL_VERSION_TIME_OUT: {
                        Log.e("_test_", "get Protocal version timeout");
                        refreshUI(R.string.ota_error_get_user_timeout);
                        ActivityUtils.showToast(OtaUIActivity.this, R.string.ota_error_get_user_timeout);
                        break;
                    }
                }
                Log.i("_test_", "mResults0: ------" + mResults);
                // The device's slot is replaced with MARK_FAIL before checkCurResults is asked, so
                // this failure counts in the overall state.
                mResults.remove(getCurIndex(hmDevice));
                mResults.add(getCurIndex(hmDevice), MARK_FAIL);
                reloadOtaingTextColor(getCurIndex(hmDevice), false);
                if (checkCurResults() == CurResultsState.BES_OVER_ALL_FAIL || checkCurResults() == CurResultsState.BES_OVER_HAS_FAIL || mHmDevices.size() == 1) {
                    // loadingDialog must already exist, which the loadinganim call in connect
                    // provides for the connection phase.
                    loadingDialog.dismiss();
                    showOtaOverView(false);
                } else {
                    // When the version and path panel is hidden, for example after onClick has
                    // started OTA, no further connection is chained.
                    if (view_versionpath.getVisibility() == View.GONE) {
                        return;
                    }
                    // During the connection phase a failed device does not stop the chain: the
                    // next index is connected, and the loading dialog closes after the last one.
                    if (getCurIndex(hmDevice) + 1 < mHmDevices.size()) {
                        connectDevice(getCurIndex(hmDevice) + 1);
                    } else {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onStateChangedMessage(final int msg, final String msgStr, final HmDevice hmDevice) {
        Log.i("_test_", "onStateChangedMessage: --------" + msg + "----" + msgStr);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (msg) {
                    // Shows the connect button again so the user can retry; the chain goes on as
                    // in onErrorMessage, so the remaining devices are still tried.
                    case 444:
                        connect_device.setVisibility(View.VISIBLE);
                        ActivityUtils.showToast(OtaUIActivity.this, R.string.connect_failed);
                        refreshUI(R.string.connect_failed);
                        if (view_versionpath.getVisibility() == View.GONE) {
                            return;
                        } else {
                            if (getCurIndex(hmDevice) + 1 < mHmDevices.size()) {
                                connectDevice(getCurIndex(hmDevice) + 1);
                            } else {
                                loadingDialog.dismiss();
                            }
                        }
                        break;
                    case 666: {
                        // Ignored once the progress panel is showing, so the setup panels are not
                        // brought back during an upgrade.
                        if (view_otaing.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        // The old service path closes the loading dialog here; the other paths
                        // wait for OTA_CMD_GET_HW_INFO to close it.
                        if (USER_FLAG == -1) {
                            loadingDialog.dismiss();
                            device_version.setText("");
                        }
                        device_name.setText(getCurDevicesName());
                        // Hiding the base options panel is the state that makes the next
                        // connect-button press start OTA instead of reconnecting.
                        view_baseoption.setVisibility(View.GONE);
                        view_versionpath.setVisibility(View.VISIBLE);
                        choose_device.setVisibility(View.INVISIBLE);
                        connect_device.setText(R.string.start_ota);
                    }
                    break;
                    case BesOTAConstants.OTA_CMD_GET_PROTOCOL_VERSION:
                        refreshUI(R.string.ota_get_version_success);
                        break;
                    case BesOTAConstants.OTA_CMD_SET_OAT_USER_OK:
                        refreshUI(R.string.ota_set_user_success);
                        break;
                    case BesOTAConstants.OTA_CMD_GET_HW_INFO: {
                        Log.e("_test_", "kqm ota get hw info");
                        // MARK_GET_VERSION is what the start-OTA check requires for each device;
                        // the next device is connected only after this one reports its hardware
                        // info.
                        mResults.remove(getCurIndex(hmDevice));
                        mResults.add(getCurIndex(hmDevice), MARK_GET_VERSION);
                        if (getCurIndex(hmDevice) + 1 < mHmDevices.size()) {
                            connectDevice(getCurIndex(hmDevice) + 1);
                        } else {
                            loadingDialog.dismiss();
                        }
                        // If the field still holds the old-method tip text, it is replaced by
                        // "name version"; otherwise the new line is appended, so each device adds
                        // one line.
                        device_version.setText(device_version.getText().toString().equals(getString(R.string.old_ota_ways_version_tips)) ? hmDevice.getDeviceName() + " " + msgStr : device_version.getText() + "\n" + hmDevice.getDeviceName() + " " + msgStr);
                    }
                    break;
                    case BesOTAConstants.OTA_CMD_SET_UPGRADE_TYPE_NORMAL:
                        refreshUI(R.string.ota_set_upgrade_type_slow);
                        break;
                    case BesOTAConstants.OTA_CMD_SET_UPGRADE_TYPE_FAST:
                        refreshUI(R.string.ota_set_upgrade_type_fast);
                        break;
                    case BesOTAConstants.OTA_CMD_ROLESWITCH_GET_RANDOMID:
                        refreshUI("role switch random id:" + msgStr);
                        break;
                    case BesOTAConstants.OTA_CMD_SELECT_SIDE_OK:
                        refreshUI("select side ok");
                        break;
                    case BesOTAConstants.OTA_CMD_BREAKPOINT_CHECK_80:
                        refreshUI(R.string.ota_no_breakpoint_resume);
                        // Pending fragment transactions are run before OTA restarts for index 0
                        // with the current breakPoint.
                        getSupportFragmentManager().executePendingTransactions();
                        mPresenter.startOta(instance, breakPoint, 0);
                        break;
                    case BesOTAConstants.OTA_CMD_BREAKPOINT_CHECK:
                        refreshUI(R.string.ota_breakpoint_resume);
                        break;
                    case BesOTAConstants.OTA_CMD_SEND_CONFIGURE_OK:
                        refreshUI(R.string.ota_start);
                        break;
                    case BesOTAConstants.OTA_CMD_DISCONNECT:
                        refreshUI(R.string.ota_disconnect_success);
                        break;
                    case BesOTAConstants.OTA_CMD_CRC_CHECK_PACKAGE_OK:
                        refreshUI(msgStr);
                        break;
                    case BesOTAConstants.OTA_CMD_WHOLE_CRC_CHECK_OK:
                        refreshUI(R.string.ota_whole_crc_success);
                        break;
                    case BesOTAConstants.OTA_SEND_DATA_PROGRESS: {
                        // msgStr carries the percent text; with three or more devices
                        // reloadOtaingView adds the "%" sign.
                        reloadOtaingView(hmDevice.getDeviceName(), msgStr, getCurIndex(hmDevice));
                    }
                    break;
                    case BesOTAConstants.OTA_CMD_CRC_CHECK_PACKAGE_ERROR:
                        refreshUI(R.string.ota_percent_crc_error_resend);
                        break;
                    case BesOTAConstants.OTA_CMD_ROLESWITCH_COMPLETE:
                        refreshUI("receive OTA_CMD_ROLESWITCH_COMPLETE");
                        break;
                    case BesOTAConstants.MSG_GET_RANDOMID_TIME_OUT:
                        refreshUI("get 'random id' timeout, next step");
                        break;
                    case BesOTAConstants.MSG_GET_UPGRATE_TYPE_TIME_OUT:
                        refreshUI("set 'upgratetype' timeout, next step");
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccessMessage(int msg, HmDevice hmDevice) {
        Log.e("_test_", "kqm ota onSuccessMessage info");
        // The slot is marked MARK_SUCCESS and coloured before the overall state is checked, so the
        // final device's result counts.
        mResults.remove(getCurIndex(hmDevice));
        mResults.add(getCurIndex(hmDevice), MARK_SUCCESS);
        reloadOtaingTextColor(getCurIndex(hmDevice), true);
        // One device finishes immediately. Several devices finish here once all have finished;
        // a mixed outcome shows the failure end screen.
        if (checkCurResults() == CurResultsState.BES_OVER_ALL_SUCCESS || mHmDevices.size() == 1) {
            showOtaOverView(true);
        } else if (checkCurResults() == CurResultsState.BES_OVER_HAS_FAIL) {
            showOtaOverView(false);
        }
    }

    private void refreshUI(String str) {
        // Each entry goes on a new line as time, two spaces, then the text, and the log grows
        // without limit; showOtaOverView later copies it into the short log view.
        ota_log_text.setText(ota_log_text.getText().toString() + "\n" + getCurrentTime() + "  " +str);
    }

    private void refreshUI(int rString) {
        ota_log_text.setText(ota_log_text.getText().toString() + "\n" + getCurrentTime() + "  " +getString(rString));
    }

    private String getCurrentTime() {
        // A new formatter is made each call and uses the default locale and time zone; it gives
        // the 24-hour time only, with no date.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(new Date(System.currentTimeMillis()));//获取当前时间
    }

    @Override
    public void onOTAStatusChanged(OTAStatus newStatus, HmDevice hmDevice) {
    }

    @Override
    public void onOTAProgressChanged(int progress, HmDevice hmDevice) {
        // The device's slot is replaced, then all device slots are summed and divided by the count
        // with integer division; for two devices at 50 and 25 the view shows 37.
        int index = getCurIndex(hmDevice);
        mProgresses.remove(index);
        mProgresses.add(index, progress);
        int result = 0;
        for (int i = 0; i < mHmDevices.size(); i++) {
            result += mProgresses.get(i);
        }
        mTasksView.setProgress(result / mHmDevices.size());
    }


    public void LOG(String TAG, String msg) {
        if(instance==null) {
            return;
        }
        String saveLogName = (String) SPHelper.getPreference(instance, "BES_SAVE_LOG_NAME", "");
        // Logging is on by default; nothing is written when the saved log name is empty.
        boolean saveLog = (Boolean) SPHelper.getPreference(instance, "BES_SAVE_LOG", true);
        if (saveLog) {
            // The fixed OTA log name goes to writeForOTA; any other non-empty name, such as the
            // title stored in initBeforeSetContent, goes to writeForLOG.
            if (saveLogName.equals("BESOTA.txt")) {
                LogUtils.writeForOTA(this, TAG, msg, saveLogName);
            } else if (saveLogName.length() > 0) {
                LogUtils.writeForLOG(this, TAG, msg, saveLogName);
            }
        }
    }
}
