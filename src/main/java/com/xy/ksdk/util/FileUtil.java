/*
 * Returns StringUtil.getFname's result, or the part after the last slash when it gives null.
 */
package com.xy.ksdk.util;

public class FileUtil {
	//获取不带后缀名的文件名；没有后缀时取整个文件名 (name without directory and extension, else the whole name)
	public static String getFname(String filePath) {
		String name = StringUtil.getFname(filePath);
		// A null path returns whatever StringUtil gave.
		if (name != null || filePath == null) return name;
		return filePath.substring(filePath.lastIndexOf('/') + 1);
	}
}
