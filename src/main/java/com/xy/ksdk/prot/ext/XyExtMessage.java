/*
 * Holds a decoded extension message as final version, command code and data object fields.
 */
package com.xy.ksdk.prot.ext;

import org.json.JSONObject;

public class XyExtMessage {

    private final int version;
    private final int code;
    private final JSONObject data;

    public XyExtMessage(int version, int code, JSONObject data) {
        this.version = version;
        this.code = code;
        // Null data is replaced by an empty object, so getData never returns null.
        this.data = data != null ? data : new JSONObject();
    }

    public int getVersion() {
        return version;
    }

    public int getCode() {
        return code;
    }

    public JSONObject getData() {
        return data;
    }

}
