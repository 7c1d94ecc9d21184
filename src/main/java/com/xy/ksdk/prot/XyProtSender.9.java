package com.xy.ksdk.prot;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyHealth;
import com.xy.ksdk.protos.XyNavi;
import com.xy.ksdk.protos.XyPrompt;

/**
 * Builds one protobuf message per command and passes it to sendRequest or sendResponse with a
 * function number, a command number from XyCmdlist, the sender and receiver ids and a trailing 0.
 * Each send method has a reply method that reuses the same function and command numbers. Only the
 * choice of sendRequest or sendResponse tells the two apart.
 */
public class XyProtSender extends XyProtSenderBase {

    /**
     * Every call passes these two ids as sender and receiver. They are protected, not final, so a
     * subclass can swap the direction for all commands at once.
     */
    protected int mSender = 0;
    protected int mReceiver = 1;

    // Prompt
    public int replyPromptDisplayStart(boolean success, int totalChars, int pageSpeed, boolean autoPage) {
        // Each method follows the same pattern: build the message inside the try, then return the
        // result of the send. Any failure falls through to the shared return of 0.
        try {
            XyPrompt.PromptDisplayStartResponse msg = XyPrompt.PromptDisplayStartResponse.newBuilder()
                    .setSuccess(success)
                    .setTotalChars(totalChars)
                    .setPageSpeed(pageSpeed)
                    .setAutoPage(autoPage)
                    .build();
            // This reply carries the same command number as its request. Changing the number on
            // only one side breaks the pairing of request and response.
            return sendResponse(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_START.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every method in this class swallows any exception, prints its stack trace and returns 0.
        // A caller cannot tell a failed build or send from a send that itself returned 0.
        return 0;
    }

    public int sendPromptDisplayStop() {
        try {
            XyPrompt.PromptDisplayStopRequest msg = XyPrompt.PromptDisplayStopRequest.newBuilder()
                    .build();
            // The stop request has no fields. The command number alone carries the meaning.
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_STOP.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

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
     * fontSize, pageSpeed and both offsets are always sent. Only content is optional.
     */
    public int sendPromptDisplaySetContent(int fontSize, int pageSpeed, int lastOffset, int currentOffset, String content) {
        try {
            XyPrompt.PromptDisplaySetContentRequest.Builder builder = XyPrompt.PromptDisplaySetContentRequest.newBuilder()
                    .setFontSize(fontSize)
                    .setPageSpeed(pageSpeed)
                    .setLastOffset(lastOffset)
                    .setCurrentOffset(currentOffset);
            // A protobuf builder throws on a null string. This guard sends the request with
            // content unset instead of dropping it.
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

    public int sendPromptDisplayAskContent(boolean nextPage, int offset, int length) {
        try {
            // nextPage, offset and length are sent together as given, with no check that offset
            // plus length stays within the content.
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

    public int sendPromptDisplayGetAutoTurnPage() {
        try {
            // An empty request, like the stop request. The enable value comes back in
            // replyPromptDisplayGetAutoTurnPage.
            XyPrompt.PromptDisplayGetAutoTurnPageRequest msg = XyPrompt.PromptDisplayGetAutoTurnPageRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_GET_AUTO_TURN_PAGE.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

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

    public int sendPromptDisplayChangePage(boolean nextPage) {
        try {
            // nextPage picks the direction. The reply echoes it alongside success.
            XyPrompt.PromptDisplayChangePageRequest msg = XyPrompt.PromptDisplayChangePageRequest.newBuilder()
                    .setNextPage(nextPage)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_CHANGE_PAGE.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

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

    public int sendPromptDisplayGetPageSpeed() {
        try {
            // An empty request. The current speed is returned through
            // replyPromptDisplayGetPageSpeed.
            XyPrompt.PromptDisplayGetPageSpeedRequest msg = XyPrompt.PromptDisplayGetPageSpeedRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_PROMPT.getNumber(), XyCmdlist.Cmd_Prompt.CMD_PROMPT_DISPLAY_GET_PAGE_SPEED.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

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
        try {
            // Type, offset, limit and order are sent as given, with no range check here. A
            // negative offset or limit passes through unchanged.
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
     * returnedCount, totalCount and hasMore are sent exactly as given. Nothing here checks them
     * against the number of records, so the caller must keep them consistent.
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
            // addAllRecords rejects a null iterable with an exception, so a null records argument
            // sends a response with no records instead of failing. A null element inside the
            // iterable still throws, and the catch below turns that into a return of 0.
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

    public int sendHealthClearHistory(int type) {
        try {
            // Only the type is sent. The reply reports deletedCount for that type.
            XyHealth.HealthClearHistoryRequest msg = XyHealth.HealthClearHistoryRequest.newBuilder()
                    .setType(type)
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_HEALTH.getNumber(), XyCmdlist.Cmd_Health.CMD_HEALTH_CLEAR_HISTORY.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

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

    public int sendHealthGetHistoryCounts() {
        try {
            // Takes no arguments. The reply reports heart-rate, oxy and tempo counts in separate
            // fields.
            XyHealth.HealthGetHistoryCountsRequest msg = XyHealth.HealthGetHistoryCountsRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_HEALTH.getNumber(), XyCmdlist.Cmd_Health.CMD_HEALTH_GET_HISTORY_COUNTS.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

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

    public int sendHealthReportData(int type, int level, int utcSec, int value) {
        try {
            XyHealth.HealthRecord record = XyHealth.HealthRecord.newBuilder()
                    .setType(type)
                    .setLevel(level)
                    .setUtcSec(utcSec)
                    .setValue(value)
                    .build();
            // Delegates to the HealthRecord overload, which does the null check and the actual
            // send. An exception there is caught and printed inside that overload, so this catch
            // only sees failures while building the record.
            return sendHealthReportData(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendHealthReportData(XyHealth.HealthRecord record) {
        try {
            XyHealth.HealthReportDataRequest.Builder builder = XyHealth.HealthReportDataRequest.newBuilder();
            // A null record sends a report request with the record field absent, not an error.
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
        // An empty status query. The matching reply is built by replyNaviStatus.
        try {
            XyNavi.NaviStatusRequest msg = XyNavi.NaviStatusRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_STATUS.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int replyNaviStatus(boolean success, boolean isActive, String destination, int statusCode, XyBase.ErrorCode errorCode, String errorMessage) {
        try {
            XyNavi.NaviStatusResponse.Builder builder = XyNavi.NaviStatusResponse.newBuilder()
                    .setSuccess(success)
                    .setIsActive(isActive);
            // The three optional fields below are each written only when the argument is non-null.
            // A null argument leaves that field unset instead of throwing.
            if (destination != null) {
                builder.setDestination(destination);
            }
            // Only a positive statusCode is written. Zero or a negative value, such as -1, leaves
            // the field unset, so a negative status can never reach the receiver.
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

    public int sendNaviDisplayNaviStart(int totalTime, int totalDistance, String dest) {
        try {
            XyNavi.NaviDisplayNaviStartRequest.Builder builder = XyNavi.NaviDisplayNaviStartRequest.newBuilder()
                    .setTotalTime(totalTime)
                    .setTotalDistance(totalDistance);
            // A null dest leaves the field unset, while totalTime and totalDistance are always
            // sent, even when 0.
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

    public int sendNaviDisplayNaviStop() {
        try {
            // An empty request. Its reply type is not built in this class.
            XyNavi.NaviDisplayNaviStopRequest msg = XyNavi.NaviDisplayNaviStopRequest.newBuilder()
                    .build();
            return sendRequest(XyCmdlist.Function.FUNC_NAVI.getNumber(), XyCmdlist.Cmd_Navi.CMD_NAVI_DISPLAY_NAVI_STOP.getNumber(), msg, this.mSender, this.mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
