/*
 * Holds the int message codes, byte flags and string keys shared by the OTA service code, grouped
 * by hex range: 0x900–0x921 for command results and progress, 0x930–0x932 for device types,
 * 0x940–0x946 for failures and 0x950–0x959 for timeouts. There are no methods and no mutable
 * state, so no call order applies. These are compile-time constants that Java inlines into every
 * class using them, so changing a value means recompiling each user, not just this class.
 */
package com.talvazo.bessdk.service;

/**
 * Every member is public static final, so the class only names values and is never needed as an
 * object.
 */
public class BesOTAConstants {

    /*
     * OTA结果反馈
     * */
    public final static int OTA_CMD_RETURN = 0x900;

    /*
     * OTA状态写成功回调
     * */
    public final static int OTA_CMD_GET_PROTOCOL_VERSION = 0x901;
    /**
     * Success and progress codes sit in the 0x900 range; no two int codes in this class currently
     * share a value, so one int is enough to tell messages apart.
     */
    public final static int OTA_CMD_SET_OAT_USER_OK = 0x902;
    public final static int OTA_CMD_GET_HW_INFO = 0x903;
    public final static int OTA_CMD_SET_UPGRADE_TYPE_NORMAL = 0x904;
    public final static int OTA_CMD_SET_UPGRADE_TYPE_FAST = 0x905;
    public final static int OTA_CMD_ROLESWITCH_GET_RANDOMID = 0x906;
    public final static int OTA_CMD_SELECT_SIDE_OK = 0x907;
    public final static int OTA_CMD_BREAKPOINT_CHECK_80 = 0x908;
    public static final int OTA_CMD_BREAKPOINT_CHECK_80_NO_CHANGE = 0x909;
    /**
     * The values are hexadecimal, so 0x910 follows 0x909 and 0x90A through 0x90F are left unused.
     */
    public static final int OTA_CMD_BREAKPOINT_CHECK = 0x910;
    public static final int OTA_CMD_SEND_CONFIGURE_OK = 0x911;
    public static final int OTA_CMD_SEND_VERIFY_BTN_OK = 0x912;
    public static final int OTA_CMD_DISCONNECT = 0x913;
    public static final int OTA_CMD_SEND_OTA_DATA = 0x914;
    public static final int OTA_CMD_CRC_CHECK_PACKAGE = 0x915;
    public static final int OTA_CMD_CRC_CHECK_PACKAGE_OK = 0x916;
    public static final int OTA_CMD_WHOLE_CRC_CHECK = 0x917;
    public static final int OTA_CMD_WHOLE_CRC_CHECK_OK = 0x918;
    public static final int OTA_CMD_IMAGE_OVER_CONFIRM = 0x919;

    /*
     * OTA加载bin文件进度
     * */
    public static final int OTA_SEND_DATA_PROGRESS = 0x920;
    /*
    * 耳机ota升级完成后的耳机角色切换进度反馈
    * */
    public static final int OTA_CMD_ROLESWITCH_COMPLETE = 0x921;
    /*
     * OTA状态写失败回调
     * */
    public final static int OTA_START_OTA_ERROR = 0x940;
    /**
     * Failure codes live in 0x940–0x946 and pair by name with success codes, for example
     * select-side 0x907 with 0x941 and CRC package check 0x916 with 0x943.
     */
    public static final int OTA_CMD_SELECT_SIDE_ERROR = 0x941;
    public static final int OTA_CMD_SEND_CONFIGURE_ERROR = 0x942;
    public static final int OTA_CMD_CRC_CHECK_PACKAGE_ERROR = 0x943;
    public static final int OTA_CMD_WHOLE_CRC_CHECK_ERROR = 0x944;
    public static final int OTA_CMD_IMAGE_OVER_CONFIRM_ERROR = 0x945;
    public static final int OTA_CMD_SET_OAT_USER_ERROR = 0x946;
    /*
     * status超时
     * */
    // 获取协议版本号超时
    public static final int MSG_GET_VERSION_TIME_OUT = 0x950;
    // 获取随机数超时
    public static final int MSG_GET_RANDOMID_TIME_OUT = 0x951;
    //ota重连已超时
    public final static int MSG_OTA_OVER_RECONNECT = 0x952;
    // 查询TWS OTA协议版本号超时
    public static final int MSG_GET_PROTOCOL_VERSION_TIME_OUT = 0x953;
    // 获取升级方式超时
    public static final int MSG_GET_UPGRATE_TYPE_TIME_OUT = 0x954;
    // 获取左右耳选择信息超时
    public static final int MSG_GET_SELECT_SIDE_TIME_OUT = 0x955;
    // 获取Flash配置参数超时
    public static final int MSG_SET_OTA_CONFIG_TIME_OUT = 0x956;
    // 升级包CRC校验超时
    public static final int MSG_GET_CRC_CHECK_PACKAGE_TIME_OUT = 0x957;
    // 设置用户信息超时
    public static final int MSG_SET_USER_TIME_OUT = 0x958;
    // 校验按钮
    public static final int MSG_VERIFY_BTH_TIME_OUT = 0x959;

    /*
     * 耳机类别type类型
     * */
    // 立体声耳机
    public static final int DEVICE_TYPE_STEREO = 0x930;
    // TWS_左耳机
    public static final int DEVICE_TYPE_TWS_CONNECT_LEFT = 0x931;
    // TWS_右耳机
    public static final int DEVICE_TYPE_TWS_CONNECT_RIGHT = 0x932;

    /**
     * A single byte whose value is 1 for pass and 0 for fail.
     */
    public static final byte CONFIRM_BYTE_PASS = 0x01;
    public static final byte CONFIRM_BYTE_FAIL = 0x00;

    // 用户组个数
    public static final int USER_MULTIPLE = 6;

    // TWS Left random
    public static final String BES_OTA_RANDOM_CODE_LEFT = "BES_OTA_RANDOM_CODE_LEFT";

    // Current MTU
    public final static String BES_OTA_CURRENT_MTU = "BES_OTA_CURRENT_MTU";

    /**
     * As with the two keys above, the string text repeats the constant's own name.
     */
    public final static String BES_OTA_IS_MULTIDEVICE_UPGRADE = "BES_OTA_IS_MULTIDEVICE_UPGRADE";

    /**
     * All five DEFAULT_ flags are false, and by name each lines up with one of the five flag keys
     * below.
     */
    public static final boolean DEFAULT_CLEAR_USER_DATA = false;

    public static final boolean DEFAULT_UPDATE_BT_ADDRESS = false;

    public static final boolean DEFAULT_UPDATE_BT_NAME = false;

    public static final boolean DEFAULT_UPDATE_BLE_ADDRESS = false;

    public static final boolean DEFAULT_UPDATE_BLE_NAME = false;

    /**
     * ota config keys
     */
    public static final String KEY_OTA_CONFIG_CLEAR_USER_DATA = "ota_config_clear_user_data";

    public static final String KEY_OTA_CONFIG_UPDATE_BT_ADDRESS = "ota_config_update_bt_address";
    /**
     * Each of the four update options has a flag key plus a _value key for the new content, while
     * clear-user-data has only a flag key.
     */
    public static final String KEY_OTA_CONFIG_UPDATE_BT_ADDRESS_VALUE = "ota_config_update_bt_address_value";

    public static final String KEY_OTA_CONFIG_UPDATE_BT_NAME = "ota_config_update_bt_name";
    public static final String KEY_OTA_CONFIG_UPDATE_BT_NAME_VALUE = "ota_config_update_bt_name_value";

    public static final String KEY_OTA_CONFIG_UPDATE_BLE_ADDRESS = "ota_config_update_ble_address";
    public static final String KEY_OTA_CONFIG_UPDATE_BLE_ADDRESS_VALUE = "ota_config_update_ble_address_value";

    public static final String KEY_OTA_CONFIG_UPDATE_BLE_NAME = "ota_config_update_ble_name";
    public static final String KEY_OTA_CONFIG_UPDATE_BLE_NAME_VALUE = "ota_config_update_ble_name_value";

    /**
     * The cast is required because 0x9000 is 36864, above the short maximum of 32767, so the
     * stored value wraps to -28672.
     */
    public static final short OP_TOTA_OTA = (short) 0x9000;

    /**
     * 文件获取方式的缓存key
     */
    public static final boolean BES_USE_INTERNAL_FILE_ACCESS = false;
    /**
     * The key text equals its constant name, and the boolean above with the same base name is
     * false.
     */
    public static final String BES_KEY_USE_INTERNAL_FILE_ACCESS = "BES_KEY_USE_INTERNAL_FILE_ACCESS";
    public static final String BES_KEY_USE_INTERNAL_FILE_ACCESS_CHOOSE_FILE = "BES_KEY_USE_INTERNAL_FILE_ACCESS_CHOOSE_FILE";


}
