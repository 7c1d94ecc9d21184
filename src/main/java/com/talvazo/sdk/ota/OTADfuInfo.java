/*
 * Pairs a firmware version string with an OTA upgrade breakpoint; both are set only by the
 * constructor and read through getters.
 */
package com.talvazo.sdk.ota;

/**
 * 用于记录OTA升级时设备的固件版本与断点
 *
 */
public class OTADfuInfo {
    private String mVer;
    private int mBp;

    /**
     * 创建实例
     *
     * @param version    固件版本号
     * @param breakpoint 此次固件升级的断点值
     */
    public OTADfuInfo(String version, int breakpoint) {
        this.mVer = version;
        this.mBp = breakpoint;
    }

    /**
     * 获取固件版本号
     *
     * @return 固件版本号
     */
    public String getVersion() {
        return mVer;
    }

    /**
     * 获取此次固件升级的断点值
     *
     * @return 断点
     */
    public int getBreakpoint() {
        return mBp;
    }

    @Override
    public String toString() {
        // Puts each field on its own line and quotes the version; version 1.2 with breakpoint 40
        // gives the header line, then mVer='1.2', then mBp=40}.
        final StringBuilder sb = new StringBuilder("OTADfuInfo{\n");
        sb.append("mVer='").append(mVer).append('\'');
        sb.append("\nmBp=").append(mBp);
        sb.append('}');
        return sb.toString();
    }
}
