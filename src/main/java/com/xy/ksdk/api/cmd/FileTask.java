/*
 * Holds the parameters of one file transfer, with the chunk count derived once in the constructor.
 * Its fields are package-private and read directly by FileRecvManager; only cancelled can change
 * after construction.
 */
package com.xy.ksdk.api.cmd;

import java.util.Collections;
import java.util.List;

/**
 * 文件传输任务信息
 */
public class FileTask {
    final int sessionId;
    final int receiver;
    final int fileType;
    final String fileName;
    final int fileSize;
    final int chunkSize;
    final int totalChunks;
    //分片确认（ACK）的间隔大小，每 replyChunkGap 个分片发送后等待对端确认
    final int replyChunkGap;
    final String filePath;
    final String fileDes;
    final List<String> streamFilePaths;
    final int totalStreamSize;
    volatile boolean cancelled;

    /**
     * Single-file form: the path becomes a one-element stream list and totalStreamSize equals
     * fileSize, so isStreamTask returns false.
     */
    FileTask(int sessionId, int receiver, int fileType, String fileName, int fileSize,
             int chunkSize, int replyChunkGap, String filePath, String fileDes) {
        this(sessionId, receiver, fileType, fileName, fileSize, chunkSize,
                replyChunkGap, filePath, fileDes, Collections.singletonList(filePath), fileSize);
    }

    FileTask(int sessionId, int receiver, int fileType, String fileName, int fileSize,
             int chunkSize, int replyChunkGap, String filePath, String fileDes,
             List<String> streamFilePaths, int totalStreamSize) {
        this.sessionId = sessionId;
        this.receiver = receiver;
        this.fileType = fileType;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.chunkSize = chunkSize;
        // Ceiling division: fileSize 10000 with chunkSize 4096 gives 14095 / 4096 = 3 chunks, and
        // fileSize 0 gives 0 chunks; chunkSize must be positive or this divides by zero.
        this.totalChunks = (fileSize + chunkSize - 1) / chunkSize;
        this.replyChunkGap = replyChunkGap;
        this.filePath = filePath;
        this.fileDes = fileDes;
        this.streamFilePaths = streamFilePaths;
        this.totalStreamSize = totalStreamSize;
        this.cancelled = false;
    }

    /**
     * True only when more than one path is listed; a null list or a single path counts as a plain
     * file.
     */
    boolean isStreamTask() {
        return streamFilePaths != null && streamFilePaths.size() > 1;
    }
}
