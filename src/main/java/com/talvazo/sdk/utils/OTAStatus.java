/*
 * Status values of an OTA task.
 */
package com.talvazo.sdk.utils;

/**
 * OTA任务状态
 */
public enum OTAStatus {
    STATUS_UNKNOWN
}
