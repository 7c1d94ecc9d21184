/*
 * Runs whole file transfers through the SDK's command layer with both ends in one process. The
 * loopback link feeds each frame FileSendManager writes back into DealManager, whose
 * AppCmdListener hands file commands to FileRecvManager, and the answers travel the same link
 * back. setUp wires the singletons in that order and routes every frame through tamper, so a test
 * can drop or rewrite frames. Outcomes are read three ways: the send listener's "path=ok" strings
 * in sent, the receive listener's start and result strings in received, and the frames recorded in
 * bt.written as decoded by frames().
 */
package com.xy.ksdk.api.cmd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.protobuf.MessageLite;
import com.lhs.btsdk.example.AppCmdListener;
import com.xy.ksdk.prot.XyPayloadRegistry;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;

/**
 * FileSendManager → frames → loopback → DealManager → the app's AppCmdListener → FileRecvManager,
 * and the answers back the same way to FileSendManager.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {
    /**
     * Function and command numbers as carried in the envelope header; isFile() and frames() match
     * frames on them.
     */
    private static final int FUNC_FILE = 2, START = 2, DATA = 3, STOP = 4, RESULT = 5, FRAME_DATA = 6;
    /**
     * JPG is passed as the file type and shows up in decimal in the receiver's strings, so 0x30
     * becomes 48.
     */
    private static final int GLASSES = 1, JPG = 0x30;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final BlockingQueue<String> sent = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    /**
     * Called on whatever thread the sender reports from, hence the thread-safe queue that tests
     * poll with a timeout.
     */
    private final FileSendManager.FileSendListener sendListener = (path, ok) -> sent.add(path + "=" + ok);
    /** Applied to each frame on the link; null drops it. */
    private volatile UnaryOperator<byte[]> tamper = b -> b;
    /**
     * Volatile because tests set it on the test thread while onFileStartRequest reads it on the
     * link thread. It must be set before a transfer reaches the receiver, or the callback throws
     * NullPointerException.
     */
    private volatile File savePath;
    private LoopbackBluetooth bt;

    @Before
    public void setUp() {
        // attach() initialises SendManager and DealManager and registers AppCmdListener. The
        // loopback it returns is not kept, because setBluetooth below replaces it with the
        // tampering one.
        LoopbackBluetooth.attach(ctx, new AppCmdListener());
        bt = new LoopbackBluetooth() {
            @Override
            protected void deliver(byte[] bytes) {
                // tamper runs on the writer's thread before the frame is queued for the link
                // thread. A dropped frame is still in written, because write() records a frame
                // before it calls deliver().
                byte[] out = tamper.apply(bytes);
                if (out != null) super.deliver(out);
            }
        };
        SendManager.getInstance().setBluetooth(bt);
        FileRecvManager.getInstance().init(ctx);
        FileRecvManager.getInstance().registerFileRecvListener(new FileRecvManager.FileRecvListener() {
            @Override
            public String onFileStartRequest(int fileType, String fileName, String fileDes) {
                received.add("start " + fileType + " " + fileName + " " + fileDes);
                // The returned path is where the receiver writes the file; the refusal test
                // returns a folder here, and the start is then refused.
                return savePath.getPath();
            }

            @Override
            public void onFileRecvResult(boolean success, int fileType, String filePath, int fileSize) {
                received.add(success + " " + fileType + " " + filePath + " " + fileSize);
            }
        });
        FileSendManager.getInstance().init(ctx);
        FileSendManager.getInstance().addListener(sendListener);
    }

    @After
    public void tearDown() {
        FileSendManager.getInstance().removeListener(sendListener);
        // Destroys the receiver but keeps FileSendManager initialised. Only the send listener is
        // removed, so the singleton carries over into the next test.
        FileRecvManager.getInstance().destroy();
        bt.detach();
    }

    @Test
    public void fileArrivesByteForByteAndBothSidesReport() throws Exception {
        byte[] data = random(5000);
        File src = write("photo.jpg", data);
        savePath = new File(tmp.getRoot(), "saved.jpg");

        assertTrue(FileSendManager.getInstance().addFile(GLASSES, JPG, src.getPath(),
                FileSendManager.DEFAULT_CHUNK_SIZE, 0, "cam"));

        assertEquals(src.getPath() + "=true", sent.poll(5, TimeUnit.SECONDS));
        // The name arrives without its extension: photo.jpg with type 0x30 and description "cam"
        // gives "start 48 photo cam".
        assertEquals("start 48 photo cam", received.poll());
        assertEquals("true 48 " + savePath.getAbsolutePath() + " 5000", received.poll());
        assertArrayEquals(data, Files.readAllBytes(savePath.toPath()));
        // 5000 bytes must give 11 data frames. Since ceil(5000 / size) = 11, DEFAULT_CHUNK_SIZE
        // has to lie between 455 and 499.
        assertEquals(11, this.<XyFile.FileTransferDataRequest>frames(DATA, false).size());
    }

    @Test
    public void imageStreamGoesOutAsFrameDataAndStopsWithoutWaiting() throws Exception {
        byte[] a = random(1000), b = random(500);
        File fa = write("a.jpg", a), fb = write("b.jpg", b);
        savePath = new File(tmp.getRoot(), "stream.bin");
        // no stop reaches the peer, so no stop ACK comes back: a wait would last 6 s
        tamper = f -> isFile(f, STOP, false) ? null : f;

        assertTrue(FileSendManager.getInstance().addImageStream(GLASSES, JPG,
                Arrays.asList(fa.getPath(), fb.getPath()), 460, 4, "stream"));

        // Only the first path is reported, and well within the 4 s poll.
        assertEquals(fa.getPath() + "=true", sent.poll(4, TimeUnit.SECONDS));
        XyFile.FileStartTransferRequest start = this.<XyFile.FileStartTransferRequest>frames(START, false).get(0);
        // One start frame covers the whole stream: 1000 + 500 = 1500 bytes, named after the first
        // path without its extension, with a reply chunk gap of 0.
        assertEquals(1500, start.getFileSize());
        assertEquals(0, start.getReplyChunkGap());
        assertEquals("a", start.getFileName());
        List<XyFile.FileTransferFrameDataRequest> chunks = frames(FRAME_DATA, false);
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        StringBuilder layout = new StringBuilder();
        for (XyFile.FileTransferFrameDataRequest c : chunks) {
            assertEquals(start.getSessionId(), c.getSessionId());
            // Every chunk must carry the start frame's session id and the 16-bit byte sum of its
            // own data.
            assertEquals(sum(c.getData().toByteArray()), c.getChecksum());
            layout.append(c.getChunkIndex()).append(':').append(c.getFrameIndex()).append('/')
                    .append(c.getFrameSize()).append('/').append(c.getDataSize()).append(' ');
            c.getData().writeTo(joined);
        }
        // a chunk never spans two frames
        assertEquals("0:0/1000/460 1:0/1000/460 2:0/1000/80 3:1/500/460 4:1/500/40 ", layout.toString());
        // The expected bytes are a followed by b, which is what the data fields must join into.
        byte[] both = Arrays.copyOf(a, 1500);
        System.arraycopy(b, 0, both, 1000, 500);
        assertArrayEquals(both, joined.toByteArray());
        // The stop is still written, and so recorded, with the same session id even though tamper
        // keeps it from reaching the receiver.
        assertEquals(start.getSessionId(),
                this.<XyFile.FileStopTransferRequest>frames(STOP, false).get(0).getSessionId());
    }

    @Test
    public void receiverRefusingTheStartFailsTheSend() throws Exception {
        File src = write("doc.txt", random(800));
        savePath = tmp.getRoot(); // a folder cannot be opened as the file

        // The return value is ignored; the failure is read from the send listener instead.
        FileSendManager.getInstance().addFile(GLASSES, 1, src.getPath(), 460, 0, "d");

        assertEquals(src.getPath() + "=false", sent.poll(5, TimeUnit.SECONDS));
        // The refusal is visible on the link as a START response with allowTransfer false, and no
        // data frame follows it.
        assertFalse(this.<XyFile.FileStartTransferResponse>frames(START, true).get(0).getAllowTransfer());
        assertTrue(frames(DATA, false).isEmpty());
        assertEquals("start 1 doc d", received.poll());
        // After a refused start the receiver's listener gets no result call.
        assertNull(received.poll());
    }

    @Test
    public void chunkWithWrongChecksumIsDroppedAndTheReceiverReportsFailure() throws Exception {
        File src = write("doc.txt", random(1200));
        savePath = new File(tmp.getRoot(), "saved.txt");
        // Only the data frame with chunk index 1 is rewritten. Its checksum gets its lowest bit
        // flipped, and the envelope is rebuilt with the original sequence.
        tamper = f -> {
            if (!isFile(f, DATA, false)) return f;
            XyBase.MessageHeader h = XyPayloadRegistry.parseEnvelope(f, 0, f.length);
            XyFile.FileTransferDataRequest d = XyPayloadRegistry.parsePayload(FUNC_FILE, DATA, false, h.getPayload());
            if (d.getChunkIndex() != 1) return f;
            return XyPayloadRegistry.buildEnvelope(FUNC_FILE, DATA, h.getSequence(),
                    d.toBuilder().setChecksum(d.getChecksum() ^ 1).build(), 0, GLASSES, 0, false);
        };

        FileSendManager.getInstance().addFile(GLASSES, 1, src.getPath(), 460, 0, "x");

        // the sender counts every chunk sent as success; the receiver's verdict goes back as a result request
        assertEquals(src.getPath() + "=true", sent.poll(5, TimeUnit.SECONDS));
        // Exactly one RESULT request goes out from the receiving side, and it carries success
        // false.
        List<XyFile.FileTransferResultRequest> results = frames(RESULT, false);
        assertEquals(1, results.size());
        assertFalse(results.get(0).getSuccess());
        assertEquals("start 1 doc x", received.poll());
        assertNull(received.poll());
    }

    @Test
    public void startAckTimeoutFailsTheSend() throws Exception {
        File src = write("doc.txt", random(800));
        FileRecvManager.getInstance().destroy(); // the peer stays silent

        // The elapsed-time check allows for a start-acknowledgement wait of about 3 s, and the 10
        // s poll caps how long the test waits.
        long t0 = System.currentTimeMillis();
        FileSendManager.getInstance().addFile(GLASSES, 1, src.getPath(), 460, 0, null);

        assertEquals(src.getPath() + "=false", sent.poll(10, TimeUnit.SECONDS));
        assertTrue(System.currentTimeMillis() - t0 >= 2900);
        // Only one START is written, so the sender does not retry before it gives up, and no START
        // response ever appears.
        assertEquals(1, frames(START, false).size());
        assertTrue(frames(START, true).isEmpty());
    }

    @Test
    public void initAfterDestroyAcceptsTasksAgain() throws Exception {
        File src = write("doc.txt", random(800));
        savePath = new File(tmp.getRoot(), "saved.txt");
        // destroy() followed by init() on the same singleton must leave it accepting and
        // completing new tasks.
        FileSendManager.getInstance().destroy();
        FileSendManager.getInstance().init(ctx);

        assertTrue(FileSendManager.getInstance().addFile(GLASSES, 1, src.getPath(), 460, 0, null));

        assertEquals(src.getPath() + "=true", sent.poll(5, TimeUnit.SECONDS));
    }

    /**
     * Parses the envelope header and matches on function, cmd and direction, where the direction
     * comes from the ctrl field.
     */
    private static boolean isFile(byte[] frame, int cmd, boolean response) {
        XyBase.MessageHeader h = XyPayloadRegistry.parseEnvelope(frame, 0, frame.length);
        return h.getFunction() == FUNC_FILE && h.getCmd() == cmd
                && XyPayloadRegistry.isResponseFromCtrl(h.getCtrl()) == response;
    }

    /** Payloads of the FUNC_FILE frames with this cmd and direction written so far, in order. */
    private <T extends MessageLite> List<T> frames(int cmd, boolean response) {
        // Reads bt.written, which holds frames as written and before tamper. Dropped frames are
        // still counted, rewritten ones appear unchanged, and frames from both ends are included.
        List<T> out = new ArrayList<>();
        for (byte[] f : bt.written) {
            if (isFile(f, cmd, response)) {
                out.add(XyPayloadRegistry.parsePayload(FUNC_FILE, cmd, response,
                        XyPayloadRegistry.parseEnvelope(f, 0, f.length).getPayload()));
            }
        }
        return out;
    }

    private File write(String name, byte[] data) throws Exception {
        File f = new File(tmp.getRoot(), name);
        Files.write(f.toPath(), data);
        return f;
    }

    private static byte[] random(int n) {
        byte[] b = new byte[n];
        // Seeded with the length, so each size always yields the same bytes from run to run.
        new Random(n).nextBytes(b);
        return b;
    }

    /**
     * Unsigned byte sum kept to 16 bits, the checksum the test expects on each chunk; e.g. bytes
     * 0xFF and 0x02 give 0x101.
     */
    private static int sum(byte[] data) {
        int s = 0;
        for (byte x : data) s += x & 0xFF;
        return s & 0xFFFF;
    }
}
