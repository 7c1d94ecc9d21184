package com.talvazo.sdk.scan;

/**
 * 扫描过滤条件 (no condition is used yet: the scanners take null)
 */
public interface ScanFilter {
}
