/*
 * Holds the metadata shared by file commands: tag, detail, hash code, encryption value, file type
 * and path, which SCmd_File copies into every pack it sends. Each setter replaces one field. The
 * string fields default to empty, and the file type defaults to 0 until set.
 */
package com.xy.ksdk.wifi.cmd;

import com.xy.ksdk.api.cmd.Types;

public abstract class SCmd_FileBase {
    protected String mTag = "";
    protected String mDetail = "";
    protected String mHashcode = "";

    protected String mEncrypt = "";
    protected int mFileType;
    /**
     * With the empty default, sendFile finds no existing file and sends nothing.
     */
    protected String mFilePath = "";

    public SCmd_FileBase() {
    }

    /**
     * Only the photo, video and audio types have a postfix; every other type gets "".
     */
    public static String getFilePostfix(int fileType){//获取文件后缀
        if(fileType== Types.FILE_TYPE_PHOTO){
            return ".jpg";
        }else if(fileType== Types.FILE_TYPE_VIDEO){
            return ".mp4";
        }else if(fileType== Types.FILE_TYPE_AUDIO){
            return ".mp3";
        }
        return "";
    }

    public void setFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    public void setFileType(int mFileType) {
        this.mFileType = mFileType;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public void setDetail(String mDetail) {
        this.mDetail = mDetail;
    }

    public void setHashcode(String mHashcode) {
        this.mHashcode = mHashcode;
    }

    public void setEncrypt(String mEncrypt) {
        this.mEncrypt = mEncrypt;
    }

}
