package com.xy.ksdk.prot;

import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyComm;

/**
 * Builds the FUNC_COMM protobuf messages and hands each to the base class's sendRequest or
 * sendResponse. Every public method catches any exception, prints its stack trace and returns 0,
 * so a return of 0 alone does not show whether a message went out.
 */
public class XyProtSender extends XyProtSenderBase {
    
    /**
     * These sender and receiver ids go out with every message built here. They are protected so a
     * subclass can change them, and each method reads them at the moment it sends.
     */
    protected int mSender = 0;
    protected int mReceiver = 1;

    public int replyControlCloseAp(boolean success, String errormsg) {
        int ret = 0;
        try {

            XyComm.ControlCloseApResponse.Builder builder = XyComm.ControlCloseApResponse.newBuilder().setSuccess(success);
            // Protobuf builder setters throw NullPointerException on null, so optional strings are
            // set only when given. A null leaves the field unset instead of aborting the whole
            // reply through the catch below.
            if (errormsg != null ) {builder.setErrorMsg(errormsg);}

            XyComm.ControlCloseApResponse req = builder.build();

            // A reply reuses the command number of its request. Only the choice of sendResponse
            // over sendRequest tells the two apart, so changing a number here means changing it on
            // the matching request as well.
            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLOSE_AP.getNumber(),
                               req, mSender, mReceiver, 0);

            // Returns whatever the base class's send reports; only the catch path forces 0.
            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlOpenP2P(boolean success, int state, String address, String errormsg) {
        int ret = 0;
        try {

            // state is always written, even when 0, while address and errormsg are optional.
            XyComm.ControlOpenP2PResponse.Builder builder = XyComm.ControlOpenP2PResponse.newBuilder().setSuccess(success).setState(state);
            if (address != null ) {builder.setAddress(address);}
            if (errormsg != null ) {builder.setErrorMsg(errormsg);}

            XyComm.ControlOpenP2PResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_OPEN_P2P.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlCloseP2P(boolean success, String errormsg) {
        int ret = 0;
        try {

            XyComm.ControlCloseP2PResponse.Builder builder = XyComm.ControlCloseP2PResponse.newBuilder().setSuccess(success);
            if (errormsg != null ) {builder.setErrorMsg(errormsg);}

            XyComm.ControlCloseP2PResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLOSE_P2P.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlClearSd(boolean success, int filetype, String path, String errormsg) {
        int ret = 0;
        try {

            // filetype is always written; path and errormsg may be null and are then left out.
            XyComm.ControlClearSdResponse.Builder builder = XyComm.ControlClearSdResponse.newBuilder().setSuccess(success).setFiletype(filetype);
            if (path != null ) {builder.setPath(path);}
            if (errormsg != null ) {builder.setErrorMsg(errormsg);}

            XyComm.ControlClearSdResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLEAR_SD.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlLedOn(boolean success) {
        int ret = 0;
        try {

            // The LED and privacy-LED replies carry nothing but the success flag.
            XyComm.ControlLedOnResponse.Builder builder = XyComm.ControlLedOnResponse.newBuilder().setSuccess(success);

            XyComm.ControlLedOnResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_LED_ON.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlLedOff(boolean success) {
        int ret = 0;
        try {

            XyComm.ControlLedOffResponse.Builder builder = XyComm.ControlLedOffResponse.newBuilder().setSuccess(success);

            XyComm.ControlLedOffResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_LED_OFF.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlPrivaceLedOn(boolean success) {
        int ret = 0;
        try {

            XyComm.ControlPrivaceLedOnResponse.Builder builder = XyComm.ControlPrivaceLedOnResponse.newBuilder().setSuccess(success);

            XyComm.ControlPrivaceLedOnResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_PRIVACE_LED_ON.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlPrivaceLedOff(boolean success) {
        int ret = 0;
        try {

            XyComm.ControlPrivaceLedOffResponse.Builder builder = XyComm.ControlPrivaceLedOffResponse.newBuilder().setSuccess(success);

            XyComm.ControlPrivaceLedOffResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_PRIVACE_LED_OFF.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlLc3(boolean success, boolean current) {
        int ret = 0;
        try {

            // current is written next to success and is not optional; the Opus reply below follows
            // the same shape.
            XyComm.ControlLc3Response.Builder builder = XyComm.ControlLc3Response.newBuilder().setSuccess(success).setCurrent(current);

            XyComm.ControlLc3Response req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_LC3.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlOpus(boolean success, boolean current) {
        int ret = 0;
        try {

            XyComm.ControlOpusResponse.Builder builder = XyComm.ControlOpusResponse.newBuilder().setSuccess(success).setCurrent(current);

            XyComm.ControlOpusResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_OPUS.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The request body is empty, so the command number alone asks for storage info. The answer
     * goes out through replyGetStorageInfo under the same number.
     */
    public int sendGetStorageInfo() {
        int ret = 0;
        try {

            XyComm.GetStorageInfoRequest.Builder builder = XyComm.GetStorageInfoRequest.newBuilder();
            XyComm.GetStorageInfoRequest req = builder.build();

            ret = sendRequest(XyCmdlist.Function.FUNC_COMM.getNumber(),
                              XyCmdlist.Cmd_Comm.CMD_COMM_GET_STORAGE_INFO.getNumber(),
                              req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int replyGetStorageInfo(boolean success, long total_size, long remain_size, int photo_num, int video_num, int audio_num) {
        int ret = 0;
        try {

            // Sizes are long and the three counts are int. All are written exactly as given, with
            // no range or sign check here.
            XyComm.GetStorageInfoResponse.Builder builder = XyComm.GetStorageInfoResponse.newBuilder().setSuccess(success).setTotalSize(total_size).setRemainSize(remain_size).setPhotoNum(photo_num).setVideoNum(video_num).setAudioNum(audio_num);

            XyComm.GetStorageInfoResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_GET_STORAGE_INFO.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Empty request, answered by replyGetAlgorithm under CMD_COMM_GET_ALGORITHM.
     */
    public int sendGetAlgorithm() {
        int ret = 0;
        try {

            XyComm.GetAlgorithmRequest.Builder builder = XyComm.GetAlgorithmRequest.newBuilder();
            XyComm.GetAlgorithmRequest req = builder.build();

            ret = sendRequest(XyCmdlist.Function.FUNC_COMM.getNumber(),
                              XyCmdlist.Cmd_Comm.CMD_COMM_GET_ALGORITHM.getNumber(),
                              req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Empty request, answered by replyGetDoubleClickShortcut under the same command number.
     */
    public int sendGetDoubleClickShortcut() {
        int ret = 0;
        try {

            XyComm.GetDoubleClickShortcutRequest.Builder builder = XyComm.GetDoubleClickShortcutRequest.newBuilder();
            XyComm.GetDoubleClickShortcutRequest req = builder.build();

            ret = sendRequest(XyCmdlist.Function.FUNC_COMM.getNumber(),
                              XyCmdlist.Cmd_Comm.CMD_COMM_GET_DOUBLE_CLICK_SHORTCUT.getNumber(),
                              req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int replyGetAlgorithm(boolean success, boolean photo_algo, boolean video_algo) {
        int ret = 0;
        try {

            XyComm.GetAlgorithmResponse.Builder builder = XyComm.GetAlgorithmResponse.newBuilder().setSuccess(success).setPhotoAlgo(photo_algo).setVideoAlgo(video_algo);

            XyComm.GetAlgorithmResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_GET_ALGORITHM.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    public int replyGetDoubleClickShortcut(boolean success, int shortcut_id) {
        int ret = 0;
        try {

            XyComm.GetDoubleClickShortcutResponse.Builder builder = XyComm.GetDoubleClickShortcutResponse.newBuilder().setSuccess(success).setShortcutId(shortcut_id);

            XyComm.GetDoubleClickShortcutResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_GET_DOUBLE_CLICK_SHORTCUT.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * Empty request; replyGetP2PDeviceName sends the answer with the same command number.
     */
    public int sendGetP2PDeviceName() {
        int ret = 0;
        try {

            XyComm.GetP2PDeviceNameRequest.Builder builder = XyComm.GetP2PDeviceNameRequest.newBuilder();
            XyComm.GetP2PDeviceNameRequest req = builder.build();

            ret = sendRequest(XyCmdlist.Function.FUNC_COMM.getNumber(),
                              XyCmdlist.Cmd_Comm.CMD_COMM_GET_P2P_DEVICENAME.getNumber(),
                              req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int replyGetP2PDeviceName(boolean success, String device_name) {
        int ret = 0;
        try {

            XyComm.GetP2PDeviceNameResponse.Builder builder = XyComm.GetP2PDeviceNameResponse.newBuilder().setSuccess(success);
            // A null name leaves the field unset rather than failing the reply.
            if (device_name != null ) {builder.setDeviceName(device_name);}

            XyComm.GetP2PDeviceNameResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_GET_P2P_DEVICENAME.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * Empty request; replyGetP2PIP sends the answer with the same command number.
     */
    public int sendGetP2PIP() {
        int ret = 0;
        try {

            XyComm.GetP2PIPRequest.Builder builder = XyComm.GetP2PIPRequest.newBuilder();
            XyComm.GetP2PIPRequest req = builder.build();

            ret = sendRequest(XyCmdlist.Function.FUNC_COMM.getNumber(),
                              XyCmdlist.Cmd_Comm.CMD_COMM_GET_P2P_IP.getNumber(),
                              req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyGetP2PIP(boolean success, String ip) {
        int ret = 0;
        try {

            XyComm.GetP2PIPResponse.Builder builder = XyComm.GetP2PIPResponse.newBuilder().setSuccess(success);
            // A null ip leaves the field unset, so the success flag still reaches the peer.
            if (ip != null ) {builder.setIp(ip);}

            XyComm.GetP2PIPResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_GET_P2P_IP.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlAskFile(int ftype, String filename) {
        int ret = 0;
        try {

            // ftype is always sent. filename goes out only when non-null, so a request without a
            // name is still sent.
            XyComm.ControlAskFileRequest.Builder builder = XyComm.ControlAskFileRequest.newBuilder().setFtype(ftype);
            if (filename != null ) {builder.setFilename(filename);}

            XyComm.ControlAskFileRequest req = builder.build();

            ret = sendRequest(XyCmdlist.Function.FUNC_COMM.getNumber(),
                              XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_ASK_FILE.getNumber(),
                              req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlAskFile(boolean success, int state, int fileCount) {
        int ret = 0;
        try {

            // success, state and fileCount are primitives and are always written.
            XyComm.ControlAskFileResponse.Builder builder = XyComm.ControlAskFileResponse.newBuilder().setSuccess(success).setState(state).setFileCount(fileCount);

            XyComm.ControlAskFileResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_ASK_FILE.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int sendControlApkInstall(int fileType, String filepath) {
        int ret = 0;
        try {

            // fileType is always set; filepath is optional and skipped when null.
            XyComm.ControlApkInstallRequest.Builder builder = XyComm.ControlApkInstallRequest.newBuilder().setFileType(fileType);
            if (filepath != null ) {builder.setFilepath(filepath);}

            XyComm.ControlApkInstallRequest req = builder.build();

            ret = sendRequest(XyCmdlist.Function.FUNC_COMM.getNumber(),
                              XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_APK_INSTALL.getNumber(),
                              req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlApkInstall(boolean success, int state, int fileType, String filename) {
        int ret = 0;
        try {

            // Unlike the other optional strings in this class, filename is set with no null check.
            // A null filename makes the builder throw, the catch prints it, nothing is sent and 0
            // is returned, so callers must pass a non-null name.
            XyComm.ControlApkInstallResponse.Builder builder = XyComm.ControlApkInstallResponse.newBuilder().setSuccess(success).setState(state).setFileType(fileType).setFilename(filename);
            XyComm.ControlApkInstallResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_APK_INSTALL.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlApkUnInstall(String packageName) {
        int ret = 0;
        try {

            XyComm.ControlApkUnInstallRequest.Builder builder = XyComm.ControlApkUnInstallRequest.newBuilder();
            // With a null packageName the request still goes out, just without that field.
            if (packageName != null ) {builder.setPackageName(packageName);}

            XyComm.ControlApkUnInstallRequest req = builder.build();

            ret = sendRequest(XyCmdlist.Function.FUNC_COMM.getNumber(),
                              XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_APK_UNINSTALL.getNumber(),
                              req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlApkUnInstall(boolean success, int state, int fileType, String packageName) {
        int ret = 0;
        try {

            // fileType and state are always written, while packageName is optional here, unlike
            // filename in the install reply.
            XyComm.ControlApkUnInstallResponse.Builder builder = XyComm.ControlApkUnInstallResponse.newBuilder().setSuccess(success).setState(state).setFileType(fileType);
            if (packageName != null ) {builder.setPackageName(packageName);}
            XyComm.ControlApkUnInstallResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_APK_UNINSTALL.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    public int sendControlForceStop(String packageName) {
        int ret = 0;
        try {

            XyComm.ControlForceStopRequest.Builder builder = XyComm.ControlForceStopRequest.newBuilder();
            // As with uninstall, a null packageName sends the request without that field.
            if (packageName != null ) {builder.setPackageName(packageName);}

            XyComm.ControlForceStopRequest req = builder.build();

            ret = sendRequest(XyCmdlist.Function.FUNC_COMM.getNumber(),
                              XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_FORCE_STOP.getNumber(),
                              req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlForceStop(boolean success, int state) {
        int ret = 0;
        try {

            XyComm.ControlForceStopResponse.Builder builder = XyComm.ControlForceStopResponse.newBuilder().setSuccess(success).setState(state);
            XyComm.ControlForceStopResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_FORCE_STOP.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendControlCheckNewVersion(int fileType, String packageName) {
        int ret = 0;
        try {

            // fileType is always set; packageName is optional on the request, though the matching
            // reply requires it.
            XyComm.ControlCheckNewVersionRequest.Builder builder = XyComm.ControlCheckNewVersionRequest.newBuilder().setFileType(fileType);
            if (packageName != null ) {builder.setPackageName(packageName);}

            XyComm.ControlCheckNewVersionRequest req = builder.build();

            ret = sendRequest(XyCmdlist.Function.FUNC_COMM.getNumber(),
                              XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CHECK_NEW_VERSION.getNumber(),
                              req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyControlCheckNewVersion(boolean success, int state, String packageName, String currentVersion, String newestVersion) {
        int ret = 0;
        try {

            // packageName is set unconditionally, so it must be non-null. A null throws, is
            // caught, and the method returns 0 without sending. The two version strings may be
            // null and are then left unset.
            XyComm.ControlCheckNewVersionResponse.Builder builder = XyComm.ControlCheckNewVersionResponse.newBuilder().setSuccess(success).setState(state).setPackageName(packageName);
            if (currentVersion != null ) {builder.setCurrentVersion(currentVersion);}
            if (newestVersion != null ) {builder.setNewestVersion(newestVersion);}
            XyComm.ControlCheckNewVersionResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CHECK_NEW_VERSION.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    
}
