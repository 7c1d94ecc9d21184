package com.xy.ksdk.prot;

import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyComm;
import java.util.Map;

/**
 * Builds one protobuf response for each command under FUNC_COMM and passes it to sendResponse.
 * Each public method returns sendResponse's result, or 0 when building or sending throws, so a 0
 * result also covers any caught exception.
 */
public class XyProtSender extends XyProtSenderBase {

    // 成员变量：发送者和接收者
    protected int mSender = 0;    // 发送者ID
    /**
     * Every reply is sent from mSender to mReceiver (0 to 1 by default). These fields are
     * protected, so a subclass or a class in the same package that changes them redirects every
     * reply sent from here.
     */
    protected int mReceiver = 1;  // 接收者ID

    // Response methods
    
    /**
     * Response for SetVolumeRequest
     * @param success 操作是否成功
     * @param currentVolume 当前音量
     */
    public int replySetVolume(boolean success, int currentVolume) {
        try {
            // 创建SetVolumeResponse消息
            XyComm.SetVolumeResponse response = XyComm.SetVolumeResponse.newBuilder()
                .setSuccess(success)
                .setCurrentVolume(currentVolume)
                .build();
            
            // 创建完整消息并发送
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            // The reply is identified by the function and command ids, not by the message class.
            // The cmdId must name the same command as the request being answered.
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_VOLUME.getNumber();
            // Both building the message and sending it happen inside the try, so a failure in
            // either step ends in the catch below.
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            // The exception is only printed, never rethrown. The 0 return value is the only
            // failure signal the caller gets.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetBtNameRequest
     * @param success 是否成功
     * @param currentBtName 当前设置的蓝牙名字
     */
    public int replySetBtName(boolean success, String currentBtName) {
        try {
            // setCurrentBtName throws on null. A null name makes this method print the stack trace
            // and return 0 without sending anything. The same holds for the string arguments of
            // the address, BLE and weather replies.
            XyComm.SetBtNameResponse response = XyComm.SetBtNameResponse.newBuilder()
                .setSuccess(success)
                .setCurrentBtName(currentBtName)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_BTNAME.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetBtAddressRequest
     * @param success 是否成功
     * @param currentBtAddress 当前设置的蓝牙地址
     */
    public int replySetBtAddress(boolean success, String currentBtAddress) {
        try {
            XyComm.SetBtAddressResponse response = XyComm.SetBtAddressResponse.newBuilder()
                .setSuccess(success)
                .setCurrentBtAddress(currentBtAddress)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_BTADDRESS.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetBleNameRequest
     * @param success 是否成功
     * @param currentBleName 当前设置的BLE名字
     */
    public int replySetBleName(boolean success, String currentBleName) {
        try {
            XyComm.SetBleNameResponse response = XyComm.SetBleNameResponse.newBuilder()
                .setSuccess(success)
                .setCurrentBleName(currentBleName)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_BLENAME.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetBleAddressRequest
     * @param success 是否成功
     * @param currentBleAddress 当前设置的BLE地址
     */
    public int replySetBleAddress(boolean success, String currentBleAddress) {
        try {
            XyComm.SetBleAddressResponse response = XyComm.SetBleAddressResponse.newBuilder()
                .setSuccess(success)
                .setCurrentBleAddress(currentBleAddress)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_BLEADDRESS.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetSwitchRequest
     * @param success 是否成功
     * @param currentSwitches 当前设置的开关状态
     */
    public int replySetSwitch(boolean success, Map<Integer, Boolean> currentSwitches) {
        // mapToSwitchBits runs before the try block of the int overload. Any exception it throws
        // reaches the caller directly instead of becoming a return value of 0.
        return replySetSwitch(success, mapToSwitchBits(currentSwitches));
    }

    /**
     * switchBits is sent exactly as given. No masking or range check is applied here, so every bit
     * the caller sets goes out on the wire.
     */
    public int replySetSwitch(boolean success, int switchBits) {
        try {
            XyComm.SetSwitchResponse response = XyComm.SetSwitchResponse.newBuilder()
                .setSuccess(success)
                .setSwitchBits(switchBits)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_SWITCH.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetPhotoAlgorithmRequest
     * @param success 是否成功
     * @param currentEnabled 当前启用状态
     */
    public int replySetPhotoAlgorithm(boolean success, boolean currentEnabled) {
        try {
            XyComm.SetPhotoAlgorithmResponse response = XyComm.SetPhotoAlgorithmResponse.newBuilder()
                .setSuccess(success)
                .setCurrentEnabled(currentEnabled)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_PHOTO_ALGORITHM.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetEisAlgorithmRequest
     * @param success 是否成功
     * @param currentEnabled 当前启用状态
     */
    public int replySetEisAlgorithm(boolean success, boolean currentEnabled) {
        try {
            XyComm.SetEisAlgorithmResponse response = XyComm.SetEisAlgorithmResponse.newBuilder()
                .setSuccess(success)
                .setCurrentEnabled(currentEnabled)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_EIS_ALGORITHM.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetPhotoConfigRequest
     * @param success 是否成功
     * @param currentResolutionWidth 当前分辨率宽度
     * @param currentResolutionHeight 当前分辨率高度
     * @param currentAlgorithmEnabled 当前算法启用状态
     */
    public int replySetPhotoConfig(boolean success, int currentResolutionWidth, int currentResolutionHeight,
                                  boolean currentAlgorithmEnabled) {
        try {
            XyComm.SetPhotoConfigResponse response = XyComm.SetPhotoConfigResponse.newBuilder()
                .setSuccess(success)
                .setResolutionWidth(currentResolutionWidth)
                .setResolutionHeight(currentResolutionHeight)
                .setAlgorithmEnabled(currentAlgorithmEnabled)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_PHOTO_CONFIG.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetVideoConfigRequest
     * @param success 是否成功
     * @param currentResolutionWidth 当前分辨率宽度
     * @param currentResolutionHeight 当前分辨率高度
     * @param currentQuality 当前质量
     * @param currentVideoTime 当前视频时长
     * @param currentEisEnabled 当前EIS是否启用
     */
    public int replySetVideoConfig(boolean success, int currentResolutionWidth, int currentResolutionHeight,
                                  int currentQuality, int currentVideoTime, boolean currentEisEnabled) {
        try {
            XyComm.SetVideoConfigResponse response = XyComm.SetVideoConfigResponse.newBuilder()
                .setSuccess(success)
                .setResolutionWidth(currentResolutionWidth)
                .setResolutionHeight(currentResolutionHeight)
                .setQuality(currentQuality)
                .setVideoTime(currentVideoTime)
                .setEisEnabled(currentEisEnabled)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_VIDEO_CONFIG.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetAudioConfigRequest
     * @param success 是否成功
     * @param currentAudioTime 当前录音时间
     */
    public int replySetAudioConfig(boolean success, int currentAudioTime) {
        try {
            XyComm.SetAudioConfigResponse response = XyComm.SetAudioConfigResponse.newBuilder()
                .setSuccess(success)
                .setAudioTime(currentAudioTime)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_AUDIO_CONFIG.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for SetWeatherRequest
     * @param success 是否成功
     * @param currentCity 当前城市
     * @param currentTemperature 当前温度
     */
    public int replySetWeather(boolean success, String currentCity, String currentTemperature) {
        try {
            // Both city and temperature are strings and are set unconditionally, so either one
            // being null makes this method return 0.
            XyComm.SetWeatherResponse response = XyComm.SetWeatherResponse.newBuilder()
                .setSuccess(success)
                .setCurrentCity(currentCity)
                .setCurrentTemperature(currentTemperature)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_WEATHER.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for ControlHeartRequest
     * @param success 是否成功
     * @param batteryLevel 电池电量
     * @param voltageMv 电池电压，单位mV
     * @param isCharging 是否充电中
     */
    public int replyControlHeart(boolean success, int batteryLevel, int voltageMv, int androidReady, int atsReady, boolean isCharging) {
        // androidReady and atsReady are sent as ints exactly as given. Only success, batteryLevel,
        // voltageMv and isCharging are documented above, and none of the values is range-checked
        // here.
        try {
            XyComm.ControlHeartResponse response = XyComm.ControlHeartResponse.newBuilder()
                .setSuccess(success)
                .setBatteryLevel(batteryLevel)
                .setVoltageMv(voltageMv)
                .setAndroidReady(androidReady)
                .setAtsReady(atsReady)
                .setIsCharging(isCharging)
                .build();

            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_HEART.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for ControlShutdownRequest
     * @param success 是否成功
     */
    public int replyControlShutdown(boolean success) {
        try {
            XyComm.ControlShutdownResponse response = XyComm.ControlShutdownResponse.newBuilder()
                .setSuccess(success)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_SHUTDOWN.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for ControlRebootRequest
     * @param success 是否成功
     */
    public int replyControlReboot(boolean success) {
        try {
            XyComm.ControlRebootResponse response = XyComm.ControlRebootResponse.newBuilder()
                .setSuccess(success)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_REBOOT.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for ControlWakeupRequest
     * @param success 是否成功
     * @param target 唤醒目标
     */
    public int replyControlWakeup(boolean success, int target) {
        try {
            // target is sent as an int exactly as given. No check against known wake-up targets is
            // made here.
            XyComm.ControlWakeupResponse response = XyComm.ControlWakeupResponse.newBuilder()
                .setSuccess(success)
                .setTarget(target)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_WAKEUP.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for ControlSleepRequest
     * @param success 是否成功
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    public int replyControlSleep(boolean success, XyBase.ErrorCode errorCode, String errorMessage) {
        try {
            XyComm.ControlSleepResponse.Builder builder = XyComm.ControlSleepResponse.newBuilder()
                .setSuccess(success);
            
            // Protobuf builder setters throw on null. Skipping the setter leaves the field unset,
            // so a null errorCode or errorMessage still produces a response instead of an
            // exception that would make this method return 0.
            if (errorCode != null) {
                builder.setErrorCode(errorCode);
            }
            if (errorMessage != null) {
                builder.setErrorMessage(errorMessage);
            }
            
            XyComm.ControlSleepResponse response = builder.build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_SLEEP.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for ControlClickRequest
     * @param success 是否成功
     */
    public int replyControlClick(boolean success) {
        try {
            XyComm.ControlClickResponse response = XyComm.ControlClickResponse.newBuilder()
                .setSuccess(success)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLICK.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Response for ControlKeyRequest
     * @param success 是否成功
     */
    public int replyControlKey(boolean success) {
        try {
            XyComm.ControlKeyResponse response = XyComm.ControlKeyResponse.newBuilder()
                .setSuccess(success)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_KEY.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Replies to a photo request with a ControlMediaResponse. All numeric fields are always set,
     * while fname is set only when non-null.
     */
    public int replyControlPhoto(boolean success, int state, int fileType, int type, int photoNum, 
                        int videoNum, int audioNum, String fname) {
        try {
            // The photo, video and audio replies build the same ControlMediaResponse with the same
            // fields. Only the command id below tells the receiver which request is being
            // answered, so the three methods must keep their field handling in step.
            XyComm.ControlMediaResponse.Builder builder = XyComm.ControlMediaResponse.newBuilder()
                .setSuccess(success)
                .setState(state)
                .setFileType(fileType)
                .setType(type)
                .setPhotoNum(photoNum)
                .setVideoNum(videoNum)
                .setAudioNum(audioNum);
            
            // Without this check a null fname would make the builder throw, and the method would
            // return 0 instead of sending the counts.
            if (fname != null) {
                builder.setFname(fname);
            }
            
            XyComm.ControlMediaResponse response = builder.build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_PHOTO.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same message and fields as the photo reply, sent under the video command id.
     */
    public int replyControlVideo(boolean success, int state, int fileType, int type, int photoNum, 
                        int videoNum, int audioNum, String fname) {
        try {
            XyComm.ControlMediaResponse.Builder builder = XyComm.ControlMediaResponse.newBuilder()
                .setSuccess(success)
                .setState(state)
                .setFileType(fileType)
                .setType(type)
                .setPhotoNum(photoNum)
                .setVideoNum(videoNum)
                .setAudioNum(audioNum);
            
            if (fname != null) {
                builder.setFname(fname);
            }
            
            XyComm.ControlMediaResponse response = builder.build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_VIDEO.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same message and fields as the photo reply, sent under the audio command id.
     */
    public int replyControlAudio(boolean success, int state, int fileType, int type, int photoNum, 
                        int videoNum, int audioNum, String fname) {
        try {
            XyComm.ControlMediaResponse.Builder builder = XyComm.ControlMediaResponse.newBuilder()
                .setSuccess(success)
                .setState(state)
                .setFileType(fileType)
                .setType(type)
                .setPhotoNum(photoNum)
                .setVideoNum(videoNum)
                .setAudioNum(audioNum);
            
            if (fname != null) {
                builder.setFname(fname);
            }
            
            XyComm.ControlMediaResponse response = builder.build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_AUDIO.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int replyControlStopVideo(boolean success) {
        try {
            XyComm.ControlStopVideoResponse response = XyComm.ControlStopVideoResponse.newBuilder()
                .setSuccess(success)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_STOP_VIDEO.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int replyControlStopAudio(boolean success) {
        try {
            XyComm.ControlStopAudioResponse response = XyComm.ControlStopAudioResponse.newBuilder()
                .setSuccess(success)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_STOP_AUDIO.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int replyControlCloseCamera(boolean success) {
        try {
            XyComm.ControlCloseCameraResponse response = XyComm.ControlCloseCameraResponse.newBuilder()
                .setSuccess(success)
                .build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLOSE_CAMERA.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * errorMsg is optional. When it is null the field stays unset, so a successful reply can omit
     * it.
     */
    public int replyControlOpenWifi(boolean success, String errorMsg) {
        try {
            XyComm.ControlOpenWifiResponse.Builder builder = XyComm.ControlOpenWifiResponse.newBuilder()
                .setSuccess(success);
            
            if (errorMsg != null) {
                builder.setErrorMsg(errorMsg);
            }
            
            XyComm.ControlOpenWifiResponse response = builder.build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_OPEN_WIFI.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * errorMsg is optional in the same way as in the open reply. Passing null leaves the field
     * unset rather than failing the build.
     */
    public int replyControlCloseWifi(boolean success, String errorMsg) {
        try {
            XyComm.ControlCloseWifiResponse.Builder builder = XyComm.ControlCloseWifiResponse.newBuilder()
                .setSuccess(success);
            
            if (errorMsg != null) {
                builder.setErrorMsg(errorMsg);
            }
            
            XyComm.ControlCloseWifiResponse response = builder.build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLOSE_WIFI.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * success and state are always set. ip, ssid, password and errorMsg are each set only when
     * non-null, so any subset can be left out of the response.
     */
    public int replyControlConnectWifi(boolean success, int state, String ip, String ssid, 
                                     String password, String errorMsg) {
        try {
            XyComm.ControlConnectWifiResponse.Builder builder = XyComm.ControlConnectWifiResponse.newBuilder()
                .setSuccess(success)
                .setState(state);
            
            if (ip != null) {
                builder.setIp(ip);
            }
            if (ssid != null) {
                builder.setSsid(ssid);
            }
            if (password != null) {
                builder.setPassword(password);
            }
            if (errorMsg != null) {
                builder.setErrorMsg(errorMsg);
            }
            
            XyComm.ControlConnectWifiResponse response = builder.build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CONNECT_WIFI.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * pwd is written to the password field. ssid, pwd and errorMsg are each optional, and a null
     * value leaves its field unset.
     */
    public int replyControlOpenAp(boolean success, String ssid, String pwd, String errorMsg) {
        try {
            XyComm.ControlOpenApResponse.Builder builder = XyComm.ControlOpenApResponse.newBuilder()
                .setSuccess(success);
            
            if (ssid != null) {
                builder.setSsid(ssid);
            }
            if (pwd != null) {
                builder.setPassword(pwd);
            }
            if (errorMsg != null) {
                builder.setErrorMsg(errorMsg);
            }
            
            XyComm.ControlOpenApResponse response = builder.build();
            
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_OPEN_AP.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
