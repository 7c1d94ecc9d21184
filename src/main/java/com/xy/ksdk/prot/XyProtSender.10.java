package com.xy.ksdk.prot;

import com.google.protobuf.ByteString;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyNavi;
import com.xy.ksdk.protos.XyTeleprompter2;

import protos.XyTextViewer;

/**
 * Builds and sends navigation, text viewer and teleprompter messages, and their replies.
 */
public class XyProtSender extends XyProtSenderBase
{
	/**
	 * Every send and reply in this class uses mSender and mReceiver as its endpoint pair. Both are
	 * protected, so a subclass that reassigns them changes the addressing of all messages at once.
	 */
	protected int mSender = 0;
	protected int mReceiver = 1;

    /// Navi

    public int replyNaviDisplayNaviStop(boolean success) {
        // Every method below follows this pattern. Any exception from building or sending is
        // printed and swallowed, and the method returns 0. A caller therefore cannot tell a thrown
        // failure from a send call that itself returned 0.
        try {
            XyNavi.NaviDisplayNaviStopResponse response = XyNavi.NaviDisplayNaviStopResponse.newBuilder()
                .setSuccess(success)
                .build();
            // A reply carries the same function and command numbers as the request it answers.
            // Only the use of sendResponse instead of sendRequest marks it as a reply.
            return sendResponse(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_STOP.getNumber(), response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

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
            // Generated protobuf setters throw NullPointerException on null, so this check leaves
            // hintText unset instead of ending in the catch block. The numeric fields above are
            // always written, including zeros.
            if (hintText != null) builder.setHintText(hintText);
            XyNavi.NaviDisplayNaviInfoUpdateRequest request = builder.build();
            return sendRequest(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_INFO_UPDATE.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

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

    public int sendNaviDisplayNaviLaneUpdate(byte[] fgLaneData, byte[] bgLaneData) {
        try {
            XyNavi.NaviDisplayNaviLaneUpdateRequest.Builder builder = XyNavi.NaviDisplayNaviLaneUpdateRequest.newBuilder();
            // ByteString.copyFrom copies the array, so the caller may reuse or change the array
            // after this line without altering the message. Either array may be null on its own; a
            // null one is simply left unset.
            if (fgLaneData != null) builder.setFgLaneData(ByteString.copyFrom(fgLaneData));
            if (bgLaneData != null) builder.setBgLaneData(ByteString.copyFrom(bgLaneData));
            XyNavi.NaviDisplayNaviLaneUpdateRequest request = builder.build();
            return sendRequest(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_LANE_UPDATE.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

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
            // success and isActive are always sent. The four fields below are sent only when
            // given.
            if (destination != null) builder.setDestination(destination);
            // Only a positive statusCode is written. A value of 0 or below leaves the field at its
            // proto default.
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
		// This class keeps no per-content state. Begin, chunk and finish are independent sends, so
		// the caller must keep their order, chunk counts and byte totals consistent.
		try {
			XyTextViewer.TextViewerContentBeginRequest.Builder builder =
					XyTextViewer.TextViewerContentBeginRequest.newBuilder()
							.setContentId(contentId)
							.setContentVersion(contentVersion)
							.setTotalBytes(totalBytes)
							.setTotalChunks(totalChunks);

			if (contentEncoding != null) {
				builder.setContentEncoding(contentEncoding);
			}
			if (contentName != null) {
				builder.setContentName(contentName);
			}

			// For the text viewer, command numbers come from XyTextViewer.Cmd_TextViewer rather
			// than XyCmdlist. The function number still comes from XyCmdlist.
			return sendRequest(XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber(),
					XyTextViewer.Cmd_TextViewer.CMD_TEXT_VIEWER_CONTENT_BEGIN.getNumber(),
					builder.build(),  mSender, mReceiver, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public int sendTextViewerContentChunk(int contentId, int chunkIndex, byte[] payload)
	{
		try {
			// payloadBytes is derived from the array here. A 512-byte payload sends payloadBytes
			// 512. A null payload sends 0 and no payload field.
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

    public int sendTextViewerContentFinish(int contentId, int totalChunks, int checksum)
    {
        try {
            // The checksum is passed through as given. Nothing here computes it from the chunks
            // that were sent.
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

	public int sendTextViewerPrevPage()
	{
		try {
			// This request has no fields, so the command number alone selects the action. The same
			// holds for the other empty requests below.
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
        try {
            // This has the same shape as sendTextViewerContentBegin, but uses teleprompter2 types
            // and takes its command number from XyCmdlist.Cmd_Teleprompter2.
            XyTeleprompter2.Tp2DocBeginRequest.Builder builder = XyTeleprompter2.Tp2DocBeginRequest.newBuilder()
                    .setDocId(docId)
                    .setDocVersion(docVersion)
                    .setTotalBytes(totalBytes)
                    .setTotalChunks(totalChunks);
            // As with the other optional fields, a null encoding leaves the field unset instead of
            // making the setter throw.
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
     * status and errorCode are omitted when null. docId and the accepted totals are always
     * written, including on failure.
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
     * Unlike sendTextViewerContentChunk, this method takes payloadBytes from the caller and does
     * not compare it with payload.length. Passing 100 with a 64-byte array sends both values
     * unchanged.
     */
    public int sendTp2DocChunk(int docId, int chunkIndex, int payloadBytes, byte[] payload)
    {
        try {
            XyTeleprompter2.Tp2DocChunkRequest.Builder builder = XyTeleprompter2.Tp2DocChunkRequest.newBuilder()
                    .setDocId(docId)
                    .setChunkIndex(chunkIndex)
                    .setPayloadBytes(payloadBytes);
            // A null payload sends the chunk request without a payload field, while payloadBytes
            // is still written as given.
            if (payload != null) builder.setPayload(ByteString.copyFrom(payload));
            XyTeleprompter2.Tp2DocChunkRequest request = builder.build();
            return sendRequest(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_CHUNK.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * All numeric fields are always written. Only status and errorCode are optional.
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
     * The checksum and totalChunks are sent exactly as the caller supplies them. This class does
     * not track what earlier chunk sends carried.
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

    public int sendTp2DocCancel(int docId)
    {
        try {
            XyTeleprompter2.Tp2DocCancelRequest request = XyTeleprompter2.Tp2DocCancelRequest.newBuilder()
                    .setDocId(docId)
                    .build();
            // This is the only send in the class that goes through sendRequestFirst instead of
            // sendRequest. Switching it to sendRequest would change which base-class path handles
            // the cancel.
            return sendRequestFirst(XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber(), XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_CANCEL.getNumber(), request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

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
     * pageInfo is an already built message that is set as is. A null pageInfo leaves it out of the
     * reply.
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
     * No range check happens here, so a negative or out-of-range pageIndex is sent unchanged.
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

}
