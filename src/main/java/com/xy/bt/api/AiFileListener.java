/*
 * Single-method callback that hands its receiver a byte array.
 */
package com.xy.bt.api;

public interface AiFileListener {
   void onAiFileResult(byte[] aiData);
}
