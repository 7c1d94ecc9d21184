package com.xy.ksdk.prot;
import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyComm;

/**
 * Builds one protobuf request per device command and passes it to sendRequest under FUNC_COMM with
 * that command's number and the mSender/mReceiver endpoints. Each method returns the send call's
 * result, or 0 when building or sending throws. The exception is only printed, never rethrown.
 */
public class XyProtSender extends XyProtSenderBase {
    /**
     * These endpoint ids are read on every send, so a subclass that changes them affects all later
     * commands from this instance.
     */
    protected int mSender = 0;
    protected int mReceiver = 1;

    // 系统算法
    public int sendSetPhotoAlgorithm(boolean enabled) {
        try {
            XyComm.SetPhotoAlgorithmRequest request = XyComm.SetPhotoAlgorithmRequest.newBuilder()
                    .setEnabled(enabled)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_PHOTO_ALGORITHM.getNumber();;
            // Every method here passes the same trailing 0 and the same sender/receiver pair. Only
            // the function, command number and request differ between them.
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is reached only when building or sending threw. The caller gets 0 and the stack
        // trace goes to standard error.
        return 0;
    }

    public int sendSetEisAlgorithm(boolean enabled) {
        try {
            XyComm.SetEisAlgorithmRequest request = XyComm.SetEisAlgorithmRequest.newBuilder()
                    .setEnabled(enabled)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_EIS_ALGORITHM.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    // 拍照配置
    public int sendSetPhotoConfig(int resolutionWidth,
                                  int resolutionHeight, Boolean algorithmEnabled) {
        try {
            // Width and height are always set. Only the algorithm flag may be left out.
            XyComm.SetPhotoConfigRequest.Builder builder = XyComm.SetPhotoConfigRequest.newBuilder()
                    .setResolutionWidth(resolutionWidth)
                    .setResolutionHeight(resolutionHeight);

            // A null Boolean leaves algorithmEnabled unset rather than sending false. Pass
            // Boolean.FALSE to send false explicitly. The check also keeps a null from being
            // unboxed, which would throw.
            if (algorithmEnabled != null) {
                builder.setAlgorithmEnabled(algorithmEnabled);
            }

            XyComm.SetPhotoConfigRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_PHOTO_CONFIG.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    // 录像配置
    public int sendSetVideoConfig(int resolutionWidth,
                                  int resolutionHeight,
                                  int quality, int videoTime, Boolean eisEnabled) {
        try {
            // Resolution, quality and videoTime are always set, and only eisEnabled is optional.
            XyComm.SetVideoConfigRequest.Builder builder = XyComm.SetVideoConfigRequest.newBuilder()
                    .setResolutionWidth(resolutionWidth)
                    .setResolutionHeight(resolutionHeight)
                    .setQuality(quality)
                    .setVideoTime(videoTime);
            // A null eisEnabled leaves the field unset, and Boolean.FALSE sends false. Without the
            // check, unboxing null would throw and the method would return 0.
            if (eisEnabled != null) {
                builder.setEisEnabled(eisEnabled);
            }

            XyComm.SetVideoConfigRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_VIDEO_CONFIG.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    // 录音配置
    public int sendSetAudioConfig(int audioTime) {
        try {
            // audioTime is always sent, including 0 or negative values.
            XyComm.SetAudioConfigRequest request = XyComm.SetAudioConfigRequest.newBuilder()
                    .setAudioTime(audioTime)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_AUDIO_CONFIG.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int sendSetWeather(String city, int temperature, int humidity, String weatherType,
                              String description, long updateTime) {
        try {
            XyComm.SetWeatherRequest.Builder builder = XyComm.SetWeatherRequest.newBuilder()
                    .setCity(city)
                    .setTemperature(temperature);
            // A negative humidity or updateTime means "not given" and leaves that field unset.
            // Zero counts as a real value and is sent. For example, humidity -1 with updateTime 0
            // sends updateTime but not humidity.
            if (humidity >= 0) {
                builder.setHumidity(humidity);
            }
            // weatherType and description are optional. A null value skips the setter, which would
            // otherwise throw.
            if (weatherType != null) {
                builder.setWeatherType(weatherType);
            }
            if (description != null) {
                builder.setDescription(description);
            }
            if (updateTime >= 0) {
                builder.setUpdateTime(updateTime);
            }
            XyComm.SetWeatherRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_WEATHER.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    // 控制命令-系统控制
    public int sendControlHeart() {
        try {
            // The request has no fields, so the command number alone identifies the heartbeat.
            XyComm.ControlHeartRequest request = XyComm.ControlHeartRequest.newBuilder().build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_HEART.getNumber();;
            // The heartbeat is the only command in this class sent through sendRequestFirst; every
            // other method uses sendRequest. Copying another method's body over this one would
            // switch the heartbeat to the other path.
            return sendRequestFirst(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlShutdown(int delayMills, int reason) {
        try {
            // delayMills and reason are sent exactly as given. This method does no range check and
            // has no sentinel, so 0 and negative values go out unchanged.
            XyComm.ControlShutdownRequest request = XyComm.ControlShutdownRequest.newBuilder()
                    .setDelayMills(delayMills)
                    .setReason(reason)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_SHUTDOWN.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlReboot(int delayMills, int reason) {
        try {
            // As with shutdown, delayMills and reason are always set with no range check.
            XyComm.ControlRebootRequest request = XyComm.ControlRebootRequest.newBuilder()
                    .setDelayMills(delayMills)
                    .setReason(reason)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_REBOOT.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlWakeup(int target) {
        try {
            XyComm.ControlWakeupRequest request = XyComm.ControlWakeupRequest.newBuilder()
                    .setTarget(target)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_WAKEUP.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlSleep() {
        try {
            XyComm.ControlSleepRequest request = XyComm.ControlSleepRequest.newBuilder().build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_SLEEP.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlClick(int clickType, int x, int y) {
        try {
            XyComm.ControlClickRequest.Builder builder = XyComm.ControlClickRequest.newBuilder()
                    .setX(x)
                    .setY(y);
            // A negative clickType leaves it unset. x and y are always sent, including zero or
            // negative coordinates.
            if (clickType >= 0) {
                builder.setClickType(clickType);
            }
            XyComm.ControlClickRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLICK.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlKey(int keyCode, int keyAction) {
        try {
            XyComm.ControlKeyRequest.Builder builder = XyComm.ControlKeyRequest.newBuilder()
                    .setKeyCode(keyCode);
            // A negative keyAction leaves it unset, and keyCode is always sent.
            if (keyAction >= 0) {
                builder.setKeyAction(keyAction);
            }
            XyComm.ControlKeyRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_KEY.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlPhoto(int fileType, int photoType, String fname, int flag) {
        try {
            XyComm.ControlPhotoRequest.Builder builder = XyComm.ControlPhotoRequest.newBuilder()
                    .setFileType(fileType)
                    .setPhotoType(photoType);
            // fname is optional. Null skips the setter, because protobuf string setters reject
            // null and would make the whole call return 0.
            if (fname != null) {
                builder.setFname(fname);
            }
            // A negative flag leaves it unset, while fileType and photoType are always sent.
            if (flag >= 0) {
                builder.setFlag(flag);
            }
            XyComm.ControlPhotoRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_PHOTO.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlVideo(int fileType, int videoType, String fname, int recordMills, int flag) {
        try {
            XyComm.ControlVideoRequest.Builder builder = XyComm.ControlVideoRequest.newBuilder()
                    .setFileType(fileType)
                    .setVideoType(videoType);
            if (fname != null) {
                builder.setFname(fname);
            }
            if (flag >= 0) {
                builder.setFlag(flag);
            }
            // recordMills uses "> 0" while flag uses ">= 0". A recordMills of 0 is left unset like
            // a negative one, but a flag of 0 is sent. For example, (1, 2, null, 0, 0) sets
            // fileType, videoType and flag only.
            if (recordMills > 0) {
                builder.setRecordMills(recordMills);
            }
            XyComm.ControlVideoRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_VIDEO.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlAudio(int fileType, int audioType, String fname, int recordMills, int flag) {
        try {
            XyComm.ControlAudioRequest.Builder builder = XyComm.ControlAudioRequest.newBuilder()
                    .setFileType(fileType)
                    .setAudioType(audioType);
            if (fname != null) {
                builder.setFname(fname);
            }
            if (flag >= 0) {
                builder.setFlag(flag);
            }
            // This follows the same rule as video. recordMills of 0 or less is left unset, while
            // flag is sent for any value from 0 up.
            if (recordMills > 0) {
                builder.setRecordMills(recordMills);
            }
            XyComm.ControlAudioRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_AUDIO.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlStopVideo() {
        try {
            XyComm.ControlStopVideoRequest request = XyComm.ControlStopVideoRequest.newBuilder().build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_STOP_VIDEO.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlStopAudio() {
        try {
            XyComm.ControlStopAudioRequest request = XyComm.ControlStopAudioRequest.newBuilder().build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_STOP_AUDIO.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlCloseCamera() {
        try {
            XyComm.ControlCloseCameraRequest request = XyComm.ControlCloseCameraRequest.newBuilder().build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLOSE_CAMERA.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlOpenWifi(boolean cleanAllwifi) {
        try {
            // cleanAllwifi is always sent, so false is sent explicitly rather than left unset.
            XyComm.ControlOpenWifiRequest request = XyComm.ControlOpenWifiRequest.newBuilder()
                    .setCleanAllwifi(cleanAllwifi)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_OPEN_WIFI.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlCloseWifi(boolean cleanAllwifi) {
        try {
            XyComm.ControlCloseWifiRequest request = XyComm.ControlCloseWifiRequest.newBuilder()
                    .setCleanAllwifi(cleanAllwifi)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLOSE_WIFI.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlConnectWifi(boolean onlyConnect, boolean cleanAllwifi,
                                      String ssid, String password) {
        try {
            // onlyConnect and cleanAllwifi are always set, while the credentials below are
            // optional.
            XyComm.ControlConnectWifiRequest.Builder builder = XyComm.ControlConnectWifiRequest.newBuilder()
                    .setOnlyConnect(onlyConnect)
                    .setCleanAllwifi(cleanAllwifi);
            // ssid and password are checked separately, so either one can be sent without the
            // other.
            if (ssid != null) {
                builder.setSsid(ssid);
            }
            if (password != null) {
                builder.setPassword(password);
            }
            XyComm.ControlConnectWifiRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CONNECT_WIFI.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlOpenAp(boolean onlyOpen, int protocolType,
                                 String ssid, String password) {
        try {
            XyComm.ControlOpenApRequest.Builder builder = XyComm.ControlOpenApRequest.newBuilder()
                    .setOnlyOpen(onlyOpen)
                    .setProtocolType(protocolType);
            // ssid and password are each optional. onlyOpen and protocolType are always set.
            if (ssid != null) {
                builder.setSsid(ssid);
            }
            if (password != null) {
                builder.setPassword(password);
            }
            XyComm.ControlOpenApRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_OPEN_AP.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlCloseAp() {
        try {
            XyComm.ControlCloseApRequest request = XyComm.ControlCloseApRequest.newBuilder().build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLOSE_AP.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlOpenP2P() {
        try {
            XyComm.ControlOpenP2PRequest request = XyComm.ControlOpenP2PRequest.newBuilder().build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_OPEN_P2P.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlCloseP2P() {
        try {
            XyComm.ControlCloseP2PRequest request = XyComm.ControlCloseP2PRequest.newBuilder().build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLOSE_P2P.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlClearSd(int filetype, String path) {
        try {
            XyComm.ControlClearSdRequest.Builder builder = XyComm.ControlClearSdRequest.newBuilder()
                    .setFiletype(filetype);
            // A null path leaves it unset, and filetype is always sent.
            if (path != null) {
                builder.setPath(path);
            }
            XyComm.ControlClearSdRequest request = builder.build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLEAR_SD.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlLedOn(int led, int brightness, int ontime,
                                int offtime, int count) {
        try {
            // All five LED values are always set with no sentinel handling. Zero or negative
            // ontime, offtime or count are sent as they are.
            XyComm.ControlLedOnRequest request = XyComm.ControlLedOnRequest.newBuilder()
                    .setLed(led)
                    .setBrightness(brightness)
                    .setOntime(ontime)
                    .setOfftime(offtime)
                    .setCount(count)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_LED_ON.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlLedOff() {
        try {
            XyComm.ControlLedOffRequest request = XyComm.ControlLedOffRequest.newBuilder().build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_LED_OFF.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlPrivaceLedOn(int ontime, int offtime, int count) {
        try {
            // ontime, offtime and count are always set, and no value is skipped.
            XyComm.ControlPrivaceLedOnRequest request = XyComm.ControlPrivaceLedOnRequest.newBuilder()
                    .setOntime(ontime)
                    .setOfftime(offtime)
                    .setCount(count)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_PRIVACE_LED_ON.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


}
