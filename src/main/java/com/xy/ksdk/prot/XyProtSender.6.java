package com.xy.ksdk.prot;
import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyComm;
import com.xy.ksdk.protos.XyCommDisplay;

/**
 * Builds one protobuf message per command and hands it to sendRequest or sendResponse from the
 * base class. Each call also carries a function number, a command number and the sender and
 * receiver ids. Every method returns whatever that base call returns, or 0 when building or
 * sending throws. The exception is only printed and never rethrown, so a 0 result alone does not
 * show whether anything was sent.
 */
public class XyProtSender extends XyProtSenderBase {
    /**
     * Every method here passes mSender and mReceiver as the sender and receiver ids. They are
     * protected and not final, so changing them redirects every message sent afterwards.
     */
    protected int mSender = 0;
    protected int mReceiver = 1;

    /**
     * Asks the peer to download a new version of the given file type. A null packageName or url
     * leaves that field unset instead of failing the call.
     */
    public int sendControlDownloadNewVersion(int fileType, String packageName, String url) {
        try {
            XyComm.ControlDownloadNewVersionRequest.Builder builder = XyComm.ControlDownloadNewVersionRequest.newBuilder()
                    .setFileType(fileType);
            // Protobuf builder setters throw NullPointerException on null. Without this guard a
            // null name would land in the catch below, and the method would return 0 without
            // sending.
            if (null != packageName) {
                builder.setPackageName(packageName);
            }
            if (null != url) {
                builder.setUrl(url);
            }
            XyComm.ControlDownloadNewVersionRequest req = builder.build();

            // The function and command numbers must come from matching enums, here FUNC_COMM with
            // Cmd_Comm. Nothing checks the pairing. The request and its reply share this command
            // number.
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_DOWNLOAD_NEWVERSION.getNumber();
            // The trailing 0 is passed unchanged by every method in this class.
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also reached when build() or sendRequest throws, after the stack trace is printed.
        return 0;
    }

    /**
     * Reply to the download request. State, sizes and progress are passed through as given. No
     * range check is made, and progress is not checked against downSize and totalSize, so the
     * caller must keep them consistent.
     */
    public int replyControlDownloadNewVersion(boolean success, int state, int fileType, int downSize, int totalSize, int progress, String message) {
        try {
            XyComm.ControlDownloadNewVersionResponse.Builder builder = XyComm.ControlDownloadNewVersionResponse.newBuilder()
                    .setSuccess(success)
                    .setState(state)
                    .setFileType(fileType)
                    .setDownSize(downSize)
                    .setTotalSize(totalSize)
                    .setProgress(progress);
            // Same null guard as in the request: a null message leaves the field unset rather than
            // throwing.
            if (null != message) {
                builder.setMessage(message);
            }
            XyComm.ControlDownloadNewVersionResponse res = builder.build();

            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_DOWNLOAD_NEWVERSION.getNumber();
            // Only sendResponse instead of sendRequest separates this reply from the request,
            // since both use CMD_COMM_CTRL_DOWNLOAD_NEWVERSION.
            return sendResponse(function, cmd, res, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    // ============ Comm Display ============

    public int sendGetDisplayDeviceInfo() {
        try {
            // The display get requests carry no fields. The command number alone selects what is
            // asked for.
            XyCommDisplay.GetDisplayDeviceInfoRequest req = XyCommDisplay.GetDisplayDeviceInfoRequest.newBuilder()
                    .build();

            // Every display command pairs FUNC_COMM_DISPLAY with a Cmd_Display number. Passing a
            // number from another command enum here would not be caught.
            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_DEVICEINFO.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayLanguage() {
        try {
            XyCommDisplay.GetDisplayLanguageRequest req = XyCommDisplay.GetDisplayLanguageRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_LANGUAGE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayBright() {
        try {
            XyCommDisplay.GetDisplayBrightRequest req = XyCommDisplay.GetDisplayBrightRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_BRIGHT.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayVolume() {
        try {
            XyCommDisplay.GetDisplayVolumeRequest req = XyCommDisplay.GetDisplayVolumeRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_VOLUME.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayBattery() {
        try {
            XyCommDisplay.GetDisplayBatteryRequest req = XyCommDisplay.GetDisplayBatteryRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_BATTERY.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayFactoryState() {
        try {
            XyCommDisplay.GetDisplayFactoryStateRequest req = XyCommDisplay.GetDisplayFactoryStateRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_FACTORY_STATE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayBindCode() {
        try {
            XyCommDisplay.GetDisplayBindCodeRequest req = XyCommDisplay.GetDisplayBindCodeRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_BINDCODE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayDonotDisturbMode() {
        try {
            XyCommDisplay.GetDisplayDonotDisturbModeRequest req = XyCommDisplay.GetDisplayDonotDisturbModeRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_DONOT_DISTURB_MODE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayHeadupScreenOn() {
        try {
            XyCommDisplay.GetDisplayHeadupScreenOnRequest req = XyCommDisplay.GetDisplayHeadupScreenOnRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_HEADUP_SCREEN_ON.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayRingState() {
        try {
            XyCommDisplay.GetDisplayRingStateRequest req = XyCommDisplay.GetDisplayRingStateRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_RING_STATE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayWearState() {
        try {
            XyCommDisplay.GetDisplayWearStateRequest req = XyCommDisplay.GetDisplayWearStateRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_WEAR_STATE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayAutoAdjustLight() {
        try {
            XyCommDisplay.GetDisplayAutoAdjustLightRequest req = XyCommDisplay.GetDisplayAutoAdjustLightRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_AUTO_ADJUST_LIGHT.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayChargeState() {
        try {
            XyCommDisplay.GetDisplayChargeStateRequest req = XyCommDisplay.GetDisplayChargeStateRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_CHARGE_STATE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayBootAnimState() {
        try {
            XyCommDisplay.GetDisplayBootAnimStateRequest req = XyCommDisplay.GetDisplayBootAnimStateRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_BOOTANIM_STATE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayBootAnimText() {
        try {
            XyCommDisplay.GetDisplayBootAnimTextRequest req = XyCommDisplay.GetDisplayBootAnimTextRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_BOOTANIM_TEXT.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayAutoSleepTime() {
        try {
            XyCommDisplay.GetDisplayAutoSleepTimeRequest req = XyCommDisplay.GetDisplayAutoSleepTimeRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_AUTO_SLEEP_TIME.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendGetDisplayDialogueMode() {
        try {
            XyCommDisplay.GetDisplayDialogueRequest req = XyCommDisplay.GetDisplayDialogueRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_DIALOGUE_MODE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Both isAll and appId are always set, so appId is sent even when isAll is true. appId is not
     * validated here.
     */
    public int sendGetDisplayNotifySwitch(boolean isAll, int appId) {
        try {
            XyCommDisplay.GetDisplayNotifySwitchRequest req = XyCommDisplay.GetDisplayNotifySwitchRequest.newBuilder()
                    .setIsAll(isAll)
                    .setAppId(appId)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_NOTIFY_SWITCH.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * The int setters (language, bright, volume) send the value exactly as given. No range check
     * is done here, so any limit must be enforced by the caller or the receiver.
     */
    public int sendSetDisplayLanguage(int language) {
        try {
            XyCommDisplay.SetDisplayLanguageRequest req = XyCommDisplay.SetDisplayLanguageRequest.newBuilder()
                    .setLanguage(language)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_LANGUAGE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendSetDisplayBright(int bright) {
        try {
            XyCommDisplay.SetDisplayBrightRequest req = XyCommDisplay.SetDisplayBrightRequest.newBuilder()
                    .setBright(bright)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_BRIGHT.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendSetDisplayVolume(int volume) {
        try {
            XyCommDisplay.SetDisplayVolumeRequest req = XyCommDisplay.SetDisplayVolumeRequest.newBuilder()
                    .setVolume(volume)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_VOLUME.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Each boolean setter sends a single enable flag under its own command number. The request
     * carries no other state.
     */
    public int sendSetDisplayDonotDisturbMode(boolean enable) {
        try {
            XyCommDisplay.SetDisplayDonotDisturbModeRequest req = XyCommDisplay.SetDisplayDonotDisturbModeRequest.newBuilder()
                    .setEnable(enable)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_DONOT_DISTURB_MODE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Reply for the do-not-disturb command, using the same command number as
     * sendSetDisplayDonotDisturbMode. success and enable are separate fields, so a reply with
     * success false still carries an enable value.
     */
    public int replySetDisplayDonotDisturbMode(boolean success, boolean enable) {
        try {
            XyCommDisplay.SetDisplayDonotDisturbModeResponse res = XyCommDisplay.SetDisplayDonotDisturbModeResponse.newBuilder()
                    .setSuccess(success)
                    .setEnable(enable)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_DONOT_DISTURB_MODE.getNumber();
            // As with the download reply, only the use of sendResponse marks this message as the
            // answer rather than a new request.
            return sendResponse(function, cmd, res, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendSetDisplayHeadupScreenOn(boolean enable) {
        try {
            XyCommDisplay.SetDisplayHeadupScreenOnRequest req = XyCommDisplay.SetDisplayHeadupScreenOnRequest.newBuilder()
                    .setEnable(enable)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_HEADUP_SCREEN_ON.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendSetDisplayRingState(boolean enable) {
        try {
            XyCommDisplay.SetDisplayRingStateRequest req = XyCommDisplay.SetDisplayRingStateRequest.newBuilder()
                    .setEnable(enable)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_RING_STATE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendSetDisplayWearState(boolean enable) {
        try {
            XyCommDisplay.SetDisplayWearStateRequest req = XyCommDisplay.SetDisplayWearStateRequest.newBuilder()
                    .setEnable(enable)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_WEAR_STATE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendSetDisplayAutoAdjustLight(boolean enable) {
        try {
            XyCommDisplay.SetDisplayAutoAdjustLightRequest req = XyCommDisplay.SetDisplayAutoAdjustLightRequest.newBuilder()
                    .setEnable(enable)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_AUTO_ADJUST_LIGHT.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendSetDisplayBootAnimState(boolean enable) {
        try {
            XyCommDisplay.SetDisplayBootAnimStateRequest req = XyCommDisplay.SetDisplayBootAnimStateRequest.newBuilder()
                    .setEnable(enable)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_BOOTANIM_STATE.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
