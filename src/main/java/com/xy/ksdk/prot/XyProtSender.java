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

/**
 * Builds protobuf messages and hands them to sendRequest/sendResponse. Every method returns 0 when
 * building or sending throws; otherwise it returns what the base send call returns.
 */
public class XyProtSender extends XyProtSenderBase {

    //通用消息, 扩展Json格式
    public final static int CMD_EXT = Cmd_Ext.CMD_EXT_JSON.getNumber();

    /**
     * Default endpoint ids stamped on every message. FUNC_COMM calls always go to mReceiver, while
     * file-transfer calls take the receiver per call.
     */
    protected int  mSender = 0;               //发送方
    protected int  mReceiver = 1;             //接受方

    //发送通用扩展json消息
    //function: 功能分组, code: 函数标识,  dataJson:功能函数所需值(JSON字符串)
    public int sendExt(int function, int code, String dataJson){
        // The trailing false marks a new message; replyExt sends the same arguments with true.
        return sendExtMessage(function, CMD_EXT, code, dataJson, mSender, mReceiver, 0, false);
    }

    //发送通用扩展json消息
    //function: 功能分组杨为FUNC_COMM table
    public int sendExt(int code, String dataJson){
        // Shorthand that fixes the function group to FUNC_COMM.
        return sendExt(Function.FUNC_COMM.getNumber(), code, dataJson);
    }

    //回复通用扩展json消息
    //function: 功能分组, code: 函数标识,  dataJson:功能函数所需值(JSON字符串)
    public int replyExt(int function, int code, String dataJson){
        // Same layout as sendExt, except the final flag is true, marking a reply.
        return sendExtMessage(function, CMD_EXT, code, dataJson, mSender, mReceiver, 0, true);
    }

    //回复通用扩展json消息
    //function: 功能分组杨为FUNC_COMM table
    public int replyExt(int code, String dataJson){
        return replyExt(Function.FUNC_COMM.getNumber(), code, dataJson);
    }

    //外部协议内容的辅助函数

    private static Map<Integer, Boolean> switchBitsToMap(int switchBits) {
        Map<Integer, Boolean> mapSwitches = new HashMap<>();
        for(int i =0;i<32;i++){
            int check = switchBits >>> i;         //2次幂检查
            boolean enabled = (check&1) == 1;
            mapSwitches.put(i, enabled);
        }
        return mapSwitches;
    }

    /**
     * Packs index->enabled pairs into one int, with bit i for index i. Bit 31 makes the result
     * negative, and that is still a valid pattern.
     */
    private static int mapToSwitchBits(Map<Integer, Boolean> mapSwitches) {
        int switchBits = 0;
        // A null map turns into 0, which means every switch is off.
        if(mapSwitches==null){
            return switchBits;
        }

        for (Map.Entry<Integer, Boolean> entry : mapSwitches.entrySet()) {
            Integer idx = entry.getKey();
            // A null key is skipped rather than unboxed, since unboxing it would throw.
            if (idx == null) {
                continue;
            }
            // Only entries whose value is exactly TRUE set a bit; false or null values leave the
            // bit at 0, the same as an absent key.
            if (!Boolean.TRUE.equals(entry.getValue())) {
                continue;
            }
            // Keys are masked to 0..31, so they wrap instead of overflowing the shift: key 33 sets
            // bit 1 and key -1 sets bit 31. Keys that collide after masking are OR'ed together.
            // Example: {0:true, 3:true, 35:true} gives 0b1001 = 9.
            int bitPos = idx & 31;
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
        try {
            FileRequestTransferRequest.Builder req =  FileRequestTransferRequest.newBuilder()
                    .setThumbnail(thumbnail)
                    .setFileType(fileType)
                    ;

            // Protobuf setters throw on null, so optional strings are set only when present; a
            // null name or path just leaves the field unset.
            if(fileName!=null){ req.setFileName(fileName);}
            if(filePath!=null){ req.setFilePath(filePath);}


            FileRequestTransferRequest request = req.build();

            return sendRequest(
                    Function.FUNC_FILE.getNumber(),
                    Cmd_File.CMD_FILE_REQUEST_TRANSFER.getNumber(),
                    request,
                    mSender, receiver, 0);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * fileSize is a long, so files of 2 GiB or more fit; chunkSize and replyChunkGap are passed
     * through unchecked.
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

            // fileDes is optional, but fileName is set without a check: a null fileName throws
            // inside the try, and the method returns 0 with nothing sent.
            if(fileDes!=null){ req.setFileDes(fileDes);}

            FileStartTransferRequest request = req.build();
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
     * dataSize and checkSum are sent as given and are not derived from data here, so the caller
     * keeps them consistent with the bytes.
     */
    public int sendFileTransferData(int receiver,
                                int sessionId,
                                int chunkId,
                                int dataSize,
                                int  checkSum,
                                byte[] data
    ){
        try {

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


    public int sendFileTransferFrameData(int receiver,
                                    int sessionId,
                                    int chunkId,
                                    int dataSize,
                                    int checkSum,
                                    byte[] data,
                                    int frameIndex,
                                    int frameSize
    ) {
        Log.i("_test_", "+++++++++++ frameIndex =" + frameIndex + ", framSize = " + frameSize);
        try {
            // Same chunk fields as sendFileTransferData, plus frameIndex and frameSize, sent under
            // their own command code.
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
     * Only the session id is sent; which transfer stops is decided by sessionId alone.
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

            // A reply reuses its request's command code; sendResponse rather than sendRequest
            // marks it as a response.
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
     * Answers CMD_FILE_START_TRANSFER; allowTransfer tells the peer whether it may go on with this
     * session.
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
     * The result is sent as a request, and the peer answers it with replyFileTransferResult under
     * the same command code.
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
        // Goes through the base heartbeat path instead of a protobuf request, and gives no result.
        sendControlHeart();
    }

    //获取系统准备就绪
    public int sendGetSystemReady(){
        try {
            // The request has no fields; the command code alone chooses what is queried. The other
            // FUNC_COMM get methods follow the same pattern.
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
        try {
            // Optional fields are set only when the caller gives a value, so the peer can tell
            // "unset" apart from a default.
            SetTimeRequest.Builder req = SetTimeRequest.newBuilder()
                    .setTimestamp(timestamp);

            // Zero and negative values leave phoneOs unset; only positive values are sent.
            if(phoneOs>0){
                req.setPhoneOs(phoneOs);
            }
            // Boxed Boolean so null can mean "leave unset"; unboxing happens only after the null
            // check.
            if(is24H!=null){
                req.setIs24H(is24H);
            }
            // -1 is reserved as "not set", so a real offset of -1 can't be sent through this
            // method. Every other value, including 0, is sent.
            if(timezoneOffset!=-1){
                req.setTimezoneOffset(timezoneOffset);
            }
            // Both null and "" leave the timezone unset.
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
        try {

            // brightness is sent without range checks.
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
        try {
            SetVolumeRequest.Builder req = SetVolumeRequest.newBuilder()
                    .setVolume(volume);

            // Only negative volumeType is omitted; 0 is a real type and is sent.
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
        try {
            // A null name makes the setter throw, so the call returns 0 and nothing is sent. The
            // same holds for the address and BLE setters below.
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
        // The whole 32-bit word is sent, so any switch missing from the map goes out as off.
        // Callers must pass the complete state, not just the switches they change.
        int switchBits = mapToSwitchBits(mapSwitches);
        return sendSetSwitch(switchBits);
    }
    //设置开关状态,传入整数开关
    public int sendSetSwitch(int switchBits){
        // switchBits is sent as is; bit i is switch i, the same layout mapToSwitchBits builds.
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



}
