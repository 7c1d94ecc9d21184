/*
 * Turns typed arguments into protobuf requests, responses and notifications for the device
 * protocol. Each message goes to a send method inherited from XyProtSenderBase, tagged with a
 * function-group number, a command number within that group, a sender and a receiver. The groups
 * are file transfer, system communication and control, display settings, AI, translation,
 * dialogue, prompter, health, navigation, a text viewer and a second teleprompter. A request and
 * its reply carry the same function and command numbers; requests go through sendRequest, replies
 * through sendResponse, and the JSON path through sendExtMessage. The only shared state is mSender
 * and mReceiver, which the methods read but never assign, and most methods catch any exception,
 * print it and return 0.
 */
package com.xy.ksdk.prot;

import android.util.Log;

import com.google.protobuf.ByteString;
import com.xy.ksdk.protos.XyCmdlist.Cmd_Comm;
import com.xy.ksdk.protos.XyCmdlist.Cmd_Ext;
import com.xy.ksdk.protos.XyCmdlist.Cmd_File;
import com.xy.ksdk.protos.XyCmdlist.Function;
import com.xy.ksdk.protos.XyComm.GetBatteryInfoRequest;
import com.xy.ksdk.protos.XyComm.GetBtInfoRequest;
import com.xy.ksdk.protos.XyComm.GetBtStateRequest;
import com.xy.ksdk.protos.XyComm.GetHfpStateRequest;
import com.xy.ksdk.protos.XyComm.GetMediaConfigRequest;
import com.xy.ksdk.protos.XyComm.GetSwitchRequest;
import com.xy.ksdk.protos.XyComm.GetSystemReadyRequest;
import com.xy.ksdk.protos.XyComm.GetVersionRequest;
import com.xy.ksdk.protos.XyComm.GetWearStateRequest;
import com.xy.ksdk.protos.XyComm.SetBleAddressRequest;
import com.xy.ksdk.protos.XyComm.SetBleNameRequest;
import com.xy.ksdk.protos.XyComm.SetBrightRequest;
import com.xy.ksdk.protos.XyComm.SetBtAddressRequest;
import com.xy.ksdk.protos.XyComm.SetBtNameRequest;
import com.xy.ksdk.protos.XyComm.SetSwitchRequest;
import com.xy.ksdk.protos.XyComm.SetTimeRequest;
import com.xy.ksdk.protos.XyComm.SetVolumeRequest;
import com.xy.ksdk.protos.XyFile.FileRequestTransferRequest;
import com.xy.ksdk.protos.XyFile.FileRequestTransferResponse;
import com.xy.ksdk.protos.XyFile.FileStartTransferRequest;
import com.xy.ksdk.protos.XyFile.FileStartTransferResponse;
import com.xy.ksdk.protos.XyFile.FileStopTransferRequest;
import com.xy.ksdk.protos.XyFile.FileStopTransferResponse;
import com.xy.ksdk.protos.XyFile.FileTransferDataRequest;
import com.xy.ksdk.protos.XyFile.FileTransferDataResponse;
import com.xy.ksdk.protos.XyFile.FileTransferFrameDataRequest;
import com.xy.ksdk.protos.XyFile.FileTransferResultRequest;
import com.xy.ksdk.protos.XyFile.FileTransferResultResponse;

import java.util.HashMap;
import java.util.Map;
import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyComm;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyCommDisplay;
import com.xy.ksdk.protos.XyAi;
import com.xy.ksdk.protos.XyDialogue;
import com.xy.ksdk.protos.XyPrompt;
import com.xy.ksdk.protos.XyTrans;
import com.xy.ksdk.protos.XyHealth;
import com.xy.ksdk.protos.XyNavi;
import com.xy.ksdk.protos.XyTeleprompter2;
import protos.XyTextViewer;
import com.xy.ksdk.protos.XyCmdlist.Cmd_Teleprompter2;
import com.xy.ksdk.protos.XyComm.SetDoubleClickShortcutRequest;
import com.xy.ksdk.protos.XyComm.SetDoubleClickShortcutResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2ErrorCode;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2FollowInfo;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2FollowMode;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2FollowUpdateRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2FollowUpdateResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2GetStyleRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2JumpCharRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2JumpCharResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2JumpPageResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2JumpPercentRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2JumpPercentResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2PageInfo;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetAutoFollowPausedRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetAutoFollowPausedResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetAutoFollowRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetAutoFollowResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetAutoScrollPausedRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetAutoScrollPausedResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetAutoScrollRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetAutoScrollResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetSpeedRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetSpeedResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetStyleRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SetStyleResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2SpeedInfo;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2Status;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2StopReadingRequest;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2StopReadingResponse;
import com.xy.ksdk.protos.XyTeleprompter2.Tp2StyleInfo;

/**
 * Optional protobuf fields follow one rule across the class. An object argument that is null, or a
 * number at the method's skip value (negative, zero, 0 or -1, depending on the method), leaves the
 * field unset on the builder. Fields set without such a check go straight into the generated
 * setter, and protobuf setters throw NullPointerException on null. That exception is caught like
 * any other and the method returns 0.
 */
public class XyProtSender extends XyProtSenderBase {

    //通用消息, 扩展Json格式
    public final static int CMD_EXT = Cmd_Ext.CMD_EXT_JSON.getNumber();

    /**
     * Sender target written into every outgoing message. It defaults to the mobile app target, and
     * because it is protected and not final, a subclass can point it at another target before
     * sending.
     */
    protected int  mSender = XyBase.Target.TARGET_MOBILE_APP_VALUE;    //发送方
    /**
     * Receiver target for every method except the file-transfer ones, which take the receiver as a
     * parameter. It defaults to the glass Android target.
     */
    protected int  mReceiver = XyBase.Target.TARGET_GLASS_ANDROID_VALUE; //接受方

    //发送通用扩展json消息
    //function: 功能分组, code: 函数标识,  dataJson:功能函数所需值(JSON字符串)
    public int sendExt(int function, int code, String dataJson){
        // Sends a JSON payload under the given function group, with CMD_EXT as the command. The
        // caller's code travels as a separate argument, so many JSON operations share one command
        // number and are told apart by code. There is no try block here, so anything
        // sendExtMessage throws reaches the caller instead of becoming 0.
        return sendExtMessage(function, CMD_EXT, code, dataJson, mSender, mReceiver, 0, false);
    }

    //发送通用扩展json消息
    //function: 功能分组杨为FUNC_COMM table
    public int sendExt(int code, String dataJson){
        // Shorthand that fixes the function group to FUNC_COMM and forwards to the three-argument
        // sendExt, so the code alone selects the operation.
        return sendExt(Function.FUNC_COMM.getNumber(), code, dataJson);
    }

    //回复通用扩展json消息
    //function: 功能分组, code: 函数标识,  dataJson:功能函数所需值(JSON字符串)
    public int replyExt(int function, int code, String dataJson){
        // Takes the same arguments as sendExt and passes true instead of false as the last
        // argument of sendExtMessage. That flag is the only difference between the JSON send and
        // reply paths in this class.
        return sendExtMessage(function, CMD_EXT, code, dataJson, mSender, mReceiver, 0, true);
    }

    //回复通用扩展json消息
    //function: 功能分组杨为FUNC_COMM table
    public int replyExt(int code, String dataJson){
        // FUNC_COMM shorthand for replyExt. Like it, it has no catch, so failures propagate.
        return replyExt(Function.FUNC_COMM.getNumber(), code, dataJson);
    }

    //外部协议内容的辅助函数

    private static Map<Integer, Boolean> switchBitsToMap(int switchBits) {
        // Expands a 32-bit switch word into a map from bit position to on/off, and the result
        // always holds exactly the 32 keys 0 to 31. For example, switchBits 5 (binary 101) gives
        // true at 0 and 2 and false at the other thirty positions, and 0 gives thirty-two false
        // entries.
        Map<Integer, Boolean> mapSwitches = new HashMap<>();
        for(int i =0;i<32;i++){
            // The unsigned shift brings bit i to the lowest place. The higher bits that remain are
            // discarded by the mask on the next line, so the test reads a single bit for every i,
            // including 31 on a negative word.
            int check = switchBits >>> i;         //2次幂检查
            boolean enabled = (check&1) == 1;
            // Every position is written, so the map records switches that are off as well as those
            // that are on.
            mapSwitches.put(i, enabled);
        }
        return mapSwitches;
    }

    /**
     * Packs a position-to-enabled map back into a switch word, the inverse of switchBitsToMap for
     * keys 0 to 31. For example, {0:true, 3:true, 5:false} gives 1 | 8 = 9. An empty map gives 0,
     * so positions missing from the map come out as off.
     */
    private static int mapToSwitchBits(Map<Integer, Boolean> mapSwitches) {
        int switchBits = 0;
        // A null map yields word 0 instead of a NullPointerException from entrySet.
        if(mapSwitches==null){
            return switchBits;
        }

        for (Map.Entry<Integer, Boolean> entry : mapSwitches.entrySet()) {
            Integer idx = entry.getKey();
            // HashMap allows a null key. It names no bit position, so it is skipped rather than
            // unboxed, which would throw.
            if (idx == null) {
                continue;
            }
            // Boolean.TRUE.equals treats both false and a null value as off without unboxing, so a
            // null value cannot throw here.
            if (!Boolean.TRUE.equals(entry.getValue())) {
                continue;
            }
            // Java's shift already uses only the low five bits of its distance, and this mask
            // makes that folding explicit. Key 33 sets bit 1 and key -1 sets bit 31, so two keys
            // that fold onto one position both simply set it.
            int bitPos = idx & 31;
            // OR only adds bits, so the result does not depend on the HashMap's iteration order.
            switchBits |= (1 << bitPos);
        }
        return switchBits;
    }


    ////////////////////////////////////////////////////
    //class: FUNC_FILE: file transfer function
    ////////////////////////////////////////////////////
    public int sendFileRequestTransfer(int receiver,
                                   boolean thumbnail,
                                   int  fileType,
                                   String fileName,
                                   String filePath)
    {
        // Asks the chosen receiver to transfer a file described by type, thumbnail flag and
        // optional name and path. Unlike the non-file methods, the receiver is picked per call
        // rather than taken from mReceiver, so one instance can address different targets.
        try {
            FileRequestTransferRequest.Builder req =  FileRequestTransferRequest.newBuilder()
                    .setThumbnail(thumbnail)
                    .setFileType(fileType)
                    ;

            // A null name or path leaves that field unset, because the generated string setters
            // would throw on null.
            if(fileName!=null){ req.setFileName(fileName);}
            if(filePath!=null){ req.setFilePath(filePath);}


            FileRequestTransferRequest request = req.build();

            // The request carries the FUNC_FILE group and the request-transfer command.
            // replyFileRequestTransfer answers with the same two numbers through sendResponse.
            return sendRequest(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_REQUEST_TRANSFER.getNumber(),
                    request,
                    mSender, receiver, 0);

        }catch (Exception e){
            // Any failure while building or sending is printed and swallowed, and control falls
            // through to return 0.
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Opens a transfer session. sessionId is the value the data, frame, stop and result methods
     * also carry, and this class stores none of it, so the caller must reuse it. chunkSize and
     * replyChunkGap are sent as given with no check. fileName is set unconditionally, so a null
     * name throws in the setter and the call returns 0.
     */
    public int sendFileStartTransfer(int receiver,
                                 int sessionId,
                                 int  fileType,
                                 String fileName,
                                 long   fileSize,
                                 int    chunkSize,
                                 int    replyChunkGap,
                                 String fileDes)
    {
        // Logs the requested chunk size at debug level under the _test_ tag on every call.
        Log.d("_test_", "++++++++++++++ file start chunkSize= " + chunkSize);
        try {
            FileStartTransferRequest.Builder req =  FileStartTransferRequest.newBuilder()
                    .setSessionId(sessionId)
                    .setFileType(fileType)
                    .setFileName(fileName)
                    .setFileSize(fileSize)
                    .setChunkSize(chunkSize)
                    .setReplyChunkGap(replyChunkGap)
                    ;

            // The description is the only optional field of the start request; null leaves it
            // unset.
            if(fileDes!=null){ req.setFileDes(fileDes);}

            FileStartTransferRequest request = req.build();
            // The receiver argument is used here too, so the start request can go to a different
            // target than mReceiver.
            return sendRequest(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_START_TRANSFER.getNumber(),
                    request,
                    mSender, receiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Sends one chunk of a session. dataSize and checkSum are taken from the caller, not computed
     * from data here, so the caller derives them from the same bytes. A null data array makes
     * ByteString.copyFrom throw, and the call returns 0.
     */
    public int sendFileTransferData(int receiver,
                                int sessionId,
                                int chunkId,
                                int dataSize,
                                int  checkSum,
                                byte[] data
    ){
        try {

            // ByteString.copyFrom copies the bytes, so the caller may refill its buffer for the
            // next chunk as soon as this returns.
            FileTransferDataRequest request = FileTransferDataRequest.newBuilder()
                    .setSessionId(sessionId)
                    .setChunkIndex(chunkId)
                    .setDataSize(dataSize)
                    .setChecksum(checkSum)
                    .setData(ByteString.copyFrom(data))
                    .build();

            return sendRequest(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_TRANSFER_DATA.getNumber(),
                    request,
                    mSender, receiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }

        return 0;
    }


    /**
     * Has the same fields as sendFileTransferData plus frameIndex and frameSize, sent as given. It
     * goes out under the separate CMD_FILE_TRANSFER_FRAME_DATA command, so the receiver tells
     * frame chunks from plain chunks by command number.
     */
    public int sendFileTransferFrameData(int receiver,
                                    int sessionId,
                                    int chunkId,
                                    int dataSize,
                                    int checkSum,
                                    byte[] data,
                                    int frameIndex,
                                    int frameSize
    ) {
        // Logs the frame position at info level once per call, which is once per frame chunk sent.
        Log.i("_test_", "+++++++++++ frameIndex =" + frameIndex + ", framSize = " + frameSize);
        try {
            FileTransferFrameDataRequest request = FileTransferFrameDataRequest.newBuilder()
                    .setSessionId(sessionId)
                    .setChunkIndex(chunkId)
                    .setDataSize(dataSize)
                    .setChecksum(checkSum)
                    .setData(ByteString.copyFrom(data))
                    .setFrameIndex(frameIndex)
                    .setFrameSize(frameSize)
                    .build();

            return sendRequest(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_TRANSFER_FRAME_DATA.getNumber(),
                    request,
                    mSender, receiver, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Asks the receiver to stop the session with this id. The id is the only field, and no local
     * session state is touched.
     */
    public int sendFileStopTransfer(int receiver,
                                    int sessionId
    ){
        try {

            FileStopTransferRequest request = FileStopTransferRequest.newBuilder()
                    .setSessionId(sessionId)
                    .build();

            return sendRequest(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_STOP_TRANSFER.getNumber(),
                    request,
                    mSender, receiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }



    /**
     * Answers a transfer request with success plus the thumbnail flag, file type and optional name
     * and path. It uses the same function and command numbers as sendFileRequestTransfer but goes
     * through sendResponse.
     */
    public int replyFileRequestTransfer(int receiver,
                                   boolean success,
                                   boolean thumbnail,
                                   int  fileType,
                                   String fileName,
                                   String filePath)
    {
        try {
            FileRequestTransferResponse.Builder rsp =  FileRequestTransferResponse.newBuilder()
                    .setSuccess(success)
                    .setThumbnail(thumbnail)
                    .setFileType(fileType)
                    ;

            if(fileName!=null){ rsp.setFileName(fileName);}
            if(filePath!=null){ rsp.setFilePath(filePath);}


            FileRequestTransferResponse response = rsp.build();

            return sendResponse(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_REQUEST_TRANSFER.getNumber(),
                    response,
                    mSender, receiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }

        return 0;
    }



    /**
     * Replies to a start request with the allowTransfer flag and the sessionId it concerns. Both
     * are always sent, and neither can be null.
     */
    public int replyFileStartTransfer(int receiver,
                                 boolean allowTransfer,
                                 int   sessionId)
    {
        try {
            FileStartTransferResponse
                    response = FileStartTransferResponse.newBuilder().
                    setAllowTransfer(allowTransfer).
                    setSessionId(sessionId).
                    build();

            return sendResponse(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_START_TRANSFER.getNumber(),
                    response,
                    mSender, receiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Acknowledges a data chunk with success, sessionId and nextChunkIndex. This class keeps no
     * chunk bookkeeping, so the responder supplies nextChunkIndex from its own count.
     */
    public int replyFileTransferData(int receiver,
                                     boolean success,
                                     int sessionId,
                                     int nextChunkIndex
    ){
        try {

            FileTransferDataResponse response = FileTransferDataResponse.newBuilder().
                    setSuccess(success).
                    setSessionId(sessionId).
                    setNextChunkIndex(nextChunkIndex).
                    build();

            return sendResponse(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_TRANSFER_DATA.getNumber(),
                    response,
                    mSender, receiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Acknowledges a stop request for one session with a success flag, under the same command
     * number as sendFileStopTransfer.
     */
    public int replyFileStopTransfer(int receiver,
                                     boolean success,
                                     int sessionId
    ){
        try {

            FileStopTransferResponse response = FileStopTransferResponse.newBuilder()
                    .setSuccess(success)
                    .setSessionId(sessionId)
                    .build();

            return sendResponse(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_STOP_TRANSFER.getNumber(),
                    response,
                    mSender, receiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Reports the final outcome of a session. It goes out as a request, and
     * replyFileTransferResult is the matching acknowledgement.
     */
    public int sendFileTransferResult(int receiver,
                                     boolean success,
                                     int sessionId
    ){
        try {

            FileTransferResultRequest request = FileTransferResultRequest.newBuilder()
                    .setSuccess(success)
                    .setSessionId(sessionId)
                    .build();
            // Logged at error level whatever the outcome, so this line appears even when success
            // is true.
            Log.e("_test_", ">>>sendFileTransferResult success=" + success);
            return sendRequest(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_TRANSFER_RESULT.getNumber(),
                    request,
                    mSender, receiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Acknowledges a transfer-result message with success and sessionId, using
     * CMD_FILE_TRANSFER_RESULT through sendResponse.
     */
    public int replyFileTransferResult(int receiver,
                                      boolean success,
                                      int sessionId
    ){
        try {

            FileTransferResultResponse response = FileTransferResultResponse.newBuilder()
                    .setSuccess(success)
                    .setSessionId(sessionId)
                    .build();

            return sendResponse(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_TRANSFER_RESULT.getNumber(),
                    response,
                    mSender, receiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    ///////////////////////////////////////////////////
    // 系统Communication通讯功能子系统函数
    ///////////////////////////////////////////////////

    //heart-beat
    public void sendHeartbeat(){
        // Void wrapper that drops the int returned by sendControlHeart, including its 0 when
        // building or sending throws.
        sendControlHeart();
    }

    //获取系统准备就绪
    public int sendGetSystemReady(){
        // Empty readiness query. replyGetSystemReady builds the answer under the same command,
        // carrying success and isReady.
        try {
            GetSystemReadyRequest request = GetSystemReadyRequest.newBuilder().build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_GET_SYSTEM_READY.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    //获取电池信息
    public int sendGetBatteryInfo(){
        // Empty query under CMD_COMM_GET_BATTERY_INFO. replyGetBatteryInfo builds the answer with
        // level, optional voltage and charging state.
        try {
            GetBatteryInfoRequest request = GetBatteryInfoRequest.newBuilder().build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_GET_BATTERY_INFO.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //获取软硬件版本号
    public int sendGetVersion(){
        // Empty version query. replyGetVersion answers with up to four optional version strings.
        try {
            GetVersionRequest request = GetVersionRequest.newBuilder().build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_GET_VERSION.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    //获取BT配置信息
    public int sendGetBtInfo(){
        // Empty query. replyGetBtInfo answers with BT and BLE names and addresses, all four
        // required there.
        try {
            GetBtInfoRequest request = GetBtInfoRequest.newBuilder().build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_GET_BTINFO.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //获取开关状态
    public int sendGetSwitch(){
        // Empty query. replyGetSwitch answers with the 32-bit switch word that mapToSwitchBits and
        // switchBitsToMap convert.
        try {
            GetSwitchRequest request = GetSwitchRequest.newBuilder().build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_GET_SWITCH.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //获取BT状态
    public int sendGetBtState(){
        // Empty query. replyGetBtState answers with the BLE and BT connection flags and optional
        // peer addresses.
        try {
            GetBtStateRequest request = GetBtStateRequest.newBuilder().build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_GET_BT_STATE.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //获取HFP状态
    public int sendGetHfpState(){
        // Empty query. replyGetHfpState answers with the HFP flag and an optional address.
        try {
            GetHfpStateRequest request = GetHfpStateRequest.newBuilder().build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_GET_HFP_STATE.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //获取佩戴状态
    public int sendGetWearState(){
        // Empty query. replyGetWearState answers with success and isWorn.
        try {
            GetWearStateRequest request = GetWearStateRequest.newBuilder().build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_GET_WEAR_STATE.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //获取媒体配置信息
    public int sendGetMediaConfig(){
        // Empty query. replyGetMediaConfig answers with optional photo, video and audio
        // sub-messages.
        try {
            GetMediaConfigRequest request = GetMediaConfigRequest.newBuilder().build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_GET_MEDIA_CONFIG.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //设置时间
    //phoneOs: <=0/不设置
    //is24H: true:  24H format;  false: 12H format; null/不设置
    //timezoneOffset: -1/不设置;  timezone: null或空/不设置
    public int sendSetTime(long timestamp, int phoneOs, Boolean is24H, int timezoneOffset, String timezone){
        // Sends the timestamp plus only those optional settings whose arguments are not at their
        // skip values. For example, sendSetTime(t, 0, null, -1, "") carries the timestamp alone.
        // sendSetTime(t, 1, true, 0, "Asia/Shanghai") sets all five fields, since offset 0 is not
        // the skip value.
        try {
            SetTimeRequest.Builder req = SetTimeRequest.newBuilder()
                    .setTimestamp(timestamp);

            // A phoneOs of zero or below counts as not given.
            if(phoneOs>0){
                req.setPhoneOs(phoneOs);
            }
            // The boxed Boolean gives three states: null skips the field, and true or false is
            // unboxed and sent.
            if(is24H!=null){
                req.setIs24H(is24H);
            }
            // Only exactly -1 skips the offset. Zero and other negatives such as -60 are sent.
            if(timezoneOffset!=-1){
                req.setTimezoneOffset(timezoneOffset);
            }
            // Both null and the empty string skip the zone name, so an empty string never reaches
            // the setter.
            if(timezone != null && !timezone.isEmpty()){
                req.setTimezone(timezone);
            }

            SetTimeRequest request = req.build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_SET_TIME.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //设置亮度
    public int sendSetBright(int brightness){
        // Brightness is sent as given, with no range check. replySetBright answers with
        // currentBrightness under the same command.
        try {

            SetBrightRequest request =
                    SetBrightRequest.newBuilder()
                            .setBrightness(brightness)
                            .build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_SET_BRIGHT.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
    //设置音量
    //volumeType 音量设置方式: <0/不设置
    public int sendSetVolume(int volume, int volumeType){
        // Volume is always sent. volumeType is added only when zero or above, so any negative
        // value means the type is not set.
        try {
            SetVolumeRequest.Builder req = SetVolumeRequest.newBuilder()
                    .setVolume(volume);

            if(volumeType>=0){
                req.setVolumeType(volumeType);
            }

            SetVolumeRequest request = req.build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_SET_VOLUME.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    //设置BT名
    public int sendSetBtName(String btName){
        // btName is set unconditionally, so null throws in the setter and the call returns 0.
        // replySetBtName answers with currentBtName.
        try {
            SetBtNameRequest request = SetBtNameRequest.newBuilder()
                    .setBtName(btName)
                    .build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_SET_BTNAME.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //设置BT地址
    public int sendSetBtAddress(String btAddress){
        // The address string goes in unchanged, with no format check, and null throws and returns
        // 0.
        try {
            SetBtAddressRequest request = SetBtAddressRequest.newBuilder()
                    .setBtAddress(btAddress)
                    .build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_SET_BTADDRESS.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    //设置BLE名
    public int sendSetBleName(String bleName){
        // Same shape as sendSetBtName for the BLE name: null throws and returns 0.
        try {
            SetBleNameRequest request = SetBleNameRequest.newBuilder()
                    .setBleName(bleName)
                    .build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_SET_BLENAME.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    //设置BLE地址
    public int sendSetBleAddress(String bleAddress){
        // The BLE address is sent unchanged; a null address throws and the call returns 0.
        try {
            SetBleAddressRequest request = SetBleAddressRequest.newBuilder()
                    .setBleAddress(bleAddress)
                    .build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_SET_BLEADDRESS.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    //设置开关状态,传入map辅助包装函数
    public int sendSetSwitch(Map<Integer, Boolean> mapSwitches){
        // Packs the map with mapToSwitchBits before delegating. Positions absent from the map go
        // out as 0, so this overload replaces the whole word rather than changing only the listed
        // switches. A null map sends 0.
        return sendSetSwitch(mapToSwitchBits(mapSwitches));
    }
    //设置开关状态,传入整数开关
    public int sendSetSwitch(int switchBits){
        // Sends the full 32-bit word as given. Bit 31 is just another switch, so negative words
        // are valid.
        try {
            SetSwitchRequest request = SetSwitchRequest.newBuilder()
                    .setSwitchBits(switchBits)
                    .build();

            return sendRequest(
                    Function.FUNC_COMM.getNumber(),
                    Cmd_Comm.CMD_COMM_SET_SWITCH.getNumber(),
                    request,
                    mSender, mReceiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }



    // 系统算法
    public int sendSetPhotoAlgorithm(boolean enabled) {
        // Sends the photo-algorithm flag. replySetPhotoAlgorithm answers with success and
        // currentEnabled under CMD_COMM_SET_PHOTO_ALGORITHM.
        try {
            XyComm.SetPhotoAlgorithmRequest request = XyComm.SetPhotoAlgorithmRequest.newBuilder()
                    .setEnabled(enabled)
                    .build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_PHOTO_ALGORITHM.getNumber();;
            return sendRequest(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Same single-flag shape as sendSetPhotoAlgorithm, under CMD_COMM_SET_EIS_ALGORITHM.
     * replySetEisAlgorithm is its answer.
     */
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
        // Width and height are always sent. The boxed algorithmEnabled is added only when not
        // null, so the message can omit it.
        try {
            XyComm.SetPhotoConfigRequest.Builder builder = XyComm.SetPhotoConfigRequest.newBuilder()
                    .setResolutionWidth(resolutionWidth)
                    .setResolutionHeight(resolutionHeight);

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
        // Width, height, quality and videoTime are always sent, with no range checks. eisEnabled
        // is added only when not null.
        try {
            XyComm.SetVideoConfigRequest.Builder builder = XyComm.SetVideoConfigRequest.newBuilder()
                    .setResolutionWidth(resolutionWidth)
                    .setResolutionHeight(resolutionHeight)
                    .setQuality(quality)
                    .setVideoTime(videoTime);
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
        // audioTime is the only field and is sent as given. replySetAudioConfig echoes the current
        // value.
        try {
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

    /**
     * City and temperature are required, and a null city throws in the setter and returns 0.
     * humidity and updateTime are sent when zero or above, so 0 counts as a real value.
     * weatherType and description are sent only when not null.
     */
    public int sendSetWeather(String city, int temperature, int humidity, String weatherType,
                              String description, long updateTime) {
        try {
            XyComm.SetWeatherRequest.Builder builder = XyComm.SetWeatherRequest.newBuilder()
                    .setCity(city)
                    .setTemperature(temperature);
            if (humidity >= 0) {
                builder.setHumidity(humidity);
            }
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
        // Empty heartbeat request. It goes through sendRequestFirst rather than sendRequest, as
        // only this method and sendTp2DocCancel do here; what that changes is decided in the base
        // class. replyControlHeart answers with battery and readiness values.
        try {
            XyComm.ControlHeartRequest request = XyComm.ControlHeartRequest.newBuilder().build();
            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_HEART.getNumber();;
            return sendRequestFirst(function, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * delayMills and reason are sent as given, with no range checks. replyControlShutdown answers
     * with success only.
     */
    public int sendControlShutdown(int delayMills, int reason) {
        try {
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

    /**
     * Has the same two fields as the shutdown request, under CMD_COMM_CTRL_REBOOT.
     */
    public int sendControlReboot(int delayMills, int reason) {
        try {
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

    /**
     * target is sent as given. replyControlWakeup echoes it with success.
     */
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

    /**
     * Empty sleep request. replyControlSleep can add an error code and message to its answer.
     */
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

    /**
     * x and y are always sent. clickType is added only when zero or above, so a negative value
     * leaves it unset.
     */
    public int sendControlClick(int clickType, int x, int y) {
        try {
            XyComm.ControlClickRequest.Builder builder = XyComm.ControlClickRequest.newBuilder()
                    .setX(x)
                    .setY(y);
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

    /**
     * keyCode is always sent. keyAction is added only when zero or above.
     */
    public int sendControlKey(int keyCode, int keyAction) {
        try {
            XyComm.ControlKeyRequest.Builder builder = XyComm.ControlKeyRequest.newBuilder()
                    .setKeyCode(keyCode);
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

    /**
     * fileType and photoType are always sent. fname is added when not null and flag when zero or
     * above. replyControlPhoto answers with a ControlMediaResponse.
     */
    public int sendControlPhoto(int fileType, int photoType, String fname, int flag) {
        try {
            XyComm.ControlPhotoRequest.Builder builder = XyComm.ControlPhotoRequest.newBuilder()
                    .setFileType(fileType)
                    .setPhotoType(photoType);
            if (fname != null) {
                builder.setFname(fname);
            }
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

    /**
     * Follows the same rules as sendControlPhoto with videoType. recordMills is sent only when
     * positive, so 0 and negatives leave the duration unset.
     */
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

    /**
     * Audio counterpart of sendControlVideo with the same skip rules: fname when not null, flag
     * when zero or above, recordMills when positive.
     */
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

    /**
     * Empty stop request under CMD_COMM_CTRL_STOP_VIDEO. replyControlStopVideo answers with
     * success only.
     */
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

    /**
     * Empty stop request for audio recording. replyControlStopAudio answers with success only.
     */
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

    /**
     * Empty request under CMD_COMM_CTRL_CLOSE_CAMERA, answered by replyControlCloseCamera.
     */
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

    /**
     * cleanAllwifi is the only field and is always sent. replyControlOpenWifi can add an error
     * message.
     */
    public int sendControlOpenWifi(boolean cleanAllwifi) {
        try {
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

    /**
     * Sends the same single flag under the close command.
     */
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

    /**
     * Both flags are always sent. ssid and password are added only when not null, so a request can
     * carry either, both or neither.
     */
    public int sendControlConnectWifi(boolean onlyConnect, boolean cleanAllwifi,
                                      String ssid, String password) {
        try {
            XyComm.ControlConnectWifiRequest.Builder builder = XyComm.ControlConnectWifiRequest.newBuilder()
                    .setOnlyConnect(onlyConnect)
                    .setCleanAllwifi(cleanAllwifi);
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

    /**
     * onlyOpen and protocolType are always sent. ssid and password are added only when not null.
     * replyControlOpenAp can return them with an error message.
     */
    public int sendControlOpenAp(boolean onlyOpen, int protocolType,
                                 String ssid, String password) {
        try {
            XyComm.ControlOpenApRequest.Builder builder = XyComm.ControlOpenApRequest.newBuilder()
                    .setOnlyOpen(onlyOpen)
                    .setProtocolType(protocolType);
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

    /**
     * Empty request. replyControlCloseAp answers with success and an optional error message.
     */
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

    /**
     * Empty request. replyControlOpenP2P answers with a state, optional address and optional error
     * message.
     */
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

    /**
     * Empty request, answered by replyControlCloseP2P.
     */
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

    /**
     * filetype is always sent. path is added only when not null.
     */
    public int sendControlClearSd(int filetype, String path) {
        try {
            XyComm.ControlClearSdRequest.Builder builder = XyComm.ControlClearSdRequest.newBuilder()
                    .setFiletype(filetype);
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

    /**
     * All five LED values are sent as given; none is optional or range-checked.
     */
    public int sendControlLedOn(int led, int brightness, int ontime,
                                int offtime, int count) {
        try {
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

    /**
     * Empty request under CMD_COMM_CTRL_LED_OFF.
     */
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

    /**
     * ontime, offtime and count are all sent, as in sendControlLedOn but without an LED index or
     * brightness.
     */
    public int sendControlPrivaceLedOn(int ontime, int offtime, int count) {
        try {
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


    /*
     * 发送关闭隐私灯请求
     */
    public int sendControlPrivaceLedOff(){
        try {
            XyComm.ControlPrivaceLedOffRequest request = XyComm.ControlPrivaceLedOffRequest.newBuilder()
                    .build();
            // This block and those after it read the generated *_VALUE constants, which hold the
            // same numbers that getNumber() returns on the enum values used above.
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_PRIVACE_LED_OFF_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送控制LC3请求
     * @param enabled 是否启用
     */
    public int sendControlLc3(boolean enabled){
        // The enabled flag is the only field. replyControlLc3 answers with success and current.
        try {
            XyComm.ControlLc3Request request = XyComm.ControlLc3Request.newBuilder()
                    .setEnabled(enabled)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_LC3_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送控制Opus请求
     * @param enabled 是否启用
     */
    public int sendControlOpus(boolean enabled){
        // Same shape as sendControlLc3 under CMD_COMM_CTRL_OPUS.
        try {
            XyComm.ControlOpusRequest request = XyComm.ControlOpusRequest.newBuilder()
                    .setEnabled(enabled)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_OPUS_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送系统准备就绪通知
     * @param isReady 系统是否准备就绪
     */
    public int sendNotifySystemReady(boolean isReady){
        // Notifications go out through sendRequest, the same path as requests, so only the command
        // number marks this as a notification. isReady is the only field.
        try {
            XyComm.NotifySystemReady request = XyComm.NotifySystemReady.newBuilder()
                    .setIsReady(isReady)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_SYSTEM_READY_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Convenience overload that fills batteryId with 0 and isOnline with true before delegating.
     */
    public int sendNotifyBatteryChange(int batteryLevel, int voltageMv, boolean isCharging) {
        return sendNotifyBatteryChange(batteryLevel, voltageMv, isCharging, 0, true);
    }

    /*
     * 发送电池状态变化通知
     * @param batteryLevel 电池电量
     * @param voltageMv 电池电压(毫伏)
     * @param isCharging 是否正在充电
     * @param batteryId 电池ID(默认为0)
     * @param isOnline 是否在线(默认为true)
     */
    public int sendNotifyBatteryChange(int batteryLevel, int voltageMv, boolean isCharging, int batteryId, boolean isOnline){
        // All five fields are always sent, including batteryId 0, so no field is skipped.
        try {
            XyComm.NotifyBatteryChange request = XyComm.NotifyBatteryChange.newBuilder()
                    .setBatteryLevel(batteryLevel)
                    .setVoltageMv(voltageMv)
                    .setIsCharging(isCharging)
                    .setBatteryId(batteryId)
                    .setIsOnline(isOnline)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_BATTERY_CHANGE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送蓝牙状态变化通知
     * @param isBleConnected BLE连接状态
     * @param isBtConnected BT连接状态
     */
    public int sendNotifyBtStateChange(boolean isBleConnected, boolean isBtConnected){
        // Both connection flags are always sent, so each notification reports both links.
        try {
            XyComm.NotifyBtStateChange request = XyComm.NotifyBtStateChange.newBuilder()
                    .setIsBleConnected(isBleConnected)
                    .setIsBtConnected(isBtConnected)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_BT_STATE_CHANGE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送HFP连接状态变化通知
     * @param isHfpConnected HFP连接状态
     * @param hfpConnectedDeviceAddr 已连接的HFP设备地址(为null时不设置)
     */
    public int sendNotifyHfpStateChange(boolean isHfpConnected, String hfpConnectedDeviceAddr){
        // The connection flag is always sent. The address is added only when not null.
        try {
            XyComm.NotifyHfpStateChange.Builder builder = XyComm.NotifyHfpStateChange.newBuilder()
                    .setIsHfpConnected(isHfpConnected);
            if (hfpConnectedDeviceAddr != null) {
                builder.setHfpConnectedDeviceAddr(hfpConnectedDeviceAddr);
            }
            XyComm.NotifyHfpStateChange request = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_HFP_STATE_CHANGE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送佩戴状态变化通知
     * @param isWorn 是否佩戴
     * @param wearDurationSeconds 本次Wear/Unwear状态持续的时间(秒,负数时不设置)
     */
    public int sendNotifyWearStateChange(boolean isWorn, int wearDurationSeconds){
        // isWorn is always sent. wearDurationSeconds is added only when zero or above, so a
        // 0-second duration is still reported.
        try {
            XyComm.NotifyWearStateChange.Builder builder = XyComm.NotifyWearStateChange.newBuilder()
                    .setIsWorn(isWorn);
            if (wearDurationSeconds >= 0) {
                builder.setWearDurationSeconds(wearDurationSeconds);
            }
            XyComm.NotifyWearStateChange request = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_WEAR_STATE_CHANGE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送触控面板事件通知
     * @param eventType 事件类型
     * @param x 触控点X坐标
     * @param y 触控点Y坐标
     */
    public int sendNotifyTouchpanelEvent(int eventType, int x, int y){
        // The event type and both coordinates are always sent, with no range checks.
        try {
            XyComm.NotifyTouchpanelEvent request = XyComm.NotifyTouchpanelEvent.newBuilder()
                    .setEventType(eventType)
                    .setX(x)
                    .setY(y)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_TOUCHPANEL_EVENT_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送按键事件通知
     * @param keyCode 键码
     * @param eventType 事件类型
     */
    public int sendNotifyKeyEvent(int keyCode, int eventType){
        // keyCode and eventType are both always sent.
        try {
            XyComm.NotifyKeyEvent request = XyComm.NotifyKeyEvent.newBuilder()
                    .setKeyCode(keyCode)
                    .setEventType(eventType)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_KEY_EVENT_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送VAD状态变化通知
     * @param isActive VAD是否激活
     */
    public int sendNotifyVadStateChange(boolean isActive){
        // The VAD flag is the only field.
        try {
            XyComm.NotifyVadStateChange request = XyComm.NotifyVadStateChange.newBuilder()
                    .setIsActive(isActive)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_VAD_STATE_CHANGE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送语音唤醒事件通知
     * @param language 语言
     */
    public int sendNotifyIvwwWakeup(int language){
        // language is sent as a plain int under CMD_COMM_NOTIFY_IVWW_WAKEUP.
        try {
            XyComm.NotifyIvwwWakeup request = XyComm.NotifyIvwwWakeup.newBuilder()
                    .setLanguage(language)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_IVWW_WAKEUP_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送BES OTA升级状态通知
     * @param type OTA类型
     * @param progress OTA完成进度
     */
    public int sendNotifyBesOtaUpdate(String type, int progress){
        // type is set unconditionally, so a null type throws and the call returns 0. progress is
        // sent as given.
        try {
            XyComm.NotifyBesOtaUpdate request = XyComm.NotifyBesOtaUpdate.newBuilder()
                    .setType(type)
                    .setProgress(progress)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_BES_OTA_UPDATE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送Android OTA升级状态通知
     * @param cmd Android OTA命令
     * @param msg Android OTA消息
     */
    public int sendNotifyAndroidOtaUpdate(String cmd, String msg){
        // Either string may be null and is then left unset, so a message with no fields at all is
        // possible.
        try {
            XyComm.NotifyAndroidOtaUpdate.Builder builder = XyComm.NotifyAndroidOtaUpdate.newBuilder();
            if (cmd != null) {
                builder.setCmd(cmd);
            }
            if (msg != null) {
                builder.setMsg(msg);
            }
            XyComm.NotifyAndroidOtaUpdate request = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            // Named cmdType because the parameter cmd already holds the OTA command string.
            int cmdType = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_ANDROID_OTA_UPDATE_VALUE;
            return sendRequest(func, cmdType, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送文件接收结果通知
     * @param success 是否成功
     * @param fileType 文件类型
     * @param fileName 文件名
     * @param fileSize 文件大小(大于0时才设置)
     * @param checksum 校验和(大于0时才设置)
     * @param flag 保留标志(为null时不设置)
     */
    public int sendNotifyFileRecv(boolean success, int fileType, String fileName, int fileSize, int checksum, String flag){
        // success, fileType and fileName are always sent, so a null fileName throws and returns 0.
        // fileSize and checksum are added only when above zero, and 0 or a negative value leaves
        // them unset. flag is added when not null.
        try {
            XyComm.NotifyFileRecv.Builder builder = XyComm.NotifyFileRecv.newBuilder()
                    .setSuccess(success)
                    .setFileType(fileType)
                    .setFileName(fileName);
            if (fileSize > 0) {
                builder.setFileSize(fileSize);
            }
            if (checksum > 0) {
                builder.setChecksum(checksum);
            }
            if (flag != null) {
                builder.setFlag(flag);
            }
            XyComm.NotifyFileRecv request = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_FILE_RECV_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送通用进度通知
     * @param success 是否成功
     * @param type 操作类型
     * @param current 当前进度
     * @param total 总进度
     */
    public int sendNotifyProgress(boolean success, int type, int current, int total){
        // All four progress fields are always sent. Nothing checks that current stays within
        // total.
        try {
            XyComm.NotifyProgress request = XyComm.NotifyProgress.newBuilder()
                    .setSuccess(success)
                    .setType(type)
                    .setCurrent(current)
                    .setTotal(total)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_PROGRESS_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取系统准备状态结果
     */
    public int replyGetSystemReady(boolean success, boolean isReady){
        // Answers the readiness query with both flags under CMD_COMM_GET_SYSTEM_READY.
        try {
            XyComm.GetSystemReadyResponse response = XyComm.GetSystemReadyResponse.newBuilder()
                    .setSuccess(success)
                    .setIsReady(isReady)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_SYSTEM_READY_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取电池信息结果
     * @param success 是否成功
     * @param batteryLevel 电池电量
     * @param voltageMv 电池电压(毫伏,负数时不设置)
     * @param isCharging 是否充电中
     */
    public int replyGetBatteryInfo(boolean success, int batteryLevel, int voltageMv, boolean isCharging){
        // Level and charging state are always sent. voltageMv is added only when zero or above.
        try {
            XyComm.GetBatteryInfoResponse.Builder builder = XyComm.GetBatteryInfoResponse.newBuilder()
                    .setSuccess(success)
                    .setBatteryLevel(batteryLevel)
                    .setIsCharging(isCharging);
            if (voltageMv >= 0) {
                builder.setVoltageMv(voltageMv);
            }
            XyComm.GetBatteryInfoResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_BATTERY_INFO_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取版本信息结果
     * @param success 是否成功
     * @param versionMcu1 MCU1版本(为null时不设置)
     * @param versionMcu2 MCU2版本(为null时不设置)
     * @param versionAndroid Android版本(为null时不设置)
     * @param versionApp 应用版本(为null时不设置)
     */
    public int replyGetVersion(boolean success, String versionMcu1, String versionMcu2, String versionAndroid, String versionApp){
        // Each version string is optional. A reply with success false and four nulls carries only
        // the flag.
        try {
            XyComm.GetVersionResponse.Builder builder = XyComm.GetVersionResponse.newBuilder()
                    .setSuccess(success);
            if (versionMcu1 != null) {
                builder.setVersionMcu1(versionMcu1);
            }
            if (versionMcu2 != null) {
                builder.setVersionMcu2(versionMcu2);
            }
            if (versionAndroid != null) {
                builder.setVersionAndroid(versionAndroid);
            }
            if (versionApp != null) {
                builder.setVersionApp(versionApp);
            }
            XyComm.GetVersionResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_VERSION_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取蓝牙信息结果
     */
    public int replyGetBtInfo(boolean success, String btName, String btAddress, String bleName, String bleAddress){
        // All four strings are set unconditionally, so any null throws and the call returns 0.
        try {
            XyComm.GetBtInfoResponse response = XyComm.GetBtInfoResponse.newBuilder()
                    .setSuccess(success)
                    .setBtName(btName)
                    .setBtAddress(btAddress)
                    .setBleName(bleName)
                    .setBleAddress(bleAddress)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_BTINFO_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取开关状态结果
     */
    public int replyGetSwitch(boolean success, Map<Integer, Boolean> switches){
        // Map overload that packs through mapToSwitchBits. A null or empty map reports word 0.
        return replyGetSwitch(success, mapToSwitchBits(switches));
    }

    /**
     * Sends the switch word as given alongside success.
     */
    public int replyGetSwitch(boolean success, int switchBits){
        try {
            XyComm.GetSwitchResponse response = XyComm.GetSwitchResponse.newBuilder()
                    .setSuccess(success)
                    .setSwitchBits(switchBits)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_SWITCH_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取蓝牙连接状态结果
     * @param success 是否成功
     * @param isBleConnected BLE连接状态
     * @param isBtConnected BT连接状态
     * @param bleConnectedDeviceAddr 已连接的BLE设备地址(为null时不设置)
     * @param btConnectedDeviceAddr 已连接的BT设备地址(为null时不设置)
     */
    public int replyGetBtState(boolean success, boolean isBleConnected, boolean isBtConnected, String bleConnectedDeviceAddr, String btConnectedDeviceAddr){
        // Both connection flags are always sent. Each peer address is added only when not null.
        try {
            XyComm.GetBtStateResponse.Builder builder = XyComm.GetBtStateResponse.newBuilder()
                    .setSuccess(success)
                    .setIsBleConnected(isBleConnected)
                    .setIsBtConnected(isBtConnected);
            if (bleConnectedDeviceAddr != null) {
                builder.setBleConnectedDeviceAddr(bleConnectedDeviceAddr);
            }
            if (btConnectedDeviceAddr != null) {
                builder.setBtConnectedDeviceAddr(btConnectedDeviceAddr);
            }
            XyComm.GetBtStateResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_BT_STATE_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取HFP连接状态结果
     * @param success 是否成功
     * @param isHfpConnected HFP连接状态
     * @param hfpConnectedDeviceAddr 已连接的HFP设备地址(为null时不设置)
     */
    public int replyGetHfpState(boolean success, boolean isHfpConnected, String hfpConnectedDeviceAddr){
        // The HFP flag is always sent. The address is added only when not null.
        try {
            XyComm.GetHfpStateResponse.Builder builder = XyComm.GetHfpStateResponse.newBuilder()
                    .setSuccess(success)
                    .setIsHfpConnected(isHfpConnected);
            if (hfpConnectedDeviceAddr != null) {
                builder.setHfpConnectedDeviceAddr(hfpConnectedDeviceAddr);
            }
            XyComm.GetHfpStateResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_HFP_STATE_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取佩戴状态结果
     * @param success 是否成功
     * @param isWorn 是否佩戴
     */
    public int replyGetWearState(boolean success, boolean isWorn){
        // Both flags are always sent.
        try {
            XyComm.GetWearStateResponse response = XyComm.GetWearStateResponse.newBuilder()
                    .setSuccess(success)
                    .setIsWorn(isWorn)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_WEAR_STATE_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取媒体配置结果
     * @param success 是否成功
     * @param photoConfig 拍照配置(为null时不设置)
     * @param videoConfig 视频配置(为null时不设置)
     * @param audioConfig 音频配置(为null时不设置)
     */
    public int replyGetMediaConfig(boolean success, 
                                   XyComm.GetMediaConfigResponse.PhotoConfig photoConfig,
                                   XyComm.GetMediaConfigResponse.VideoConfig videoConfig,
                                   XyComm.GetMediaConfigResponse.AudioConfig audioConfig){
        // Each sub-message is set only when not null, since message setters throw on null. A reply
        // can therefore report any subset of the three configs.
        try {
            XyComm.GetMediaConfigResponse.Builder builder = XyComm.GetMediaConfigResponse.newBuilder()
                    .setSuccess(success);
            if (photoConfig != null) {
                builder.setPhotoConfig(photoConfig);
            }
            if (videoConfig != null) {
                builder.setVideoConfig(videoConfig);
            }
            if (audioConfig != null) {
                builder.setAudioConfig(audioConfig);
            }
            XyComm.GetMediaConfigResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_MEDIA_CONFIG_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复设置时间请求结果
     * @param success 是否成功
     * @param currentTimestamp 当前时间戳
     * @param system 系统类型(大于0时才设置)
     */
    public int replySetTime(boolean success, long currentTimestamp, int system){
        // success and currentTimestamp are always sent. system is added only when positive.
        try {
            XyComm.SetTimeResponse.Builder builder = XyComm.SetTimeResponse.newBuilder()
                    .setSuccess(success)
                    .setCurrentTimestamp(currentTimestamp);
            if (system > 0) {
                builder.setSystem(system);
            }
            XyComm.SetTimeResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_TIME_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复设置亮度结果
     * @param success 是否成功
     * @param currentBrightness 当前亮度
     */
    public int replySetBright(boolean success, int currentBrightness){
        // Reports currentBrightness with success under CMD_COMM_SET_BRIGHT.
        try {
            XyComm.SetBrightResponse response = XyComm.SetBrightResponse.newBuilder()
                    .setSuccess(success)
                    .setCurrentBrightness(currentBrightness)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_BRIGHT_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    // Response methods
    
    /**
     * Response for SetVolumeRequest
     * @param success 操作是否成功
     * @param currentVolume 当前音量
     */
    public int replySetVolume(boolean success, int currentVolume) {
        // Uses FUNC_COMM.getNumber() where the replies just above use FUNC_COMM_VALUE; both give
        // the same number.
        try {
            // 创建SetVolumeResponse消息
            XyComm.SetVolumeResponse response = XyComm.SetVolumeResponse.newBuilder()
                .setSuccess(success)
                .setCurrentVolume(currentVolume)
                .build();
            
            // 创建完整消息并发送
            int funcId = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_SET_VOLUME.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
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
        // currentBtName is set unconditionally, so null throws and returns 0.
        try {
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
        // currentBtAddress is set unconditionally; null throws and returns 0.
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
        // currentBleName is required; null throws and returns 0.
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
        // currentBleAddress is required; null throws and returns 0.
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
        // Packs with mapToSwitchBits, so a null or empty map reports word 0 and keys above 31 fold
        // onto lower bits.
        return replySetSwitch(success, mapToSwitchBits(currentSwitches));
    }

    /**
     * Sends success and the word as given.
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
        // Reports success and currentEnabled under CMD_COMM_SET_PHOTO_ALGORITHM.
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
        // Reports success and currentEnabled under CMD_COMM_SET_EIS_ALGORITHM.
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
        // All values are always sent, including the primitive algorithm flag. Unlike
        // sendSetPhotoConfig, nothing here is optional.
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
        // All six values are always sent. eisEnabled is a primitive here, while the request takes
        // a nullable Boolean.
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
        // Reports the current audio time with success.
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
        // City and temperature are both strings here, while sendSetWeather sends temperature as an
        // int. A null in either throws and the call returns 0.
        try {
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
        // Answers a heartbeat with battery level, voltage, the two readiness ints and charging
        // state, all always sent. It uses the command sendControlHeart uses but goes through plain
        // sendResponse.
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
        // Carries only the success flag for the shutdown command.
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
        // Carries only the success flag for the reboot command.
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
        // Echoes the wake target with success.
        try {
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
        // success is always sent. errorCode and errorMessage are each optional, and the checks
        // keep the enum and string setters from receiving null.
        try {
            XyComm.ControlSleepResponse.Builder builder = XyComm.ControlSleepResponse.newBuilder()
                .setSuccess(success);
            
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
        // Carries only the success flag.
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
        // Carries only the success flag.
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
     * Builds a ControlMediaResponse with state, type and the photo, video and audio counts, plus
     * fname when not null, under CMD_COMM_CTRL_PHOTO.
     */
    public int replyControlPhoto(boolean success, int state, int fileType, int type, int photoNum, 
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
            int cmdId = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_PHOTO.getNumber();
            return sendResponse(funcId, cmdId, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same ControlMediaResponse shape as replyControlPhoto; only the command number,
     * CMD_COMM_CTRL_VIDEO, differs, so that number alone separates the two replies.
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
     * Same ControlMediaResponse again, under CMD_COMM_CTRL_AUDIO.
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

    /**
     * Carries only the success flag.
     */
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

    /**
     * Carries only the success flag.
     */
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

    /**
     * Carries only the success flag.
     */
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
     * success is always sent. errorMsg is added only when not null.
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
     * Same shape as replyControlOpenWifi under the close command.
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
     * success and state are always sent. ip, ssid, password and errorMsg are each added only when
     * not null.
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
     * The pwd argument fills the password field. ssid, pwd and errorMsg are all optional.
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

    /**
     * ret is assigned the send result and returned on success. After an exception, control reaches
     * the final return 0 instead.
     */
    public int replyControlCloseAp(boolean success, String errormsg) {
        int ret = 0;
        try {

            XyComm.ControlCloseApResponse.Builder builder = XyComm.ControlCloseApResponse.newBuilder().setSuccess(success);
            if (errormsg != null ) {builder.setErrorMsg(errormsg);}

            XyComm.ControlCloseApResponse req = builder.build();

            ret = sendResponse(XyCmdlist.Function.FUNC_COMM.getNumber(),
                               XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_CLOSE_AP.getNumber(),
                               req, mSender, mReceiver, 0);

            return ret ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * success and state are always sent. address and errormsg are added only when not null.
     */
    public int replyControlOpenP2P(boolean success, int state, String address, String errormsg) {
        int ret = 0;
        try {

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

    /**
     * success is always sent. errormsg is added only when not null.
     */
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

    /**
     * success and filetype are always sent. path and errormsg are optional.
     */
    public int replyControlClearSd(boolean success, int filetype, String path, String errormsg) {
        int ret = 0;
        try {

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

    /**
     * Carries only the success flag.
     */
    public int replyControlLedOn(boolean success) {
        int ret = 0;
        try {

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

    /**
     * Carries only the success flag.
     */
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

    /**
     * Carries only the success flag.
     */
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

    /**
     * Carries only the success flag.
     */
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

    /**
     * current is sent alongside success. Neither is optional.
     */
    public int replyControlLc3(boolean success, boolean current) {
        int ret = 0;
        try {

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

    /**
     * Same two flags as replyControlLc3, under CMD_COMM_CTRL_OPUS.
     */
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
     * Empty query. replyGetStorageInfo answers with sizes and media counts.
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
    /**
     * All six values are always sent. The sizes are longs and the counts ints.
     */
    public int replyGetStorageInfo(boolean success, long total_size, long remain_size, int photo_num, int video_num, int audio_num) {
        int ret = 0;
        try {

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
     * Empty query. replyGetAlgorithm answers with the photo and video flags.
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
     * Empty query. replyGetDoubleClickShortcut answers with the id, and sendSetDoubleClickShortcut
     * changes it.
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
    /**
     * Both algorithm flags are always sent.
     */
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
    
    /**
     * shortcut_id is sent as given.
     */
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
     * Empty query. replyGetP2PDeviceName answers with an optional name.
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
    /**
     * The name is added only when not null.
     */
    public int replyGetP2PDeviceName(boolean success, String device_name) {
        int ret = 0;
        try {

            XyComm.GetP2PDeviceNameResponse.Builder builder = XyComm.GetP2PDeviceNameResponse.newBuilder().setSuccess(success);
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
     * Empty query. replyGetP2PIP answers with an optional address.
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

    /**
     * The ip is added only when not null.
     */
    public int replyGetP2PIP(boolean success, String ip) {
        int ret = 0;
        try {

            XyComm.GetP2PIPResponse.Builder builder = XyComm.GetP2PIPResponse.newBuilder().setSuccess(success);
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

    /**
     * ftype is always sent. filename is added only when not null.
     */
    public int sendControlAskFile(int ftype, String filename) {
        int ret = 0;
        try {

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

    /**
     * All three values are always sent.
     */
    public int replyControlAskFile(boolean success, int state, int fileCount) {
        int ret = 0;
        try {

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
    /**
     * fileType is always sent. filepath is added only when not null.
     */
    public int sendControlApkInstall(int fileType, String filepath) {
        int ret = 0;
        try {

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

    /**
     * filename is set unconditionally, so null throws and returns 0. In the uninstall reply below,
     * packageName is optional instead.
     */
    public int replyControlApkInstall(boolean success, int state, int fileType, String filename) {
        int ret = 0;
        try {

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

    /**
     * packageName is optional, so a null name sends an empty request.
     */
    public int sendControlApkUnInstall(String packageName) {
        int ret = 0;
        try {

            XyComm.ControlApkUnInstallRequest.Builder builder = XyComm.ControlApkUnInstallRequest.newBuilder();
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

    /**
     * success, state and fileType are always sent. packageName is added only when not null.
     */
    public int replyControlApkUnInstall(boolean success, int state, int fileType, String packageName) {
        int ret = 0;
        try {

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
    
    /**
     * packageName is optional. A null name sends an empty request.
     */
    public int sendControlForceStop(String packageName) {
        int ret = 0;
        try {

            XyComm.ControlForceStopRequest.Builder builder = XyComm.ControlForceStopRequest.newBuilder();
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

    /**
     * Carries success and state.
     */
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

    /**
     * fileType is always sent. packageName is added only when not null.
     */
    public int sendControlCheckNewVersion(int fileType, String packageName) {
        int ret = 0;
        try {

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

    /**
     * packageName is set unconditionally, so null throws and returns 0. Both version strings are
     * optional.
     */
    public int replyControlCheckNewVersion(boolean success, int state, String packageName, String currentVersion, String newestVersion) {
        int ret = 0;
        try {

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

    
    /**
     * fileType is always sent. packageName and url are added only when not null.
     */
    public int sendControlDownloadNewVersion(int fileType, String packageName, String url) {
        try {
            XyComm.ControlDownloadNewVersionRequest.Builder builder = XyComm.ControlDownloadNewVersionRequest.newBuilder()
                    .setFileType(fileType);
            if (null != packageName) {
                builder.setPackageName(packageName);
            }
            if (null != url) {
                builder.setUrl(url);
            }
            XyComm.ControlDownloadNewVersionRequest req = builder.build();

            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_DOWNLOAD_NEWVERSION.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * downSize, totalSize and progress are all sent as given. progress is not computed from the
     * two sizes here, so the caller keeps them consistent.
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
            if (null != message) {
                builder.setMessage(message);
            }
            XyComm.ControlDownloadNewVersionResponse res = builder.build();

            int function = XyCmdlist.Function.FUNC_COMM.getNumber();
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_DOWNLOAD_NEWVERSION.getNumber();
            return sendResponse(function, cmd, res, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    // ============ Comm Display ============

    public int sendGetDisplayDeviceInfo() {
        // Display methods from here use FUNC_COMM_DISPLAY with Cmd_Display numbers. This one sends
        // an empty device-info query.
        try {
            XyCommDisplay.GetDisplayDeviceInfoRequest req = XyCommDisplay.GetDisplayDeviceInfoRequest.newBuilder()
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_GET_DEVICEINFO.getNumber();
            return sendRequest(function, cmd, req, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Empty query for the value sendSetDisplayLanguage changes.
     */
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

    /**
     * Empty query for the value sendSetDisplayBright changes.
     */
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

    /**
     * Empty query for the value sendSetDisplayVolume changes.
     */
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

    /**
     * Empty battery query in the display group, separate from sendGetBatteryInfo in FUNC_COMM.
     */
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

    /**
     * Empty query under CMD_DISPLAY_GET_FACTORY_STATE.
     */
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

    /**
     * Empty query under CMD_DISPLAY_GET_BINDCODE.
     */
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

    /**
     * Empty query for the flag sendSetDisplayDonotDisturbMode changes.
     */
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

    /**
     * Empty query for the flag sendSetDisplayHeadupScreenOn changes.
     */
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

    /**
     * Empty query for the flag sendSetDisplayRingState changes.
     */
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

    /**
     * Empty query for the flag sendSetDisplayWearState changes, separate from the FUNC_COMM wear
     * query.
     */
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

    /**
     * Empty query for the flag sendSetDisplayAutoAdjustLight changes.
     */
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

    /**
     * Empty query under CMD_DISPLAY_GET_CHARGE_STATE.
     */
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

    /**
     * Empty query for the flag sendSetDisplayBootAnimState changes.
     */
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

    /**
     * Empty query for the text sendSetDisplayBootAnimText changes.
     */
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

    /**
     * Empty query for the value sendSetDisplayAutoSleepTime changes.
     */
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

    /**
     * Empty query built from GetDisplayDialogueRequest, for the mode sendSetDisplayDialogueMode
     * changes.
     */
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
     * isAll and appId are both always sent, so appId goes out even when isAll is true.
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
     * language is sent as a plain int with no range check.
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

    /**
     * bright is sent as given.
     */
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

    /**
     * volume is sent as given.
     */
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
     * The enable flag is the only field. replySetDisplayDonotDisturbMode answers under the same
     * command.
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
     * Echoes the enable state with success under CMD_DISPLAY_SET_DONOT_DISTURB_MODE.
     */
    public int replySetDisplayDonotDisturbMode(boolean success, boolean enable) {
        try {
            XyCommDisplay.SetDisplayDonotDisturbModeResponse res = XyCommDisplay.SetDisplayDonotDisturbModeResponse.newBuilder()
                    .setSuccess(success)
                    .setEnable(enable)
                    .build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_DONOT_DISTURB_MODE.getNumber();
            return sendResponse(function, cmd, res, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * The enable flag is the only field.
     */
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

    /**
     * The enable flag is the only field.
     */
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

    /**
     * The enable flag is the only field.
     */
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

    /**
     * The enable flag is the only field.
     */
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

    /**
     * The enable flag is the only field.
     */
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
    /**
     * @param text the text shown during device boot animation
     * @return the result of sending the request, or 0 on failure
     */
    public int sendSetDisplayBootAnimText(String text) {
        try {
            XyCommDisplay.SetDisplayBootAnimTextRequest request;
            XyCommDisplay.SetDisplayBootAnimTextRequest.Builder b = XyCommDisplay.SetDisplayBootAnimTextRequest.newBuilder();
            // A null text becomes the empty string, so the request still goes out and the setter
            // cannot throw.
            if (text == null) text = "";
            b.setText(text);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_SET_BOOTANIM_TEXT.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * sleepTime is sent as given, with no bounds.
     */
    public int sendSetDisplayAutoSleepTime(int sleepTime) {
        try {
            XyCommDisplay.SetDisplayAutoSleepTimeRequest request;
            XyCommDisplay.SetDisplayAutoSleepTimeRequest.Builder b = XyCommDisplay.SetDisplayAutoSleepTimeRequest.newBuilder();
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
    /**
     * appId is always sent. title and content are each added only when not null.
     */
    public int sendSetDisplayNotifyMessage(int appId, String title, String content) {
        try {
            XyCommDisplay.SetDisplayNotifyMessageRequest request;
            XyCommDisplay.SetDisplayNotifyMessageRequest.Builder b = XyCommDisplay.SetDisplayNotifyMessageRequest.newBuilder();
            b.setAppId(appId);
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
     * Both flags and appId are always sent. settings is copied into a ByteString only when not
     * null and otherwise left unset.
     */
    public int sendSetDisplayNotifySwitch(boolean isAll, boolean allValue, int appId, byte[] settings) {
        try {
            XyCommDisplay.SetDisplayNotifySwitchRequest request;
            XyCommDisplay.SetDisplayNotifySwitchRequest.Builder b = XyCommDisplay.SetDisplayNotifySwitchRequest.newBuilder();
            b.setIsAll(isAll);
            b.setAllValue(allValue);
            b.setAppId(appId);
            if (settings != null) {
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
    /**
     * Maps the theme number to the enum and clamps the offsets at zero. For example, a theme
     * number with no matching constant, offsetX -5 and offsetY 10 send DISPLAY_UI_THEME_CURRENT, 0
     * and 10.
     */
    public int sendSetDisplayUiLayout(int theme, int offsetX, int offsetY) {
        try {
            XyCommDisplay.SetDisplayUiLayoutRequest request;
            XyCommDisplay.SetDisplayUiLayoutRequest.Builder b = XyCommDisplay.SetDisplayUiLayoutRequest.newBuilder();
            // forNumber returns null for a number with no enum constant.
            XyCommDisplay.DisplayUiTheme themeEnum = XyCommDisplay.DisplayUiTheme.forNumber(theme);
            // The fallback keeps setTheme from receiving null, which would throw.
            if (themeEnum == null) themeEnum = XyCommDisplay.DisplayUiTheme.DISPLAY_UI_THEME_CURRENT;
            b.setTheme(themeEnum);
            // Math.max lifts negative offsets to 0. There is no upper bound.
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
            // A null name becomes empty, so the setter cannot throw.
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
    /**
     * mode is a plain boolean and the only field.
     */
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
            // A null account becomes the empty string.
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
     * Empty unbind request. replySetDisplayUnbind answers it under the same command.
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
     * Carries only the success flag under CMD_DISPLAY_SET_UNBIND.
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
    /**
     * The start flag is the only field.
     */
    public int sendControlDisplayAudioRecord(boolean start) {
        try {
            XyCommDisplay.ControlDisplayAudioRecordRequest request;
            XyCommDisplay.ControlDisplayAudioRecordRequest.Builder b = XyCommDisplay.ControlDisplayAudioRecordRequest.newBuilder();
            b.setStart(start);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            int cmd = XyCmdlist.Cmd_Display.CMD_DISPLAY_CTRL_AUDIO_RECORD.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * action is sent as given. replyNotifyDisplayAudioRecordState echoes it with success.
     */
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
     * Echoes action with success.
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
     * confirmCode is passed through untouched; nothing here checks it.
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
    /**
     * reason and action are both always sent.
     */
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
    /**
     * functionType and action are both always sent.
     */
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
    /**
     * action is always sent. text is added only when not null.
     */
    public int sendControlDisplayCustomTip(int action, String text) {
        try {
            XyCommDisplay.ControlDisplayCustomTipRequest request;
            XyCommDisplay.ControlDisplayCustomTipRequest.Builder b = XyCommDisplay.ControlDisplayCustomTipRequest.newBuilder();
            b.setAction(action);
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
     * Empty query under CMD_DISPLAY_GET_SYS_DISPLAY_MODE.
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
    /**
     * plateNumber is optional, so a null value sends an empty request.
     */
    public int sendControlDisplayPlateInfoNotify(String plateNumber) {
        try {
            XyCommDisplay.ControlDisplayPlateInfoNotifyRequest request;
            XyCommDisplay.ControlDisplayPlateInfoNotifyRequest.Builder b = XyCommDisplay.ControlDisplayPlateInfoNotifyRequest.newBuilder();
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
     * success is always sent. plateNumber and message are added only when not null.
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

    /**
     * photoId is always sent. fname fills photoName when not null. photoNum, width, height and
     * maxSize are added only when positive, so 0 or below leaves them unset.
     */
    public int sendAiPhoto(int photoId, String fname, int photoNum,
                           int width, int height, int maxSize) {
        try {
            XyAi.AiPhotoRequest request;
            XyAi.AiPhotoRequest.Builder b = XyAi.AiPhotoRequest.newBuilder();
            b.setPhotoId(photoId);
            if (fname != null) b.setPhotoName(fname);
            if (photoNum > 0) b.setPhotoNum(photoNum);
            if (width > 0) b.setWidth(width);
            if (height > 0) b.setHeight(height);
            if (maxSize > 0) b.setMaxSize(maxSize);
            request = b.build();

            int function = XyCmdlist.Function.FUNC_AI.getNumber();
            int cmd = XyCmdlist.Cmd_AI.CMD_AI_PHOTO.getNumber();
            return sendRequest(function, cmd, request, this.mSender, this.mReceiver, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Each dimension and maxSize is added only when positive. All three at 0 send an empty config
     * request.
     */
    public int sendAiPhotoConfig(int width, int height, int maxSize) {
        try {
            XyAi.AiPhotoConfigRequest request;
            XyAi.AiPhotoConfigRequest.Builder b = XyAi.AiPhotoConfigRequest.newBuilder();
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
     * success is always sent. The three values follow the same positive-only rule as the request.
     */
    public int replyAiPhotoConfig(boolean success, int width, int height, int maxSize) {
        try {
            XyAi.AiPhotoConfigResponse response;
            XyAi.AiPhotoConfigResponse.Builder b = XyAi.AiPhotoConfigResponse.newBuilder();
            b.setSuccess(success);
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
     * The no-argument form passes 0, which leaves the type unset.
     */
    public int sendAiStatus() {
        return sendAiStatus(0);
    }
    public int sendAiStatus(int aiType) {
        try {
            XyAi.AiStatusRequest request;
            XyAi.AiStatusRequest.Builder b = XyAi.AiStatusRequest.newBuilder();
            // 0 is the skip value. Any other number, negatives included, is sent.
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
    /**
     * start is always sent. aiType is added only when not 0.
     */
    public int sendAiAction(boolean start, int aiType) {
        try {
            XyAi.AiActionRequest request;
            XyAi.AiActionRequest.Builder b = XyAi.AiActionRequest.newBuilder();
            b.setStart(start);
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
     * success, state and photoId are always sent. photoSize is added when positive and photoName
     * when not null.
     */
    public int replyAiPhoto(boolean success, int state, int photoId, int photoSize, String photoName) {
        try {
            XyAi.AiPhotoResponse response;
            XyAi.AiPhotoResponse.Builder b = XyAi.AiPhotoResponse.newBuilder();

            b.setSuccess(success);
            b.setState(state);
            b.setPhotoId(photoId);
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
    /**
     * Builds the status reply from success and isActive, the latter written through setType.
     */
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
     * Short form that passes null for the strings and error code and 0 for statusCode.
     */
    public int replyAiStatus(boolean success, boolean aiActive) {
        return replyAiStatus(success, aiActive, null, 0, null, null);
    }

    // ============================================================
    // AI 相关响应
    // ============================================================
    
    public int replyAiStart(boolean success, int type) {
        // Answers under CMD_AI_ACTION, the number sendAiAction uses. type is added only when not
        // 0.
        try {
            XyAi.AiStartResponse.Builder builder = XyAi.AiStartResponse.newBuilder()
                    .setSuccess(success);
            if (type != 0) {
                builder.setType(type);
            }

            XyAi.AiStartResponse response = builder.build();
            return sendResponse(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_ACTION.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Empty request under CMD_AI_DISPLAY_START.
     */
    public int sendAiDisplayStart() {
        try {
            XyAi.AiDisplayStartRequest request = XyAi.AiDisplayStartRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_START.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyAiDisplayStart(boolean success) {
        try {
            XyAi.AiDisplayStartResponse response = XyAi.AiDisplayStartResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_START.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Empty request under CMD_AI_DISPLAY_STOP.
     */
    public int sendAiDisplayStop() {
        try {
            XyAi.AiDisplayStopRequest request = XyAi.AiDisplayStopRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_STOP.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyAiDisplayStop(boolean success) {
        try {
            XyAi.AiDisplayStopResponse response = XyAi.AiDisplayStopResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_STOP.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * role and state are always sent. text is added only when not null.
     */
    public int sendAiDisplaySetContent(int role, int state, String text) {
        try {
            XyAi.AiDisplaySetContentRequest.Builder builder = XyAi.AiDisplaySetContentRequest.newBuilder()
                    .setRole(role)
                    .setState(state);
            if (text != null) {
                builder.setText(text);
            }
            XyAi.AiDisplaySetContentRequest request = builder.build();

            return sendRequest(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_SET_CONTENT.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyAiDisplaySetContent(boolean success) {
        try {
            XyAi.AiDisplaySetContentResponse response = XyAi.AiDisplaySetContentResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_SET_CONTENT.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * micSource is added when zero or above and language when not null. With both missing, the
     * request is empty.
     */
    public int sendAiDisplayTranscribeStart(int micSource, String language) {
        try {
            XyAi.AiDisplayTranscribeStartRequest.Builder builder = XyAi.AiDisplayTranscribeStartRequest.newBuilder();
            if (micSource >= 0) {
                builder.setMicSource(micSource);
            }
            if (language != null) {
                builder.setLanguage(language);
            }
            XyAi.AiDisplayTranscribeStartRequest request = builder.build();

            return sendRequest(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_TRANSCRIBE_START.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyAiDisplayTranscribeStart(boolean success) {
        try {
            XyAi.AiDisplayTranscribeStartResponse response = XyAi.AiDisplayTranscribeStartResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_TRANSCRIBE_START.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Empty stop request for transcription.
     */
    public int sendAiDisplayTranscribeStop() {
        try {
            XyAi.AiDisplayTranscribeStopRequest request = XyAi.AiDisplayTranscribeStopRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_TRANSCRIBE_STOP.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyAiDisplayTranscribeStop(boolean success) {
        try {
            XyAi.AiDisplayTranscribeStopResponse response = XyAi.AiDisplayTranscribeStopResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_TRANSCRIBE_STOP.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * state is always sent. text is added only when not null.
     */
    public int sendAiDisplayTranscribeSetContent(int state, String text) {
        try {
            XyAi.AiDisplayTranscribeSetContentRequest.Builder builder = XyAi.AiDisplayTranscribeSetContentRequest.newBuilder()
                    .setState(state);
            if (text != null) {
                builder.setText(text);
            }
            XyAi.AiDisplayTranscribeSetContentRequest request = builder.build();

            return sendRequest(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_TRANSCRIBE_SET_CONTENT.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyAiDisplayTranscribeSetContent(boolean success) {
        try {
            XyAi.AiDisplayTranscribeSetContentResponse response = XyAi.AiDisplayTranscribeSetContentResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_DISPLAY_TRANSCRIBE_SET_CONTENT.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // ============================================================
    // Trans 相关响应
    // ============================================================
    
    public int sendTransStatus() {
        // Translation methods use FUNC_TRANS with Cmd_Trans numbers. This one is an empty status
        // query.
        try {
            XyTrans.TransStatusRequest request = XyTrans.TransStatusRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_TRANS.getNumber(),
                    XyCmdlist.Cmd_Trans.CMD_TRANS_STATUS.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyTransStatus(boolean success) {
        try {
            XyTrans.TransStatusResponse response = XyTrans.TransStatusResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_TRANS.getNumber(),
                    XyCmdlist.Cmd_Trans.CMD_TRANS_STATUS.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Both language numbers are always sent. micSource is added when zero or above, the same rule
     * as the transcribe and dialogue starts.
     */
    public int sendTransDisplayStart(int sourceLanguage, int targetLanguage, int micSource) {
        try {
            XyTrans.TransDisplayStartRequest.Builder builder = XyTrans.TransDisplayStartRequest.newBuilder()
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage);
            if (micSource >= 0) {
                builder.setMicSource(micSource);
            }
            XyTrans.TransDisplayStartRequest request = builder.build();

            return sendRequest(XyCmdlist.Function.FUNC_TRANS.getNumber(),
                    XyCmdlist.Cmd_Trans.CMD_TRANS_DISPLAY_START.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Echoes both languages with success.
     */
    public int replyTransDisplayStart(boolean success, int sourceLanguage, int targetLanguage) {
        try {
            XyTrans.TransDisplayStartResponse response = XyTrans.TransDisplayStartResponse.newBuilder()
                    .setSuccess(success)
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_TRANS.getNumber(),
                    XyCmdlist.Cmd_Trans.CMD_TRANS_DISPLAY_START.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Empty stop request.
     */
    public int sendTransDisplayStop() {
        try {
            XyTrans.TransDisplayStopRequest request = XyTrans.TransDisplayStopRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_TRANS.getNumber(),
                    XyCmdlist.Cmd_Trans.CMD_TRANS_DISPLAY_STOP.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyTransDisplayStop(boolean success) {
        try {
            XyTrans.TransDisplayStopResponse response = XyTrans.TransDisplayStopResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_TRANS.getNumber(),
                    XyCmdlist.Cmd_Trans.CMD_TRANS_DISPLAY_STOP.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * state, fontSize and both language numbers are always sent. Each text is added only when not
     * null, so a message can carry one text or neither.
     */
    public int sendTransDisplaySetContent(int state, int fontSize, int sourceLanguage, int targetLanguage, String sourceText, String targetText) {
        try {
            XyTrans.TransDisplaySetContentRequest.Builder builder = XyTrans.TransDisplaySetContentRequest.newBuilder()
                    .setState(state)
                    .setFontSize(fontSize)
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage);
            if (sourceText != null) {
                builder.setSourceText(sourceText);
            }
            if (targetText != null) {
                builder.setTargetText(targetText);
            }
            XyTrans.TransDisplaySetContentRequest request = builder.build();

            return sendRequest(XyCmdlist.Function.FUNC_TRANS.getNumber(),
                    XyCmdlist.Cmd_Trans.CMD_TRANS_DISPLAY_SET_CONTENT.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyTransDisplaySetContent(boolean success) {
        try {
            XyTrans.TransDisplaySetContentResponse response = XyTrans.TransDisplaySetContentResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_TRANS.getNumber(),
                    XyCmdlist.Cmd_Trans.CMD_TRANS_DISPLAY_SET_CONTENT.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // ============================================================
    // Dialogue 相关响应
    // ============================================================
    
    public int sendDialogueStatus() {
        // Dialogue methods use FUNC_DIALOGUE with Cmd_Dialogue numbers. This one is an empty
        // status query.
        try {
            XyDialogue.DialogueStatusRequest request = XyDialogue.DialogueStatusRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_DIALOGUE.getNumber(),
                    XyCmdlist.Cmd_Dialogue.CMD_DIALOGUE_STATUS.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyDialogueStatus(boolean success) {
        try {
            XyDialogue.DialogueStatusResponse response = XyDialogue.DialogueStatusResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_DIALOGUE.getNumber(),
                    XyCmdlist.Cmd_Dialogue.CMD_DIALOGUE_STATUS.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same fields and micSource rule as sendTransDisplayStart, under the dialogue group.
     */
    public int sendDialogueDisplayStart(int sourceLanguage, int targetLanguage, int micSource) {
        try {
            XyDialogue.DialogueDisplayStartRequest.Builder builder = XyDialogue.DialogueDisplayStartRequest.newBuilder()
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage);
            if (micSource >= 0) {
                builder.setMicSource(micSource);
            }
            XyDialogue.DialogueDisplayStartRequest request = builder.build();

            return sendRequest(XyCmdlist.Function.FUNC_DIALOGUE.getNumber(),
                    XyCmdlist.Cmd_Dialogue.CMD_DIALOGUE_DISPLAY_START.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Echoes both languages with success.
     */
    public int replyDialogueDisplayStart(boolean success, int sourceLanguage, int targetLanguage) {
        try {
            XyDialogue.DialogueDisplayStartResponse response = XyDialogue.DialogueDisplayStartResponse.newBuilder()
                    .setSuccess(success)
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_DIALOGUE.getNumber(),
                    XyCmdlist.Cmd_Dialogue.CMD_DIALOGUE_DISPLAY_START.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Empty stop request.
     */
    public int sendDialogueDisplayStop() {
        try {
            XyDialogue.DialogueDisplayStopRequest request = XyDialogue.DialogueDisplayStopRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_DIALOGUE.getNumber(),
                    XyCmdlist.Cmd_Dialogue.CMD_DIALOGUE_DISPLAY_STOP.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyDialogueDisplayStop(boolean success) {
        try {
            XyDialogue.DialogueDisplayStopResponse response = XyDialogue.DialogueDisplayStopResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_DIALOGUE.getNumber(),
                    XyCmdlist.Cmd_Dialogue.CMD_DIALOGUE_DISPLAY_STOP.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same as sendTransDisplaySetContent plus micTextSource, which is always sent. The texts stay
     * optional.
     */
    public int sendDialogueDisplaySetContent(int state, int fontSize, int sourceLanguage, int targetLanguage, String sourceText, String targetText, int micTextSource) {
        try {
            XyDialogue.DialogueDisplaySetContentRequest.Builder builder = XyDialogue.DialogueDisplaySetContentRequest.newBuilder()
                    .setState(state)
                    .setFontSize(fontSize)
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage)
                    .setMicTextSource(micTextSource);
            if (sourceText != null) {
                builder.setSourceText(sourceText);
            }
            if (targetText != null) {
                builder.setTargetText(targetText);
            }
            XyDialogue.DialogueDisplaySetContentRequest request = builder.build();

            return sendRequest(XyCmdlist.Function.FUNC_DIALOGUE.getNumber(),
                    XyCmdlist.Cmd_Dialogue.CMD_DIALOGUE_DISPLAY_SET_CONTENT.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyDialogueDisplaySetContent(boolean success) {
        try {
            XyDialogue.DialogueDisplaySetContentResponse response = XyDialogue.DialogueDisplaySetContentResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_DIALOGUE.getNumber(),
                    XyCmdlist.Cmd_Dialogue.CMD_DIALOGUE_DISPLAY_SET_CONTENT.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * phase and both language numbers are always sent.
     */
    public int sendDialogueDisplayRecordState(int phase, int sourceLanguage, int targetLanguage) {
        try {
            XyDialogue.DialogueDisplayRecordStateRequest request = XyDialogue.DialogueDisplayRecordStateRequest.newBuilder()
                    .setPhase(phase)
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_DIALOGUE.getNumber(),
                    XyCmdlist.Cmd_Dialogue.CMD_DIALOGUE_DISPLAY_RECORD_STATE.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries only the success flag.
     */
    public int replyDialogueDisplayRecordState(boolean success) {
        try {
            XyDialogue.DialogueDisplayRecordStateResponse response = XyDialogue.DialogueDisplayRecordStateResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_DIALOGUE.getNumber(),
                    XyCmdlist.Cmd_Dialogue.CMD_DIALOGUE_DISPLAY_RECORD_STATE.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // ============================================================
    // Prompt 相关响应
    // ============================================================
    
    public int sendPromptDisplayStart(int totalChars, int pageSpeed, boolean autoPage) {
        // Prompter methods use FUNC_PROMPT with Cmd_Prompt numbers. All three start values are
        // sent as given.
        try {
            XyPrompt.PromptDisplayStartRequest request = XyPrompt.PromptDisplayStartRequest.newBuilder()
                    .setTotalChars(totalChars)
                    .setPageSpeed(pageSpeed)
                    .setAutoPage(autoPage)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(),
                    XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_START.getNumber(),
                    request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // Prompt
    public int replyPromptDisplayStart(boolean success, int totalChars, int pageSpeed, boolean autoPage) {
        // Echoes the three start values with success.
        try {
            XyPrompt.PromptDisplayStartResponse msg = XyPrompt.PromptDisplayStartResponse.newBuilder()
                    .setSuccess(success)
                    .setTotalChars(totalChars)
                    .setPageSpeed(pageSpeed)
                    .setAutoPage(autoPage)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_START.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Empty stop request.
     */
    public int sendPromptDisplayStop() {
        try {
            XyPrompt.PromptDisplayStopRequest msg = XyPrompt.PromptDisplayStopRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_STOP.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Carries only the success flag.
     */
    public int replyPromptDisplayStop(boolean success) {
        try {
            XyPrompt.PromptDisplayStopResponse msg = XyPrompt.PromptDisplayStopResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_STOP.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * fontSize, pageSpeed and both offsets are always sent, and content only when not null. The
     * offsets are not checked against each other or against the content length.
     */
    public int sendPromptDisplaySetContent(int fontSize, int pageSpeed, int lastOffset, int currentOffset, String content) {
        try {
            XyPrompt.PromptDisplaySetContentRequest.Builder builder = XyPrompt.PromptDisplaySetContentRequest.newBuilder()
                    .setFontSize(fontSize)
                    .setPageSpeed(pageSpeed)
                    .setLastOffset(lastOffset)
                    .setCurrentOffset(currentOffset);
            if (content != null) {
                builder.setContent(content);
            }
            XyPrompt.PromptDisplaySetContentRequest msg = builder.build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_SET_CONTENT.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Carries only the success flag.
     */
    public int replyPromptDisplaySetContent(boolean success) {
        try {
            XyPrompt.PromptDisplaySetContentResponse msg = XyPrompt.PromptDisplaySetContentResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_SET_CONTENT.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * nextPage, offset and length are all sent as given.
     */
    public int sendPromptDisplayAskContent(boolean nextPage, int offset, int length) {
        try {
            XyPrompt.PromptDisplayAskContentRequest msg = XyPrompt.PromptDisplayAskContentRequest.newBuilder()
                    .setNextPage(nextPage)
                    .setOffset(offset)
                    .setLength(length)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_ASK_CONTENT.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Carries only the success flag.
     */
    public int replyPromptDisplayAskContent(boolean success) {
        try {
            XyPrompt.PromptDisplayAskContentResponse msg = XyPrompt.PromptDisplayAskContentResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_ASK_CONTENT.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Empty query for the flag sendPromptDisplaySetAutoTurnPage changes.
     */
    public int sendPromptDisplayGetAutoTurnPage() {
        try {
            XyPrompt.PromptDisplayGetAutoTurnPageRequest msg = XyPrompt.PromptDisplayGetAutoTurnPageRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_GET_AUTO_TURN_PAGE.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reports enable with success.
     */
    public int replyPromptDisplayGetAutoTurnPage(boolean success, boolean enable) {
        try {
            XyPrompt.PromptDisplayGetAutoTurnPageResponse msg = XyPrompt.PromptDisplayGetAutoTurnPageResponse.newBuilder()
                    .setSuccess(success)
                    .setEnable(enable)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_GET_AUTO_TURN_PAGE.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The enable flag is the only field.
     */
    public int sendPromptDisplaySetAutoTurnPage(boolean enable) {
        try {
            XyPrompt.PromptDisplaySetAutoTurnPageRequest msg = XyPrompt.PromptDisplaySetAutoTurnPageRequest.newBuilder()
                    .setEnable(enable)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_SET_AUTO_TURN_PAGE.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Echoes enable with success.
     */
    public int replyPromptDisplaySetAutoTurnPage(boolean success, boolean enable) {
        try {
            XyPrompt.PromptDisplaySetAutoTurnPageResponse msg = XyPrompt.PromptDisplaySetAutoTurnPageResponse.newBuilder()
                    .setSuccess(success)
                    .setEnable(enable)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_SET_AUTO_TURN_PAGE.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * nextPage picks the direction; it is the only field.
     */
    public int sendPromptDisplayChangePage(boolean nextPage) {
        try {
            XyPrompt.PromptDisplayChangePageRequest msg = XyPrompt.PromptDisplayChangePageRequest.newBuilder()
                    .setNextPage(nextPage)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_CHANGE_PAGE.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Echoes nextPage with success.
     */
    public int replyPromptDisplayChangePage(boolean success, boolean nextPage) {
        try {
            XyPrompt.PromptDisplayChangePageResponse msg = XyPrompt.PromptDisplayChangePageResponse.newBuilder()
                    .setSuccess(success)
                    .setNextPage(nextPage)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_CHANGE_PAGE.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Empty query for the value sendPromptDisplaySetPageSpeed changes.
     */
    public int sendPromptDisplayGetPageSpeed() {
        try {
            XyPrompt.PromptDisplayGetPageSpeedRequest msg = XyPrompt.PromptDisplayGetPageSpeedRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_GET_PAGE_SPEED.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reports pageSpeed with success.
     */
    public int replyPromptDisplayGetPageSpeed(boolean success, int pageSpeed) {
        try {
            XyPrompt.PromptDisplayGetPageSpeedResponse msg = XyPrompt.PromptDisplayGetPageSpeedResponse.newBuilder()
                    .setSuccess(success)
                    .setPageSpeed(pageSpeed)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_GET_PAGE_SPEED.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * pageSpeed is sent as given, with no bounds.
     */
    public int sendPromptDisplaySetPageSpeed(int pageSpeed) {
        try {
            XyPrompt.PromptDisplaySetPageSpeedRequest msg = XyPrompt.PromptDisplaySetPageSpeedRequest.newBuilder()
                    .setPageSpeed(pageSpeed)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_SET_PAGE_SPEED.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Echoes pageSpeed with success.
     */
    public int replyPromptDisplaySetPageSpeed(boolean success, int pageSpeed) {
        try {
            XyPrompt.PromptDisplaySetPageSpeedResponse msg = XyPrompt.PromptDisplaySetPageSpeedResponse.newBuilder()
                    .setSuccess(success)
                    .setPageSpeed(pageSpeed)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_SET_PAGE_SPEED.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Health
    public int sendHealthGetHistory(int type, int offset, int limit, int order) {
        // Health methods use FUNC_HEALTH. type, offset, limit and order page through history as
        // given, with no bounds checked here.
        try {
            XyHealth.HealthGetHistoryRequest msg = XyHealth.HealthGetHistoryRequest.newBuilder()
                    .setType(type)
                    .setOffset(offset)
                    .setLimit(limit)
                    .setOrder(order)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_HEALTH.getNumber(), XyCmdlist.Cmd_Health.CMD_HEALTH_GET_HISTORY.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * All scalar fields are always sent. records are appended with addAllRecords only when not
     * null, so null and an empty iterable both give no records. returnedCount is sent as given,
     * not counted from records.
     */
    public int replyHealthGetHistory(boolean success, int errCode, int type, int totalCount, int offset, int returnedCount, boolean hasMore, Iterable<XyHealth.HealthRecord> records) {
        try {
            XyHealth.HealthGetHistoryResponse.Builder builder = XyHealth.HealthGetHistoryResponse.newBuilder()
                    .setSuccess(success)
                    .setErrCode(errCode)
                    .setType(type)
                    .setTotalCount(totalCount)
                    .setOffset(offset)
                    .setReturnedCount(returnedCount)
                    .setHasMore(hasMore);
            if (records != null) {
                builder.addAllRecords(records);
            }
            XyHealth.HealthGetHistoryResponse msg = builder.build();
            return sendResponse(XyCmdlist.Function.FUNC_HEALTH.getNumber(), XyCmdlist.Cmd_Health.CMD_HEALTH_GET_HISTORY.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * type is the only field.
     */
    public int sendHealthClearHistory(int type) {
        try {
            XyHealth.HealthClearHistoryRequest msg = XyHealth.HealthClearHistoryRequest.newBuilder()
                    .setType(type)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_HEALTH.getNumber(), XyCmdlist.Cmd_Health.CMD_HEALTH_CLEAR_HISTORY.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reports deletedCount with success, errCode and type.
     */
    public int replyHealthClearHistory(boolean success, int errCode, int type, int deletedCount) {
        try {
            XyHealth.HealthClearHistoryResponse msg = XyHealth.HealthClearHistoryResponse.newBuilder()
                    .setSuccess(success)
                    .setErrCode(errCode)
                    .setType(type)
                    .setDeletedCount(deletedCount)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_HEALTH.getNumber(), XyCmdlist.Cmd_Health.CMD_HEALTH_CLEAR_HISTORY.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Empty query. replyHealthGetHistoryCounts answers with three counts.
     */
    public int sendHealthGetHistoryCounts() {
        try {
            XyHealth.HealthGetHistoryCountsRequest msg = XyHealth.HealthGetHistoryCountsRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_HEALTH.getNumber(), XyCmdlist.Cmd_Health.CMD_HEALTH_GET_HISTORY_COUNTS.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * All five values are always sent.
     */
    public int replyHealthGetHistoryCounts(boolean success, int errCode, int hrCount, int oxyCount, int tempoCount) {
        try {
            XyHealth.HealthGetHistoryCountsResponse msg = XyHealth.HealthGetHistoryCountsResponse.newBuilder()
                    .setSuccess(success)
                    .setErrCode(errCode)
                    .setHrCount(hrCount)
                    .setOxyCount(oxyCount)
                    .setTempoCount(tempoCount)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_HEALTH.getNumber(), XyCmdlist.Cmd_Health.CMD_HEALTH_GET_HISTORY_COUNTS.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds a HealthRecord from the four ints and delegates to the record overload. This catch
     * covers only the record building, because the overload catches its own failures.
     */
    public int sendHealthReportData(int type, int level, int utcSec, int value) {
        try {
            XyHealth.HealthRecord record = XyHealth.HealthRecord.newBuilder()
                    .setType(type)
                    .setLevel(level)
                    .setUtcSec(utcSec)
                    .setValue(value)
                    .build();
            return sendHealthReportData(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A null record leaves the field unset instead of throwing.
     */
    public int sendHealthReportData(XyHealth.HealthRecord record) {
        try {
            XyHealth.HealthReportDataRequest.Builder builder = XyHealth.HealthReportDataRequest.newBuilder();
            if (record != null) {
                builder.setRecord(record);
            }
            XyHealth.HealthReportDataRequest msg = builder.build();
            return sendRequest(XyCmdlist.Function.FUNC_HEALTH.getNumber(), XyCmdlist.Cmd_Health.CMD_HEALTH_REPORT_DATA.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * success, errCode and type are always sent.
     */
    public int replyHealthReportData(boolean success, int errCode, int type) {
        try {
            XyHealth.HealthReportDataResponse msg = XyHealth.HealthReportDataResponse.newBuilder()
                    .setSuccess(success)
                    .setErrCode(errCode)
                    .setType(type)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_HEALTH.getNumber(), XyCmdlist.Cmd_Health.CMD_HEALTH_REPORT_DATA.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Navi
    public int sendNaviStatus() {
        // Navigation methods use FUNC_NAVI. This one is an empty status query.
        try {
            XyNavi.NaviStatusRequest msg = XyNavi.NaviStatusRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_STATUS.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * success and isActive are always sent. destination, errorCode and errorMessage are added when
     * not null, and statusCode only when positive.
     */
    public int replyNaviStatus(boolean success, boolean isActive, String destination, int statusCode, XyBase.ErrorCode errorCode, String errorMessage) {
        try {
            XyNavi.NaviStatusResponse.Builder builder = XyNavi.NaviStatusResponse.newBuilder()
                    .setSuccess(success)
                    .setIsActive(isActive);
            if (destination != null) {
                builder.setDestination(destination);
            }
            if (statusCode > 0) {
                builder.setStatusCode(statusCode);
            }
            if (errorCode != null) {
                builder.setErrorCode(errorCode);
            }
            if (errorMessage != null) {
                builder.setErrorMessage(errorMessage);
            }
            XyNavi.NaviStatusResponse msg = builder.build();
            return sendResponse(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_STATUS.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * totalTime and totalDistance are always sent. dest is added only when not null.
     */
    public int sendNaviDisplayNaviStart(int totalTime, int totalDistance, String dest) {
        try {
            XyNavi.NaviDisplayNaviStartRequest.Builder builder = XyNavi.NaviDisplayNaviStartRequest.newBuilder()
                    .setTotalTime(totalTime)
                    .setTotalDistance(totalDistance);
            if (dest != null) {
                builder.setDest(dest);
            }
            XyNavi.NaviDisplayNaviStartRequest msg = builder.build();
            return sendRequest(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_START.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Carries only the success flag.
     */
    public int replyNaviDisplayNaviStart(boolean success) {
        try {
            XyNavi.NaviDisplayNaviStartResponse msg = XyNavi.NaviDisplayNaviStartResponse.newBuilder()
                    .setSuccess(success)
                    .build();
            return sendResponse(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_START.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Empty stop request.
     */
    public int sendNaviDisplayNaviStop() {
        try {
            XyNavi.NaviDisplayNaviStopRequest msg = XyNavi.NaviDisplayNaviStopRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_STOP.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /// Navi

    public int replyNaviDisplayNaviStop(boolean success) {
        // Carries only the success flag.
        try {
            XyNavi.NaviDisplayNaviStopResponse response = XyNavi.NaviDisplayNaviStopResponse.newBuilder()
                .setSuccess(success)
                .build();
            return sendResponse(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_STOP.getNumber(), response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The six ints are always sent. hintText is added only when not null.
     */
    public int sendNaviDisplayNaviInfoUpdate(int directionIconId,
                                             int remainTime,
                                             int totalDistance,
                                             int remainDistance,
                                             int speed,
                                             int currentDistance,
                                             String hintText) {
        try {
            XyNavi.NaviDisplayNaviInfoUpdateRequest.Builder builder = XyNavi.NaviDisplayNaviInfoUpdateRequest.newBuilder()
                .setDirectionIconId(directionIconId)
                .setRemainTime(remainTime)
                .setTotalDistance(totalDistance)
                .setRemainDistance(remainDistance)
                .setSpeed(speed)
                .setCurrentDistance(currentDistance);
            if (hintText != null) builder.setHintText(hintText);
            XyNavi.NaviDisplayNaviInfoUpdateRequest request = builder.build();
            return sendRequest(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_INFO_UPDATE.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Carries only the success flag.
     */
    public int replyNaviDisplayNaviInfoUpdate(boolean success) {
        try {
            XyNavi.NaviDisplayNaviInfoUpdateResponse response = XyNavi.NaviDisplayNaviInfoUpdateResponse.newBuilder()
                .setSuccess(success)
                .build();
            return sendResponse(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_INFO_UPDATE.getNumber(), response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Each byte array is copied into a ByteString only when not null. With both null, the update
     * is empty.
     */
    public int sendNaviDisplayNaviLaneUpdate(byte[] fgLaneData, byte[] bgLaneData) {
        try {
            XyNavi.NaviDisplayNaviLaneUpdateRequest.Builder builder = XyNavi.NaviDisplayNaviLaneUpdateRequest.newBuilder();
            if (fgLaneData != null) builder.setFgLaneData(ByteString.copyFrom(fgLaneData));
            if (bgLaneData != null) builder.setBgLaneData(ByteString.copyFrom(bgLaneData));
            XyNavi.NaviDisplayNaviLaneUpdateRequest request = builder.build();
            return sendRequest(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_LANE_UPDATE.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same optional rules as replyNaviStatus, under the lane-update command.
     */
    public int replyNaviDisplayNaviLaneUpdate(boolean success,
                                              boolean isActive,
                                              String destination,
                                              int statusCode,
                                              XyBase.ErrorCode errorCode,
                                              String errorMessage)
    {
        try {
            XyNavi.NaviDisplayNaviLaneUpdateResponse.Builder builder = XyNavi.NaviDisplayNaviLaneUpdateResponse.newBuilder()
                    .setSuccess(success)
                    .setIsActive(isActive)
                    ;
            if (destination != null) builder.setDestination(destination);
            if (statusCode > 0) builder.setStatusCode(statusCode);
            if (errorCode != null) builder.setErrorCode(errorCode);
            if (errorMessage != null) builder.setErrorMessage(errorMessage);
            XyNavi.NaviDisplayNaviLaneUpdateResponse response = builder.build();
            return sendResponse(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_LANE_UPDATE.getNumber(), response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

	/// text viewer

	public int sendTextViewerContentBegin(int contentId,
			int contentVersion,
			int totalBytes,
			int totalChunks,
			XyTextViewer.TextViewerContentEncoding contentEncoding,
			String contentName)
	{
		// Starts a text-viewer transfer under FUNC_TEXT_VIEWER, with command numbers from
		// XyTextViewer.Cmd_TextViewer. This class keeps no transfer state, so the caller keeps
		// contentId, chunk indexes, totals and checksum consistent across begin, chunk and finish.
		try {
			XyTextViewer.TextViewerContentBeginRequest.Builder builder =
					XyTextViewer.TextViewerContentBeginRequest.newBuilder()
							.setContentId(contentId)
							.setContentVersion(contentVersion)
							.setTotalBytes(totalBytes)
							.setTotalChunks(totalChunks);

			// Encoding and name are optional. The enum check keeps setContentEncoding from
			// receiving null.
			if (contentEncoding != null) {
				builder.setContentEncoding(contentEncoding);
			}
			if (contentName != null) {
				builder.setContentName(contentName);
			}

			return sendRequest(XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber(),
					XyTextViewer.Cmd_TextViewer.CMD_TEXT_VIEWER_CONTENT_BEGIN.getNumber(),
					builder.build(),  mSender, mReceiver, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * payloadBytes is derived here from the array length. A 1024-byte payload sends payloadBytes
	 * 1024 and a copy of the bytes, while null sends 0 and no payload.
	 */
	public int sendTextViewerContentChunk(int contentId, int chunkIndex, byte[] payload)
	{
		try {
			XyTextViewer.TextViewerContentChunkRequest.Builder builder =
					XyTextViewer.TextViewerContentChunkRequest.newBuilder()
							.setContentId(contentId)
							.setChunkIndex(chunkIndex)
							.setPayloadBytes(payload == null ? 0 : payload.length);

			if (payload != null) {
				builder.setPayload(ByteString.copyFrom(payload));
			}

			return sendRequest(XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber(),
					XyTextViewer.Cmd_TextViewer.CMD_TEXT_VIEWER_CONTENT_CHUNK.getNumber(),
					builder.build(), mSender, mReceiver, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

    /**
     * The checksum comes from the caller; this method neither computes nor checks it.
     */
    public int sendTextViewerContentFinish(int contentId, int totalChunks, int checksum)
    {
        try {
            XyTextViewer.TextViewerContentFinishRequest request =
                XyTextViewer.TextViewerContentFinishRequest.newBuilder()
                        .setContentId(contentId)
                        .setTotalChunks(totalChunks)
                        .setChecksum(checksum)
                        .build();

            return sendRequest(XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber(),
                XyTextViewer.Cmd_TextViewer.CMD_TEXT_VIEWER_CONTENT_FINISH.getNumber(),
                request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

	/**
	 * Empty page request under CMD_TEXT_VIEWER_PREV_PAGE.
	 */
	public int sendTextViewerPrevPage()
	{
		try {
			XyTextViewer.TextViewerPrevPageRequest request =
					XyTextViewer.TextViewerPrevPageRequest.newBuilder().build();

			return sendRequest(XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber(),
					XyTextViewer.Cmd_TextViewer.CMD_TEXT_VIEWER_PREV_PAGE.getNumber(),
					request, mSender, mReceiver, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Empty page request under CMD_TEXT_VIEWER_NEXT_PAGE.
	 */
	public int sendTextViewerNextPage()
	{
		try {
			XyTextViewer.TextViewerNextPageRequest request =
					XyTextViewer.TextViewerNextPageRequest.newBuilder().build();

			return sendRequest(XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber(),
					XyTextViewer.Cmd_TextViewer.CMD_TEXT_VIEWER_NEXT_PAGE.getNumber(),
					request, mSender, mReceiver, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * fontSize and lineSpace are both sent as given.
	 */
	public int sendTextViewerSetStyle(int fontSize, int lineSpace)
	{
		try {
			XyTextViewer.TextViewerSetStyleRequest request =
					XyTextViewer.TextViewerSetStyleRequest.newBuilder()
							.setFontSize(fontSize)
							.setLineSpace(lineSpace)
							.build();

			return sendRequest(XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber(),
					XyTextViewer.Cmd_TextViewer.CMD_TEXT_VIEWER_SET_STYLE.getNumber(),
					request, mSender, mReceiver, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Empty request under CMD_TEXT_VIEWER_STOP_DISPLAY.
	 */
	public int sendTextViewerStopDisplay()
	{
		try {
			XyTextViewer.TextViewerStopDisplayRequest request =
					XyTextViewer.TextViewerStopDisplayRequest.newBuilder().build();

			return sendRequest(XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber(),
					XyTextViewer.Cmd_TextViewer.CMD_TEXT_VIEWER_STOP_DISPLAY.getNumber(),
					request, mSender, mReceiver, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Empty request under CMD_TEXT_VIEWER_CLEAR_DISPLAY.
	 */
	public int sendTextViewerClearDisplay()
	{
		try {
			XyTextViewer.TextViewerClearDisplayRequest request =
					XyTextViewer.TextViewerClearDisplayRequest.newBuilder().build();

			return sendRequest(XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber(),
					XyTextViewer.Cmd_TextViewer.CMD_TEXT_VIEWER_CLEAR_DISPLAY.getNumber(),
					request, mSender, mReceiver, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

    /// teleprompter2

    public int sendTp2DocBegin(int docId,
            int docVersion,
            int totalBytes,
            int totalChunks,
            XyTeleprompter2.Tp2ContentEncoding contentEncoding,
            String docName)
    {
        // Teleprompter2 methods use FUNC_TELEPROMPTER2. This start has the same shape as
        // sendTextViewerContentBegin, with doc names in place of content names.
        try {
            XyTeleprompter2.Tp2DocBeginRequest.Builder builder = XyTeleprompter2.Tp2DocBeginRequest.newBuilder()
                    .setDocId(docId)
                    .setDocVersion(docVersion)
                    .setTotalBytes(totalBytes)
                    .setTotalChunks(totalChunks);
            if (contentEncoding != null) {
                builder.setContentEncoding(contentEncoding);
            }
            if (docName != null) {
                builder.setDocName(docName);
            }
            XyTeleprompter2.Tp2DocBeginRequest request = builder.build();
            return sendRequest(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_BEGIN.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * success, docId and the accepted totals are always sent. status and errorCode are added only
     * when not null, since enum setters reject null.
     */
    public int replyTp2DocBegin(boolean success,
            XyTeleprompter2.Tp2Status status,
            XyTeleprompter2.Tp2ErrorCode errorCode,
            int docId,
            int acceptedTotalBytes,
            int acceptedTotalChunks)
    {
        try {
            XyTeleprompter2.Tp2DocBeginResponse.Builder builder = XyTeleprompter2.Tp2DocBeginResponse.newBuilder()
                    .setSuccess(success)
                    .setDocId(docId)
                    .setAcceptedTotalBytes(acceptedTotalBytes)
                    .setAcceptedTotalChunks(acceptedTotalChunks);
            if (status != null) builder.setStatus(status);
            if (errorCode != null) builder.setErrorCode(errorCode);
            XyTeleprompter2.Tp2DocBeginResponse response = builder.build();
            return sendResponse(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_BEGIN.getNumber(), response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Unlike sendTextViewerContentChunk, payloadBytes is the caller's argument rather than the
     * array length, so it is sent even when payload is null.
     */
    public int sendTp2DocChunk(int docId, int chunkIndex, int payloadBytes, byte[] payload)
    {
        try {
            XyTeleprompter2.Tp2DocChunkRequest.Builder builder = XyTeleprompter2.Tp2DocChunkRequest.newBuilder()
                    .setDocId(docId)
                    .setChunkIndex(chunkIndex)
                    .setPayloadBytes(payloadBytes);
            if (payload != null) builder.setPayload(ByteString.copyFrom(payload));
            XyTeleprompter2.Tp2DocChunkRequest request = builder.build();
            return sendRequest(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_CHUNK.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * success, docId, chunkIndex and both received counters are always sent. status and errorCode
     * are optional.
     */
    public int replyTp2DocChunk(boolean success,
            XyTeleprompter2.Tp2Status status,
            XyTeleprompter2.Tp2ErrorCode errorCode,
            int docId,
            int chunkIndex,
            int receivedBytes,
            int receivedChunks)
    {
        try {
            XyTeleprompter2.Tp2DocChunkResponse.Builder builder = XyTeleprompter2.Tp2DocChunkResponse.newBuilder()
                    .setSuccess(success)
                    .setDocId(docId)
                    .setChunkIndex(chunkIndex)
                    .setReceivedBytes(receivedBytes)
                    .setReceivedChunks(receivedChunks);
            if (status != null) builder.setStatus(status);
            if (errorCode != null) builder.setErrorCode(errorCode);
            XyTeleprompter2.Tp2DocChunkResponse response = builder.build();
            return sendResponse(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_CHUNK.getNumber(), response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * docId, totalChunks and checksum are all caller values, sent unchecked.
     */
    public int sendTp2DocFinish(int docId, int totalChunks, int checksum)
    {
        try {
            XyTeleprompter2.Tp2DocFinishRequest request = XyTeleprompter2.Tp2DocFinishRequest.newBuilder()
                    .setDocId(docId)
                    .setTotalChunks(totalChunks)
                    .setChecksum(checksum)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_FINISH.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * pageCount and totalCharCount are always sent. status and errorCode are optional.
     */
    public int replyTp2DocFinish(boolean success,
            XyTeleprompter2.Tp2Status status,
            XyTeleprompter2.Tp2ErrorCode errorCode,
            int docId,
            int pageCount,
            int totalCharCount)
    {
        try {
            XyTeleprompter2.Tp2DocFinishResponse.Builder builder = XyTeleprompter2.Tp2DocFinishResponse.newBuilder()
                    .setSuccess(success)
                    .setDocId(docId)
                    .setPageCount(pageCount)
                    .setTotalCharCount(totalCharCount);
            if (status != null) builder.setStatus(status);
            if (errorCode != null) builder.setErrorCode(errorCode);
            XyTeleprompter2.Tp2DocFinishResponse response = builder.build();
            return sendResponse(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_FINISH.getNumber(), response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The cancel request carries only docId.
     */
    public int sendTp2DocCancel(int docId)
    {
        try {
            XyTeleprompter2.Tp2DocCancelRequest request = XyTeleprompter2.Tp2DocCancelRequest.newBuilder()
                    .setDocId(docId)
                    .build();
            // Goes through sendRequestFirst, like the heartbeat, instead of sendRequest.
            return sendRequestFirst(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_CANCEL.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * success and docId are always sent. status and errorCode are optional.
     */
    public int replyTp2DocCancel(boolean success,
            XyTeleprompter2.Tp2Status status,
            XyTeleprompter2.Tp2ErrorCode errorCode,
            int docId)
    {
        try {
            XyTeleprompter2.Tp2DocCancelResponse.Builder builder = XyTeleprompter2.Tp2DocCancelResponse.newBuilder()
                    .setSuccess(success)
                    .setDocId(docId);
            if (status != null) builder.setStatus(status);
            if (errorCode != null) builder.setErrorCode(errorCode);
            XyTeleprompter2.Tp2DocCancelResponse response = builder.build();
            return sendResponse(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_CANCEL.getNumber(), response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Empty request under CMD_TP2_PREV_PAGE.
     */
    public int sendTp2PrevPage()
    {
        try {
            XyTeleprompter2.Tp2PrevPageRequest request = XyTeleprompter2.Tp2PrevPageRequest.newBuilder().build();
            return sendRequest(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_PREV_PAGE.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * pageInfo is optional, like status and errorCode.
     */
    public int replyTp2PrevPage(boolean success,
            XyTeleprompter2.Tp2Status status,
            XyTeleprompter2.Tp2ErrorCode errorCode,
            XyTeleprompter2.Tp2PageInfo pageInfo)
    {
        try {
            XyTeleprompter2.Tp2PrevPageResponse.Builder builder = XyTeleprompter2.Tp2PrevPageResponse.newBuilder()
                    .setSuccess(success);
            if (status != null) builder.setStatus(status);
            if (errorCode != null) builder.setErrorCode(errorCode);
            if (pageInfo != null) builder.setPageInfo(pageInfo);
            XyTeleprompter2.Tp2PrevPageResponse response = builder.build();
            return sendResponse(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_PREV_PAGE.getNumber(), response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Empty request under CMD_TP2_NEXT_PAGE.
     */
    public int sendTp2NextPage()
    {
        try {
            XyTeleprompter2.Tp2NextPageRequest request = XyTeleprompter2.Tp2NextPageRequest.newBuilder().build();
            return sendRequest(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_NEXT_PAGE.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same optional trio as replyTp2PrevPage.
     */
    public int replyTp2NextPage(boolean success,
            XyTeleprompter2.Tp2Status status,
            XyTeleprompter2.Tp2ErrorCode errorCode,
            XyTeleprompter2.Tp2PageInfo pageInfo)
    {
        try {
            XyTeleprompter2.Tp2NextPageResponse.Builder builder = XyTeleprompter2.Tp2NextPageResponse.newBuilder()
                    .setSuccess(success);
            if (status != null) builder.setStatus(status);
            if (errorCode != null) builder.setErrorCode(errorCode);
            if (pageInfo != null) builder.setPageInfo(pageInfo);
            XyTeleprompter2.Tp2NextPageResponse response = builder.build();
            return sendResponse(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_NEXT_PAGE.getNumber(), response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * pageIndex is sent as given, with no bounds check.
     */
    public int sendTp2JumpPage(int pageIndex)
    {
        try {
            XyTeleprompter2.Tp2JumpPageRequest request = XyTeleprompter2.Tp2JumpPageRequest.newBuilder()
                    .setPageIndex(pageIndex)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_JUMP_PAGE.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Uses the directly imported type names; Function and Cmd_Teleprompter2 give the same numbers
     * as the qualified forms above.
     */
    public int replyTp2JumpPage(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2PageInfo pageInfo) {
        try {
            Tp2JumpPageResponse.Builder builder = Tp2JumpPageResponse.newBuilder()
                    .setSuccess(bSuccess);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (pageInfo != null) builder.setPageInfo(pageInfo);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_JUMP_PAGE.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 jump_to_percent 请求：按百分比定位。
     */
    public int sendTp2JumpPercent(int percent) {
        // percent is sent as given, with no clamp to any range.
        try {
            Tp2JumpPercentRequest pb = Tp2JumpPercentRequest.newBuilder()
                    .setPercent(percent)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_JUMP_PERCENT.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * percent is always sent. status, errorCode and pageInfo are optional.
     */
    public int replyTp2JumpPercent(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, int percent, Tp2PageInfo pageInfo) {
        try {
            Tp2JumpPercentResponse.Builder builder = Tp2JumpPercentResponse.newBuilder()
                    .setSuccess(bSuccess)
                    .setPercent(percent);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (pageInfo != null) builder.setPageInfo(pageInfo);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_JUMP_PERCENT.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 jump_to_char 请求：按字符索引定位。
     */
    public int sendTp2JumpChar(int charPos) {
        // charPos is sent as given.
        try {
            Tp2JumpCharRequest pb = Tp2JumpCharRequest.newBuilder()
                    .setCharPos(charPos)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_JUMP_CHAR.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * charPos is always sent. status, errorCode and pageInfo are optional.
     */
    public int replyTp2JumpChar(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, int charPos, Tp2PageInfo pageInfo) {
        try {
            Tp2JumpCharResponse.Builder builder = Tp2JumpCharResponse.newBuilder()
                    .setSuccess(bSuccess)
                    .setCharPos(charPos);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (pageInfo != null) builder.setPageInfo(pageInfo);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_JUMP_CHAR.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 tp2_set_auto_scroll 请求：停止或者继续自动滚动。
     */
    public int sendTp2SetAutoScroll(boolean bAutoScrollEnabled) {
        // The flag is the only field.
        try {
            Tp2SetAutoScrollRequest pb = Tp2SetAutoScrollRequest.newBuilder()
                    .setAutoScrollEnabled(bAutoScrollEnabled)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_AUTO_SCROLL.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * speedInfo is optional, along with status and errorCode.
     */
    public int replyTp2SetAutoScroll(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2SpeedInfo speedInfo) {
        try {
            Tp2SetAutoScrollResponse.Builder builder = Tp2SetAutoScrollResponse.newBuilder()
                    .setSuccess(bSuccess);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (speedInfo != null) builder.setSpeedInfo(speedInfo);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_AUTO_SCROLL.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 tp2_set_auto_scroll_paused 请求：设置暂停/开启自动滚动。
     */
    public int sendTp2SetAutoScrollPaused(boolean bPaused) {
        // Its answer, replyTp2SetAutoScrollPaused, also carries paused, speed and page info.
        try {
            Tp2SetAutoScrollPausedRequest pb = Tp2SetAutoScrollPausedRequest.newBuilder()
                    .setPaused(bPaused)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_AUTO_SCROLL_PAUSED.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 tp2_set_speed 请求：设置速度（每页停留秒数）。
     */
    public int sendTp2SetSpeed(int pageIntervalSec) {
        // pageIntervalSec is sent as given; no lower bound is enforced here.
        try {
            Tp2SetSpeedRequest pb = Tp2SetSpeedRequest.newBuilder()
                    .setPageIntervalSec(pageIntervalSec)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_SPEED.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * speedInfo is optional, along with status and errorCode.
     */
    public int replyTp2SetSpeed(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2SpeedInfo speedInfo) {
        try {
            Tp2SetSpeedResponse.Builder builder = Tp2SetSpeedResponse.newBuilder()
                    .setSuccess(bSuccess);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (speedInfo != null) builder.setSpeedInfo(speedInfo);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_SPEED.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 tp2_get_style 请求：获取当前字号与行距。
     */
    public int sendTp2GetStyle() {
        // Empty query for the style sendTp2SetStyle changes.
        try {
            Tp2GetStyleRequest pb = Tp2GetStyleRequest.newBuilder()
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_GET_STYLE.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 tp2_set_style 请求：设置字号与行间距。
     */
    public int sendTp2SetStyle(int fontSize, int lineSpace) {
        // fontSize and lineSpace are both sent as given.
        try {
            Tp2SetStyleRequest pb = Tp2SetStyleRequest.newBuilder()
                    .setFontSize(fontSize)
                    .setLineSpace(lineSpace)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_STYLE.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * styleInfo and pageInfo are each optional, along with status and errorCode.
     */
    public int replyTp2SetStyle(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2StyleInfo styleInfo, Tp2PageInfo pageInfo) {
        try {
            Tp2SetStyleResponse.Builder builder = Tp2SetStyleResponse.newBuilder()
                    .setSuccess(bSuccess);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (styleInfo != null) builder.setStyleInfo(styleInfo);

            if (pageInfo != null) builder.setPageInfo(pageInfo);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_STYLE.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 tp2_stop_reading 请求：停止阅读。
     */
    public int sendTp2StopReading() {
        // Empty request under CMD_TP2_STOP_READING.
        try {
            Tp2StopReadingRequest pb = Tp2StopReadingRequest.newBuilder()
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_STOP_READING.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Carries success plus optional status and errorCode, with no page data.
     */
    public int replyTp2StopReading(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode) {
        try {
            Tp2StopReadingResponse.Builder builder = Tp2StopReadingResponse.newBuilder()
                    .setSuccess(bSuccess);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_STOP_READING.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 tp2_set_auto_follow 请求：开启或关闭跟读。
     */
    public int sendTp2SetAutoFollow(boolean bAutoFollowEnabled) {
        // The flag is the only field.
        try {
            Tp2SetAutoFollowRequest pb = Tp2SetAutoFollowRequest.newBuilder()
                    .setAutoFollowEnabled(bAutoFollowEnabled)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_AUTO_FOLLOW.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 tp2_set_auto_follow_paused 请求：设置暂停/开启跟读。
     */
    public int sendTp2SetAutoFollowPaused(boolean bPaused) {
        // The paused flag is the only field.
        try {
            Tp2SetAutoFollowPausedRequest pb = Tp2SetAutoFollowPausedRequest.newBuilder()
                    .setPaused(bPaused)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_AUTO_FOLLOW_PAUSED.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * followInfo and pageInfo are each optional.
     */
    public int replyTp2SetAutoFollow(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2FollowInfo followInfo, Tp2PageInfo pageInfo) {
        try {
            Tp2SetAutoFollowResponse.Builder builder = Tp2SetAutoFollowResponse.newBuilder()
                    .setSuccess(bSuccess);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (followInfo != null) builder.setFollowInfo(followInfo);

            if (pageInfo != null) builder.setPageInfo(pageInfo);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_AUTO_FOLLOW.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * paused is always sent. speedInfo and pageInfo are optional.
     */
    public int replyTp2SetAutoScrollPaused(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2SpeedInfo speedInfo, Tp2PageInfo pageInfo, boolean paused) {
        try {
            Tp2SetAutoScrollPausedResponse.Builder builder = Tp2SetAutoScrollPausedResponse.newBuilder()
                    .setSuccess(bSuccess)
                    .setPaused(paused);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (speedInfo != null) builder.setSpeedInfo(speedInfo);


            if (pageInfo != null) builder.setPageInfo(pageInfo);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_AUTO_SCROLL_PAUSED.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * paused is always sent. followInfo and pageInfo are optional.
     */
    public int replyTp2SetAutoFollowPaused(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2FollowInfo followInfo, Tp2PageInfo pageInfo, boolean paused) {
        try {
            Tp2SetAutoFollowPausedResponse.Builder builder = Tp2SetAutoFollowPausedResponse.newBuilder()
                    .setSuccess(bSuccess)
                    .setPaused(paused);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (followInfo != null) builder.setFollowInfo(followInfo);

            if (pageInfo != null) builder.setPageInfo(pageInfo);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_AUTO_FOLLOW_PAUSED.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 tp2_follow_update 请求：发送跟读的目标字符位置与跟读模式。
     */
    public int sendTp2FollowUpdate(Tp2FollowMode followMode, int targetCharPos) {
        // targetCharPos is always sent. followMode is added only when not null.
        try {
            Tp2FollowUpdateRequest.Builder builder = Tp2FollowUpdateRequest.newBuilder()
                    .setTargetCharPos(targetCharPos);
            if (followMode != null) {
                builder.setFollowMode(followMode);
            }
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_FOLLOW_UPDATE.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * followInfo and pageInfo are each optional.
     */
    public int replyTp2FollowUpdate(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2FollowInfo followInfo, Tp2PageInfo pageInfo) {
        try {
            Tp2FollowUpdateResponse.Builder builder = Tp2FollowUpdateResponse.newBuilder()
                    .setSuccess(bSuccess);
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (followInfo != null) builder.setFollowInfo(followInfo);

            if (pageInfo != null) builder.setPageInfo(pageInfo);

            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_FOLLOW_UPDATE.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 set_double_click_shortcut 请求：设置双击按键的快捷功能。
     */
    public int sendSetDoubleClickShortcut(int shortcutId) {
        // Sent under FUNC_COMM although it sits among the teleprompter methods. shortcutId is sent
        // as given.
        try {
            SetDoubleClickShortcutRequest pb = SetDoubleClickShortcutRequest.newBuilder()
                    .setShortcutId(shortcutId)
                    .build();
            return sendRequest(Function.FUNC_COMM.getNumber(), Cmd_Comm.CMD_COMM_SET_DOUBLE_CLICK_SHORTCUT.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Echoes shortcutId with success under CMD_COMM_SET_DOUBLE_CLICK_SHORTCUT.
     */
    public int replySetDoubleClickShortcut(boolean bSuccess, int shortcutId) {
        try {
            SetDoubleClickShortcutResponse pb = SetDoubleClickShortcutResponse.newBuilder()
                    .setSuccess(bSuccess)
                    .setShortcutId(shortcutId)
                    .build();
            return sendResponse(Function.FUNC_COMM.getNumber(), Cmd_Comm.CMD_COMM_SET_DOUBLE_CLICK_SHORTCUT.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


}
