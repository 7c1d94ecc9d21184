package com.xy.ksdk.wifi.cmd;

/**
 * Strings default to "" because the generated protobuf builder throws on null string values; the
 * setters must not be given null.
 */
public abstract class SCmd_FileBase {
    protected String mTag = "";
    protected String mDetail = "";
    protected String mHashcode = "";

    protected String mEncrypt = "";
    protected int mFileType;
    protected String mFilePath = "";

    public SCmd_FileBase() {
    }

    /**
     * Only types 48, 49 and 50 have a postfix; every other type gets "".
     */
    public static String getFilePostfix(int fileType){//获取文件后缀
        if(fileType== 48){
            return ".jpg";
        }else if(fileType== 49){
            return ".mp4";
        }else if(fileType== 50){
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
