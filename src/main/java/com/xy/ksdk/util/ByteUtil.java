/*
 * Formats bytes as upper-case hex pairs separated by spaces, for logging.
 */
package com.xy.ksdk.util;

public class ByteUtil {
	//字节数组的十六进制输出(日志用) hex dump of data[offset, offset + len)
	public static String outputHexString(byte[] data, int offset, int len) {
		if (data == null) return "";
		StringBuilder sb = new StringBuilder();
		// The end is clamped to the array, so a len that runs too far prints only the bytes that
		// exist; {0x0A, 0xFF} from 0 with len 5 gives 0A FF.
		int end = Math.min(data.length, offset + len);
		for (int i = offset; i < end; i++) {
			if (i > offset) sb.append(' ');
			sb.append(bytetoHexString(data[i]));
		}
		return sb.toString();
	}

	//一个字节转两位大写十六进制 two upper-case hex digits
	public static String bytetoHexString(byte b) {
		return String.format("%02X", b & 0xFF);
	}
}
