/*
 * Receives a file sent in numbered chunks and writes it to a path chosen by the application
 * listener. A start request opens and presizes the target file and creates the task; each data
 * request is checked for session, index, length and a 16-bit byte-sum checksum, then written at
 * chunkIndex times chunkSize. The last chunk, or a stop request, ends the task and sends a result
 * through XyProtSender. All task, file and window state is guarded by mTaskLock, which the
 * single-thread scheduler for window timeouts also takes. init must run first, since every handler
 * returns early while mSender is null.
 */
package com.xy.ksdk.api.cmd;

import android.content.Context;
import android.util.Log;

import com.xy.ksdk.prot.XyProtManager;
import com.xy.ksdk.prot.XyProtSender;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 接收端文件传输管理
 */
public class FileRecvManager {
    private final static String TAG = "_test_";
    //流控窗口超时时间（毫秒）
    private static final long LAST_CHUNK_TIMEOUT_MS = 2000;

    protected Context mContext = null;
    protected XyProtManager mProtManager = null;
    protected XyProtSender mSender = null;

    private static FileRecvManager mInstance;

    /**
     * Guards every task, file and window field below; the timeout thread takes it too, so a firing
     * timer cannot interleave with a chunk being written.
     */
    private final Object mTaskLock = new Object();
    /**
     * Read without the lock at each entry point so a destroyed manager drops requests at once;
     * init sets it back to false.
     */
    private volatile boolean mDestroyed = false;

    //当前接收任务
    private FileTask mCurrentTask = null;
    //当前写文件输出流
    private RandomAccessFile mCurrentOutput = null;
    //当前期望接收的数据包序号（从 0 开始）
    private int mExpectedChunkIndex = 0;
    //当前会话传输是否已发生不匹配或接收失败
    private boolean mTransferFailed = false;
    //流控当前窗口起始包序号（无 gap 模式恒为0）
    private int mWindowStartChunkIndex = 0;
    //流控当前窗口结束包序号（无 gap 模式不使用）
    private int mWindowLastChunkIndex = -1;
    //流控当前窗口期望接收包序号（无 gap 模式不使用）
    private int mWindowExpectedChunkIndex = 0;
    //当前窗口是否已出现过校验失败包（流控模式）
    private boolean mWindowHasInvalid = false;
    //流控窗口超时调度器
    private final ScheduledExecutorService mWindowTimeoutExecutor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Non-null while a timeout is armed for the current window; armWindowTimeoutLocked schedules
     * no other until cancelWindowTimeoutLocked clears it.
     */
    private ScheduledFuture<?> mWindowTimeoutFuture = null;
    //流控窗口超时令牌（每次更新窗口自增，用于忽略过期定时任务）
    private long mWindowTimeoutToken = 0;

    //文件接收回调
    private FileRecvListener mFileRecvListener = null;

    public static FileRecvManager getInstance() {

        if (mInstance == null) {

            synchronized (FileRecvManager.class) {

                if (mInstance == null) {

                    mInstance = new FileRecvManager();

                }

            }

        }

        return mInstance;

    }

    /**
     * Every request handler returns early while mSender is null, and destroy sets it back to null,
     * so this must run again after destroy.
     */
    public void init(Context context) {
        mContext = context;
        mProtManager = XyProtManager.getInstance();
        mSender = mProtManager.getSender();
        mDestroyed = false;
    }

    public void registerFileRecvListener(FileRecvListener listener) {
        this.mFileRecvListener = listener;
    }

    /**
     * Closing and resetting happen under the lock so an in-flight chunk or timeout cannot see a
     * half-cleared task; nulling mSender afterwards makes later requests stop at their first
     * check.
     */
    public void destroy() {
        mDestroyed = true;
        synchronized (mTaskLock) {
            closeCurrentTaskLocked();
            mCurrentTask = null;
            mExpectedChunkIndex = 0;
            mTransferFailed = false;
            resetWindowLocked(0, false);
        }
        mSender = null;
    }

    /**
     * 处理开始传输请求
     */
    public void onFileStartTransferRequest(int receiver, int sessionId, int fileType, String fileName,
                                           long fileSize, int chunkSize, int gap, String fileDes) {

        if (mDestroyed || mSender == null) {
            Log.e(TAG, "not init");
            return;
        }

        // Sizes above Integer.MAX_VALUE are refused because FileTask stores the size, and derives
        // the chunk count from it, as an int.
        if (fileSize < 0 || fileSize > Integer.MAX_VALUE) {
            Log.e(TAG, "onFileStartTransferRequest: invalid file size, sessionId=" + sessionId
                    + ", fileSize=" + fileSize);
            mSender.replyFileStartTransfer(receiver, false, sessionId);
            return;
        }

        //先走回调，由应用层决定最终保存路径（可用于去重/加后缀等）。
        if(mFileRecvListener == null) {
            Log.e(TAG, "file recv listener not set");
            mSender.replyFileStartTransfer(receiver, false, sessionId);
            return;
        }

        // The returned path is used as given, and fileDes is passed through untouched; a null path
        // would make new File throw.
        String path = mFileRecvListener.onFileStartRequest(fileType, fileName, fileDes);
        File outFile = new File(path);
        Log.e(TAG, "fileType=" + fileType + ",file path=" + outFile.getAbsolutePath());
        synchronized (mTaskLock) {
            try {
                //每次任务都以“覆写并截断”模式打开目标文件。
                //这样从包序号 0 发送的内容永远从文件偏移 0 开始落盘，
                //不会因发送端历史残留长度或重复尝试导致文件尾部拼接异常。
                RandomAccessFile output = new RandomAccessFile(outFile, "rw");
                // Truncating first and then setting the length leaves a file of exactly fileSize
                // bytes before any chunk arrives, with nothing left over from an earlier file at
                // that path; for fileSize 0 it stays empty.
                output.setLength(0L);
                if (fileSize > 0) {
                    output.setLength(fileSize);
                }

                // A chunkSize of 0 or below becomes 1 so the chunk count division in FileTask
                // cannot divide by zero.
                int safeChunkSize = Math.max(1, chunkSize);
                int safeGap = Math.max(0, gap);
                //流控模式关闭，固定使用无 gap 模式接收
                safeGap = 0;
                mCurrentTask = new FileTask(sessionId, receiver, fileType, fileName, (int) fileSize, safeChunkSize, safeGap,
                        outFile.getAbsolutePath(), fileDes);
                mCurrentOutput = output;
                mExpectedChunkIndex = 0;
                mTransferFailed = false;
                // With gap 0 this sets the window start to 0 and the window end to -1, and cancels
                // any timer left from an earlier task.
                resetWindowLocked(0, true);

                Log.i(TAG, "start recv task: sessionId=" + sessionId + ", file=" + outFile.getAbsolutePath()
                        + ", size=" + fileSize + ", chunkSize=" + safeChunkSize + ", replyChunkGap=" + safeGap);

                mSender.replyFileStartTransfer(receiver, true, sessionId);
            } catch (Exception e) {
                Log.e(TAG, "onFileStartTransferRequest: create file failed, sessionId=" + sessionId, e);
                closeCurrentTaskLocked();
                mCurrentTask = null;
                mSender.replyFileStartTransfer(receiver, false, sessionId);
            }
        }
    }

    /**
     * 处理数据块请求
     */
    public void onFileTransferDataRequest(int receiver, int sessionId, int chunkIndex, int dataLen,
                                          int checkSum, byte[] data) {

        if (mSender == null || mDestroyed) {
            Log.e(TAG, "mSender=" + mSender + ",mDestroyed=" + mDestroyed);
            return;
        }

        synchronized (mTaskLock) {
            if (mCurrentTask == null || mCurrentOutput == null) {
                Log.e(TAG, "mCurrentTask="+mCurrentTask+",mCurrentOutput="+mCurrentOutput);
                return;
            }
            // Chunks for any other session are dropped without a reply.
            if (sessionId != mCurrentTask.sessionId) {
                Log.e(TAG, "session error sessionId=" + sessionId + ",mCurrent=" + mCurrentTask.sessionId);
                return;
            }

            //流控模式下，窗口内错包/超时补发后可能收到重复包（通常是旧窗口尾包）。
            //这里识别“旧窗口重复包”，用当前窗口起点再次 ACK，重同步发送端状态机（best-effort）。
            if (mCurrentTask.replyChunkGap > 0 && chunkIndex < mWindowStartChunkIndex) {
                mSender.replyFileTransferData(receiver, false, sessionId, mWindowStartChunkIndex);
                return;
            }
            //无 gap 模式下：若收到的 chunkIndex 小于 expected，说明是重发包。
            //这种包既可能是“重复但一致”的数据，也可能是“重复但内容不一致”的数据。
            //策略：不写文件，只做 ACK(false,expected) 触发发送端从 expected 回退重发。
            if (mCurrentTask.replyChunkGap <= 0 && chunkIndex < mExpectedChunkIndex) {
                mSender.replyFileTransferData(receiver, false, sessionId, mExpectedChunkIndex);
                return;
            }
            Log.e(TAG, "chunkIndex="+chunkIndex+",gap="+mCurrentTask.replyChunkGap
                    +",total="+mCurrentTask.totalChunks);
            if (mCurrentTask.replyChunkGap <= 0) {
                receiveChunkNoGapLocked(receiver, sessionId, chunkIndex, dataLen, checkSum, data);
                return;
            }

            receiveChunkWithGapLocked(receiver, sessionId, chunkIndex, dataLen, checkSum, data);
        }
    }

    /**
     * 无 gap 单包接收逻辑。
     */
    private void receiveChunkNoGapLocked(int receiver, int sessionId, int chunkIndex, int dataLen,
                                         int checkSum, byte[] data) {
        // Null data becomes an empty array so the content check rejects it on length instead of
        // throwing.
        byte[] safeData = data != null ? data : new byte[0];
        boolean chunkOk = isChunkValidLocked(chunkIndex, dataLen, checkSum, safeData);
        // No reply is sent here, so the sender has to resend on its own; mTransferFailed stays
        // true until a valid chunk arrives, so a stop request in between reports failure.
        if (!chunkOk) {
            //如果当前包不合法，设置失败标记，直接返回，等待发送端重发
            mTransferFailed = true;
            //退出接收，不发送
            return;
        }

        try {
            // The long cast keeps the product from overflowing int; chunk 2 with chunkSize 4096
            // lands at offset 8192.
            long offset = (long) chunkIndex * mCurrentTask.chunkSize;
            mCurrentOutput.seek(offset);
            mCurrentOutput.write(safeData, 0, dataLen);
            // Only a successful write advances the expected index; after a write exception it
            // stays put, so the same index can be accepted on resend. No per-chunk reply is sent
            // in this mode, only the result after the last chunk.
            mExpectedChunkIndex ++;
            mTransferFailed = false;

            //当前块是最后一个块，结束接收
            if (chunkIndex + 1 >= mCurrentTask.totalChunks) {
                //注意先发消息，再结束任务
                if(mFileRecvListener != null) {
                    // The listener must be called before replyFileTransferResultRequest, because
                    // that call sets mCurrentTask to null and these fields could no longer be
                    // read.
                    mFileRecvListener.onFileRecvResult(true, mCurrentTask.fileType,
                            mCurrentTask.filePath, mCurrentTask.fileSize);
                }

                // This closes the file, clears the task and sends a true result, so the
                // closeCurrentTaskLocked after it finds no output and only bumps the timeout
                // token.
                replyFileTransferResultRequest(receiver, sessionId, true);
                closeCurrentTaskLocked();
            }
        } catch (Exception e) {
            Log.e(TAG, "receiveChunkNoGapLocked: write failed, sessionId=" + sessionId
                    + ", chunk=" + chunkIndex, e);
            mTransferFailed = true;
        }
    }

    /**
     * gap > 0 流控接收逻辑。
     * <p>
     * 1. 校验失败不写文件，等待收满窗口并上报失败 gap。<br>
     * 2. 超时自动上报当前窗口起点，便于发送端按协议回退重传。
     */
    private void receiveChunkWithGapLocked(int receiver, int sessionId, int chunkIndex, int dataLen, int checkSum, byte[] data) {
        // mExpectedChunkIndex counts written chunks, so once it reaches totalChunks any further
        // chunk is ignored without a reply.
        if (mExpectedChunkIndex >= mCurrentTask.totalChunks) {
            //已接收所有数据包，但未发送传输结束消息，则忽略发送端的消息
            return;
        }

        //窗口范围内的包才有效，其他包直接忽略
        int windowStart = mWindowStartChunkIndex;
        int windowLast = mWindowLastChunkIndex;
        // Out-of-window chunks return before the timer is armed and without marking the window
        // invalid; when no window is set (end -1) every chunk returns here.
        if (chunkIndex < windowStart || chunkIndex > windowLast) {
            Log.e(TAG, "receiveChunkWithGapLocked chunkIndex=" + chunkIndex+",total="+mCurrentTask.totalChunks);
            return;
        }

        boolean accept = false;
        byte[] safeData = data != null ? data : new byte[0];
        //chunkIndex是发送端按当前窗口连续下发的包序号，必须等于预期
        if (chunkIndex == mWindowExpectedChunkIndex
                && isChunkContentValidForIndexLocked(chunkIndex, dataLen, checkSum, safeData)) {
            accept = true;
            try {
                long offset = (long) chunkIndex * mCurrentTask.chunkSize;
                mCurrentOutput.seek(offset);
                //直接使用data数组写入，不需要拷贝
                mCurrentOutput.write(safeData, 0, dataLen);
                mExpectedChunkIndex++;
                mWindowExpectedChunkIndex++;

                //当前块是最后一个块，结束接收
                if (chunkIndex + 1 >= mCurrentTask.totalChunks) {
                    //注意先发消息，再结束任务
                    if(mFileRecvListener != null) {
                        mFileRecvListener.onFileRecvResult(true, mCurrentTask.fileType,
                                mCurrentTask.filePath, mCurrentTask.fileSize);
                    }

                    replyFileTransferResultRequest(receiver, sessionId, true);
                    closeCurrentTaskLocked();
                    return;
                }
            } catch (Exception e) {
                Log.e(TAG, "receiveChunkWithGapLocked: write failed, sessionId=" + sessionId
                        + ", chunk=" + chunkIndex, e);
                accept = false;
            }
        }
        // Armed by the first in-window chunk; later calls do nothing while a timer is pending for
        // this window.
        armWindowTimeoutLocked(receiver, sessionId, windowStart);
        //当前包不符合要求，标记为无效包
        if (!accept) {
            mWindowHasInvalid = true;
        }

        // Only the chunk whose index equals the window end produces a reply; if that chunk is
        // lost, only the timeout produces one.
        if (chunkIndex != windowLast) {
            //只要遇到了窗口的结束包，就回复数据包，否则不回复
            return;
        }

        // With gap 8 and window 0..7, if all eight chunks were written the window counter is 8,
        // equal to 7 + 1, so the reply is (true, 8) and the window moves to 8..15.
        boolean windowAllValid = !mWindowHasInvalid && mWindowExpectedChunkIndex == windowLast + 1;
        if (windowAllValid) {
            mTransferFailed = false;
            mSender.replyFileTransferData(receiver, true, sessionId, mExpectedChunkIndex);
            // 窗口成功后继续推进到下一窗口，直到文件末尾。
            resetWindowLocked(mExpectedChunkIndex, true);
            return;
        }

        //当前窗口接收异常处理：
        //上报当前窗口起点作为重传起点，让发送端整窗重发。
        mTransferFailed = true;
        // If chunk 3 of window 0..7 failed, the reply is (false, 0) and the expected index rolls
        // back from 3 to 0, so chunks 0 to 2 are received and written again at the same offsets.
        mSender.replyFileTransferData(receiver, false, sessionId, windowStart);
        //同步收端窗口状态，准备下一轮补发到来，可写文件不需要重新清空。
        mExpectedChunkIndex = windowStart;
        resetWindowLocked(windowStart, true);
    }

    /**
     * 处理停止传输请求
     */
    public void onFileStopTransferRequest(int receiver, int sessionId) {

        if (mDestroyed || mSender == null) {
            return;
        }

        synchronized (mTaskLock) {
            // Success needs a matching session, no pending failure and every chunk counted; with
            // fileSize 0, totalChunks is 0, so it succeeds with no data. In no-gap mode the last
            // chunk already cleared the task, so a stop after that finds no task and the result is
            // false.
            boolean success = mCurrentTask != null
                    && sessionId == mCurrentTask.sessionId
                    && !mTransferFailed
                    && mExpectedChunkIndex == mCurrentTask.totalChunks;
            if (!success) {
                Log.w(TAG, "onFileStopTransferRequest: transfer failed, sessionId=" + sessionId
                        + ", expectedChunkIndex=" + mExpectedChunkIndex
                        + ", totalChunks=" + (mCurrentTask != null ? mCurrentTask.totalChunks : -1));
            } else {
                Log.i(TAG, "onFileStopTransferRequest: transfer success, sessionId=" + sessionId
                        + ", file=" + mCurrentTask.filePath);
            }

            // Cleanup runs whatever the outcome, even when sessionId does not match the current
            // task.
            closeCurrentTaskLocked();
            mCurrentTask = null;
            mExpectedChunkIndex = 0;
            mTransferFailed = false;
            resetWindowLocked(0, false);

            // The stop itself is always acknowledged as true; the real outcome goes in the result
            // message sent next.
            mSender.replyFileStopTransfer(receiver, true, sessionId);
            mSender.sendFileTransferResult(receiver, success, sessionId);
        }
    }

    /**
     * 回复文件传输结果
     */
    public void replyFileTransferResultRequest(int receiver, int sessionId, boolean success) {

        if (mDestroyed || mSender == null) {
            return;
        }

        // Also called from the chunk handlers while mTaskLock is already held, which works because
        // Java monitors are reentrant.
        synchronized (mTaskLock) {
            //无论传输结果如何，都完成任务
            closeCurrentTaskLocked();
            mCurrentTask = null;
            mExpectedChunkIndex = 0;
            mTransferFailed = false;
            resetWindowLocked(0, false);
            mSender.sendFileTransferResult(receiver, success, sessionId);
        }
    }

    /**
     * Used in no-gap mode: the index must equal mExpectedChunkIndex before the content is checked,
     * whereas gap mode compares against the window counter itself.
     */
    private boolean isChunkValidLocked(int chunkIndex, int dataLen, int checkSum, byte[] data) {
        if (chunkIndex != mExpectedChunkIndex) {
            Log.w(TAG, "chunk invalid index, expect=" + mExpectedChunkIndex + ", got=" + chunkIndex);
            return false;
        }

        return isChunkContentValidForIndexLocked(chunkIndex, dataLen, checkSum, data);
    }

    /**
     * 基于“给定 chunkIndex”校验内容。
     * <p>
     * 无 gap 模式由外层额外保证“index 必须等于 expected”。<br>
     * 单包校验只看 index 对应的期望长度和校验和。
     */
    private boolean isChunkContentValidForIndexLocked(int chunkIndex, int dataLen, int checkSum, byte[] data) {
        // dataLen must be positive, match the array actually received and fit in one chunk.
        if (dataLen <= 0 || dataLen != data.length || dataLen > mCurrentTask.chunkSize) {
            Log.w(TAG, "chunk invalid size, dataSize=" + dataLen + ", real=" + data.length
                    + ", chunkSize=" + mCurrentTask.chunkSize);
            return false;
        }

        // With fileSize 10000 and chunkSize 4096, chunk 2 must carry exactly 1808 bytes, so a
        // short or padded final chunk is rejected.
        int expectedLen = expectedDataSizeForChunk(mCurrentTask, chunkIndex);
        if (expectedLen <= 0 || dataLen != expectedLen) {
            Log.w(TAG, "chunk invalid expected size, expected=" + expectedLen + ", got=" + dataLen
                    + ", chunkIndex=" + chunkIndex);
            return false;
        }

        int calcChecksum = calcChecksum(data, dataLen);
        if (calcChecksum != checkSum) {
            Log.w(TAG, "chunk invalid checksum, expect=" + checkSum + ", calc=" + calcChecksum
                    + ", chunkIndex=" + chunkIndex);
            return false;
        }

        return true;
    }

    /**
     * 更新流控窗口状态，并按模式初始化窗口。
     * @param startPacketIndex 窗口起点包序号，流控模式下会对齐到 gap 边界
     * @param initWindow true 计算窗口结束包序号
     */
    private void resetWindowLocked(int startPacketIndex, boolean initWindow) {
        // The timer is cancelled first so a timeout armed for the old window cannot fire against
        // the new one.
        cancelWindowTimeoutLocked();
        mWindowHasInvalid = false;

        int alignedStart = Math.max(0, startPacketIndex);
        if (mCurrentTask != null && mCurrentTask.replyChunkGap > 0) {
            int gap = mCurrentTask.replyChunkGap;
            // 对齐到块边界，避免收到“非窗口起点”时出现边界判断错乱。
            // 例如 gap=8 时，0/8/16... 才是合法窗口起点。
            alignedStart = (alignedStart / gap) * gap;
        }
        mWindowStartChunkIndex = alignedStart;
        mWindowExpectedChunkIndex = mWindowStartChunkIndex;
        if (mCurrentTask != null && initWindow && mCurrentTask.replyChunkGap > 0) {
            if (mWindowStartChunkIndex >= mCurrentTask.totalChunks) {
                mWindowLastChunkIndex = -1;
            } else {
                int gap = mCurrentTask.replyChunkGap;
                // A start of 16 with gap 8 and 20 chunks gives min(19, 23) = 19, so the final
                // window is shorter.
                mWindowLastChunkIndex = Math.min(
                        mCurrentTask.totalChunks - 1,
                        mWindowStartChunkIndex + gap - 1);
            }
        } else {
            // -1 means no window, so armWindowTimeoutLocked returns at its first check and
            // receiveChunkWithGapLocked rejects every index.
            mWindowLastChunkIndex = -1;
        }
    }

    /**
     * 启动窗口超时补发调度（已启动时不重复调度）：
     * 如果在 LAST_CHUNK_TIMEOUT_MS 内没有完整到达当前窗口，自动用 replyFileTransferData(false)
     * 告知发送端从窗口起点重发。
     */
    private void armWindowTimeoutLocked(int receiver, int sessionId, int windowStart) {
        // No window is set, so no timer is needed.
        if (mWindowLastChunkIndex < mWindowStartChunkIndex) {
            return;
        }

        if (mWindowTimeoutFuture != null) {
            return;
        }

        // The token is captured now; any later reset increments mWindowTimeoutToken, so a run that
        // is already waiting for the lock sees the mismatch and does nothing.
        final long token = ++mWindowTimeoutToken;
        mWindowTimeoutFuture = mWindowTimeoutExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (mTaskLock) {
                    if (mDestroyed || mSender == null || mCurrentTask == null) {
                        return;
                    }
                    if (sessionId != mCurrentTask.sessionId) {
                        return;
                    }
                    // token 不一致表示窗口已更新或会话已切换，旧任务不再生效。
                    if (token != mWindowTimeoutToken) {
                        return;
                    }
                    if (mCurrentTask.replyChunkGap <= 0) {
                        return;
                    }
                    // 窗口已推进，说明补包已到或失败已被处理，不再补偿。
                    if (mWindowStartChunkIndex != windowStart) {
                        return;
                    }
                    Log.w(TAG, "window timeout: sessionId=" + sessionId
                            + ", retryFrom=" + windowStart);
                    // A timeout counts as failure, so a stop request before the window is resent
                    // reports false.
                    mTransferFailed = true;
                    mSender.replyFileTransferData(receiver, false, sessionId, windowStart);
                    // 本地窗口期望重置为窗口起点，等待发送端从该位置重发。
                    mExpectedChunkIndex = windowStart;
                    // This also cancels, without interrupting, the future that is running now and
                    // nulls the field, so the next in-window chunk can arm a fresh timer.
                    resetWindowLocked(windowStart, true);
                }
            }
        }, LAST_CHUNK_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    private void cancelWindowTimeoutLocked() {
        // 使用 token 让已下发但未执行的旧任务自动失效。
        mWindowTimeoutToken++;
        if (mWindowTimeoutFuture != null) {
            mWindowTimeoutFuture.cancel(false);
            mWindowTimeoutFuture = null;
        }
    }

    /**
     * With fileSize 10000 and chunkSize 4096 there are 3 chunks: indexes 0 and 1 give 4096, index
     * 2 gives 1808, and index 3 or a negative index gives -1.
     */
    private int expectedDataSizeForChunk(FileTask task, int chunkIndex) {
        if (chunkIndex < 0 || chunkIndex >= task.totalChunks) {
            return -1;
        }
        int fileSize = task.fileSize;
        int remain = fileSize - chunkIndex * task.chunkSize;
        if (remain <= 0) {
            return -1;
        }
        return Math.min(task.chunkSize, remain);
    }

    /**
     * Bytes are read unsigned and summed, keeping the low 16 bits: 0xFF and 0x01 give 0x0100,
     * while 300 bytes of 0xFF sum to 76500, which wraps to 10964.
     */
    private int calcChecksum(byte[] data, int dataLen) {
        int sum = 0;
        for (int i = 0; i < dataLen; i++) {
            sum += data[i] & 0xFF;
        }
        return sum & 0xFFFF;
    }

    private int parseFileDes(String des) {
        if (des == null || des.length() == 0) {
            return -1;
        }
        try {
            return Integer.parseInt(des);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Leaves mCurrentTask and the counters alone, so callers reset them; errors from close are
     * ignored so cleanup always finishes.
     */
    private void closeCurrentTaskLocked() {
        cancelWindowTimeoutLocked();
        if (mCurrentOutput != null) {
            try {
                mCurrentOutput.close();
            } catch (Exception ignored) {
            }
            mCurrentOutput = null;
        }
    }

    /**
     * onFileStartRequest must return the full save path; in this class onFileRecvResult is only
     * called with success true, just before the result message is sent.
     */
    public interface FileRecvListener {
        String onFileStartRequest(int fileType, String fileName, String fileDes);

        void onFileRecvResult(boolean success, int fileType, String filePath, int fileSize);
    }
}
