/*
 * Queues file transfers and sends them one at a time on a single background thread, using a start
 * packet, then data chunks, then a stop packet. addFile and addImageStream check the paths and
 * append a FileTask under mQueueLock. runLoop takes tasks in FIFO order and hands each to
 * sendSingleFile or sendImageStream, which read chunks from disk and pass them to the protocol
 * sender. While the worker waits for ACKs, the public on...Response callbacks fill in the ACK
 * fields under mAckLock and wake it, accepting only the matching session id. init should run first
 * so mSender is set; destroy empties the queue and stops the worker, and a later init builds a new
 * executor.
 */
package com.xy.ksdk.api.cmd;

import android.content.Context;
import android.util.Log;

import com.xy.ksdk.prot.XyProtManager;
import com.xy.ksdk.prot.XyProtSender;
import com.xy.ksdk.util.FileUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 文件发送任务管理器（单例）。
 * 说明：
 * 1. 队列中每条任务仅持有文件路径，发送前实时读取文件并校验是否存在。
 * 2. 支持任务顺序、运行中移除、链式发送。
 * 3. 基于短包协议流程：SendStart -> SendData(多包) -> SendStop。
 */
public class FileSendManager {
    private static final String TAG = "FileSendManager";

    //临时传输的相关文件标识
    private static final String STREAM_FILE_DESC = "display_image_stream";
    /**
     * Both descriptors are compared with a task's fileDes in sendSingleFile. The first makes a
     * finished frame skip its stop packet. The second sends the stop without waiting for its ACK.
     */
    private static final String STREAM_FILE_DESC_LAST = "display_image_stream:last";

    /**
     * 默认分片大小。
     */
    public static final int DEFAULT_CHUNK_SIZE = 460;

    /**
     * start ACK 等待超时，单位 ms。
     */
    private static final long START_ACK_TIMEOUT_MS = 3000L;

    /**
     * 每个 data ACK 等待超时，单位 ms。
     */
    private static final long DATA_ACK_TIMEOUT_MS = 10000L;


    /**
     * stop ACK 等待超时，单位 ms。
     */
    private static final long STOP_ACK_TIMEOUT_MS = 6000L;

    /**
     * Created lazily by getInstance. The class lock and the second null check keep two first
     * callers from each building an instance.
     */
    private static FileSendManager mInstance = null;

    protected Context mContext = null;
    protected XyProtManager mProtManager = null;
    /**
     * Set by init and cleared by destroy. Both send paths check it for null before the start
     * packet, so a task sent before init ends as a failure rather than throwing.
     */
    protected XyProtSender mSender = null;

    // 队列同步锁：保护 mSendQueue 的出入队和等待/唤醒。
    private final Object mQueueLock = new Object();

    // ACK 同步锁：保护 start/data/stop ACK 的等待状态字段。
    private final Object mAckLock = new Object();

    // 发送队列（FIFO）：链式发送、顺序发送都基于这个队列。
    private final Deque<FileTask> mSendQueue = new ArrayDeque<>();

    // 后台单线程执行器：消费队列并串行发送，避免并发发包导致协议状态错乱。
    private ExecutorService mWorker = Executors.newSingleThreadExecutor();

    // sessionId 生成器：每次入队自增，0 预留不使用。
    private final AtomicInteger mSessionIdGenerator = new AtomicInteger(1);

    // 发送完成监听器：用于通知外部文件发送结果。
    private final List<FileSendListener> mListeners = new CopyOnWriteArrayList<>();

    // 是否已销毁：销毁后拒绝新任务并停止工作线程。
    private volatile boolean mDestroyed = false;

    // 是否已启动工作线程：确保单例模式下只启动一个工作线程。
    private volatile boolean mWorkerStarted = false;

    // 当前正在发送的任务：用于发送过程中支持中途取消。
    private volatile FileTask mCurrentTask = null;

    // 当前等待 start ACK 的会话号。
    private int mWaitingStartSessionId = -1;

    // start ACK 是否已到达：用于配合 mAckLock + wait/notify。
    private boolean mStartAckArrived = false;

    // start ACK 返回结果：true=允许传输，false=拒绝传输。
    private boolean mStartAllowTransfer = false;

    // 当前等待 stop ACK 的会话号。
    private int mWaitingStopSessionId = -1;

    // stop ACK 是否已到达。
    private boolean mStopAckArrived = false;

    // stop ACK 返回的最终结果，暂时不用处理。
    // true=整个文件发送成功；false=失败/取消。
    private boolean mStopTransferSuccess = false;

    // 当前等待 data ACK 的会话号。
    private int mWaitingDataSessionId = -1;

    // data ACK 是否已到达。
    private boolean mDataAckArrived = false;

    // data ACK 返回的传输结果。
    private boolean mDataTransferSuccess = false;

    // data ACK 返回的下一包期望索引。
    private int mDataAckNextChunkIndex = -1;

    /**
     * Returns the shared instance. The unlocked first check skips the lock once the instance
     * exists; the inner check covers two threads that both saw null.
     */
    public static FileSendManager getInstance() {
        if (mInstance == null) {
            synchronized (FileSendManager.class) {
                if (mInstance == null) {
                    mInstance = new FileSendManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化发送管理器：绑定协议管理器，并启动发送工作线程。
     */
    public void init(Context context) {
        mContext = context;
        mProtManager = XyProtManager.getInstance();
        mSender = mProtManager.getSender();
        // Reset here so the add methods accept tasks again after destroy, and so a new runLoop
        // does not exit on its first check.
        mDestroyed = false;
        // Uses the same monitor as startWorkerIfNeeded, so replacing the executor and clearing
        // mWorkerStarted cannot interleave with a submit of runLoop.
        synchronized (this) {
            // destroy shut the worker down; a new executor lets startWorkerIfNeeded start runLoop again.
            if (mWorker.isShutdown()) {
                mWorker = Executors.newSingleThreadExecutor();
                mWorkerStarted = false;
            }
        }
        startWorkerIfNeeded();
    }

    /**
     * 销毁发送管理器：清空队列并中断工作线程。
     */
    public void destroy() {
        // Set before the queue is cleared, so the woken worker sees it on its recheck and returns
        // instead of waiting again.
        mDestroyed = true;
        // Queued tasks are dropped here without any listener callback. notifyAll wakes a runLoop
        // blocked on the empty queue.
        synchronized (mQueueLock) {
            mSendQueue.clear();
            mQueueLock.notifyAll();
        }
        synchronized (mAckLock) {
            mAckLock.notifyAll();
        }
        // shutdownNow interrupts the worker thread. An ACK wait then ends through
        // InterruptedException and returns false, and runLoop returns on its next interrupted
        // wait.
        mWorker.shutdownNow();
        mSender = null;
    }

    /**
     * 注册文件发送完成监听器。
     *
     * @param listener 监听器
     */
    public void addListener(FileSendListener listener) {
        if (listener == null) {
            return;
        }
        // The contains check keeps a listener from being registered twice, so each listener gets
        // one callback per finished task.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 解除文件发送完成监听器。
     *
     * @param listener 监听器
     */
    public void removeListener(FileSendListener listener) {
        if (listener == null) {
            return;
        }
        mListeners.remove(listener);
    }

    /**
     * 新增一条文件发送任务。
     * 说明：任务只持有 filePath，真正发送时再从文件读取数据。
     *
     * @param fileType      文件类型。协议中定义为 u8
     * @param filePath      文件路径
     * @param chunkSize     分片大小
     * @param replyChunkGap 回包频率：
     *                      - 0：不需要 data ACK 回包，发送方持续发送完所有包，再发送 stop；
     *                      - N>0：每发送 N 包后等待 data ACK，接收方拒绝时从其返回的块号重发。
     * @param fileDes       文件描述
     * @return true=任务入队成功；false=入队失败
     */
    public boolean addFile(int receiver, int fileType, String filePath, int chunkSize, int replyChunkGap, String fileDes) {
        // After destroy, new tasks are refused until init runs again.
        if (mDestroyed) {
            return false;
        }
        if (filePath == null || filePath.length() == 0) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            Log.e(TAG, "addFile: file invalid path=" + filePath);
            return false;
        }

        // The size is sent as an int, so files longer than Integer.MAX_VALUE bytes (2,147,483,647)
        // are refused. A 3 GB file, for example, returns false here.
        long fileSizeLong = file.length();
        if (fileSizeLong > Integer.MAX_VALUE) {
            Log.e(TAG, "addFile: file too large (int overflow) path=" + filePath + ", size=" + fileSizeLong);
            return false;
        }
        // Safe after the check above. The size is fixed now, at enqueue time, and sendSingleFile
        // uses this stored value even if the file changes while it waits in the queue.
        int fileSize = (int) fileSizeLong;
        // Each task gets its id when it is queued. Callbacks use this id to tell ACKs for the
        // current transfer from stale ones.
        int sessionId = nextSessionId();
        FileTask task = new FileTask(
                sessionId, receiver,
                fileType,
                FileUtil.getFname(filePath),
                fileSize,
                chunkSize,
                replyChunkGap,
                filePath,
                fileDes
        );
        // Appending and notifying under the same lock means a worker parked in mQueueLock.wait
        // cannot miss the new task.
        synchronized (mQueueLock) {
            mSendQueue.addLast(task);
            mQueueLock.notifyAll();
        }

        // Starts the worker even if init was never called. In that case the task still runs, but
        // it ends as a failure because mSender is null.
        startWorkerIfNeeded();
        Log.i(TAG, "addFile: queued path=" + filePath + ", fileType=" + fileType);
        return true;
    }

    /**
     * 将连续视频帧作为单个文件发送。
     * 说明：
     * 1. 多帧会合并逻辑文件大小，并复用 SendStart / SendData / SendStop 元流程；
     * 2. 不需要发送端显式裁切单帧边界，每个数据包通过 sendFileTransferFrameData
     * 携带 frameIndex 和 frameBytes 标识所属帧；
     * 3. SendStart 中的 replyChunkGap 固定为 0，表示不需要中途 data ACK 回包。
     */
    public boolean addImageStream(int receiver, int fileType, List<String> filePaths, int chunkSize, int replyChunkGap, String fileDes) {
        if (mDestroyed) {
            return false;
        }
        if (filePaths == null || filePaths.isEmpty()) {
            return false;
        }

        // Bad entries are skipped with a warning rather than failing the call. For example, [a,
        // null, b] with a and b existing becomes a two-frame stream.
        ArrayList<String> validPaths = new ArrayList<>();
        long totalStreamSizeLong = 0L;
        for (String filePath : filePaths) {
            if (filePath == null || filePath.length() == 0) {
                continue;
            }
            File file = new File(filePath);
            if (!file.exists() || !file.isFile()) {
                Log.w(TAG, "addImageStream: skip invalid path=" + filePath);
                continue;
            }
            // The running total is checked after each frame, so the call returns false as soon as
            // the combined size passes the int range, even if later frames are small.
            totalStreamSizeLong += file.length();
            if (totalStreamSizeLong > Integer.MAX_VALUE) {
                Log.e(TAG, "addImageStream: stream too large, totalSize=" + totalStreamSizeLong);
                return false;
            }
            validPaths.add(filePath);
        }
        if (validPaths.isEmpty()) {
            return false;
        }

        // The first valid frame's path is the task's filePath and fileName. That path is what
        // removeFile matches and what listeners receive.
        String firstPath = validPaths.get(0);
        File firstFile = new File(firstPath);
        int sessionId = nextSessionId();
        // fileSize holds only the first frame's length, and totalStreamSize holds the sum. Both
        // int casts stay in range because they passed the total check above. sendImageStream sends
        // 0 as the reply gap whatever replyChunkGap is stored here.
        FileTask task = new FileTask(
                sessionId, receiver,
                fileType,
                FileUtil.getFname(firstPath),
                (int) firstFile.length(),
                chunkSize,
                replyChunkGap,
                firstPath,
                fileDes,
                validPaths,
                (int) totalStreamSizeLong
        );

        synchronized (mQueueLock) {
            mSendQueue.addLast(task);
            mQueueLock.notifyAll();
        }
        startWorkerIfNeeded();
        Log.i(TAG, "addImageStream: queued frames=" + validPaths.size() + ", firstPath=" + firstPath
                + ", totalStreamSize=" + totalStreamSizeLong + ", fileType=" + fileType);
        return true;
    }

    /**
     * 从发送队列移除指定文件。
     * 规则：
     * 1. 若任务仅排队，立即从队列删除；
     * 2. 若任务正在发送，打取消标志，当前包发送完成后结束发送并执行 stop 流程。
     *
     * @param filePath 文件路径
     * @return true=找到并移除/取消了任务；false=队列中不存在该文件
     */
    public boolean removeFile(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return false;
        }

        boolean removed = false;
        // 先处理排队任务：直接从队列删除，不会进入发送执行。
        synchronized (mQueueLock) {
            // Scans in FIFO order and removes only the first queued task with this path. A later
            // duplicate of the same path stays queued.
            Iterator<FileTask> it = mSendQueue.iterator();
            while (it.hasNext()) {
                FileTask task = it.next();
                if (filePath.equals(task.filePath)) {
                    it.remove();
                    removed = true;
                    break;
                }
            }
        }

        // 再处理正在发送的任务：设置取消标志，发送循环会在包边界感知并中止。
        FileTask current = mCurrentTask;
        // mCurrentTask is read once into a local, so runLoop clearing the field between the check
        // and the assignment cannot cause a null dereference. The flag is only seen at the next
        // packet boundary of the send loop.
        if (current != null && filePath.equals(current.filePath)) {
            current.cancelled = true;
            removed = true;
        }

        // The ACK waits recheck their arrived flag after waking, so this wake alone does not end a
        // wait. It sleeps again until the ACK or its deadline.
        if (removed) {
            synchronized (mAckLock) {
                mAckLock.notifyAll();
            }
            Log.i(TAG, "removeFile: removed path=" + filePath);
        }
        return removed;
    }

    /**
     * 按需启动发送工作线程。
     */
    private void startWorkerIfNeeded() {
        // 先无锁快速判断，避免每次入队都进入同步块。
        if (mWorkerStarted) {
            return;
        }
        // 双重检查锁定，保证只提交一次 runLoop。
        synchronized (this) {
            if (mWorkerStarted) {
                return;
            }
            // The flag is set before the submit, inside the lock, so a second caller blocked on
            // the monitor returns instead of queueing another runLoop.
            mWorkerStarted = true;
            // The single-thread executor runs this one runLoop for its whole life, so every task
            // is sent on the same thread, in order.
            mWorker.execute(new Runnable() {
                @Override
                public void run() {
                    runLoop();
                }
            });
        }
    }

    /**
     * 发送任务消费主循环：
     * 阻塞等待队列有任务 -> 取出 -> 串行执行发送。
     */
    private void runLoop() {
        // The flag is checked on each pass, so after destroy the loop ends once the current task
        // returns.
        while (!mDestroyed) {
            FileTask task = null;
            synchronized (mQueueLock) {
                // 主动 while 防虚假唤醒：
                // 当前进入 while 的原因不一定是“队列里一定有任务”。
                // wait 结束后会回到这里重新检查条件，只有条件满足才继续向下执行。
                while (!mDestroyed && mSendQueue.isEmpty()) {
                    try {
                        // 释放 mQueueLock 并进入等待，直到后续 notify 唤醒。
                        mQueueLock.wait();
                    } catch (InterruptedException e) {
                        // 恢复中断标志位，交由上层线程感知。
                        Thread.currentThread().interrupt();
                        // Reached when shutdownNow interrupts a wait on an empty queue. Returning
                        // ends the worker; only a later init starts a new one.
                        return;
                    }
                }
                // Covers a destroy that happened while waiting. The queue was already cleared, so
                // nothing is sent.
                if (mDestroyed) {
                    return;
                }
                task = mSendQueue.pollFirst();
            }
            // Skips a task whose cancel flag is already set when it reaches the head of the queue.
            // Such a task gets no listener callback.
            if (task == null || task.cancelled) {
                continue;
            }
            // 记录当前发送任务，供 removeFile 做“发送中取消”判断。
            mCurrentTask = task;
            // Catching here keeps one failing task from ending the loop. However, an exception
            // escaping sendSingleFile skips that task's listener callback.
            try {
                sendSingleFile(task);
            } catch (Exception e) {
                Log.e(TAG, "send file exception: " + task.filePath, e);
            } finally {
                // 发送结束（成功/失败/取消）都清空当前引用。
                mCurrentTask = null;
            }
        }
    }

    /**
     * 执行单个文件的完整发送流程：
     * SendStart -> SendData(可选 data ACK 节点) -> SendStop
     */
    private void sendSingleFile(FileTask task) {
        // Multi-frame tasks take their own path. It never waits for data or stop ACKs.
        if (task.isStreamTask()) {
            sendImageStream(task);
            return;
        }

        boolean transferSuccess = false;
        // Intermediate frames of a stream that was queued frame by frame through addFile end with
        // no stop packet, yet still count as sent.
        boolean asyncStopForStream = STREAM_FILE_DESC.equals(task.fileDes);
        boolean stopAtEndForStream = STREAM_FILE_DESC_LAST.equals(task.fileDes);

        if (mSender == null) {
            Log.w(TAG, "sendSingleFile: sender is null");
            notifyFileSendCompleted(task.filePath, transferSuccess);
            return;
        }
        long transferStartMs = System.currentTimeMillis();
        File file = new File(task.filePath);
        // Checked again at send time, because the file may have been deleted while the task was
        // queued.
        if (!file.exists() || !file.isFile()) {
            Log.e(TAG, "sendSingleFile: file invalid path=" + task.filePath);
            notifyFileSendCompleted(task.filePath, transferSuccess);
            return;
        }

        // These values were captured at enqueue. If the file has shrunk since then, readFully
        // throws EOFException, and the catch below sends a failed stop.
        long fileSize = task.fileSize;
        int chunkSize = task.chunkSize;
        int totalChunks = task.totalChunks;
        int sessionId = task.sessionId;
        // A negative gap acts as 0 in the loop below, but the start packet carries the raw
        // task.replyChunkGap.
        int replyChunkGap = Math.max(0, task.replyChunkGap);
        String fileName = task.fileName;
        String fileDes = task.fileDes;
        int receiver = task.receiver;
        // 先挂起等待 start ACK，确保接收端拥有当前会话的等待状态，然后再发送 start 包。
        prepareWaitStartAck(sessionId);
        // The start packet has already been prepared for, so an ACK that arrives before
        // waitStartAck is still seen.
        long startAckWaitBeginMs = System.currentTimeMillis();
        //第一次发送请求，回包确认接收端决定是否允许发送文件
        //SendStart 成功后再发送分片包，等待回包的同时不能再发包
        int startSeq = mSender.sendFileStartTransfer(receiver, sessionId, task.fileType, fileName, fileSize, chunkSize, task.replyChunkGap, fileDes);
        // A sequence of 0 or less from the sender means the start packet was not sent. No stop
        // follows, since no session was opened.
        if (startSeq <= 0) {
            Log.e(TAG, "send start transfer failed: " + task.filePath);
            notifyFileSendCompleted(task.filePath, transferSuccess);
            return;
        }

        // 阻塞等待“对端返回是否允许传输”后再发送数据包。
        boolean startAck = waitStartAck(START_ACK_TIMEOUT_MS);
        // No ACK within 3000 ms ends the task as failed, without a stop packet.
        if (!startAck) {
            Log.e(TAG, "start ack timeout: sessionId=" + sessionId + ", file=" + task.filePath);
            notifyFileSendCompleted(task.filePath, transferSuccess);
            return;
        }
        Log.i(TAG, "startAckCost: sessionId=" + sessionId
                + ", waitCostMs=" + (System.currentTimeMillis() - startAckWaitBeginMs)
                + ", allowTransfer=" + mStartAllowTransfer
                + ", file=" + task.filePath);
        // The receiver answered but refused. The task fails without a stop packet.
        if (!mStartAllowTransfer) {
            Log.e(TAG, "peer denied transfer: sessionId=" + sessionId + ", file=" + task.filePath);
            notifyFileSendCompleted(task.filePath, transferSuccess);
            return;
        }

        // chunkIndex 表示“下一包从第几包开始发”；默认从 0 开始。
        int chunkIndex = 0;
        // sentChunkAfterLastAck 表示“自上次收到 ACK 后已发送的包数”。
        // 当 sentChunkAfterLastAck 达到 replyChunkGap 时，下一包触发 data ACK 回包节点。
        int sentChunkAfterLastAck = 0;
        // When set, the tail below sends no stop. On a failed data send no stop is sent at all.
        // The timeout and exception paths send their own failed stop before setting it.
        boolean aborted = false;
        // One buffer is reused for every chunk. Only a short last chunk gets its own copy.
        byte[] buffer = new byte[chunkSize];
            /*
             * 回包频率：
             * - 0：不需要 data ACK 回包，发送方持续发送完所有包，再发送 stop；
             * - N：每发送 N 包后等待 data ACK，接收方拒绝时从其返回的块号重发。
             */

        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // 数据发送循环：每轮发送一个 chunk，必要时等待 data ACK。
            while (!task.cancelled && chunkIndex < totalChunks) {
                // Computed in long because an int product would overflow on large files. For
                // example, index 5,000,000 × 460 is about 2.3 billion, past the int range.
                long offset = (long) chunkIndex * chunkSize; //当前包的偏移决定从文件的哪个位置读取数据
                // For a 1000-byte file with 460-byte chunks, index 2 gives offset 920 and min(460,
                // 80) = 80 bytes.
                int packetBytes = (int) Math.min(chunkSize, Math.max(0, fileSize - offset));
                // Stops if the offset is already past the stored file size, so no empty packet is
                // sent.
                if (packetBytes <= 0) {
                    break;
                }

                // 定位到当前 chunk 对应的文件偏移。
                raf.seek(offset);

                // 读取当前 chunk 数据，最后一包可能比 chunkSize 小。
                raf.readFully(buffer, 0, packetBytes);

                // 当前包发送后是否需要等待 data ACK。
                boolean needWaitDataAck = replyChunkGap > 0 && sentChunkAfterLastAck + 1 >= replyChunkGap;
                // 当前包发送前的数据块索引
                int currentChunkIndex = chunkIndex;
                // 当前包发送后，接收端期望的下一包。
                int expectedNextChunkIndex = currentChunkIndex + 1;
                // 如果当前包发送后会触发 ACK，先挂起等待，避免收到快速 ACK 丢失。
                if (needWaitDataAck) {
                    // 挂起等待下一包 dataACK
                    prepareWaitDataAck(sessionId, expectedNextChunkIndex);
                }

                // chunk 可能小于 chunkSize，根据实际读取到的长度 byte[] 截取
                byte[] chunkData = (packetBytes == buffer.length) ? buffer : Arrays.copyOf(buffer, packetBytes);
                // Computed over exactly packetBytes bytes, matching the length field sent with the
                // chunk.
                int checksum = calcChecksum(chunkData, packetBytes);
                long packetSendStartMs = System.currentTimeMillis();
                // Counted from 1, for the logs only. The packet itself carries currentChunkIndex,
                // counted from 0.
                int packetNumber = currentChunkIndex + 1;
                Log.i(TAG, "sendFileData: sessionId=" + sessionId
                        + ", packet=" + packetNumber + "/" + totalChunks
                        + ", chunkIndex=" + currentChunkIndex
                        + ", packetBytes=" + packetBytes
                        + ", offset=" + offset
                        + ", file=" + task.filePath);
                // Each data packet carries its index, length and checksum, so the receiver can
                // place and verify it on its own.
                int dataSeq = mSender.sendFileTransferData(receiver, sessionId, currentChunkIndex, packetBytes, checksum, chunkData);
                long packetSendCostMs = System.currentTimeMillis() - packetSendStartMs;
                if (dataSeq <= 0) {
                    Log.e(TAG, "send chunk failed: sessionId=" + sessionId + ", index=" + currentChunkIndex);
                    aborted = true;
                    break;
                }
                Log.i(TAG, "sendFileDataCost: sessionId=" + sessionId
                        + ", packet=" + packetNumber + "/" + totalChunks
                        + ", sendCostMs=" + packetSendCostMs
                        + ", dataSeq=" + dataSeq);

                // 当前包发送成功后才推进下一包索引。
                chunkIndex++;
                // With replyChunkGap 3, the counter goes from 0 to 2 before the third packet. That
                // packet (index 2) triggers the wait, expecting index 3 next.
                sentChunkAfterLastAck++;

                // 发送节点：等待 data ACK。
                if (needWaitDataAck) {
                    // The worker sends nothing more until this ACK arrives or 10,000 ms pass.
                    long dataAckWaitBeginMs = System.currentTimeMillis();
                    boolean dataAck = waitDataAck(DATA_ACK_TIMEOUT_MS);
                    // On timeout the sender closes the session with a failed stop, waiting up to
                    // 6000 ms for its ACK, then marks the task aborted.
                    if (!dataAck) {
                        Log.e(TAG, "data ack timeout: sessionId=" + sessionId
                                + ", expectedNextChunkIndex=" + expectedNextChunkIndex
                                + ", sentChunkAfterLastAck=" + sentChunkAfterLastAck);
                        sendStopAndWaitAck(receiver, sessionId, false);
                        aborted = true;
                        break;
                    }
                    Log.i(TAG, "dataAckCost: sessionId=" + sessionId
                            + ", afterPacket=" + packetNumber + "/" + totalChunks
                            + ", waitCostMs=" + (System.currentTimeMillis() - dataAckWaitBeginMs)
                            + ", success=" + mDataTransferSuccess
                            + ", nextChunkIndex=" + mDataAckNextChunkIndex);
                    // If onFileTransferResultRequest set the arrived flag instead of a data ACK,
                    // success is still false from prepareWaitDataAck. The index is still the
                    // pre-filled expected value, so the loop logs a rejection and goes on from the
                    // next chunk.
                    if (!mDataTransferSuccess) {
                        // The receiver's index is clamped so the seek stays inside the file. A
                        // value at totalChunks ends the loop, after which a normal stop is sent.
                        int retryChunkIndex = normalizeChunkIndex(mDataAckNextChunkIndex, totalChunks);
                        Log.w(TAG, "data ack rejected, retry from chunk: sessionId=" + sessionId
                                + ", expectedNextChunkIndex=" + expectedNextChunkIndex
                                + ", retryChunkIndex=" + retryChunkIndex);
                        // Rewinds, for example, to index 1 after an ACK that rejected chunks 1 and
                        // 2. Those chunks are read again from disk and resent.
                        chunkIndex = retryChunkIndex;
                    }
                    // Reset on both accept and reject, so the next wait comes after another full
                    // gap of packets.
                    sentChunkAfterLastAck = 0;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "read/send file failed: " + task.filePath, e);
            // Covers read errors such as a file that shrank after it was queued. The session is
            // closed as failed before the tail is skipped.
            sendStopAndWaitAck(receiver, sessionId, false);
            aborted = true;
        }

        // 发送尾节点：未中止时发送 stop 包（取消时同样发送 stop）。
        if (!aborted) {
            // A cancel seen at a packet boundary still closes the session with a failed stop. The
            // listener gets false.
            if (task.cancelled) {
                sendStopAndWaitAck(receiver, sessionId, false);
                Log.w(TAG, "file cancelled during sending: " + task.filePath);
            } else {
                if (asyncStopForStream) {
                    // 云台图片流中间帧不发送 stop，只有最后一帧发送 stop。
                    Log.i(TAG, "skip stop for intermediate stream frame: sessionId=" + sessionId + ", file=" + task.filePath);
                } else if (stopAtEndForStream) {
                    // Last frame of a frame-by-frame stream. The stop is sent but its ACK is not
                    // awaited, so the worker moves on at once.
                    sendStopNoWait(receiver, sessionId, true);
                } else {
                    sendStopAndWaitAck(receiver, sessionId, true);
                }
                // Success here means every chunk was sent and accepted where ACKs were asked for.
                // The stop ACK's own result is only logged.
                transferSuccess = true;

                Log.i(TAG, "---- sendSingleFileCost: sessionId=" + sessionId
                        + ", totalChunks=" + totalChunks
                        + ", fileSize=" + fileSize
                        + ", asyncStop=" + asyncStopForStream
                        + ", stopAtEnd=" + stopAtEndForStream
                        + ", totalCostMs=" + (System.currentTimeMillis() - transferStartMs)
                        + ", file=" + task.filePath);
            }
        }
        // Reached on every path that gets past the start ACK, so each such task produces exactly
        // one callback.
        notifyFileSendCompleted(task.filePath, transferSuccess);
    }

    /**
     * 发送连续帧组成的逻辑流。
     * 该路径不需要 data ACK 回包：发送完整个流后发送一次 stop，不等待 stop ACK。
     */
    private void sendImageStream(FileTask task) {
        boolean transferSuccess = false;
        // The start packet always carries gap 0, so the receiver sends no data ACKs and the loop
        // below never waits.
        int streamReplyChunkGap = 0;
        if (mSender == null) {
            Log.w(TAG, "sendImageStream: sender is null");
            notifyFileSendCompleted(task.filePath, transferSuccess);
            return;
        }

        long transferStartMs = System.currentTimeMillis();
        int sessionId = task.sessionId;
        int receiver = task.receiver;
        // Prepared before the start packet, for the same lost-ACK reason as in sendSingleFile.
        prepareWaitStartAck(sessionId);
        long startAckWaitBeginMs = System.currentTimeMillis();
        // The announced size is the total of all frames, so the receiver expects that many bytes
        // over the whole session.
        int startSeq = mSender.sendFileStartTransfer(
                receiver,
                sessionId,
                task.fileType,
                task.fileName,
                task.totalStreamSize,
                task.chunkSize,
                streamReplyChunkGap,
                task.fileDes
        );
        if (startSeq <= 0) {
            Log.e(TAG, "sendImageStream start transfer failed: " + task.filePath);
            notifyFileSendCompleted(task.filePath, transferSuccess);
            return;
        }
        // As in sendSingleFile, a timeout or refusal ends the task with no stop packet.
        if (!waitStartAck(START_ACK_TIMEOUT_MS)) {
            Log.e(TAG, "sendImageStream start ack timeout: sessionId=" + sessionId
                    + ", file=" + task.filePath);
            notifyFileSendCompleted(task.filePath, transferSuccess);
            return;
        }
        Log.i(TAG, "sendImageStream startAckCost: sessionId=" + sessionId
                + ", waitCostMs=" + (System.currentTimeMillis() - startAckWaitBeginMs)
                + ", allowTransfer=" + mStartAllowTransfer
                + ", frameCount=" + task.streamFilePaths.size()
                + ", totalStreamSize=" + task.totalStreamSize);
        if (!mStartAllowTransfer) {
            Log.e(TAG, "sendImageStream peer denied transfer: sessionId=" + sessionId
                    + ", file=" + task.filePath);
            notifyFileSendCompleted(task.filePath, transferSuccess);
            return;
        }

        boolean aborted = false;
        // Indices keep counting across frames. For frames of 1000 and 500 bytes with 460-byte
        // chunks, frame 0 uses 0 to 2 and frame 1 uses 3 and 4.
        int globalChunkIndex = 0;
        // Shared across all frames. chunkSize is fixed for the whole task.
        byte[] buffer = new byte[task.chunkSize];
        // A cancel is checked here at frame boundaries and in the inner loop at chunk boundaries.
        for (int frameIndex = 0; frameIndex < task.streamFilePaths.size() && !task.cancelled; frameIndex++) {
            String framePath = task.streamFilePaths.get(frameIndex);
            File frameFile = new File(framePath);
            // A frame deleted after queueing aborts the stream without a stop packet.
            if (!frameFile.exists() || !frameFile.isFile()) {
                Log.e(TAG, "sendImageStream invalid frame path=" + framePath);
                aborted = true;
                break;
            }

            long frameSizeLong = frameFile.length();
            if (frameSizeLong > Integer.MAX_VALUE) {
                Log.e(TAG, "sendImageStream frame too large: path=" + framePath + ", size=" + frameSizeLong);
                aborted = true;
                break;
            }
            int frameSize = (int) frameSizeLong;
            // Ceiling division: (1000 + 459) / 460 = 3 chunks. A zero-byte frame gives 0 chunks
            // and sends nothing.
            int frameChunks = (frameSize + task.chunkSize - 1) / task.chunkSize;
            try (RandomAccessFile raf = new RandomAccessFile(frameFile, "r")) {
                for (int frameChunkIndex = 0; frameChunkIndex < frameChunks && !task.cancelled; frameChunkIndex++) {
                    long offset = (long) frameChunkIndex * task.chunkSize;
                    // Uses the length read now, not at enqueue. A frame that changed size since
                    // then changes the chunk count sent for it.
                    int packetBytes = (int) Math.min(task.chunkSize, Math.max(0, frameSizeLong - offset));
                    if (packetBytes <= 0) {
                        break;
                    }
                    raf.seek(offset);
                    raf.readFully(buffer, 0, packetBytes);
                    // Only a shorter last chunk is copied; a full chunk is sent straight from the
                    // buffer.
                    byte[] chunkData = (packetBytes == buffer.length) ? buffer : Arrays.copyOf(buffer, packetBytes);
                    int checksum = calcChecksum(chunkData, packetBytes);
                    long packetSendStartMs = System.currentTimeMillis();
                    Log.i(TAG, "sendImageStreamData: sessionId=" + sessionId
                            + ", frame=" + (frameIndex + 1) + "/" + task.streamFilePaths.size()
                            + ", frameChunk=" + (frameChunkIndex + 1) + "/" + frameChunks
                            + ", chunkIndex=" + globalChunkIndex
                            + ", frameBytes=" + frameSize
                            + ", packetBytes=" + packetBytes
                            + ", file=" + framePath);
                    // Unlike sendFileTransferData, each packet also carries its frame index and
                    // that frame's byte count, so the receiver can split frames.
                    int dataSeq = mSender.sendFileTransferFrameData(
                            receiver,
                            sessionId,
                            globalChunkIndex,
                            packetBytes,
                            checksum,
                            chunkData,
                            frameIndex,
                            frameSize
                    );
                    long packetSendCostMs = System.currentTimeMillis() - packetSendStartMs;
                    // A failed packet aborts with no stop packet.
                    if (dataSeq <= 0) {
                        Log.e(TAG, "sendImageStream chunk failed: sessionId=" + sessionId
                                + ", frameIndex=" + frameIndex + ", chunkIndex=" + globalChunkIndex);
                        aborted = true;
                        break;
                    }
                    Log.i(TAG, "sendImageStreamDataCost: sessionId=" + sessionId
                            + ", frame=" + (frameIndex + 1) + "/" + task.streamFilePaths.size()
                            + ", frameChunk=" + (frameChunkIndex + 1) + "/" + frameChunks
                            + ", sendCostMs=" + packetSendCostMs
                            + ", dataSeq=" + dataSeq);
                    // Advanced only after a successful send, so indices have no gaps.
                    globalChunkIndex++;
                }
            } catch (Exception e) {
                Log.e(TAG, "sendImageStream read/send failed: " + framePath, e);
                // Read errors close the session with a failed stop, without waiting.
                sendStopNoWait(receiver, sessionId, false);
                aborted = true;
                break;
            }
            // Carries an abort from the inner loop out of the frame loop.
            if (aborted) {
                break;
            }
        }

        // Every stop on this path is sent without waiting for its ACK.
        if (!aborted) {
            if (task.cancelled) {
                sendStopNoWait(receiver, sessionId, false);
                Log.w(TAG, "sendImageStream cancelled during sending: " + task.filePath);
            } else {
                sendStopNoWait(receiver, sessionId, true);
                transferSuccess = true;
                Log.i(TAG, "---- sendImageStreamCost: sessionId=" + sessionId
                        + ", frameCount=" + task.streamFilePaths.size()
                        + ", totalStreamSize=" + task.totalStreamSize
                        + ", totalChunks=" + globalChunkIndex
                        + ", totalCostMs=" + (System.currentTimeMillis() - transferStartMs)
                        + ", firstFile=" + task.filePath);
            }
        }
        notifyFileSendCompleted(task.filePath, transferSuccess);
    }

    /**
     * Runs on the worker thread. The copy-on-write list lets a listener add or remove listeners
     * during the callback. The catch keeps one listener's exception from skipping the rest.
     */
    private void notifyFileSendCompleted(String filePath, boolean success) {
        for (FileSendListener listener : mListeners) {
            try {
                listener.onFileSendCompleted(filePath, success);
            } catch (Exception e) {
                Log.w(TAG, "notifyFileSendCompleted listener error, path=" + filePath, e);
            }
        }
    }

    /**
     * 发送 stop 包并等待 stop ACK。
     *
     * @param receiver  目标设备
     * @param sessionId 会话号
     * @param isSuccess 是否为成功终止（true=成功，false=失败/取消）
     */
    private void sendStopAndWaitAck(int receiver, int sessionId, boolean isSuccess) {
        // 先挂起等待 stop ACK，避免设备极快回包导致丢唤醒。
        prepareWaitStopAck(sessionId);
        long stopAckWaitBeginMs = System.currentTimeMillis();
        // isSuccess appears only in the logs; the stop packet carries just the receiver and the
        // session.
        int stopSeq = mSender.sendFileStopTransfer(receiver, sessionId);
        if (stopSeq <= 0) {
            Log.e(TAG, "send stop transfer failed: sessionId=" + sessionId + ", isSuccess=" + isSuccess);
            return;
        }
        // The outcome is only logged, and callers carry on the same way after a timeout or an ACK.
        boolean ackArrived = waitStopAck(STOP_ACK_TIMEOUT_MS);
        if (!ackArrived) {
            Log.e(TAG, "stop ack timeout: sessionId=" + sessionId);
            return;
        }
        Log.i(TAG, "stop ack: sessionId=" + sessionId
                + ", transferSuccess=" + mStopTransferSuccess
                + ", waitCostMs=" + (System.currentTimeMillis() - stopAckWaitBeginMs));
    }

    /**
     * 仅发送 stop 包，不等待 stop ACK。
     * 适用于云台图片流尾帧等无需确认的场景，避免阻塞后续逻辑。
     */
    private void sendStopNoWait(int receiver, int sessionId, boolean isSuccess) {
        // No stop wait state is prepared here, so a stop ACK for this session is not waited on.
        int stopSeq = mSender.sendFileStopTransfer(receiver, sessionId);
        if (stopSeq <= 0) {
            Log.e(TAG, "send stop transfer failed(no-wait): sessionId=" + sessionId + ", isSuccess=" + isSuccess);
            return;
        }
        Log.i(TAG, "send stop transfer no-wait: sessionId=" + sessionId + ", isSuccess=" + isSuccess);
    }

    /**
     * 生成下一个 sessionId。
     *
     * @return 新 sessionId
     */
    private int nextSessionId() {
        // The generator starts at 1, so the first id is 2. After Integer.MAX_VALUE,
        // incrementAndGet wraps to a negative value, and the id goes back to 1.
        int value = mSessionIdGenerator.incrementAndGet();
        if (value <= 0) {
            // 预留 0 作为不合法值；溢出回绕时跳过 0，从 1 重新开始。
            mSessionIdGenerator.set(1);
            value = 1;
        }
        return value;
    }

    /**
     * 计算校验和（累加和的低 16 位）。
     *
     * @param data 数据
     * @param len  数据长度
     * @return 16位校验和
     */
    private int calcChecksum(byte[] data, int len) {
        // Each byte is masked to 0 to 255 so negative Java bytes add their unsigned value.
        int sum = 0;
        for (int i = 0; i < len; i++) {
            sum += (data[i] & 0xFF);
        }
        // For example, bytes 0xFF and 0x01 give 256, which is 0x0100. A full 460-byte chunk of
        // 0xFF sums to 117,300, and 117,300 & 0xFFFF = 51,764.
        return sum & 0xFFFF;
    }

    /**
     * 处理对端返回的期望续传块号。
     *
     * @param nextChunkIndex 对端期望发送的下一包索引
     * @param totalChunks    文件总分片数
     * @return 可安全用于文件读取 seek 的发送块号
     */
    private int normalizeChunkIndex(int nextChunkIndex, int totalChunks) {
        // For example, -5 becomes 0 and totalChunks + 2 becomes totalChunks. In range, the
        // receiver's value is kept as is.
        if (nextChunkIndex < 0) {
            return 0;
        }
        if (nextChunkIndex > totalChunks) {
            return totalChunks;
        }
        return nextChunkIndex;
    }

    /**
     * 准备等待 start ACK：将会话号与标志位重置。
     *
     * @param sessionId 当前会话号
     */
    private void prepareWaitStartAck(int sessionId) {
        // Setting the expected session and clearing the flags before the packet is sent means an
        // immediate ACK is recorded rather than dropped by the session check.
        synchronized (mAckLock) {
            mWaitingStartSessionId = sessionId;
            mStartAckArrived = false;
            mStartAllowTransfer = false;
        }
    }

    /**
     * 准备等待 stop ACK：将会话号与标志位重置。
     *
     * @param sessionId 当前会话号
     */
    private void prepareWaitStopAck(int sessionId) {
        // Same ordering rule as the start wait: it must be prepared before sendFileStopTransfer.
        synchronized (mAckLock) {
            mWaitingStopSessionId = sessionId;
            mStopAckArrived = false;
            mStopTransferSuccess = false;
        }
    }

    /**
     * 准备等待 data ACK：将会话号和期望状态重置。
     *
     * @param sessionId 当前会话号
     */
    private void prepareWaitDataAck(int sessionId, int expectedNextChunkIndex) {
        // The next index is pre-filled with the expected value, so an arrival that does not carry
        // an index still resumes at the next chunk.
        synchronized (mAckLock) {
            mWaitingDataSessionId = sessionId;
            mDataAckArrived = false;
            mDataTransferSuccess = false;
            mDataAckNextChunkIndex = expectedNextChunkIndex;
        }
    }

    /**
     * 等待 start ACK 到达或超时。
     * 用于阻塞等待是否允许传输
     * 像produce/consumer模型中让consumer进入等待状态
     *
     * @param timeoutMs 超时时间（ms）
     * @return true=在超时前收到 ACK；false=超时或中断
     */
    private boolean waitStartAck(long timeoutMs) {
        // The remaining time is computed from a fixed deadline, so a wake for another reason does
        // not restart the timeout. Woken after 1200 ms of 3000 ms, it waits about 1800 ms more.
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (mAckLock) {
            while (!mStartAckArrived) {
                long remaining = deadline - System.currentTimeMillis();
                if (remaining <= 0) {
                    return false;
                }
                try {
                    mAckLock.wait(remaining);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            // The flag stays true after return until the next prepare clears it.
            return true;
        }
    }

    /**
     * 等待 stop ACK 到达或超时。
     *
     * @param timeoutMs 超时时间（ms）
     * @return true=在超时前收到 ACK；false=超时或中断
     */
    private boolean waitStopAck(long timeoutMs) {
        // Same deadline loop as waitStartAck, on the stop flag.
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (mAckLock) {
            while (!mStopAckArrived) {
                long remaining = deadline - System.currentTimeMillis();
                if (remaining <= 0) {
                    return false;
                }
                try {
                    mAckLock.wait(remaining);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 等待 data ACK 到达或超时。
     *
     * @param timeoutMs 超时时间（ms）
     * @return true=在超时前收到 ACK；false=超时或中断
     */
    private boolean waitDataAck(long timeoutMs) {
        // 发送时如果需要回包返回dataAck，停止发送等待回包
        long deadline = System.currentTimeMillis() + timeoutMs;
        // Same deadline loop, on the data flag. A start or stop ACK callback also wakes it, but it
        // only returns once its own flag is set.
        synchronized (mAckLock) {
            while (!mDataAckArrived) {
                long remaining = deadline - System.currentTimeMillis();
                if (remaining <= 0) {
                    return false;
                }
                try {
                    mAckLock.wait(remaining);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 协议回调：接收 start ACK 结果并唤醒等待线程。
     *
     * @param allowTransfer true=允许传输，false=拒绝传输
     * @param sessionId     会话号
     */
    public void onFileStartTransferResponse(boolean allowTransfer, int sessionId) {
        synchronized (mAckLock) {
            // An ACK whose session id differs from the one awaited is dropped, so a late reply
            // from an earlier session cannot release the current wait.
            if (sessionId == mWaitingStartSessionId) {
                mStartAllowTransfer = allowTransfer;
                mStartAckArrived = true;
                mAckLock.notifyAll();
            }
        }
    }

    /**
     * 协议回调：接收 data ACK 结果并唤醒等待线程。
     *
     * @param success       true=接收端写入成功，false=接收端写入失败
     * @param sessionId     会话号
     * @param nextChunkIndex 对端期望下一包索引
     */
    public void onFileTransferDataResponse(boolean success, int sessionId, int nextChunkIndex) {
        synchronized (mAckLock) {
            // The receiver's next index replaces the pre-filled expected index and is used only if
            // success is false.
            if (sessionId == mWaitingDataSessionId) {
                mDataTransferSuccess = success;
                mDataAckNextChunkIndex = nextChunkIndex;
                mDataAckArrived = true;
                mAckLock.notifyAll();
            }
        }
    }

    /**
     * 协议回调：接收 stop ACK 结果并唤醒等待线程。
     *
     * @param success   true=文件最终传输成功，false=失败
     * @param sessionId 会话号
     */
    public void onFileStopTransferResponse(boolean success, int sessionId) {
        synchronized (mAckLock) {
            // The success value is kept only for the log in sendStopAndWaitAck.
            if (sessionId == mWaitingStopSessionId) {
                mStopTransferSuccess = success;
                mStopAckArrived = true;
                mAckLock.notifyAll();
            }
        }
    }

    /**
     * 处理接收端主动发送的传输结果请求：
     * 直接唤醒当前等待中的 ACK 线程并快速结束本次发送。
     *
     * @param receiver  文件发送端
     * @param success   文件发送的结果
     * @param sessionId 会话号
     */
    public void onFileTransferResultRequest(int receiver, boolean success, int sessionId) {
        // Both flags are set whatever the session id, and the start wait is left alone. A data
        // wait sees an arrival with success false; a stop wait returns at once.
        synchronized (mAckLock) {
            // 接收端主动请求传输结果时，当前发送线程可能正挂起在 data ACK/stop ACK 等待上。
            // 这里统一置位到达标志并唤醒，让发送链路尽快从阻塞等待中返回。
            mDataAckArrived = true;
            mStopAckArrived = true;
            mAckLock.notifyAll();
        }
        // The reply passes true as its result. The success argument is only logged. Nothing is
        // sent after destroy, since mSender is then null.
        if (mSender != null) {
            mSender.replyFileTransferResult(receiver, true, sessionId);
        }
        Log.i(TAG, "onFileTransferResultRequest: success=" + success + ", sessionId=" + sessionId);
    }

    /**
     * 文件发送结果监听器。
     */
    public interface FileSendListener {
        /**
         * 单文件发送完成回调。
         *
         * @param filePath 文件路径
         * @param success  true=发送成功，false=发送失败/取消/超时/设备拒绝
         */
        void onFileSendCompleted(String filePath, boolean success);
    }

}
