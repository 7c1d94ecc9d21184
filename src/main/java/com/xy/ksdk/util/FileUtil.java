package com.xy.ksdk.util;

public class FileUtil {
	//获取不带后缀名的文件名 (file name without directory and extension, as StringUtil.getFname)
	public static String getFname(String filePath) {
		return StringUtil.getFname(filePath);
	}
}
