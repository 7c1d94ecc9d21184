/*
 * Writes incoming file packets to disk and reassembles them into whole files. One shared instance
 * keeps a single open RandomAccessFile and its path. Call init first: without a listener, write
 * returns false. For each packet, write asks the listener for a folder and builds the target path,
 * reopening the file whenever that path changes. It then writes the chunk at its pack offset. The
 * last packet trims the file, sends a receive notification and calls onFileRecvFinish; earlier
 * packets report progress only when the whole percent changes.
 */
package com.xy.ksdk.api.wifi;

import android.content.Context;

import com.xy.ksdk.api.cmd.SendManager;
import com.xy.ksdk.protos.FileBody;
import com.xy.ksdk.wifi.cmd.SCmd_File;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileSaver {
	//上下文
	private Context mContext = null;
	private static FileSaver mInstance = null;
	//文件操作类
	private RandomAccessFile mFile = null;
	//文件路径
	private String mFilePath = null;
	private FileSaverListener mListener;
	
	//当前保存进度
	private int mPercent = 0;
	
	/**
	 * Creates the shared instance lazily, taking the class lock only while none exists yet.
	 */
	public static FileSaver getInstance(){
		if(mInstance == null){
			synchronized (FileSaver.class) {
				if(mInstance == null){
					mInstance = new FileSaver();
				}
			}
		}
		return mInstance;
	}
	
	
	private FileSaver(){
		
	}
	
	/**
	 * 初始化
	 * @param context 上下文
	 */
	public void init(Context context, FileSaverListener listener){
		mContext = context;
		mListener = listener;
	}
	
	/**
	 * Mode "rw" creates the file if it is absent; on failure mFile stays null, and write then
	 * returns false.
	 */
	private boolean open(){
		try {
			mFile = new RandomAccessFile(mFilePath, "rw");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	/**
	 * 写入文件缓冲
	 */
	public boolean write(FileBody.FileMessage fm){
		int fileType = fm.getFiletype();
		//获取文件路径
		if(mListener == null){
			return false;
		}
		String folder = mListener.onGetSaveFolder(mContext, fileType, fm.getFilename());
		if(folder == null) return false;
		File f = new File(folder);
		if(!f.exists()) f.mkdirs();
		
		String filePath = folder + File.separator + fm.getFilename()+SCmd_File.getFilePostfix(fileType);
		// Rejects names that resolve outside the folder, such as one containing "../".
		if(!isInsideFolder(f, new File(filePath))) return false;
		// A packet for another path closes the current file, so the next open starts fresh and
		// progress resets.
		if(!filePath.equals(mFilePath)){
			if(mFile != null){
				close();
				mFile = null;
			}
			mFilePath = filePath;
		}

		if(mFile == null){
			open();
			mPercent = 0;
		}
		
		if(mFile != null){
			try {
				int fileSize = fm.getFileSize();
				int packSize = fm.getPackSize();
				// Casting to long before multiplying keeps large offsets from overflowing int;
				// index 3 with packSize 1024 gives offset 3072.
				long position = (long)fm.getPackIndex()*packSize;
				mFile.seek(position);
				mFile.write(fm.getData().toByteArray(), 0, fm.getDataLen());
				
				// Ceiling division: fileSize 2500 with packSize 1024 gives 3 packs, so pack index
				// 2 finishes the file.
				int totalPack = (fileSize+packSize-1)/packSize;
				if(fm.getPackIndex() >= totalPack - 1){
					//传输完毕
					mFile.setLength(fileSize);//截掉同名旧文件多出的尾部
					SendManager.getInstance().sendNotifyFileRecv(true, (byte)fileType, fm.getFilename(), fileSize, 0, null);
					mListener.onFileRecvFinish(fileType, mFilePath, fileSize);
				}else{
					//传输中
					long writtenBytes = position+(long)fm.getDataLen();
					// For example, position 1024 plus 1024 bytes of a 2500-byte file gives 81
					// percent.
					int p = (int)(writtenBytes*100/fileSize);
					if(p != mPercent){
						mPercent = p;
						mListener.onFileRecvProgress(fileType, mFilePath, fileSize, mPercent);
					}
				}
				
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
		
		return false;
	}
	
	/**
	 * Adding the separator stops "/a/bc" from counting as inside "/a/b"; any IO error counts as
	 * outside.
	 */
	private static boolean isInsideFolder(File folder, File file){
		try {
			String base = folder.getCanonicalPath();
			if(!base.endsWith(File.separator)) base = base + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Repeated calls do nothing, and clearing the handle makes the next write reopen the file.
	 */
	public void close(){
		if(mFile != null){
			try {
				mFile.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			mFile = null;
		}
	}

}
