/*
 * Converts extension messages to and from UTF-8 JSON frames holding a version, a command code and
 * a data object. encode checks the data string through parseDataObject and serializes the frame,
 * and decode parses bytes back into an XyExtMessage.
 */
package com.xy.ksdk.prot.ext;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 协议编解码（JSON 文本）：明文格式 {@code {"v":版本,"code":命令,"data":{...}}}。
 */
public final class XyExtCodec {

    public static final int DEFAULT_VERSION = 1;

    private XyExtCodec() {
    }

    /**
     * 将 dataJson 字符串解析为写入 data 字段的 {@link JSONObject}，空串返回空对象。
     */
    public static JSONObject parseDataObject(String dataJson) throws JSONException {
        // Null, empty or whitespace-only input yields an empty object, so callers may omit data.
        if (dataJson == null || dataJson.trim().isEmpty()) {
            return new JSONObject();
        }
        Object v = new JSONTokener(dataJson).nextValue();
        if (v instanceof JSONObject) {
            return (JSONObject) v;
        }
        // Arrays, strings and numbers parse but are rejected here; for example "[1]" fails.
        throw new JSONException("dataJson must be JSONObject");
    }

    /**
     * 编码业务消息（JSON UTF-8）。
     */
    public static byte[] encode(int version, int code, String dataJson) throws JSONException {
        JSONObject frame = new JSONObject();
        frame.put("v", version);
        frame.put("code", code);
        frame.put("data", parseDataObject(dataJson));
        Log.d("_test_", frame.toString());
        return frame.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 解码为 {@link XyExtMessage}（与 encode 对应）。
     */
    public static XyExtMessage decode(byte[] bytes) throws JSONException {
        JSONObject frame = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        // A missing version falls back to DEFAULT_VERSION, but a missing code fails decoding.
        int version = frame.optInt("v", DEFAULT_VERSION);
        if (!frame.has("code")) {
            throw new JSONException("missing code");
        }
        Object dataObj = frame.opt("data");
        JSONObject data;
        // Absent or JSON-null data decodes as an empty object, matching the empty case in
        // parseDataObject.
        if (dataObj == null || dataObj == JSONObject.NULL) {
            data = new JSONObject();
        } else if (dataObj instanceof JSONObject) {
            data = (JSONObject) dataObj;
        } else {
            throw new JSONException("data must be JSONObject");
        }
        return new XyExtMessage(version, frame.getInt("code"), data);
    }
}
