package com.xy.ksdk.prot;

import com.xy.ksdk.protos.XyCmdlist.Cmd_Comm;
import com.xy.ksdk.protos.XyCmdlist.Cmd_Teleprompter2;
import com.xy.ksdk.protos.XyCmdlist.Function;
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

/*
 * Request and reply senders for the teleprompter and comm message sets: each method
 * builds a protobuf message and passes it to the shared send helpers, returning 0 on failure.
 */
public class XyProtSender extends XyProtSenderBase {

    /**
     * Every request and reply from this instance carries this sender and receiver pair. Replies
     * reuse the pair in the same order and do not swap it, so changing either field readdresses
     * traffic in both directions.
     */
    protected int mSender = 0;
    protected int mReceiver = 1;


    /**
     * Answers CMD_TP2_JUMP_PAGE. Success is always written, while status, error code and page info
     * are copied only when non-null. Nothing here ties bSuccess to errorCode, so the caller must
     * pass a consistent pair.
     */
    public int replyTp2JumpPage(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2PageInfo pageInfo) {
        try {
            Tp2JumpPageResponse.Builder builder = Tp2JumpPageResponse.newBuilder()
                    .setSuccess(bSuccess);
            // Protobuf builder setters throw NullPointerException on null, and the catch below
            // would turn that into 0. The check leaves the field unset instead, so the receiver
            // reads the field's default.
            if (status != null) builder.setStatus(status);

            if (errorCode != null) builder.setErrorCode(errorCode);

            if (pageInfo != null) builder.setPageInfo(pageInfo);

            // The reply reuses the function and command numbers of the request it answers, which
            // lets the peer pair the two.
            return sendResponse(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_JUMP_PAGE.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            // Any exception from building or sending is printed and turned into 0, so nothing is
            // thrown to the caller. Every method in this class follows the same pattern.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 发送 jump_to_percent 请求：按百分比定位。
     */
    public int sendTp2JumpPercent(int percent) {
        // Percent goes out without clamping: a caller value of 150 or -5 is sent as is, so any
        // range rule belongs to the receiver.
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

    public int replyTp2JumpPercent(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, int percent, Tp2PageInfo pageInfo) {
        try {
            // Percent is written even when bSuccess is false, so the caller chooses which value to
            // report on failure.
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
        try {
            // charPos is not checked against the text length here; any int, including a negative
            // one, is sent.
            Tp2JumpCharRequest pb = Tp2JumpCharRequest.newBuilder()
                    .setCharPos(charPos)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_JUMP_CHAR.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int replyTp2JumpChar(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, int charPos, Tp2PageInfo pageInfo) {
        try {
            // charPos is always echoed, alongside the optional status, error code and page info.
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
        try {
            // This switches auto scroll on or off as a whole. Pausing it is the separate
            // CMD_TP2_SET_AUTO_SCROLL_PAUSED command below.
            Tp2SetAutoScrollRequest pb = Tp2SetAutoScrollRequest.newBuilder()
                    .setAutoScrollEnabled(bAutoScrollEnabled)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_AUTO_SCROLL.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int replyTp2SetAutoScroll(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2SpeedInfo speedInfo) {
        try {
            // This reply carries speed info rather than page info, unlike the jump replies.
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
        try {
            // The value is seconds per page, so a larger number scrolls more slowly: 5 keeps each
            // page up for 5 seconds. Zero and negative values are not rejected here.
            Tp2SetSpeedRequest pb = Tp2SetSpeedRequest.newBuilder()
                    .setPageIntervalSec(pageIntervalSec)
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_SET_SPEED.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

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
        try {
            // The body is empty; the command number alone identifies the request.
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
        try {
            // Font size and line space are always sent together. To change only one, pass the
            // current value of the other.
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

    public int replyTp2SetStyle(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2StyleInfo styleInfo, Tp2PageInfo pageInfo) {
        try {
            // Style info and page info are independent optional parts of the reply; either may be
            // left unset.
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
        try {
            // The body is empty; the command number alone carries the request.
            Tp2StopReadingRequest pb = Tp2StopReadingRequest.newBuilder()
                    .build();
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_STOP_READING.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int replyTp2StopReading(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode) {
        try {
            // This reply carries only success, status and error code, with no page or speed info.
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
        try {
            // This turns follow reading on or off as a whole. Pausing it is the separate
            // CMD_TP2_SET_AUTO_FOLLOW_PAUSED command, which has its own reply below.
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

    public int replyTp2SetAutoScrollPaused(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2SpeedInfo speedInfo, Tp2PageInfo pageInfo, boolean paused) {
        try {
            // The paused flag is written regardless of bSuccess, so the reply always states the
            // pause state the sender reports.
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

    public int replyTp2SetAutoFollowPaused(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2FollowInfo followInfo, Tp2PageInfo pageInfo, boolean paused) {
        try {
            // As with auto scroll, paused is always written, while follow info and page info stay
            // optional.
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
        try {
            // The target position is always set. The follow mode is optional.
            Tp2FollowUpdateRequest.Builder builder = Tp2FollowUpdateRequest.newBuilder()
                    .setTargetCharPos(targetCharPos);
            // A null mode leaves the field unset, so the receiver sees the enum's default value
            // instead of the call failing.
            if (followMode != null) {
                builder.setFollowMode(followMode);
            }
            return sendRequest(Function.FUNC_TELEPROMPTER2.getNumber(), Cmd_Teleprompter2.CMD_TP2_FOLLOW_UPDATE.getNumber(), builder.build(), mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int replyTp2FollowUpdate(boolean bSuccess, Tp2Status status, Tp2ErrorCode errorCode, Tp2FollowInfo followInfo, Tp2PageInfo pageInfo) {
        try {
            // Same optional-field rule as the other replies: status, error code, follow info and
            // page info are set only when non-null.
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
        try {
            // This command is sent under FUNC_COMM with a Cmd_Comm number, not under the
            // teleprompter function, so the receiver routes it by a different function id.
            SetDoubleClickShortcutRequest pb = SetDoubleClickShortcutRequest.newBuilder()
                    .setShortcutId(shortcutId)
                    .build();
            return sendRequest(Function.FUNC_COMM.getNumber(), Cmd_Comm.CMD_COMM_SET_DOUBLE_CLICK_SHORTCUT.getNumber(), pb, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int replySetDoubleClickShortcut(boolean bSuccess, int shortcutId) {
        try {
            // The reply has no status or error code. It echoes shortcutId next to the success
            // flag, and both are always written.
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
