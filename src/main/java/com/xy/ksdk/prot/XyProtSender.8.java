package com.xy.ksdk.prot;
import com.xy.ksdk.protos.XyAi;
import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyDialogue;
import com.xy.ksdk.protos.XyPrompt;
import com.xy.ksdk.protos.XyTrans;

// Builds and sends AI, translation, dialogue and prompt requests and replies,
// using the sender and receiver fields.
public class XyProtSender extends XyProtSenderBase {
    /**
     * Default endpoints for every message this class builds. Each method reads these fields at
     * call time, so a subclass or caller that changes them redirects all later requests and
     * replies.
     */
    protected int mSender = 0;
    protected int mReceiver = 1;

    // ============================================================
    // AI 相关响应
    // ============================================================
    
    public int replyAiStart(boolean success, int type) {
        // Replies to the AI start, sent under CMD_AI_ACTION. A thrown exception is printed and
        // turned into 0 rather than propagated, as in every method here.
        try {
            XyAi.AiStartResponse.Builder builder = XyAi.AiStartResponse.newBuilder()
                    .setSuccess(success);
            // A type of 0 leaves the field unset on the builder, so the reply carries the message
            // default.
            if (type != 0) {
                builder.setType(type);
            }

            XyAi.AiStartResponse response = builder.build();
            // The trailing 0 is passed unchanged by every method in this class.
            return sendResponse(XyCmdlist.Function.FUNC_AI.getNumber(),
                    XyCmdlist.Cmd_AI.CMD_AI_ACTION.getNumber(),
                    response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Sends an AI display start request with no fields. Its reply uses the same command number,
     * through sendResponse instead of sendRequest.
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
     * Role and state are always set, even when 0. Text is optional.
     */
    public int sendAiDisplaySetContent(int role, int state, String text) {
        try {
            XyAi.AiDisplaySetContentRequest.Builder builder = XyAi.AiDisplaySetContentRequest.newBuilder()
                    .setRole(role)
                    .setState(state);
            // Protobuf builder setters reject null strings with an exception. Without this check,
            // a null text would land in the catch and return 0 instead of sending a request with
            // no text.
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
     * Both fields are optional. A negative micSource or a null language leaves the field unset.
     * For example, (-1, null) sends an empty request.
     */
    public int sendAiDisplayTranscribeStart(int micSource, String language) {
        try {
            XyAi.AiDisplayTranscribeStartRequest.Builder builder = XyAi.AiDisplayTranscribeStartRequest.newBuilder();
            // 0 counts as a real microphone source and is set. Only negative values are skipped.
            if (micSource >= 0) {
                builder.setMicSource(micSource);
            }
            // Language is a string here, while the translation and dialogue requests carry
            // languages as ints.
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
     * State is always set. Text follows the same null rule as the AI display content.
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
     * Both languages are always sent. A negative micSource leaves the mic field unset, so -1 means
     * "not given" and 0 is sent as a value.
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
     * The reply echoes the language pair alongside the success flag. The values given here are
     * what the peer sees; nothing is checked against the request.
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
     * All four ints are always set, including 0 values. Source and target text are each skipped
     * when null, so one side can be sent without the other.
     */
    public int sendTransDisplaySetContent(int state, int fontSize, int sourceLanguage, int targetLanguage, String sourceText, String targetText) {
        try {
            XyTrans.TransDisplaySetContentRequest.Builder builder = XyTrans.TransDisplaySetContentRequest.newBuilder()
                    .setState(state)
                    .setFontSize(fontSize)
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage);
            // A null string would make the builder throw, turning the whole send into a 0 return.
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
     * Same field rules as sendTransDisplayStart, under the dialogue function and command numbers.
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
     * Like replyTransDisplayStart, this echoes the language pair with the result.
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
     * micTextSource is always set, unlike micSource in the start requests, which is skipped when
     * negative. Only the two strings are optional.
     */
    public int sendDialogueDisplaySetContent(int state, int fontSize, int sourceLanguage, int targetLanguage, String sourceText, String targetText, int micTextSource) {
        try {
            XyDialogue.DialogueDisplaySetContentRequest.Builder builder = XyDialogue.DialogueDisplaySetContentRequest.newBuilder()
                    .setState(state)
                    .setFontSize(fontSize)
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage)
                    .setMicTextSource(micTextSource);
            // Null texts are left unset, so the builder does not throw and the request is still
            // sent.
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
     * Every field is set without a guard, so 0 values are sent as given.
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
     * The reply shares CMD_DIALOGUE_DISPLAY_RECORD_STATE with the request. It goes through
     * sendResponse.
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
        // All three fields are always set. With no strings involved, there is no null check.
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

}
