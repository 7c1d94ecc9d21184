/*
 * Routes decoded protocol messages from DealManager to the app. File-transfer requests, which the
 * peer sends while pushing a file to this side, go to the FileRecvManager singleton, and the
 * peer's responses to this side's own sends go to the FileSendManager singleton. Every other
 * function group, and any file payload type not matched, is only logged under one tag with its
 * command number, direction and payload. The listener holds no state, so subclasses, as in
 * ExampleApp, can override a single handler and keep the file routing.
 */
package com.lhs.btsdk.example;

import android.util.Log;

import com.google.protobuf.MessageLite;
import com.xy.ksdk.api.cmd.FileRecvManager;
import com.xy.ksdk.api.cmd.FileSendManager;
import com.xy.ksdk.prot.XyCmdListener;
import com.xy.ksdk.prot.XyPayloadRegistry;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyFile;

/**
 * The embedding app's command listener (example code).
 * 应用层的指令监听：FUNC_FILE 消息转给 FileRecvManager（接收文件）和 FileSendManager（发送文件的应答），
 * 其它功能只打日志。Registered with DealManager.getInstance().registerRecvCmdListener(new AppCmdListener()).
 */
public class AppCmdListener implements XyCmdListener {
    /**
     * One tag for every line this listener logs, so all received messages can be filtered
     * together.
     */
    private static final String TAG = "_test_";

    @Override
    public void handleFileMessage(XyBase.MessageHeader header, MessageLite filePayload, boolean isResponse) {
        // 应答发回给消息的发送方 / replies go back to the frame's sender
        int peer = XyPayloadRegistry.getSenderFromCtrl(header.getCtrl());
        // The payload type is tested in turn. The first four types are requests the peer starts:
        // start, data, stop and result. The last three are responses. Only the receive-side
        // handlers get peer; the send-side handlers identify the transfer by session id alone.
        if (filePayload instanceof XyFile.FileStartTransferRequest) {
            XyFile.FileStartTransferRequest req = (XyFile.FileStartTransferRequest) filePayload;
            // Every field of the start request is passed as it arrived, so the receiver can set up
            // the session before any data chunk comes.
            FileRecvManager.getInstance().onFileStartTransferRequest(peer, req.getSessionId(), req.getFileType(),
                    req.getFileName(), req.getFileSize(), req.getChunkSize(), req.getReplyChunkGap(), req.getFileDes());
        } else if (filePayload instanceof XyFile.FileTransferDataRequest) {
            XyFile.FileTransferDataRequest req = (XyFile.FileTransferDataRequest) filePayload;
            // The ByteString is copied out to a byte array here. The chunk index, declared size
            // and checksum are passed unchanged next to the bytes.
            FileRecvManager.getInstance().onFileTransferDataRequest(peer, req.getSessionId(), req.getChunkIndex(),
                    req.getDataSize(), req.getChecksum(), req.getData().toByteArray());
        } else if (filePayload instanceof XyFile.FileStopTransferRequest) {
            XyFile.FileStopTransferRequest req = (XyFile.FileStopTransferRequest) filePayload;
            FileRecvManager.getInstance().onFileStopTransferRequest(peer, req.getSessionId());
        } else if (filePayload instanceof XyFile.FileTransferResultRequest) {
            XyFile.FileTransferResultRequest req = (XyFile.FileTransferResultRequest) filePayload;
            // Though it is a request, it reports on a transfer this side sent, so it goes to
            // FileSendManager with its success flag.
            FileSendManager.getInstance().onFileTransferResultRequest(peer, req.getSuccess(), req.getSessionId());
        } else if (filePayload instanceof XyFile.FileStartTransferResponse) {
            XyFile.FileStartTransferResponse rsp = (XyFile.FileStartTransferResponse) filePayload;
            FileSendManager.getInstance().onFileStartTransferResponse(rsp.getAllowTransfer(), rsp.getSessionId());
        } else if (filePayload instanceof XyFile.FileTransferDataResponse) {
            XyFile.FileTransferDataResponse rsp = (XyFile.FileTransferDataResponse) filePayload;
            FileSendManager.getInstance().onFileTransferDataResponse(rsp.getSuccess(), rsp.getSessionId(), rsp.getNextChunkIndex());
        } else if (filePayload instanceof XyFile.FileStopTransferResponse) {
            XyFile.FileStopTransferResponse rsp = (XyFile.FileStopTransferResponse) filePayload;
            FileSendManager.getInstance().onFileStopTransferResponse(rsp.getSuccess(), rsp.getSessionId());
        } else {
            // File payloads of an unmatched type are logged like the other groups rather than
            // dropped.
            log("file", header, filePayload, isResponse);
        }
    }

    @Override
    public void handleCommMessage(XyBase.MessageHeader header, MessageLite commPayload, boolean isResponse) {
        // Communication messages are only logged here; ExampleApp's subclass overrides this
        // handler to print the version and battery replies.
        log("comm", header, commPayload, isResponse);
    }

    @Override
    public void handleDisplayMessage(XyBase.MessageHeader header, MessageLite displayPayload, boolean isResponse) {
        log("display", header, displayPayload, isResponse);
    }

    @Override
    public void handleAiMessage(XyBase.MessageHeader header, MessageLite aiPayload, boolean isResponse) {
        log("ai", header, aiPayload, isResponse);
    }

    @Override
    public void handleTransMessage(XyBase.MessageHeader header, MessageLite transPayload, boolean isResponse) {
        log("trans", header, transPayload, isResponse);
    }

    @Override
    public void handlePromptMessage(XyBase.MessageHeader header, MessageLite promptPayload, boolean isResponse) {
        log("prompt", header, promptPayload, isResponse);
    }

    @Override
    public void handleDialogueMessage(XyBase.MessageHeader header, MessageLite dialoguePayload, boolean isResponse) {
        log("dialogue", header, dialoguePayload, isResponse);
    }

    @Override
    public void handleNaviMessage(XyBase.MessageHeader header, MessageLite naviPayload, boolean isResponse) {
        log("navi", header, naviPayload, isResponse);
    }

    @Override
    public void handleMtkBesMessage(XyBase.MessageHeader header, MessageLite mtkBesPayload, boolean isResponse) {
        log("mtkBes", header, mtkBesPayload, isResponse);
    }

    @Override
    public void handleMtkAtsMessage(XyBase.MessageHeader header, MessageLite mtkAtsPayload, boolean isResponse) {
        log("mtkAts", header, mtkAtsPayload, isResponse);
    }

    @Override
    public void handleBesAtsMessage(XyBase.MessageHeader header, MessageLite besAtsPayload, boolean isResponse) {
        log("besAts", header, besAtsPayload, isResponse);
    }

    @Override
    public void handleFactoryTestMessage(XyBase.MessageHeader header, MessageLite factoryTestPayload, boolean isResponse) {
        log("factoryTest", header, factoryTestPayload, isResponse);
    }

    private void log(String func, XyBase.MessageHeader header, MessageLite payload, boolean isResponse) {
        Log.i(TAG, "recv " + func + " cmd=" + header.getCmd() + ",isResponse=" + isResponse + ",payload=" + payload);
    }
}
