/*
 * Takes the last segment of a "/"-separated path, with or without its extension.
 */
package com.xy.ksdk.util;

public class StringUtil {
	//获取不带后缀名的文件名
	public static String getFname(String filePath) {
		if ((filePath != null)) {
			int dotpos = filePath.lastIndexOf('.');
			int xiepos = filePath.lastIndexOf('/');
			// Both a dot and a slash must be present; "/x/photo.jpg" gives "photo", while a dot
			// before the last slash, as in "a.b/c", gives null.
			if (dotpos != -1 && xiepos != -1){
				if (xiepos >= dotpos)return null;
				return filePath.substring(xiepos + 1,dotpos);
			}
		}
		return null;
	}

	//获取带有后缀名的文件名
	public static String getFileName(String filePath) {
		if (filePath == null) return null;
		int xiepos = filePath.lastIndexOf('/');
		// A bare name with no "/" gives null, not the name itself.
		if(xiepos == -1)return null;
		return filePath.substring(xiepos + 1);
	}
}
