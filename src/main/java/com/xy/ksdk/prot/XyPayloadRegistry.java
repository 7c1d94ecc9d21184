/*
 * Maps each (function, cmd, direction) triple to a protobuf Parser held in one static SparseArray,
 * and uses that table to turn payload bytes into typed messages. The static block fills the table
 * with the built-in commands once, when the class loads. The public register and unregister
 * methods can then add, replace or drop entries at run time. Outgoing traffic goes through
 * buildEnvelope, which serializes the payload, sums its bytes, packs sender, receiver, wake target
 * and direction into ctrl, and wraps everything in a MessageHeader. Incoming bytes take the
 * reverse path: parseEnvelope yields the header, and parsePayloadFromHeader reads the direction
 * bit from ctrl and looks up the parser under the same key layout.
 */
package com.xy.ksdk.prot;

import android.util.SparseArray;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.xy.ksdk.protos.XyAi;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyComm;
import com.xy.ksdk.protos.XyCommDisplay;
import com.xy.ksdk.protos.XyDialogue;
import com.xy.ksdk.protos.XyFile;
import com.xy.ksdk.protos.XyHealth;
import com.xy.ksdk.protos.XyMtkBes;
import com.xy.ksdk.protos.XyNavi;
import com.xy.ksdk.protos.XyPrompt;
import com.xy.ksdk.protos.XyTeleprompter2;
import com.xy.ksdk.protos.XyTrans;

import protos.XyTextViewer;

/**
 * 协议注册表，管理 function+cmd 到 payload Parser 的映射。
 * 提供 payload 解析、信封构建/解析、求和校验等功能。
 */
public class XyPayloadRegistry {

    /** 协议魔术字 0x1A2B3C4D */
    private static final int MAGIC_NUMBER = 439041101;

    /** ctrl 字段位域掩码 */
    private static final int CTRL_BIT_SENDER_MASK = 0b11;
    /**
     * Receiver occupies bits 2–3 of ctrl. buildCtrl and buildEnvelope use this shift to place the
     * value, and getReceiverFromCtrl uses it to read the value back.
     */
    private static final int CTRL_BIT_RECEIVER_SHIFT = 2;
    /**
     * Mask value is 0b1100 (12). It is applied before the right shift when reading, so bits above
     * bit 3 never leak into the receiver result.
     */
    private static final int CTRL_BIT_RECEIVER_MASK = 0b11 << 2;
    /**
     * Wake target occupies bits 4–5 of ctrl, directly above the receiver bits, so the two fields
     * never overlap.
     */
    private static final int CTRL_BIT_WAKE_SHIFT = 4;
    /**
     * Mask value is 0b110000 (48). getWakeTargetFromCtrl masks first and shifts second, so its
     * results stay in the range 0–3.
     */
    private static final int CTRL_BIT_WAKE_MASK = 0b11 << 4;
    /**
     * Bit 6 carries the direction: 1 means response and 0 means request.
     */
    private static final int CTRL_BIT_ACTION_SHIFT = 6;
    /**
     * One-bit mask (64). isResponseFromCtrl tests this bit alone, so any ctrl with bit 6 set
     * counts as a response whatever the other bits hold.
     */
    private static final int CTRL_BIT_ACTION_MASK = 0b1 << 6;

    /** key 编码：(function << 17) | (isResponse ? 1<<16 : 0) | (cmd & 0xFFFF) */
    private static final SparseArray<Parser<? extends MessageLite>> parsers = new SparseArray<>();

    static {
        // This block must stay below the parsers field. Java runs static initializers in textual
        // order, so moving it above the field would call registerParsers while parsers is still
        // null.
        registerParsers();
    }

    // ==================== Key 编码 ====================

    private static int makeKey(int function, int cmd, boolean isResponse) {
        // Packs cmd into bits 0–15, the direction flag into bit 16, and function from bit 17
        // upward. Example: function 3, cmd 5 as a response gives 393216 + 65536 + 5 = 458757, and
        // the same pair as a request gives 393221. Keys stay distinct only while cmd fits in 16
        // bits and function in 15 bits. A cmd of 65541 masks down to 5, and a function of 32768 is
        // shifted out of the int entirely, so either can alias an existing key.
        return (function << 17) | ((isResponse ? 1 : 0) << 16) | (cmd & 0xFFFF);
    }

    // ==================== 注册辅助 ====================

    private static <T extends MessageLite> void registerRequest(int function, int cmd, Parser<T> parser) {
        // put overwrites any parser already stored under the key, so a second built-in call for
        // the same triple would silently replace the first. These helpers skip the null check and
        // locking of the public methods; in the code shown they are called only from
        // registerParsers, inside the static initializer.
        parsers.put(makeKey(function, cmd, false), parser);
    }

    private static <T extends MessageLite> void registerResponse(int function, int cmd, Parser<T> parser) {
        // Same as registerRequest except that the response bit is set. A request and a response
        // for one cmd therefore occupy two separate table entries.
        parsers.put(makeKey(function, cmd, true), parser);
    }

    // ==================== 自定义注册 ====================

    /**
     * 注册自定义请求 Parser（如果已存在则不覆盖）
     */
    public static synchronized <T extends MessageLite> boolean registerCustomRequest(int function, int cmd, Parser<T> parser) {
        // Delegates to registerCustomParser with the response bit clear. It returns false if
        // parser is null or the request key is already taken, and true if this call added the
        // entry.
        return registerCustomParser(function, cmd, false, parser);
    }

    /**
     * 注册自定义响应 Parser（如果已存在则不覆盖）
     */
    public static synchronized <T extends MessageLite> boolean registerCustomResponse(int function, int cmd, Parser<T> parser) {
        // Response-side counterpart of registerCustomRequest. A built-in response parser for the
        // same function and cmd blocks it, so replacing a built-in entry needs
        // forceRegisterParser.
        return registerCustomParser(function, cmd, true, parser);
    }

    /**
     * 注册或替换自定义 Parser（强制覆盖已有同名 key）
     */
    public static synchronized <T extends MessageLite> void forceRegisterParser(int function, int cmd, boolean isResponse, Parser<T> parser) {
        // A null parser is ignored without any signal, so callers cannot tell a skipped call from
        // a successful one. A non-null parser replaces whatever the key held, built-in entries
        // included.
        if (parser == null) return;
        parsers.put(makeKey(function, cmd, isResponse), parser);
    }

    /**
     * 注册自定义 Parser（不覆盖已有）
     */
    public static synchronized <T extends MessageLite> boolean registerCustomParser(int function, int cmd, boolean isResponse, Parser<T> parser) {
        // Null is rejected so that this method cannot add an entry that get() would later report
        // as absent.
        if (parser == null) return false;
        int key = makeKey(function, cmd, isResponse);
        // The check and the put run under the class lock, so two concurrent custom registrations
        // for one key cannot both return true. An existing entry, whether built-in or custom, is
        // left in place and false is returned.
        if (parsers.get(key) != null) return false;
        parsers.put(key, parser);
        return true;
    }

    /**
     * 注销 Parser
     */
    public static synchronized boolean unregisterParser(int function, int cmd, boolean isResponse) {
        // Returns true only when an entry existed and was removed. Removing a built-in key works
        // the same way; afterwards parsePayload returns null for that triple until something
        // registers it again.
        int key = makeKey(function, cmd, isResponse);
        if (parsers.get(key) != null) {
            parsers.remove(key);
            return true;
        }
        return false;
    }

    /**
     * 检查 Parser 是否已注册
     */
    public static boolean isParserRegistered(int function, int cmd, boolean isResponse) {
        // Reads without taking the class lock that the registration methods use. The answer
        // reflects the table at the moment of the call and can change right after.
        return parsers.get(makeKey(function, cmd, isResponse)) != null;
    }

    /**
     * 获取已注册 Parser 数量
     */
    public static int getRegisteredCount() {
        // Counts keys, not distinct parser types. A request and a response for one cmd count as
        // two, and the three media responses that share ControlMediaResponse count three times.
        return parsers.size();
    }

    // ==================== 注册所有已知 Parser ====================

    private static void registerParsers() {
        // Function numbers come from the XyCmdlist.Function enum rather than literals, so keys
        // follow whatever numbers that enum assigns. The cmd numbers below are literals.
        final int funcComm         = XyCmdlist.Function.FUNC_COMM.getNumber();
        final int funcDisplay      = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
        final int funcAi           = XyCmdlist.Function.FUNC_AI.getNumber();
        final int funcFile         = XyCmdlist.Function.FUNC_FILE.getNumber();
        final int funcTrans        = XyCmdlist.Function.FUNC_TRANS.getNumber();
        final int funcPrompt       = XyCmdlist.Function.FUNC_PROMPT.getNumber();
        final int funcTeleprompter2 = XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber();
        final int funcTextViewer   = XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber();
        final int funcDialogue     = XyCmdlist.Function.FUNC_DIALOGUE.getNumber();
        final int funcNavi         = XyCmdlist.Function.FUNC_NAVI.getNumber();
        final int funcHealth       = XyCmdlist.Function.FUNC_HEALTH.getNumber();

        // ==================== FUNC_COMM ====================
        registerRequest(funcComm, 1, XyComm.GetSystemReadyRequest.parser());
        // Registration order has no effect on lookups, because each triple gets its own key. The
        // groups below only keep related commands together.
        registerRequest(funcComm, 2, XyComm.GetBatteryInfoRequest.parser());
        registerRequest(funcComm, 3, XyComm.GetVersionRequest.parser());
        registerRequest(funcComm, 4, XyComm.GetBtInfoRequest.parser());
        registerRequest(funcComm, 5, XyComm.GetSwitchRequest.parser());
        registerRequest(funcComm, 6, XyComm.GetBtStateRequest.parser());
        registerRequest(funcComm, 7, XyComm.GetHfpStateRequest.parser());
        registerRequest(funcComm, 8, XyComm.GetWearStateRequest.parser());
        registerRequest(funcComm, 9, XyComm.GetMediaConfigRequest.parser());
        registerRequest(funcComm, 10, XyComm.GetStorageInfoRequest.parser());
        registerRequest(funcComm, 11, XyComm.GetAlgorithmRequest.parser());
        registerRequest(funcComm, 12, XyComm.GetDoubleClickShortcutRequest.parser());
        registerRequest(funcComm, 20, XyComm.GetP2PDeviceNameRequest.parser());
        registerRequest(funcComm, 21, XyComm.GetP2PIPRequest.parser());

        // Each response reuses the cmd number of its request above. The differing direction bit is
        // what keeps the two apart in the table.
        registerResponse(funcComm, 1, XyComm.GetSystemReadyResponse.parser());
        registerResponse(funcComm, 2, XyComm.GetBatteryInfoResponse.parser());
        registerResponse(funcComm, 3, XyComm.GetVersionResponse.parser());
        registerResponse(funcComm, 4, XyComm.GetBtInfoResponse.parser());
        registerResponse(funcComm, 5, XyComm.GetSwitchResponse.parser());
        registerResponse(funcComm, 6, XyComm.GetBtStateResponse.parser());
        registerResponse(funcComm, 7, XyComm.GetHfpStateResponse.parser());
        registerResponse(funcComm, 8, XyComm.GetWearStateResponse.parser());
        registerResponse(funcComm, 9, XyComm.GetMediaConfigResponse.parser());
        registerResponse(funcComm, 10, XyComm.GetStorageInfoResponse.parser());
        registerResponse(funcComm, 11, XyComm.GetAlgorithmResponse.parser());
        registerResponse(funcComm, 12, XyComm.GetDoubleClickShortcutResponse.parser());
        registerResponse(funcComm, 20, XyComm.GetP2PDeviceNameResponse.parser());
        registerResponse(funcComm, 21, XyComm.GetP2PIPResponse.parser());

        // Set commands start at 31, which leaves cmds 13–19 and 22–30 with no parser in this
        // function; parsePayload returns null for them.
        registerRequest(funcComm, 31, XyComm.SetTimeRequest.parser());
        registerRequest(funcComm, 32, XyComm.SetBrightRequest.parser());
        registerRequest(funcComm, 33, XyComm.SetVolumeRequest.parser());
        registerRequest(funcComm, 34, XyComm.SetBtNameRequest.parser());
        registerRequest(funcComm, 35, XyComm.SetBtAddressRequest.parser());
        registerRequest(funcComm, 36, XyComm.SetBleNameRequest.parser());
        registerRequest(funcComm, 37, XyComm.SetBleAddressRequest.parser());
        registerRequest(funcComm, 38, XyComm.SetSwitchRequest.parser());
        registerRequest(funcComm, 39, XyComm.SetPhotoAlgorithmRequest.parser());
        registerRequest(funcComm, 40, XyComm.SetEisAlgorithmRequest.parser());
        registerRequest(funcComm, 41, XyComm.SetPhotoConfigRequest.parser());
        registerRequest(funcComm, 42, XyComm.SetVideoConfigRequest.parser());
        registerRequest(funcComm, 43, XyComm.SetAudioConfigRequest.parser());
        registerRequest(funcComm, 44, XyComm.SetWeatherRequest.parser());
        registerRequest(funcComm, 45, XyComm.SetDoubleClickShortcutRequest.parser());

        registerResponse(funcComm, 31, XyComm.SetTimeResponse.parser());
        registerResponse(funcComm, 32, XyComm.SetBrightResponse.parser());
        registerResponse(funcComm, 33, XyComm.SetVolumeResponse.parser());
        registerResponse(funcComm, 34, XyComm.SetBtNameResponse.parser());
        registerResponse(funcComm, 35, XyComm.SetBtAddressResponse.parser());
        registerResponse(funcComm, 36, XyComm.SetBleNameResponse.parser());
        registerResponse(funcComm, 37, XyComm.SetBleAddressResponse.parser());
        registerResponse(funcComm, 38, XyComm.SetSwitchResponse.parser());
        registerResponse(funcComm, 39, XyComm.SetPhotoAlgorithmResponse.parser());
        registerResponse(funcComm, 40, XyComm.SetEisAlgorithmResponse.parser());
        registerResponse(funcComm, 41, XyComm.SetPhotoConfigResponse.parser());
        registerResponse(funcComm, 42, XyComm.SetVideoConfigResponse.parser());
        registerResponse(funcComm, 43, XyComm.SetAudioConfigResponse.parser());
        registerResponse(funcComm, 44, XyComm.SetWeatherResponse.parser());
        registerResponse(funcComm, 45, XyComm.SetDoubleClickShortcutResponse.parser());

        // Notifications 60–69 and 74–77 are registered on the request side alone. A lookup for
        // them with isResponse true finds no parser unless a custom one is added.
        registerRequest(funcComm, 60, XyComm.NotifySystemReady.parser());
        registerRequest(funcComm, 61, XyComm.NotifyBatteryChange.parser());
        registerRequest(funcComm, 62, XyComm.NotifyBtStateChange.parser());
        registerRequest(funcComm, 63, XyComm.NotifyHfpStateChange.parser());
        registerRequest(funcComm, 64, XyComm.NotifyWearStateChange.parser());
        registerRequest(funcComm, 65, XyComm.NotifyTouchpanelEvent.parser());
        registerRequest(funcComm, 66, XyComm.NotifyKeyEvent.parser());
        registerRequest(funcComm, 67, XyComm.NotifyVadStateChange.parser());
        registerRequest(funcComm, 68, XyComm.NotifyIvwwWakeup.parser());
        registerRequest(funcComm, 69, XyComm.NotifyBesOtaUpdate.parser());
        registerRequest(funcComm, 74, XyComm.NotifyAndroidOtaUpdate.parser());
        registerRequest(funcComm, 75, XyComm.NotifyProgress.parser());
        registerRequest(funcComm, 76, XyComm.NotifyFileRecv.parser());
        registerRequest(funcComm, 77, XyComm.NotifyZipOtaBundleComplete.parser());

        // Control commands span 80–107 and 130–134, and each of them also gets a response entry in
        // the next block.
        registerRequest(funcComm, 80, XyComm.ControlHeartRequest.parser());
        registerRequest(funcComm, 81, XyComm.ControlShutdownRequest.parser());
        registerRequest(funcComm, 82, XyComm.ControlRebootRequest.parser());
        registerRequest(funcComm, 83, XyComm.ControlWakeupRequest.parser());
        registerRequest(funcComm, 84, XyComm.ControlSleepRequest.parser());
        registerRequest(funcComm, 85, XyComm.ControlClickRequest.parser());
        registerRequest(funcComm, 86, XyComm.ControlKeyRequest.parser());
        registerRequest(funcComm, 87, XyComm.ControlPhotoRequest.parser());
        registerRequest(funcComm, 88, XyComm.ControlVideoRequest.parser());
        registerRequest(funcComm, 89, XyComm.ControlAudioRequest.parser());
        registerRequest(funcComm, 90, XyComm.ControlStopVideoRequest.parser());
        registerRequest(funcComm, 91, XyComm.ControlStopAudioRequest.parser());
        registerRequest(funcComm, 92, XyComm.ControlCloseCameraRequest.parser());
        registerRequest(funcComm, 93, XyComm.ControlOpenWifiRequest.parser());
        registerRequest(funcComm, 94, XyComm.ControlCloseWifiRequest.parser());
        registerRequest(funcComm, 95, XyComm.ControlConnectWifiRequest.parser());
        registerRequest(funcComm, 96, XyComm.ControlOpenApRequest.parser());
        registerRequest(funcComm, 97, XyComm.ControlCloseApRequest.parser());
        registerRequest(funcComm, 98, XyComm.ControlOpenP2PRequest.parser());
        registerRequest(funcComm, 99, XyComm.ControlCloseP2PRequest.parser());
        registerRequest(funcComm, 100, XyComm.ControlClearSdRequest.parser());
        registerRequest(funcComm, 101, XyComm.ControlLedOnRequest.parser());
        registerRequest(funcComm, 102, XyComm.ControlLedOffRequest.parser());
        registerRequest(funcComm, 103, XyComm.ControlPrivaceLedOnRequest.parser());
        registerRequest(funcComm, 104, XyComm.ControlPrivaceLedOffRequest.parser());
        registerRequest(funcComm, 105, XyComm.ControlLc3Request.parser());
        registerRequest(funcComm, 106, XyComm.ControlOpusRequest.parser());
        registerRequest(funcComm, 107, XyComm.ControlAskFileRequest.parser());
        registerRequest(funcComm, 130, XyComm.ControlApkInstallRequest.parser());
        registerRequest(funcComm, 131, XyComm.ControlApkUnInstallRequest.parser());
        registerRequest(funcComm, 132, XyComm.ControlForceStopRequest.parser());
        registerRequest(funcComm, 133, XyComm.ControlCheckNewVersionRequest.parser());
        registerRequest(funcComm, 134, XyComm.ControlDownloadNewVersionRequest.parser());

        registerResponse(funcComm, 80, XyComm.ControlHeartResponse.parser());
        registerResponse(funcComm, 81, XyComm.ControlShutdownResponse.parser());
        registerResponse(funcComm, 82, XyComm.ControlRebootResponse.parser());
        registerResponse(funcComm, 83, XyComm.ControlWakeupResponse.parser());
        registerResponse(funcComm, 84, XyComm.ControlSleepResponse.parser());
        registerResponse(funcComm, 85, XyComm.ControlClickResponse.parser());
        registerResponse(funcComm, 86, XyComm.ControlKeyResponse.parser());
        // Cmds 87, 88 and 89 all map their responses to ControlMediaResponse. A caller's expected
        // result type for any of the three must be that class.
        registerResponse(funcComm, 87, XyComm.ControlMediaResponse.parser());
        registerResponse(funcComm, 88, XyComm.ControlMediaResponse.parser());
        registerResponse(funcComm, 89, XyComm.ControlMediaResponse.parser());
        registerResponse(funcComm, 90, XyComm.ControlStopVideoResponse.parser());
        registerResponse(funcComm, 91, XyComm.ControlStopAudioResponse.parser());
        registerResponse(funcComm, 92, XyComm.ControlCloseCameraResponse.parser());
        registerResponse(funcComm, 93, XyComm.ControlOpenWifiResponse.parser());
        registerResponse(funcComm, 94, XyComm.ControlCloseWifiResponse.parser());
        registerResponse(funcComm, 95, XyComm.ControlConnectWifiResponse.parser());
        registerResponse(funcComm, 96, XyComm.ControlOpenApResponse.parser());
        registerResponse(funcComm, 97, XyComm.ControlCloseApResponse.parser());
        registerResponse(funcComm, 98, XyComm.ControlOpenP2PResponse.parser());
        registerResponse(funcComm, 99, XyComm.ControlCloseP2PResponse.parser());
        registerResponse(funcComm, 100, XyComm.ControlClearSdResponse.parser());
        registerResponse(funcComm, 101, XyComm.ControlLedOnResponse.parser());
        registerResponse(funcComm, 102, XyComm.ControlLedOffResponse.parser());
        registerResponse(funcComm, 103, XyComm.ControlPrivaceLedOnResponse.parser());
        registerResponse(funcComm, 104, XyComm.ControlPrivaceLedOffResponse.parser());
        registerResponse(funcComm, 105, XyComm.ControlLc3Response.parser());
        registerResponse(funcComm, 106, XyComm.ControlOpusResponse.parser());
        registerResponse(funcComm, 107, XyComm.ControlAskFileResponse.parser());
        registerResponse(funcComm, 130, XyComm.ControlApkInstallResponse.parser());
        registerResponse(funcComm, 131, XyComm.ControlApkUnInstallResponse.parser());
        registerResponse(funcComm, 132, XyComm.ControlForceStopResponse.parser());
        registerResponse(funcComm, 133, XyComm.ControlCheckNewVersionResponse.parser());
        registerResponse(funcComm, 134, XyComm.ControlDownloadNewVersionResponse.parser());

        // ==================== FUNC_COMM_DISPLAY ====================
        registerRequest(funcDisplay, 100, XyCommDisplay.GetDisplayDeviceInfoRequest.parser());
        // FUNC_COMM_DISPLAY cmds start at 100 and overlap numbers that FUNC_COMM also uses
        // (100–107, 130–134). The function bits in the key keep the entries separate.
        registerRequest(funcDisplay, 101, XyCommDisplay.GetDisplayLanguageRequest.parser());
        registerRequest(funcDisplay, 102, XyCommDisplay.GetDisplayBrightRequest.parser());
        registerRequest(funcDisplay, 103, XyCommDisplay.GetDisplayVolumeRequest.parser());
        registerRequest(funcDisplay, 104, XyCommDisplay.GetDisplayBatteryRequest.parser());
        registerRequest(funcDisplay, 105, XyCommDisplay.GetDisplayFactoryStateRequest.parser());
        registerRequest(funcDisplay, 106, XyCommDisplay.GetDisplayBindCodeRequest.parser());
        registerRequest(funcDisplay, 107, XyCommDisplay.GetDisplayDonotDisturbModeRequest.parser());
        registerRequest(funcDisplay, 108, XyCommDisplay.GetDisplayHeadupScreenOnRequest.parser());
        registerRequest(funcDisplay, 109, XyCommDisplay.GetDisplayRingStateRequest.parser());
        registerRequest(funcDisplay, 110, XyCommDisplay.GetDisplayWearStateRequest.parser());
        registerRequest(funcDisplay, 111, XyCommDisplay.GetDisplayAutoAdjustLightRequest.parser());
        registerRequest(funcDisplay, 112, XyCommDisplay.GetDisplayChargeStateRequest.parser());
        registerRequest(funcDisplay, 113, XyCommDisplay.GetDisplayBootAnimStateRequest.parser());
        registerRequest(funcDisplay, 114, XyCommDisplay.GetDisplayBootAnimTextRequest.parser());
        registerRequest(funcDisplay, 115, XyCommDisplay.GetDisplayAutoSleepTimeRequest.parser());
        registerRequest(funcDisplay, 116, XyCommDisplay.GetDisplayNotifySwitchRequest.parser());
        registerRequest(funcDisplay, 119, XyCommDisplay.GetDisplaySysDisplayModeRequest.parser());

        // Pairing is by cmd number, not by name: cmd 100's response type is
        // GetDisplayDeviceResponse, while its request type is GetDisplayDeviceInfoRequest.
        registerResponse(funcDisplay, 100, XyCommDisplay.GetDisplayDeviceResponse.parser());
        registerResponse(funcDisplay, 101, XyCommDisplay.GetDisplayLanguageResponse.parser());
        registerResponse(funcDisplay, 102, XyCommDisplay.GetDisplayBrightResponse.parser());
        registerResponse(funcDisplay, 103, XyCommDisplay.GetDisplayVolumeResponse.parser());
        registerResponse(funcDisplay, 104, XyCommDisplay.GetDisplayBatteryResponse.parser());
        registerResponse(funcDisplay, 105, XyCommDisplay.GetDisplayFactoryStateResponse.parser());
        registerResponse(funcDisplay, 106, XyCommDisplay.GetDisplayBindCodeResponse.parser());
        registerResponse(funcDisplay, 107, XyCommDisplay.GetDisplayDonotDisturbModeResponse.parser());
        registerResponse(funcDisplay, 108, XyCommDisplay.GetDisplayHeadupScreenOnResponse.parser());
        registerResponse(funcDisplay, 109, XyCommDisplay.GetDisplayRingStateResponse.parser());
        registerResponse(funcDisplay, 110, XyCommDisplay.GetDisplayWearStateResponse.parser());
        registerResponse(funcDisplay, 111, XyCommDisplay.GetDisplayAutoAdjustLightResponse.parser());
        registerResponse(funcDisplay, 112, XyCommDisplay.GetDisplayChargeStateResponse.parser());
        registerResponse(funcDisplay, 113, XyCommDisplay.GetDisplayBootAnimStateResponse.parser());
        registerResponse(funcDisplay, 114, XyCommDisplay.GetDisplayBootAnimTextResponse.parser());
        registerResponse(funcDisplay, 115, XyCommDisplay.GetDisplayAutoSleepTimeResponse.parser());
        registerResponse(funcDisplay, 116, XyCommDisplay.GetDisplayNotifySwitchResponse.parser());
        registerResponse(funcDisplay, 119, XyCommDisplay.GetDisplaySysDisplayModeResponse.parser());

        registerRequest(funcDisplay, 131, XyCommDisplay.SetDisplayLanguageRequest.parser());
        registerRequest(funcDisplay, 132, XyCommDisplay.SetDisplayBrightRequest.parser());
        registerRequest(funcDisplay, 133, XyCommDisplay.SetDisplayVolumeRequest.parser());
        registerRequest(funcDisplay, 134, XyCommDisplay.SetDisplayDonotDisturbModeRequest.parser());
        registerRequest(funcDisplay, 135, XyCommDisplay.SetDisplayHeadupScreenOnRequest.parser());
        registerRequest(funcDisplay, 136, XyCommDisplay.SetDisplayRingStateRequest.parser());
        registerRequest(funcDisplay, 137, XyCommDisplay.SetDisplayWearStateRequest.parser());
        registerRequest(funcDisplay, 138, XyCommDisplay.SetDisplayAutoAdjustLightRequest.parser());
        registerRequest(funcDisplay, 139, XyCommDisplay.SetDisplayBootAnimStateRequest.parser());
        registerRequest(funcDisplay, 140, XyCommDisplay.SetDisplayBootAnimTextRequest.parser());
        registerRequest(funcDisplay, 141, XyCommDisplay.SetDisplayAutoSleepTimeRequest.parser());
        registerRequest(funcDisplay, 142, XyCommDisplay.SetDisplayNotifyMessageRequest.parser());
        registerRequest(funcDisplay, 143, XyCommDisplay.SetDisplayNotifySwitchRequest.parser());
        // Cmd 149 appears before 146 and 147, which does not matter for lookup. Cmds 144 and 145
        // get no parser in this function.
        registerRequest(funcDisplay, 149, XyCommDisplay.SetDisplayUiLayoutRequest.parser());
        registerRequest(funcDisplay, 146, XyCommDisplay.SetDisplayBindAccountRequest.parser());
        registerRequest(funcDisplay, 147, XyCommDisplay.SetDisplayUnbindRequest.parser());

        registerResponse(funcDisplay, 131, XyCommDisplay.SetDisplayLanguageResponse.parser());
        registerResponse(funcDisplay, 132, XyCommDisplay.SetDisplayBrightResponse.parser());
        registerResponse(funcDisplay, 133, XyCommDisplay.SetDisplayVolumeResponse.parser());
        registerResponse(funcDisplay, 134, XyCommDisplay.SetDisplayDonotDisturbModeResponse.parser());
        registerResponse(funcDisplay, 135, XyCommDisplay.SetDisplayHeadupScreenOnResponse.parser());
        registerResponse(funcDisplay, 136, XyCommDisplay.SetDisplayRingStateResponse.parser());
        registerResponse(funcDisplay, 137, XyCommDisplay.SetDisplayWearStateResponse.parser());
        registerResponse(funcDisplay, 138, XyCommDisplay.SetDisplayAutoAdjustLightResponse.parser());
        registerResponse(funcDisplay, 139, XyCommDisplay.SetDisplayBootAnimStateResponse.parser());
        registerResponse(funcDisplay, 140, XyCommDisplay.SetDisplayBootAnimTextResponse.parser());
        registerResponse(funcDisplay, 141, XyCommDisplay.SetDisplayAutoSleepTimeResponse.parser());
        registerResponse(funcDisplay, 142, XyCommDisplay.SetDisplayNotifyMessageResponse.parser());
        registerResponse(funcDisplay, 143, XyCommDisplay.SetDisplayNotifySwitchResponse.parser());
        registerResponse(funcDisplay, 149, XyCommDisplay.SetDisplayUiLayoutResponse.parser());
        registerResponse(funcDisplay, 146, XyCommDisplay.SetDisplayBindAccountResponse.parser());
        registerResponse(funcDisplay, 147, XyCommDisplay.SetDisplayUnbindResponse.parser());

        // Cmd 148 registers both a request and a response type for a notification, unlike the
        // FUNC_COMM notifications, which are request-only.
        registerRequest(funcDisplay, 148, XyCommDisplay.NotifyDisplayAudioRecordStateRequest.parser());
        registerResponse(funcDisplay, 148, XyCommDisplay.NotifyDisplayAudioRecordStateResponse.parser());

        registerRequest(funcDisplay, 161, XyCommDisplay.ControlDisplayAudioRecordRequest.parser());
        registerRequest(funcDisplay, 162, XyCommDisplay.ControlDisplayFactoryResetRequest.parser());
        registerRequest(funcDisplay, 163, XyCommDisplay.ControlDisplayPopWinRequest.parser());
        registerRequest(funcDisplay, 164, XyCommDisplay.ControlDisplaySysFunctionRequest.parser());
        registerRequest(funcDisplay, 169, XyCommDisplay.ControlDisplayPlateInfoNotifyRequest.parser());
        registerRequest(funcDisplay, 180, XyCommDisplay.ControlDisplayCustomTipRequest.parser());

        registerResponse(funcDisplay, 161, XyCommDisplay.ControlDisplayAudioRecordResponse.parser());
        registerResponse(funcDisplay, 162, XyCommDisplay.ControlDisplayFactoryResetResponse.parser());
        registerResponse(funcDisplay, 163, XyCommDisplay.ControlDisplayPopWinResponse.parser());
        registerResponse(funcDisplay, 164, XyCommDisplay.ControlDisplaySysFunctionResponse.parser());
        registerResponse(funcDisplay, 169, XyCommDisplay.ControlDisplayPlateInfoNotifyResponse.parser());
        registerResponse(funcDisplay, 180, XyCommDisplay.ControlDisplayCustomTipResponse.parser());

        // Cmd 168 uses NotifyDisplayOtaProgress in both directions, so decoding yields the same
        // message type whether or not ctrl bit 6 is set.
        registerRequest(funcDisplay, 168, XyCommDisplay.NotifyDisplayOtaProgress.parser());
        registerResponse(funcDisplay, 168, XyCommDisplay.NotifyDisplayOtaProgress.parser());

        // ==================== FUNC_FILE ====================
        registerRequest(funcFile, 1, XyFile.FileRequestTransferRequest.parser());
        registerRequest(funcFile, 2, XyFile.FileStartTransferRequest.parser());
        registerRequest(funcFile, 3, XyFile.FileTransferDataRequest.parser());
        // Cmd 6 is listed out of numeric order and has no response parser below, so a
        // response-direction header for it decodes to null.
        registerRequest(funcFile, 6, XyFile.FileTransferFrameDataRequest.parser());
        registerRequest(funcFile, 4, XyFile.FileStopTransferRequest.parser());
        registerRequest(funcFile, 5, XyFile.FileTransferResultRequest.parser());

        registerResponse(funcFile, 1, XyFile.FileRequestTransferResponse.parser());
        registerResponse(funcFile, 2, XyFile.FileStartTransferResponse.parser());
        registerResponse(funcFile, 3, XyFile.FileTransferDataResponse.parser());
        registerResponse(funcFile, 4, XyFile.FileStopTransferResponse.parser());
        registerResponse(funcFile, 5, XyFile.FileTransferResultResponse.parser());

        // ==================== FUNC_AI ====================
        registerRequest(funcAi, 1, XyAi.AiPhotoRequest.parser());
        registerRequest(funcAi, 2, XyAi.AiPhotoConfigRequest.parser());
        registerRequest(funcAi, 3, XyAi.AiStatusRequest.parser());
        registerRequest(funcAi, 4, XyAi.AiActionRequest.parser());

        registerResponse(funcAi, 1, XyAi.AiPhotoResponse.parser());
        registerResponse(funcAi, 2, XyAi.AiPhotoConfigResponse.parser());
        registerResponse(funcAi, 3, XyAi.AiStatusResponse.parser());
        // Cmd 4 pairs AiActionRequest with AiStartResponse. parsePayload returns whichever type is
        // registered for the direction, so callers reading a cmd 4 response must expect
        // AiStartResponse.
        registerResponse(funcAi, 4, XyAi.AiStartResponse.parser());

        // Display-side AI commands start at 100, and the transcription ones start at 110.
        registerRequest(funcAi, 100, XyAi.AiDisplayStartRequest.parser());
        registerRequest(funcAi, 101, XyAi.AiDisplayStopRequest.parser());
        registerRequest(funcAi, 102, XyAi.AiDisplaySetContentRequest.parser());
        registerRequest(funcAi, 110, XyAi.AiDisplayTranscribeStartRequest.parser());
        registerRequest(funcAi, 111, XyAi.AiDisplayTranscribeStopRequest.parser());
        registerRequest(funcAi, 112, XyAi.AiDisplayTranscribeSetContentRequest.parser());

        registerResponse(funcAi, 100, XyAi.AiDisplayStartResponse.parser());
        registerResponse(funcAi, 101, XyAi.AiDisplayStopResponse.parser());
        registerResponse(funcAi, 102, XyAi.AiDisplaySetContentResponse.parser());
        registerResponse(funcAi, 110, XyAi.AiDisplayTranscribeStartResponse.parser());
        registerResponse(funcAi, 111, XyAi.AiDisplayTranscribeStopResponse.parser());
        registerResponse(funcAi, 112, XyAi.AiDisplayTranscribeSetContentResponse.parser());

        // ==================== FUNC_TRANS ====================
        registerRequest(funcTrans, 1, XyTrans.TransStatusRequest.parser());
        // FUNC_TRANS registers cmd 1 and cmds 100–102, each in both directions.
        registerRequest(funcTrans, 100, XyTrans.TransDisplayStartRequest.parser());
        registerRequest(funcTrans, 101, XyTrans.TransDisplayStopRequest.parser());
        registerRequest(funcTrans, 102, XyTrans.TransDisplaySetContentRequest.parser());

        registerResponse(funcTrans, 1, XyTrans.TransStatusResponse.parser());
        registerResponse(funcTrans, 100, XyTrans.TransDisplayStartResponse.parser());
        registerResponse(funcTrans, 101, XyTrans.TransDisplayStopResponse.parser());
        registerResponse(funcTrans, 102, XyTrans.TransDisplaySetContentResponse.parser());

        // ==================== FUNC_PROMPT ====================
        registerRequest(funcPrompt, 100, XyPrompt.PromptDisplayStartRequest.parser());
        // FUNC_PROMPT's responses are registered further down, after the FUNC_TELEPROMPTER2
        // requests. Because keys carry the function number, this interleaving changes nothing.
        registerRequest(funcPrompt, 101, XyPrompt.PromptDisplayStopRequest.parser());
        registerRequest(funcPrompt, 102, XyPrompt.PromptDisplaySetContentRequest.parser());
        registerRequest(funcPrompt, 103, XyPrompt.PromptDisplayAskContentRequest.parser());
        registerRequest(funcPrompt, 104, XyPrompt.PromptDisplayGetAutoTurnPageRequest.parser());
        registerRequest(funcPrompt, 105, XyPrompt.PromptDisplaySetAutoTurnPageRequest.parser());
        registerRequest(funcPrompt, 106, XyPrompt.PromptDisplayChangePageRequest.parser());
        registerRequest(funcPrompt, 107, XyPrompt.PromptDisplayGetPageSpeedRequest.parser());
        registerRequest(funcPrompt, 108, XyPrompt.PromptDisplaySetPageSpeedRequest.parser());

        // ==================== Teleprompter2 / FUNC_TELEPROMPTER2 ====================
        registerRequest(funcTeleprompter2, 100, XyTeleprompter2.Tp2DocBeginRequest.parser());
        // Teleprompter2 request cmds are not in numeric order; cmds 4 and 104 sit among the 120s
        // and 130s. Each call computes its own key, so the order is irrelevant.
        registerRequest(funcTeleprompter2, 101, XyTeleprompter2.Tp2DocChunkRequest.parser());
        registerRequest(funcTeleprompter2, 102, XyTeleprompter2.Tp2DocFinishRequest.parser());
        registerRequest(funcTeleprompter2, 103, XyTeleprompter2.Tp2DocCancelRequest.parser());
        registerRequest(funcTeleprompter2, 120, XyTeleprompter2.Tp2PrevPageRequest.parser());
        registerRequest(funcTeleprompter2, 121, XyTeleprompter2.Tp2NextPageRequest.parser());
        registerRequest(funcTeleprompter2, 122, XyTeleprompter2.Tp2JumpPageRequest.parser());
        registerRequest(funcTeleprompter2, 123, XyTeleprompter2.Tp2JumpPercentRequest.parser());
        registerRequest(funcTeleprompter2, 124, XyTeleprompter2.Tp2JumpCharRequest.parser());
        registerRequest(funcTeleprompter2, 125, XyTeleprompter2.Tp2SetAutoScrollRequest.parser());
        registerRequest(funcTeleprompter2, 126, XyTeleprompter2.Tp2SetSpeedRequest.parser());
        // Cmd 4 is the only teleprompter2 command below 100 registered here. Its response type is
        // Tp2GetStyleResponse.
        registerRequest(funcTeleprompter2, 4, XyTeleprompter2.Tp2GetStyleRequest.parser());
        registerRequest(funcTeleprompter2, 127, XyTeleprompter2.Tp2SetStyleRequest.parser());
        registerRequest(funcTeleprompter2, 128, XyTeleprompter2.Tp2StopReadingRequest.parser());
        // Cmds 104, 131 and 132 carry notify messages on the request side and have no response
        // parser. Only request-direction headers for them decode.
        registerRequest(funcTeleprompter2, 104, XyTeleprompter2.Tp2PagingProgressNotify.parser());
        registerRequest(funcTeleprompter2, 131, XyTeleprompter2.Tp2ReachLastPageNotify.parser());
        registerRequest(funcTeleprompter2, 132, XyTeleprompter2.Tp2PageChangedNotify.parser());
        registerRequest(funcTeleprompter2, 129, XyTeleprompter2.Tp2SetAutoFollowRequest.parser());
        registerRequest(funcTeleprompter2, 130, XyTeleprompter2.Tp2FollowUpdateRequest.parser());
        // Cmd 133 has no response entry below, so a response-direction header for it returns null
        // from parsePayload.
        registerRequest(funcTeleprompter2, 133, XyTeleprompter2.Tp2StartRequest.parser());
        registerRequest(funcTeleprompter2, 134, XyTeleprompter2.Tp2SetAutoScrollPausedRequest.parser());
        registerRequest(funcTeleprompter2, 135, XyTeleprompter2.Tp2SetAutoFollowPausedRequest.parser());

        // These FUNC_PROMPT responses mirror request cmds 100–108, which are registered above the
        // teleprompter block.
        registerResponse(funcPrompt, 100, XyPrompt.PromptDisplayStartResponse.parser());
        registerResponse(funcPrompt, 101, XyPrompt.PromptDisplayStopResponse.parser());
        registerResponse(funcPrompt, 102, XyPrompt.PromptDisplaySetContentResponse.parser());
        registerResponse(funcPrompt, 103, XyPrompt.PromptDisplayAskContentResponse.parser());
        registerResponse(funcPrompt, 104, XyPrompt.PromptDisplayGetAutoTurnPageResponse.parser());
        registerResponse(funcPrompt, 105, XyPrompt.PromptDisplaySetAutoTurnPageResponse.parser());
        registerResponse(funcPrompt, 106, XyPrompt.PromptDisplayChangePageResponse.parser());
        registerResponse(funcPrompt, 107, XyPrompt.PromptDisplayGetPageSpeedResponse.parser());
        registerResponse(funcPrompt, 108, XyPrompt.PromptDisplaySetPageSpeedResponse.parser());

        registerResponse(funcTeleprompter2, 100, XyTeleprompter2.Tp2DocBeginResponse.parser());
        registerResponse(funcTeleprompter2, 101, XyTeleprompter2.Tp2DocChunkResponse.parser());
        registerResponse(funcTeleprompter2, 102, XyTeleprompter2.Tp2DocFinishResponse.parser());
        registerResponse(funcTeleprompter2, 103, XyTeleprompter2.Tp2DocCancelResponse.parser());
        registerResponse(funcTeleprompter2, 120, XyTeleprompter2.Tp2PrevPageResponse.parser());
        registerResponse(funcTeleprompter2, 121, XyTeleprompter2.Tp2NextPageResponse.parser());
        registerResponse(funcTeleprompter2, 122, XyTeleprompter2.Tp2JumpPageResponse.parser());
        registerResponse(funcTeleprompter2, 123, XyTeleprompter2.Tp2JumpPercentResponse.parser());
        registerResponse(funcTeleprompter2, 124, XyTeleprompter2.Tp2JumpCharResponse.parser());
        registerResponse(funcTeleprompter2, 125, XyTeleprompter2.Tp2SetAutoScrollResponse.parser());
        registerResponse(funcTeleprompter2, 126, XyTeleprompter2.Tp2SetSpeedResponse.parser());
        registerResponse(funcTeleprompter2, 4, XyTeleprompter2.Tp2GetStyleResponse.parser());
        registerResponse(funcTeleprompter2, 127, XyTeleprompter2.Tp2SetStyleResponse.parser());
        registerResponse(funcTeleprompter2, 128, XyTeleprompter2.Tp2StopReadingResponse.parser());
        registerResponse(funcTeleprompter2, 129, XyTeleprompter2.Tp2SetAutoFollowResponse.parser());
        registerResponse(funcTeleprompter2, 130, XyTeleprompter2.Tp2FollowUpdateResponse.parser());
        registerResponse(funcTeleprompter2, 134, XyTeleprompter2.Tp2SetAutoScrollPausedResponse.parser());
        registerResponse(funcTeleprompter2, 135, XyTeleprompter2.Tp2SetAutoFollowPausedResponse.parser());

        // ==================== TextViewer / FUNC_TEXT_VIEWER ====================
        registerRequest(funcTextViewer, 100, XyTextViewer.TextViewerContentBeginRequest.parser());
        // TextViewer reuses the teleprompter2 numbers for begin/chunk/finish (100–102), paging
        // (120–121), style (127) and stop (128), and adds 136. The different function number keeps
        // these keys distinct from teleprompter2's.
        registerRequest(funcTextViewer, 101, XyTextViewer.TextViewerContentChunkRequest.parser());
        registerRequest(funcTextViewer, 102, XyTextViewer.TextViewerContentFinishRequest.parser());
        registerRequest(funcTextViewer, 120, XyTextViewer.TextViewerPrevPageRequest.parser());
        registerRequest(funcTextViewer, 121, XyTextViewer.TextViewerNextPageRequest.parser());
        registerRequest(funcTextViewer, 127, XyTextViewer.TextViewerSetStyleRequest.parser());
        registerRequest(funcTextViewer, 128, XyTextViewer.TextViewerStopDisplayRequest.parser());
        registerRequest(funcTextViewer, 136, XyTextViewer.TextViewerClearDisplayRequest.parser());

        registerResponse(funcTextViewer, 100, XyTextViewer.TextViewerContentBeginResponse.parser());
        registerResponse(funcTextViewer, 101, XyTextViewer.TextViewerContentChunkResponse.parser());
        registerResponse(funcTextViewer, 102, XyTextViewer.TextViewerContentFinishResponse.parser());
        registerResponse(funcTextViewer, 120, XyTextViewer.TextViewerPrevPageResponse.parser());
        registerResponse(funcTextViewer, 121, XyTextViewer.TextViewerNextPageResponse.parser());
        registerResponse(funcTextViewer, 127, XyTextViewer.TextViewerSetStyleResponse.parser());
        registerResponse(funcTextViewer, 128, XyTextViewer.TextViewerStopDisplayResponse.parser());
        registerResponse(funcTextViewer, 136, XyTextViewer.TextViewerClearDisplayResponse.parser());

        // ==================== FUNC_DIALOGUE ====================
        registerRequest(funcDialogue, 1, XyDialogue.DialogueStatusRequest.parser());
        // FUNC_DIALOGUE has the same shape as FUNC_TRANS: a status query at cmd 1 plus display
        // commands from 100, each paired with a response.
        registerRequest(funcDialogue, 100, XyDialogue.DialogueDisplayStartRequest.parser());
        registerRequest(funcDialogue, 101, XyDialogue.DialogueDisplayStopRequest.parser());
        registerRequest(funcDialogue, 102, XyDialogue.DialogueDisplaySetContentRequest.parser());
        registerRequest(funcDialogue, 103, XyDialogue.DialogueDisplayRecordStateRequest.parser());

        registerResponse(funcDialogue, 1, XyDialogue.DialogueStatusResponse.parser());
        registerResponse(funcDialogue, 100, XyDialogue.DialogueDisplayStartResponse.parser());
        registerResponse(funcDialogue, 101, XyDialogue.DialogueDisplayStopResponse.parser());
        registerResponse(funcDialogue, 102, XyDialogue.DialogueDisplaySetContentResponse.parser());
        registerResponse(funcDialogue, 103, XyDialogue.DialogueDisplayRecordStateResponse.parser());

        // ==================== FUNC_NAVI ====================
        registerRequest(funcNavi, 1, XyNavi.NaviStatusRequest.parser());
        // FUNC_NAVI follows the same layout: status at cmd 1, then display commands 100–103 with
        // matching responses.
        registerRequest(funcNavi, 100, XyNavi.NaviDisplayNaviStartRequest.parser());
        registerRequest(funcNavi, 101, XyNavi.NaviDisplayNaviStopRequest.parser());
        registerRequest(funcNavi, 102, XyNavi.NaviDisplayNaviInfoUpdateRequest.parser());
        registerRequest(funcNavi, 103, XyNavi.NaviDisplayNaviLaneUpdateRequest.parser());

        registerResponse(funcNavi, 1, XyNavi.NaviStatusResponse.parser());
        registerResponse(funcNavi, 100, XyNavi.NaviDisplayNaviStartResponse.parser());
        registerResponse(funcNavi, 101, XyNavi.NaviDisplayNaviStopResponse.parser());
        registerResponse(funcNavi, 102, XyNavi.NaviDisplayNaviInfoUpdateResponse.parser());
        registerResponse(funcNavi, 103, XyNavi.NaviDisplayNaviLaneUpdateResponse.parser());

        // ==================== FUNC_HEALTH ====================
        registerRequest(funcHealth, 1, XyHealth.HealthGetHistoryRequest.parser());
        // Health cmds are listed as 1, 2, 4, 3. The order is irrelevant, and each of the four has
        // a response entry below.
        registerRequest(funcHealth, 2, XyHealth.HealthClearHistoryRequest.parser());
        registerRequest(funcHealth, 4, XyHealth.HealthGetHistoryCountsRequest.parser());
        registerRequest(funcHealth, 3, XyHealth.HealthReportDataRequest.parser());

        registerResponse(funcHealth, 1, XyHealth.HealthGetHistoryResponse.parser());
        registerResponse(funcHealth, 2, XyHealth.HealthClearHistoryResponse.parser());
        registerResponse(funcHealth, 4, XyHealth.HealthGetHistoryCountsResponse.parser());
        registerResponse(funcHealth, 3, XyHealth.HealthReportDataResponse.parser());

        // ==================== FUNC_MTK_BES ====================
        final int funcMtkBes = XyCmdlist.Function.FUNC_MTK_BES.getNumber();

        // FUNC_MTK_BES is resolved just above, separately from the other function numbers, but it
        // is still read before any of its registrations.
        registerRequest(funcMtkBes, 1, XyMtkBes.MtkBesHeartRequest.parser());
        registerRequest(funcMtkBes, 2, XyMtkBes.MtkBesOpenApRequest.parser());
        registerRequest(funcMtkBes, 3, XyMtkBes.MtkBesCloseApRequest.parser());
        registerRequest(funcMtkBes, 4, XyMtkBes.MtkBesCloseCameraRequest.parser());
        registerRequest(funcMtkBes, 5, XyMtkBes.MtkBesCloseAudioRecordRequest.parser());
        registerRequest(funcMtkBes, 6, XyMtkBes.MtkBesStartI2sRequest.parser());
        registerRequest(funcMtkBes, 7, XyMtkBes.MtkBesStopI2sRequest.parser());
        registerRequest(funcMtkBes, 8, XyMtkBes.MtkBesRgbLedRequest.parser());
        registerRequest(funcMtkBes, 9, XyMtkBes.MtkBesReportBatteryRequest.parser());
        // Cmd 10 has a request parser but no response parser in the block below. Decoding a cmd 10
        // response returns null unless a custom parser is registered.
        registerRequest(funcMtkBes, 10, XyMtkBes.MtkBesGetVersionRequest.parser());
        registerRequest(funcMtkBes, 15, XyMtkBes.MtkBesPlayPromptRequest.parser());
        registerRequest(funcMtkBes, 50, XyMtkBes.MtkBesBesOtaStartRequest.parser());
        registerRequest(funcMtkBes, 51, XyMtkBes.MtkBesBesOtaStopRequest.parser());
        registerRequest(funcMtkBes, 52, XyMtkBes.MtkBesBesOtaDataRequest.parser());
        registerRequest(funcMtkBes, 53, XyMtkBes.MtkBesBesOtaResultRequest.parser());

        registerResponse(funcMtkBes, 1, XyMtkBes.MtkBesHeartResponse.parser());
        registerResponse(funcMtkBes, 2, XyMtkBes.MtkBesOpenApResponse.parser());
        registerResponse(funcMtkBes, 3, XyMtkBes.MtkBesCloseApResponse.parser());
        registerResponse(funcMtkBes, 4, XyMtkBes.MtkBesCloseCameraResponse.parser());
        registerResponse(funcMtkBes, 5, XyMtkBes.MtkBesCloseAudioRecordResponse.parser());
        registerResponse(funcMtkBes, 6, XyMtkBes.MtkBesStartI2sResponse.parser());
        registerResponse(funcMtkBes, 7, XyMtkBes.MtkBesStopI2sResponse.parser());
        registerResponse(funcMtkBes, 8, XyMtkBes.MtkBesRgbLedResponse.parser());
        registerResponse(funcMtkBes, 9, XyMtkBes.MtkBesReportBatteryResponse.parser());
        registerResponse(funcMtkBes, 15, XyMtkBes.MtkBesPlayPromptResponse.parser());
        registerResponse(funcMtkBes, 50, XyMtkBes.MtkBesBesOtaStartResponse.parser());
        registerResponse(funcMtkBes, 51, XyMtkBes.MtkBesBesOtaStopResponse.parser());
        registerResponse(funcMtkBes, 52, XyMtkBes.MtkBesBesOtaDataResponse.parser());
        registerResponse(funcMtkBes, 53, XyMtkBes.MtkBesBesOtaResultResponse.parser());
    }

    // ==================== Payload 分发 ====================

    /**
     * 根据 function+cmd+isResponse 解析 payload 字节为 Protobuf 消息
     */
    public static <T extends MessageLite> T parsePayload(int function, int cmd, boolean isResponse, byte[] payloadBytes) {
        // Looks up the parser with the same key layout used at registration. Null means nothing is
        // registered for this exact function, cmd and direction, and it is returned before any
        // parsing.
        Parser<? extends MessageLite> parser = parsers.get(makeKey(function, cmd, isResponse));
        if (parser == null) {
            return null;
        }
        try {
            // A null payload becomes an empty array, which protobuf decodes into a message with
            // every field at its default. A registered command with no payload therefore yields a
            // non-null default instance.
            byte[] data = (payloadBytes != null) ? payloadBytes : new byte[0];
            // The cast is unchecked because T is chosen by the caller. A mismatch with the
            // registered type surfaces as a ClassCastException where the result is assigned, not
            // inside this method.
            @SuppressWarnings("unchecked")
            T result = (T) parser.parseFrom(data);
            return result;
        } catch (InvalidProtocolBufferException e) {
            // Parse failures are printed and returned as null, the same value as an unregistered
            // key. Callers cannot tell the two cases apart from the result.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析 ByteString 为 Protobuf 消息
     */
    public static <T extends MessageLite> T parsePayload(int function, int cmd, boolean isResponse, ByteString payloadBytes) {
        // Uses the same lookup as the byte[] overload. Calling either overload with a bare null
        // literal does not compile because both match equally, so callers pass a typed null or
        // ByteString.EMPTY.
        Parser<? extends MessageLite> parser = parsers.get(makeKey(function, cmd, isResponse));
        if (parser == null) {
            return null;
        }
        try {
            // ByteString.EMPTY plays the role of the empty array in the other overload.
            // parsePayloadFromHeader reaches this overload with header.getPayload().
            ByteString data = (payloadBytes != null) ? payloadBytes : ByteString.EMPTY;
            @SuppressWarnings("unchecked")
            T result = (T) parser.parseFrom(data);
            return result;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ==================== 校验和 ====================

    /**
     * 简单求和校验<br>
     * 实现为字节按 0xFF 掩码累加，最后截取到 16 位；参数非法时返回 0。
     */
    public static int calculateChecksum(byte[] data, int offset, int len) {
        // Any invalid range gives 0, and so does an empty range. An all-zero payload also sums to
        // 0, so a zero checksum alone does not show that the arguments were bad; buildEnvelope
        // gets 0 for an empty payload.
        if (data == null || len <= 0 || offset < 0 || offset + len > data.length) {
            return 0;
        }
        int sum = 0;
        for (int i = offset; i < offset + len; i++) {
            // Masking with 0xFF treats each byte as unsigned. Without the mask, a byte of 0xFF
            // would add -1 instead of 255.
            sum += (data[i] & 0xFF);
        }
        // Only the low 16 bits are kept. Example: bytes 0xFF, 0x01 sum to 256, giving 0x0100; 300
        // bytes of 0xFF sum to 76500, which masks to 76500 - 65536 = 10964. The int sum cannot
        // overflow before masking for ranges under about 8.4 million bytes.
        return sum & 0xFFFF;
    }

    // ==================== 信封构建/解析 ====================

    /**
     * 构建 MessageHeader 信封字节流
     *
     * @param function   功能号
     * @param cmd        命令号
     * @param sequence   序列号
     * @param payload    Protobuf 载荷（可 null）
     * @param sender     发送方角色 (0-3)
     * @param receiver   接收方角色 (0-3)
     * @param wakeTarget 唤醒目标 (0-3)
     * @param isResponse true=响应, false=请求
     * @return 信封字节流
     */
    public static byte[] buildEnvelope(int function, int cmd, int sequence, MessageLite payload,
                                       int sender, int receiver, int wakeTarget, boolean isResponse) {
        // The payload is serialized once, and the same bytes feed the checksum, the length field
        // and the payload field, so within one envelope the three agree.
        byte[] payloadBytes = (payload != null) ? payload.toByteArray() : new byte[0];
        // For a null or empty payload, the length is 0, and calculateChecksum takes its
        // invalid-range branch and returns 0.
        int checksum = calculateChecksum(payloadBytes, 0, payloadBytes.length);
        // Uses the same packing as buildCtrl, so a change to the bit layout must be made in both
        // places. Inputs wider than two bits are truncated; sender 5 becomes 1. Example: sender 1,
        // receiver 2, wakeTarget 0 as a response gives 1 | 8 | 0 | 64 = 73.
        int ctrl = (sender & CTRL_BIT_SENDER_MASK)
                | ((receiver & 0b11) << CTRL_BIT_RECEIVER_SHIFT)
                | ((wakeTarget & 0b11) << CTRL_BIT_WAKE_SHIFT)
                | (isResponse ? (1 << CTRL_BIT_ACTION_SHIFT) : 0);

        // The envelope is itself a protobuf message, so its wire form is the protobuf encoding of
        // these fields, not a fixed-width header. The payload is copied into a ByteString.
        XyBase.MessageHeader header = XyBase.MessageHeader.newBuilder()
                .setMagic(MAGIC_NUMBER)
                .setFunction(function)
                .setCmd(cmd)
                .setLength(payloadBytes.length)
                .setCtrl(ctrl)
                .setSequence(sequence)
                .setChecksum(checksum)
                .setPayload(ByteString.copyFrom(payloadBytes))
                .build();
        return header.toByteArray();
    }

    /**
     * 解析 MessageHeader 信封字节流
     *
     * @param data   原始字节数组
     * @param offset 起始偏移
     * @param len    字节长度
     * @return 解析后的 MessageHeader，失败返回 null
     */
    public static XyBase.MessageHeader parseEnvelope(byte[] data, int offset, int len) {
        // Bounds are checked before copying. A null array, a non-positive length or a range
        // running past the end returns null, the same value as a decode failure.
        if (data == null || len <= 0 || offset < 0 || offset + len > data.length) {
            return null;
        }
        try {
            // copyFrom takes only the bytes from offset to offset + len, so bytes outside that
            // range are ignored. Magic, length and checksum are returned as decoded; this method
            // does not compare them against anything.
            return XyBase.MessageHeader.parseFrom(ByteString.copyFrom(data, offset, len));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从 MessageHeader 中提取 payload 并解析
     */
    public static <T extends MessageLite> T parsePayloadFromHeader(XyBase.MessageHeader header) {
        // A null header gives null, matching the failure results of the other parse methods.
        if (header == null) return null;
        int function = header.getFunction();
        int cmd = header.getCmd();
        // Direction comes from ctrl bit 6, the same bit buildEnvelope sets, so a header built as a
        // response is looked up under the response key. An envelope from buildEnvelope thus
        // round-trips through parseEnvelope and this method to its payload type, provided that
        // triple has a parser.
        boolean isResp = isResponseFromCtrl(header.getCtrl());
        ByteString payloadBytes = header.getPayload();
        // Routes to the ByteString overload. An unset bytes field reads as an empty ByteString in
        // protobuf, so a registered command still decodes to a default message.
        return parsePayload(function, cmd, isResp, payloadBytes);
    }

    // ==================== ctrl 字段辅助 ====================

    /**
     * 判断 ctrl 字段是否为响应（bit6）
     */
    public static boolean isResponseFromCtrl(int ctrl) {
        // Example: ctrl 73 has bit 6 (value 64) set, so it is a response; ctrl 9 does not, so it
        // is a request. Bits above 6 are ignored.
        return (ctrl & CTRL_BIT_ACTION_MASK) != 0;
    }

    /**
     * 从 ctrl 字段获取发送方角色 (0-3)
     */
    public static int getSenderFromCtrl(int ctrl) {
        // Returns the low two bits; ctrl 73 gives 1.
        return ctrl & CTRL_BIT_SENDER_MASK;
    }

    /**
     * 从 ctrl 字段获取接收方角色 (0-3)
     */
    public static int getReceiverFromCtrl(int ctrl) {
        // Masks before shifting: ctrl 73 masks to 8, which shifts down to 2.
        return (ctrl & CTRL_BIT_RECEIVER_MASK) >> CTRL_BIT_RECEIVER_SHIFT;
    }

    /**
     * 从 ctrl 字段获取唤醒目标 (0-3)
     */
    public static int getWakeTargetFromCtrl(int ctrl) {
        // ctrl 73 masks to 0 and gives 0, while ctrl 48 gives 3.
        return (ctrl & CTRL_BIT_WAKE_MASK) >> CTRL_BIT_WAKE_SHIFT;
    }

    /**
     * 编码 ctrl 字段
     *
     * @param sender     发送方角色 (0-3)
     * @param receiver   接收方角色 (0-3)
     * @param wakeTarget 唤醒目标 (0-3)
     * @param isResponse 是否响应
     * @return 编码后的 ctrl 值
     */
    public static int buildCtrl(int sender, int receiver, int wakeTarget, boolean isResponse) {
        // Uses the same bit layout as the inline packing in buildEnvelope. Each value is truncated
        // to its width, so buildCtrl(5, 6, 7, false) packs 1, 2 and 3 into 1 | 8 | 48 = 57, and
        // the getters then return 1, 2 and 3 rather than the original inputs.
        return (sender & CTRL_BIT_SENDER_MASK)
                | ((receiver & 0b11) << CTRL_BIT_RECEIVER_SHIFT)
                | ((wakeTarget & 0b11) << CTRL_BIT_WAKE_SHIFT)
                | (isResponse ? (1 << CTRL_BIT_ACTION_SHIFT) : 0);
    }
}
