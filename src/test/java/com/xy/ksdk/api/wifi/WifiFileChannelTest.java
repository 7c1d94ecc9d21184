/*
 * Tests the SDK's Wi-Fi file path against GlassesFileServerStub, a local server on the file port.
 * Each test builds a fresh SocketManager whose listener queues connect-state changes and passes
 * every received file message to the FileSaver singleton. FileSaver asks its own listener for a
 * folder and reports progress and completion to it. The tests cover receiving, sending with
 * FileSender, a failed connect and the periodic reconnect check. tearDown destroys the manager and
 * closes whichever stub the test left open.
 */
package com.xy.ksdk.api.wifi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.xy.ksdk.api.cmd.LoopbackBluetooth;
import com.xy.ksdk.prot.XyCmdListener;
import com.xy.ksdk.protos.FileBody;
import com.xy.ksdk.protos.XyComm;
import com.xy.ksdk.stub.GlassesFileServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The Wi-Fi file channel against a loopback stand-in of the glasses' file server. */
@RunWith(RobolectricTestRunner.class)
public class WifiFileChannelTest {
    /**
     * The loopback address keeps client and stub on the same machine.
     */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();
    private static final int PORT = 6001; // SocketManager's file port

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * true on each connect, false on each drop, in order.
     */
    private final BlockingQueue<Boolean> states = new LinkedBlockingQueue<>();
    private SocketManager sm;
    private GlassesFileServerStub glasses;

    @Before
    public void setUp() {
        sm = new SocketManager(ctx);
        sm.registerListener(new SocketListener() {
            @Override public void onFileConnectState(boolean isconnect) { states.add(isconnect); }
            // Files go straight to FileSaver, so it must be initialised before a file arrives;
            // only the receiving test does that.
            @Override public void onFileReceive(FileBody.FileMessage fm) { FileSaver.getInstance().write(fm); }
        });
    }

    @After
    public void tearDown() throws Exception {
        sm.destroy();
        if (glasses != null) glasses.close();
    }

    /**
     * newFolder throws if the folder already exists, so a test may use each dir name only once.
     */
    private File file(String dir, String name, int size, int seed) throws Exception {
        byte[] data = new byte[size];
        new Random(seed).nextBytes(data);
        File f = new File(tmp.newFolder(dir), name);
        Files.write(f.toPath(), data);
        return f;
    }

    private static void assertSameBytes(File expected, File actual) throws Exception {
        assertArrayEquals(Files.readAllBytes(expected.toPath()), Files.readAllBytes(actual.toPath()));
    }

    @Test
    public void fileFromGlassesIsSavedWithItsExtensionAndNoticeGoesOut() throws Exception {
        BlockingQueue<Object> comm = new LinkedBlockingQueue<>();
        // A loopback is attached so the NotifyFileRecv the saver sends over the command link comes
        // back into comm.
        LoopbackBluetooth bt = LoopbackBluetooth.attach(ctx, (XyCmdListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{XyCmdListener.class}, (p, m, a) -> {
                    if (m.getName().equals("handleCommMessage")) comm.add(a[1]);
                    return null;
                }));
        File saveDir = tmp.newFolder("phone");
        List<Integer> progress = new ArrayList<>();
        BlockingQueue<String> finished = new LinkedBlockingQueue<>();
        FileSaver.getInstance().init(ctx, new FileSaverListener() {
            @Override public String onGetSaveFolder(Context c, int type, String name) { return saveDir.getPath(); }
            @Override public void onFileRecvProgress(int type, String path, int size, int percent) { progress.add(percent); }
            @Override public void onFileRecvFinish(int type, String path, int size) { finished.add(path + ":" + size); }
        });
        glasses = new GlassesFileServerStub(HOST, PORT, tmp.newFolder("glasses"));
        try {
            // The test checks the connect result, the true state, isConnect() and the stub's side
            // of the connection, in that order.
            assertTrue(sm.connectServer(HOST));
            assertEquals(Boolean.TRUE, states.poll(5, TimeUnit.SECONDS));
            assertTrue(sm.isConnect());
            assertTrue(glasses.awaitClient(5000));

            File clip = file("a", "clip.mp4", 70000, 1);
            glasses.sendFile(0x31, clip, 32768);
            File saved = new File(saveDir, "clip.mp4");
            // The file is saved under its full name with extension, and the finish callback
            // carries the path and the total size.
            assertEquals(saved.getPath() + ":70000", finished.poll(5, TimeUnit.SECONDS));
            assertSameBytes(clip, saved);
            // 70000 bytes in 32768-byte pieces: the first two pieces give 32768 * 100 / 70000 = 46
            // and 65536 * 100 / 70000 = 93 after truncation. The last piece goes to
            // onFileRecvFinish instead of a 100.
            assertEquals(Arrays.asList(46, 93), progress);
            XyComm.NotifyFileRecv notice = null;
            // Other comm messages are skipped until a NotifyFileRecv turns up; if none arrives
            // within 5 s, notice stays null and the next line fails.
            for (Object m; notice == null && (m = comm.poll(5, TimeUnit.SECONDS)) != null; ) {
                if (m instanceof XyComm.NotifyFileRecv) notice = (XyComm.NotifyFileRecv) m;
            }
            assertTrue(notice.getSuccess());
            assertEquals(0x31, notice.getFileType());
            // The notice carries the name without its extension.
            assertEquals("clip", notice.getFileName());
            assertEquals(70000, notice.getFileSize());

            // the same name again, smaller: no bytes of the first file may stay at the end
            File shorter = file("b", "clip.mp4", 1000, 2);
            glasses.sendFile(0x31, shorter, 32768);
            assertEquals(saved.getPath() + ":1000", finished.poll(5, TimeUnit.SECONDS));
            // The second, smaller save must replace the first file completely.
            assertSameBytes(shorter, saved);
        } finally {
            bt.detach();
        }
    }

    @Test
    public void fileSenderDeliversFileToGlasses() throws Exception {
        glasses = new GlassesFileServerStub(HOST, PORT, tmp.newFolder("glasses"));
        assertTrue(sm.connectServer(HOST));
        File apk = file("a", "up.apk", 100000, 3);
        List<Integer> progress = new ArrayList<>();
        FileSender sender = new FileSender(ctx, sm);
        sender.setFilePath(0x43, apk.getPath());
        sender.setListener((type, path, percent) -> progress.add(percent));
        sender.start();
        File got = glasses.awaitFile(5000);
        // The stub stores the file under its name without the extension.
        assertEquals("up", got.getName());
        assertSameBytes(apk, got);
        sender.join(5000);
        assertFalse(sender.isTransfering());
        // The last progress value must be 100 once the sender has stopped transferring.
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void fileSenderEndsWhenTheLinkIsDown() throws Exception {
        File video = file("a", "big.mp4", 32 * 32768 + 1, 4); // two batches of packets
        List<Integer> progress = new ArrayList<>();
        // The file is one byte more than 32 full packets of 32768.
        FileSender sender = new FileSender(ctx, sm); // never connected
        sender.setFilePath(0x43, video.getPath());
        sender.setListener((type, path, percent) -> progress.add(percent));
        sender.start();
        sender.join(5000);
        assertFalse(sender.isTransfering());
        // With no connection the sender must still stop and report 100 as its last progress.
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void connectWhereNothingListensReturnsFalse() {
        // Nothing listens on the port at this point, so the connect is refused.
        assertFalse(sm.connectServer(HOST));
        assertFalse(sm.isConnect());
    }

    @Test
    public void checkTaskReconnectsOnceTheServerIsBack() throws Exception {
        glasses = new GlassesFileServerStub(HOST, PORT, tmp.newFolder("glasses"));
        assertTrue(sm.connectServer(HOST));
        assertEquals(Boolean.TRUE, states.poll(5, TimeUnit.SECONDS));
        glasses.close();
        // Closing the stub must produce a false state within 5 s.
        assertEquals(Boolean.FALSE, states.poll(5, TimeUnit.SECONDS));
        // a check run (1 s after connecting, then every 5 s) finds the server down and fails to reconnect
        long end = System.currentTimeMillis() + 12000;
        // Waits up to 12 s, polling every 20 ms, for the failed-reconnect message logged under the
        // "_test_" tag.
        while (ShadowLog.getLogsForTag("_test_").stream().noneMatch(l -> l.msg.startsWith("FileClient connect fail"))) {
            assertTrue("no reconnect attempt", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // A new stub on the same port. The 8 s wait for a client covers one 5 s check period with
        // room to spare.
        glasses = new GlassesFileServerStub(HOST, PORT, tmp.newFolder("glasses2"));
        assertTrue(glasses.awaitClient(8000));
        assertEquals(Boolean.TRUE, states.poll(5, TimeUnit.SECONDS));
        assertTrue(sm.isConnect());
    }
}
