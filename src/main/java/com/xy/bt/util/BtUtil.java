/*
 * Parses a BLE advertisement into a BTNode and provides reflective bond creation and removal.
 * getBTAddress walks the length-prefixed advertising structures and reads three kinds: the local
 * name, manufacturer data (project name, bind state, two MACs stored XORed with 0xAD, and an
 * optional serial), and a type 0x19 block carrying a version and a device type. It then asks
 * DeviceModelRegistry for a profile and returns the node only for a supported model.
 */
package com.xy.bt.util;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.xy.ksdk.util.ByteUtil;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class BtUtil {

    /**
     * Filled by getBTAddress. projSN starts as "", so it stays empty when no serial is decoded,
     * while the other strings stay null.
     */
    public static class BTNode {
        public String projName;
        public String projSN = "";
        public String bleVersion;
        public String btAddress;
        public String bleAddress;
        public String bleName;
        public byte devType;
        public int bindState;
    }

    /**
     * Reads up to four bytes from off and drops trailing zero bytes. For example 'A','R','9',0
     * gives "AR9", and four zeros give "". The caller must make sure off+4 is within the array.
     */
    private static String trimAscii4(byte[] adv, int off) {
        int trim = off + 4;
        while (trim > off && adv[trim - 1] == 0)
            trim--;
        if (trim <= off)
            return "";
        return new String(adv, off, trim - off, StandardCharsets.US_ASCII);
    }

    /**
     * Each of the six bytes is XORed with 0xAD, formatted by ByteUtil.bytetoHexString and followed
     * by a colon. The substring then cuts off the final colon.
     */
    private static String xorMac6ToColon(byte[] adv, int off) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            sb.append(ByteUtil.bytetoHexString((byte) (adv[off + i] ^ 0xAD)));
            sb.append(":");
        }
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * A field counts as blank only when all n bytes are 0x00 or all are ASCII '0'. A mix such as
     * 0x00 and '0' is not blank.
     */
    private static boolean isAllZeroSnBytes(byte[] adv, int off, int n) {
        boolean all0 = true;
        boolean allAscii0 = true;
        for (int i = 0; i < n; i++) {
            byte b = adv[off + i];
            if (b != 0)
                all0 = false;
            if (b != (byte) '0')
                allAscii0 = false;
        }
        return all0 || allAscii0;
    }

    /**
     * Accepts only bytes '0' through '9'. The signed byte comparison works because these codes are
     * positive.
     */
    private static boolean isAsciiDigits(byte[] adv, int off, int n) {
        for (int i = 0; i < n; i++) {
            byte b = adv[off + i];
            if (b < (byte) '0' || b > (byte) '9')
                return false;
        }
        return true;
    }

    /**
     * Formats the bytes like xorMac6ToColon but without the XOR and without separators.
     */
    private static String bytes6ToHex12(byte[] adv, int off) {
        StringBuilder sb = new StringBuilder(12);
        for (int i = 0; i < 6; i++) {
            sb.append(ByteUtil.bytetoHexString(adv[off + i]));
        }
        return sb.toString();
    }

    /**
     * 解析 SN：优先 12 位 ASCII 数字，其次 6 位 ASCII 数字，否则取 6 字节转十六进制
     */
    private static void tryParseProjectSn(BTNode node, byte[] advData, int startOff, int lastPayloadIdx, int len) {
        // The run must fit in the array and end within this structure, whose last byte index is
        // lastPayloadIdx. A 12-digit serial wins. Otherwise the first six bytes are used, as text
        // if they are digits and as hex if not. If they are blank, projSN keeps its current value.
        if (startOff + 12 <= len && startOff + 12 - 1 <= lastPayloadIdx
                && !isAllZeroSnBytes(advData, startOff, 12) && isAsciiDigits(advData, startOff, 12)) {
            node.projSN = new String(advData, startOff, 12, StandardCharsets.US_ASCII);
            return;
        }
        if (startOff + 6 <= len && startOff + 6 - 1 <= lastPayloadIdx) {
            if (!isAllZeroSnBytes(advData, startOff, 6) && isAsciiDigits(advData, startOff, 6)) {
                node.projSN = new String(advData, startOff, 6, StandardCharsets.US_ASCII);
            } else if (!isAllZeroSnBytes(advData, startOff, 6)) {
                node.projSN = bytes6ToHex12(advData, startOff);
            }
        }
    }

    /**
     * 通过广播解析蓝牙地址
     *
     * @param scanRecord advData
     * @return 解析结果，型号不受支持时为 null
     */
    public static BTNode getBTAddress(byte[] scanRecord) {
        // Null or empty input gives null before any parsing.
        if (scanRecord == null || scanRecord.length < 1) {
            return null;
        }
        int start = 0;
        int end = scanRecord.length;
        String btAddress = null;
        String bleAddress = null;

        BTNode btNode = new BTNode();
        // The length byte L at start counts the type byte plus L-1 data bytes, so the next
        // structure begins at start+L+1. The loop condition keeps start+1, the type byte, inside
        // the array.
        while (start < end - 1) {
            int advLenth = scanRecord[start] & 0xFF;
            byte b = scanRecord[start + 1];
            // If a type appears more than once, the last structure that passes its checks
            // overwrites the earlier values.
            switch (b) {
                case 0x09:// Complete local name
                    // Only a structure that fits entirely in the array is used. The name is
                    // decoded with the platform default charset.
                    if (start + advLenth + 1 <= end) {
                        btNode.bleName = new String(scanRecord, start + 2, advLenth - 1);
                    }
                    break;
                case (byte) 0xFF:// Manufacturer Specific data
                    // advLenth of at least 21 puts lastPayloadIdx at p+19 or later. That covers
                    // the name at p..p+3, the bind state at p+4, the BLE MAC at p+8..p+13 and the
                    // BT MAC at p+14..p+19. Bytes p+5..p+7 are not read.
                    if (advLenth >= 21 && start + advLenth + 1 <= end) {
                        int p = start + 2;
                        int lastPayloadIdx = start + advLenth;

                        btNode.projName = trimAscii4(scanRecord, p);
                        // MAC 以 0xad 异或存放
                        bleAddress = xorMac6ToColon(scanRecord, p + 8);
                        btAddress = xorMac6ToColon(scanRecord, p + 14);

                        if (p + 4 <= lastPayloadIdx) {
                            btNode.bindState = scanRecord[p + 4] & 0xFF;
                        }

                        // SN 紧跟在 BT MAC 之后
                        int snOff = start + 22;
                        // snOff equals p+20, directly after the BT MAC. A 12-byte serial needs
                        // advLenth of at least 33, and a 6-byte serial needs at least 27.
                        tryParseProjectSn(btNode, scanRecord, snOff, lastPayloadIdx, end);

                        Log.d(BConst.TAG, "0xFF projName=" + btNode.projName + ", btAddr="
                                + btAddress + ", bleAddr=" + bleAddress + ", bindState=" + btNode.bindState
                                + ", sn=" + btNode.projSN);
                    }
                    break;
                case 0x19: //0x19	"Appearance"
                    // 版本号(4) + 设备类型(1)
                    if (advLenth >= 7 && start + advLenth + 1 <= end) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(scanRecord[start + 2] & 0xFF).append(".");
                        sb.append(scanRecord[start + 3] & 0xFF).append(".");
                        sb.append(scanRecord[start + 4] & 0xFF).append(".");
                        sb.append(scanRecord[start + 5] & 0xFF);
                        btNode.bleVersion = sb.toString();
                        btNode.devType = scanRecord[start + 6];
                    }
                    break;
            }
            start += (advLenth + 1);
            // A zero length ends the walk, so padding after the last structure is not parsed as
            // data.
            if (advLenth == 0) {
                break;
            }
        }
        // The manufacturer project name is tried first, and the local name is tried only if that
        // fails.
        DeviceModelRegistry.DeviceProfile resolvedProfile = DeviceModelRegistry.resolve(btNode.projName, btNode.bleName);
        // A name-only match is accepted just for legacy-capable profiles with an underscore in the
        // name. For example, a name-only "AR99_x" passes, while a name-only "C100" gives null
        // because no BT MAC was read.
        boolean allowLegacyNameProfile = resolvedProfile != null
                && resolvedProfile.supportsLegacyNameSn
                && btNode.bleName != null
                && btNode.bleName.contains("_");
        if (resolvedProfile != null && (btAddress != null || allowLegacyNameProfile)) {
            // Replaces the advertised name with the registry key. For example "ar99" becomes
            // "AR99".
            btNode.projName = resolvedProfile.modelKey;
            btNode.bleAddress = bleAddress;
            btNode.btAddress = btAddress;
            return btNode;
        }
        return null;
    }

    /**
     * Calls the public no-argument createBond by reflection. Lookup or invocation failures
     * propagate as exceptions, and the Boolean result is unboxed.
     */
    public static boolean createBond(BluetoothDevice btDev) throws Exception {
        Method createBondMethod = btDev.getClass().getMethod("createBond");
        return ((Boolean) createBondMethod.invoke(btDev)).booleanValue();
    }

    /**
     * Works like createBond, using removeBond.
     */
    public static boolean removeBond(BluetoothDevice btDev) throws Exception {
        Method removeBondMethod = btDev.getClass().getMethod("removeBond");
        return ((Boolean) removeBondMethod.invoke(btDev)).booleanValue();
    }
}
