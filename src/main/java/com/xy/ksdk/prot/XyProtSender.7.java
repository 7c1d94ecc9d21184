package com.xy.ksdk.prot;

import com.google.protobuf.ByteString;
import com.xy.ksdk.protos.XyAi;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyCommDisplay;

/**
 * Send and reply methods for display and AI messages, each of which builds a protobuf
 * message and passes it on.
 */
public class XyProtSender extends XyProtSenderBase {

    /**
     * Every send and reply method passes mSender and mReceiver through unchanged. Because both
     * fields are protected, a subclass can change them for all of these methods at once.
     */
    protected int mSender = 0;
    protected int mReceiver = 1;

    /**
     * @param text the text shown during device boot animation
     * @return the result of sending the request, or 0 on failure
     */
    public int sendSetDisplayBootAnimText(String text) {
        // Any exception thrown while building or sending is printed and the method returns 0. This
        // same try/catch and return-0 pattern is repeated in every method below.
        try {
            XyCommDisplay.SetDisplayBootAnimTextRequest request;
            XyCommDisplay.SetDisplayBootAnimTextRequest.Builder b = XyCommDisplay.SetDisplayBootAnimTextRequest.newBuilder();
            // Generated protobuf string setters throw NullPointerException on null. A null text is
            // sent as an empty string rather than ending in the catch with a 0 result.
            if (text == null) text = "";
            b.setText(text);
            request = b.build();

            // The function number selects the message group and cmd selects the command within it.
            // The pair has to match the request type being built, since a wrong cmd would route
            // this payload as a different command.
            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_BOOTANIM_TEXT.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendSetDisplayAutoSleepTime(int sleepTime) {
        try {
            XyCommDisplay.SetDisplayAutoSleepTimeRequest request;
            XyCommDisplay.SetDisplayAutoSleepTimeRequest.Builder b = XyCommDisplay.SetDisplayAutoSleepTimeRequest.newBuilder();
            // sleepTime is passed through unchanged, with no range check in this method.
            b.setSleepTime(sleepTime);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_AUTO_SLEEP_TIME.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendSetDisplayNotifyMessage(int appId, String title, String content) {
        try {
            XyCommDisplay.SetDisplayNotifyMessageRequest request;
            XyCommDisplay.SetDisplayNotifyMessageRequest.Builder b = XyCommDisplay.SetDisplayNotifyMessageRequest.newBuilder();
            b.setAppId(appId);
            // Null title or content skips the setter, so that field keeps its protobuf default
            // instead of throwing. A non-null empty string is set as given.
            if (title != null) b.setTitle(title);
            if (content != null) b.setContent(content);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_NOTIFY_MSG.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * isAll, allValue and appId are always set, while settings is optional.
     */
    public int sendSetDisplayNotifySwitch(boolean isAll, boolean allValue, int appId, byte[] settings) {
        try {
            XyCommDisplay.SetDisplayNotifySwitchRequest request;
            XyCommDisplay.SetDisplayNotifySwitchRequest.Builder b = XyCommDisplay.SetDisplayNotifySwitchRequest.newBuilder();
            b.setIsAll(isAll);
            b.setAllValue(allValue);
            b.setAppId(appId);
            if (settings != null) {
                // ByteString.copyFrom copies the array, so changing settings after this call does
                // not alter the request. A null array leaves the field unset.
                b.setSettings(ByteString.copyFrom(settings));
            }
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_NOTIFY_SWITCH.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendSetDisplayUiLayout(int theme, int offsetX, int offsetY) {
        try {
            XyCommDisplay.SetDisplayUiLayoutRequest request;
            XyCommDisplay.SetDisplayUiLayoutRequest.Builder b = XyCommDisplay.SetDisplayUiLayoutRequest.newBuilder();
            // forNumber returns null for a number the DisplayUiTheme enum does not define, and
            // setTheme would throw on null. Any such theme therefore falls back to
            // DISPLAY_UI_THEME_CURRENT instead of ending in the catch and returning 0.
            XyCommDisplay.DisplayUiTheme themeEnum = XyCommDisplay.DisplayUiTheme.forNumber(theme);
            if (themeEnum == null) themeEnum = XyCommDisplay.DisplayUiTheme.DISPLAY_UI_THEME_CURRENT;
            b.setTheme(themeEnum);
            // Negative offsets are clamped to zero before they are set. For example, offsetX -5
            // and offsetY 12 are sent as 0 and 12.
            b.setOffsetX(Math.max(0, offsetX));
            b.setOffsetY(Math.max(0, offsetY));
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_UI_LAYOUT.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendSetDisplayBtName(String btName) {
        try {
            XyCommDisplay.SetDisplayBtNameRequest request;
            XyCommDisplay.SetDisplayBtNameRequest.Builder b = XyCommDisplay.SetDisplayBtNameRequest.newBuilder();
            // A null Bluetooth name is sent as an empty string rather than thrown by the setter.
            if (btName == null) btName = "";
            b.setBtName(btName);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_BT_NAME.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendSetDisplayDialogueMode(boolean mode) {
        try {
            XyCommDisplay.SetDisplayDialogueRequest request;
            XyCommDisplay.SetDisplayDialogueRequest.Builder b = XyCommDisplay.SetDisplayDialogueRequest.newBuilder();
            b.setMode(mode);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_DIALOGUE_MODE.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendSetDisplayBindAccount(String account) {
        try {
            XyCommDisplay.SetDisplayBindAccountRequest request;
            XyCommDisplay.SetDisplayBindAccountRequest.Builder b = XyCommDisplay.SetDisplayBindAccountRequest.newBuilder();
            // A null account is sent as an empty string rather than thrown by the setter.
            if (account == null) account = "";
            b.setAccount(account);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_BIND_ACCOUNT.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Sends a request with no fields, so the CMD_DISPLAY_SET_UNBIND command number alone carries
     * the meaning.
     */
    public int setDisplayUnbindRequest() {
        try {
            XyCommDisplay.SetDisplayUnbindRequest request;
            XyCommDisplay.SetDisplayUnbindRequest.Builder b = XyCommDisplay.SetDisplayUnbindRequest.newBuilder();
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_UNBIND.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * A reply goes through sendResponse with the same function and cmd as the matching request,
     * here CMD_DISPLAY_SET_UNBIND.
     */
    public int replySetDisplayUnbind(boolean success) {
        try {
            XyCommDisplay.SetDisplayUnbindResponse response;
            XyCommDisplay.SetDisplayUnbindResponse.Builder b = XyCommDisplay.SetDisplayUnbindResponse.newBuilder();
            b.setSuccess(success);
            response = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_UNBIND.getNumber();
            return sendResponse(function, cmd, response, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendControlDisplayAudioRecord(boolean start) {
        try {
            XyCommDisplay.ControlDisplayAudioRecordRequest request;
            XyCommDisplay.ControlDisplayAudioRecordRequest.Builder b = XyCommDisplay.ControlDisplayAudioRecordRequest.newBuilder();
            b.setStart(!start);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_CTRL_AUDIO_RECORD.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendNotifyDisplayAudioRecordState(int action) {
        try {
            XyCommDisplay.NotifyDisplayAudioRecordStateRequest request;
            XyCommDisplay.NotifyDisplayAudioRecordStateRequest.Builder b = XyCommDisplay.NotifyDisplayAudioRecordStateRequest.newBuilder();
            b.setAction(action);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_NOTIFY_AUDIO_RECORD_STATE.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Pairs with sendNotifyDisplayAudioRecordState: same cmd, sent through sendResponse, with
     * action echoed beside success.
     */
    public int replyNotifyDisplayAudioRecordState(boolean success, int action) {
        try {
            XyCommDisplay.NotifyDisplayAudioRecordStateResponse response;
            XyCommDisplay.NotifyDisplayAudioRecordStateResponse.Builder b = XyCommDisplay.NotifyDisplayAudioRecordStateResponse.newBuilder();
            b.setSuccess(success);
            b.setAction(action);
            response = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_NOTIFY_AUDIO_RECORD_STATE.getNumber();
            return sendResponse(function, cmd, response, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * confirmCode is passed through with no check in this method.
     */
    public int sendControlDisplayFactoryReset(int confirmCode) {
        try {
            XyCommDisplay.ControlDisplayFactoryResetRequest request;
            XyCommDisplay.ControlDisplayFactoryResetRequest.Builder b = XyCommDisplay.ControlDisplayFactoryResetRequest.newBuilder();
            b.setConfirmCode(confirmCode);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_CTRL_FACTORY_RESET.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendControlDisplayPopWin(int reason, int action) {
        try {
            XyCommDisplay.ControlDisplayPopWinRequest request;
            XyCommDisplay.ControlDisplayPopWinRequest.Builder b = XyCommDisplay.ControlDisplayPopWinRequest.newBuilder();
            b.setReason(reason);
            b.setAction(action);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_CTRL_POP_WIN.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendControlDisplaySysFunction(int functionType, int action) {
        try {
            XyCommDisplay.ControlDisplaySysFunctionRequest request;
            XyCommDisplay.ControlDisplaySysFunctionRequest.Builder b = XyCommDisplay.ControlDisplaySysFunctionRequest.newBuilder();
            b.setFunctionType(functionType);
            b.setAction(action);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_CTRL_SYS_FUNCTION.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendControlDisplayCustomTip(int action, String text) {
        try {
            XyCommDisplay.ControlDisplayCustomTipRequest request;
            XyCommDisplay.ControlDisplayCustomTipRequest.Builder b = XyCommDisplay.ControlDisplayCustomTipRequest.newBuilder();
            b.setAction(action);
            // A null text leaves the field unset. action is always set.
            if (text != null) b.setText(text);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_CTRL_CUSTOM_TIP.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Sends a request with no fields; the command number alone identifies the query.
     */
    public int sendGetSysDisplayMode() {
        try {
            XyCommDisplay.GetDisplaySysDisplayModeRequest request;
            XyCommDisplay.GetDisplaySysDisplayModeRequest.Builder b = XyCommDisplay.GetDisplaySysDisplayModeRequest.newBuilder();
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_SYS_DISPLAY_MODE.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendControlDisplayPlateInfoNotify(String plateNumber) {
        try {
            XyCommDisplay.ControlDisplayPlateInfoNotifyRequest request;
            XyCommDisplay.ControlDisplayPlateInfoNotifyRequest.Builder b = XyCommDisplay.ControlDisplayPlateInfoNotifyRequest.newBuilder();
            // A null plateNumber sends the request with the field unset.
            if (plateNumber != null) b.setPlateNumber(plateNumber);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_CTRL_PLATE_INFO_NOTIFY.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Pairs with sendControlDisplayPlateInfoNotify through the same cmd. A null plateNumber or
     * message leaves that field unset, while success is always set.
     */
    public int replyControlDisplayPlateInfoNotify(boolean success, String plateNumber, String message) {
        try {
            XyCommDisplay.ControlDisplayPlateInfoNotifyResponse response;
            XyCommDisplay.ControlDisplayPlateInfoNotifyResponse.Builder b = XyCommDisplay.ControlDisplayPlateInfoNotifyResponse.newBuilder();
            b.setSuccess(success);
            if (plateNumber != null) b.setPlateNumber(plateNumber);
            if (message != null) b.setMessage(message);
            response = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_CTRL_PLATE_INFO_NOTIFY.getNumber();
            return sendResponse(function, cmd, response, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendAiPhoto(int photoId, String fname, int photoNum,
                           int width, int height, int maxSize) {
        try {
            XyAi.AiPhotoRequest request;
            XyAi.AiPhotoRequest.Builder b = XyAi.AiPhotoRequest.newBuilder();
            b.setPhotoId(photoId);
            if (fname != null) b.setPhotoName(fname);
            // Only positive values are set, so 0 or a negative photoNum, width, height or maxSize
            // leaves that field at its protobuf default. photoId is always set, even when it is 0.
            if (photoNum > 0) b.setPhotoNum(photoNum);
            if (width > 0) b.setWidth(width);
            if (height > 0) b.setHeight(height);
            if (maxSize > 0) b.setMaxSize(maxSize);
            request = b.build();

            // The AI methods below use the FUNC_AI group with Cmd_AI numbers instead of
            // FUNC_COMM_DISPLAY.
            int function = XyCmdlist.Function.FUNC_AI.getNumber();
            int cmd = XyCmdlist.Cmd_AI.CMD_AI_PHOTO.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendAiPhotoConfig(int width, int height, int maxSize) {
        try {
            XyAi.AiPhotoConfigRequest request;
            XyAi.AiPhotoConfigRequest.Builder b = XyAi.AiPhotoConfigRequest.newBuilder();
            // As in sendAiPhoto, width, height and maxSize are only set when positive. Passing 0
            // for one of them leaves that field unset.
            if (width > 0) b.setWidth(width);
            if (height > 0) b.setHeight(height);
            if (maxSize > 0) b.setMaxSize(maxSize);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_AI.getNumber();
            int cmd = XyCmdlist.Cmd_AI.CMD_AI_PHOTO_CONFIG.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Reply for CMD_AI_PHOTO_CONFIG, sent through sendResponse. success is always set.
     */
    public int replyAiPhotoConfig(boolean success, int width, int height, int maxSize) {
        try {
            XyAi.AiPhotoConfigResponse response;
            XyAi.AiPhotoConfigResponse.Builder b = XyAi.AiPhotoConfigResponse.newBuilder();
            b.setSuccess(success);
            // The echoed width, height and maxSize follow the same rule: values of 0 or below are
            // left unset.
            if (width > 0) b.setWidth(width);
            if (height > 0) b.setHeight(height);
            if (maxSize > 0) b.setMaxSize(maxSize);
            response = b.build();

            int function = XyCmdlist.Function.FUNC_AI.getNumber();
            int cmd = XyCmdlist.Cmd_AI.CMD_AI_PHOTO_CONFIG.getNumber();
            return sendResponse(function, cmd, response, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Forwards 0 as aiType, which sendAiStatus(int) treats as "leave the type field unset".
     */
    public int sendAiStatus() {
        return sendAiStatus(0);
    }
    public int sendAiStatus(int aiType) {
        try {
            XyAi.AiStatusRequest request;
            XyAi.AiStatusRequest.Builder b = XyAi.AiStatusRequest.newBuilder();
            // An aiType of 0 leaves the type field unset. The no-argument overload relies on this
            // to send a request with no type.
            if (aiType != 0) b.setType(aiType);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_AI.getNumber();
            int cmd = XyCmdlist.Cmd_AI.CMD_AI_STATUS.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendAiAction(boolean start, int aiType) {
        try {
            XyAi.AiActionRequest request;
            XyAi.AiActionRequest.Builder b = XyAi.AiActionRequest.newBuilder();
            b.setStart(start);
            // start is always set, but the type field is only set for a non-zero aiType.
            if (aiType != 0) b.setType(aiType);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_AI.getNumber();
            int cmd = XyCmdlist.Cmd_AI.CMD_AI_ACTION.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Reply for CMD_AI_PHOTO, sent through sendResponse with the same function and cmd as
     * sendAiPhoto.
     */
    public int replyAiPhoto(boolean success, int state, int photoId, int photoSize, String photoName) {
        try {
            XyAi.AiPhotoResponse response;
            XyAi.AiPhotoResponse.Builder b = XyAi.AiPhotoResponse.newBuilder();

            b.setSuccess(success);
            b.setState(state);
            b.setPhotoId(photoId);
            // photoSize is set only when positive, and photoName only when non-null. success,
            // state and photoId are always set.
            if (photoSize > 0) b.setPhotoSize(photoSize);
            if (photoName != null) b.setPhotoName(photoName);

            response = b.build();

            int function = XyCmdlist.Function.FUNC_AI.getNumber();
            int cmd = XyCmdlist.Cmd_AI.CMD_AI_PHOTO.getNumber();
            return sendResponse(function, cmd, response, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int replyAiStatus(boolean success, boolean isActive, String aiType, int statusCode, XyBase.ErrorCode errorCode, String errorMessage) {
        try {
            XyAi.AiStatusResponse response;
            XyAi.AiStatusResponse.Builder b = XyAi.AiStatusResponse.newBuilder();
            b.setSuccess(success);
            b.setType(isActive);
            response = b.build();
            int function = XyCmdlist.Function.FUNC_AI.getNumber();
            int cmd = XyCmdlist.Cmd_AI.CMD_AI_STATUS.getNumber();
            return sendResponse(function, cmd, response, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Forwards null for the string and ErrorCode arguments and 0 for statusCode to the
     * six-argument overload.
     */
    public int replyAiStatus(boolean success, boolean aiActive) {
        return replyAiStatus(success, aiActive, null, 0, null, null);
    }

}
