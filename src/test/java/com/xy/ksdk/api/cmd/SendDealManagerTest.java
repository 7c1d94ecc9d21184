/*
 * Exercises SendManager and DealManager joined by LoopbackBluetooth, so every send comes back as a
 * received message. A dynamic proxy stands in for XyCmdListener and turns each handle* call into a
 * Got record on a queue. The ext callback does the same, with a header built from its function and
 * cmd. await() pulls records until one matches the wanted method and cmd. The tests check that
 * requests and replies arrive parsed into the right protobuf types, that the ext JSON channel
 * works both ways, that heartbeats use writeFirst, and that a parser registered at runtime takes
 * over.
 */
package com.xy.ksdk.api.cmd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MessageLite;
import com.xy.ksdk.prot.XyCmdListener;
import com.xy.ksdk.prot.XyPayloadRegistry;
import com.xy.ksdk.prot.XyProtManager;
import com.xy.ksdk.prot.ext.XyExtMessage;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyComm;
import com.xy.ksdk.protos.XyCommDisplay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import protos.XyTextViewer;

/** The SDK's send and receive sides joined through a loopback link. */
@RunWith(RobolectricTestRunner.class)
public class SendDealManagerTest {

    /** One XyCmdListener call (or ext callback, method "ext"). */
    static final class Got {
        /**
         * payload is whatever the listener was handed, null when no parser exists for the command.
         */
        final String method; final XyBase.MessageHeader header; final Object payload; final boolean isResponse;
        Got(String method, XyBase.MessageHeader header, Object payload, boolean isResponse) {
            this.method = method; this.header = header; this.payload = payload; this.isResponse = isResponse;
        }
    }

    private final BlockingQueue<Got> got = new LinkedBlockingQueue<>();
    private LoopbackBluetooth bt;

    @Before
    public void setUp() {
        XyCmdListener listener = (XyCmdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{XyCmdListener.class}, (proxy, m, a) -> {
                    // Only methods whose name starts with "handle" are recorded. Their arguments
                    // are read as header, payload and response flag, in that order.
                    if (m.getName().startsWith("handle")) {
                        got.add(new Got(m.getName(), (XyBase.MessageHeader) a[0], a[1], (Boolean) a[2]));
                    }
                    return null;
                });
        bt = LoopbackBluetooth.attach(RuntimeEnvironment.getApplication(), listener);
        // The ext callback gives no header, so one is built holding only function and cmd, which
        // is all await() matches on.
        DealManager.getInstance().registerExtMessageCallback((function, cmd, isResponse, msg) ->
                got.add(new Got("ext", XyBase.MessageHeader.newBuilder().setFunction(function).setCmd(cmd).build(),
                        msg, isResponse)));
    }

    @After
    public void tearDown() {
        bt.detach();
    }

    /** The next call of the given listener method for cmd (other traffic, e.g. heartbeats, skipped). */
    private Got await(String method, int cmd) throws InterruptedException {
        // Ten seconds by default, long enough to cover the first heartbeat 2 s after init.
        return await(method, cmd, 10000);
    }

    private Got await(String method, int cmd, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // The wait is recomputed from a fixed deadline on each round, so skipped records do not
        // stretch the total. Once the deadline passes, poll returns null and the loop ends.
        for (Got g; (g = got.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (g.method.equals(method) && g.header.getCmd() == cmd) return g;
        }
        throw new AssertionError("no " + method + " for cmd " + cmd);
    }

    @Test
    public void requestAndReplyReachListenerParsed() throws Exception {
        SendManager sm = SendManager.getInstance();
        // The send methods must return a positive value.
        assertTrue(sm.sendSetVolume(7, 2) > 0);
        // The request and its reply share cmd 33, and only isResponse tells them apart.
        Got req = await("handleCommMessage", 33);
        assertEquals(1, req.header.getFunction());
        assertFalse(req.isResponse);
        XyComm.SetVolumeRequest volume = (XyComm.SetVolumeRequest) req.payload;
        assertEquals(7, volume.getVolume());
        assertEquals(2, volume.getVolumeType());

        assertTrue(sm.replySetVolume(true, 9) > 0);
        Got rsp = await("handleCommMessage", 33);
        assertTrue(rsp.isResponse);
        XyComm.SetVolumeResponse reply = (XyComm.SetVolumeResponse) rsp.payload;
        assertTrue(reply.getSuccess());
        assertEquals(9, reply.getCurrentVolume());

        // Text-viewer frames carry the Cmd_TextViewer numbers, which must be the registry's.
        byte[] text = {1, 2, 3};
        assertTrue(sm.sendTextViewerContentChunk(5, 4, text) > 0);
        Got chunk = await("handleTextViewerMessage", 101);
        XyTextViewer.TextViewerContentChunkRequest c = (XyTextViewer.TextViewerContentChunkRequest) chunk.payload;
        assertEquals(10, chunk.header.getFunction());
        assertEquals(4, c.getChunkIndex());
        assertArrayEquals(text, c.getPayload().toByteArray());
    }

    @Test
    public void audioRecordRequestCarriesTheCallersFlag() throws Exception {
        SendManager.getInstance().sendControlDisplayAudioRecord(true);
        Got g = await("handleDisplayMessage", 161);
        assertTrue(((XyCommDisplay.ControlDisplayAudioRecordRequest) g.payload).getStart());
    }

    @Test
    public void extJsonBothWays() throws Exception {
        assertTrue(SendManager.getInstance().sendExt(7, "{\"a\":1}") > 0);
        // Ext traffic arrives under cmd 1000. For sendExt(7, ...) the request has function 1 and
        // carries 7 as its code.
        Got req = await("ext", 1000);
        assertFalse(req.isResponse);
        assertEquals(1, req.header.getFunction());
        XyExtMessage m = (XyExtMessage) req.payload;
        assertEquals(7, m.getCode());
        assertEquals(1, m.getData().getInt("a"));

        // replyExt(7, 8, ...) arrives with function 7 and code 8, so its first argument ends up in
        // the header's function field.
        assertTrue(XyProtManager.getInstance().getSender().replyExt(7, 8, "{\"ok\":true}") > 0);
        Got rsp = await("ext", 1000);
        assertTrue(rsp.isResponse);
        assertEquals(7, rsp.header.getFunction());
        assertEquals(8, ((XyExtMessage) rsp.payload).getCode());
        assertTrue(((XyExtMessage) rsp.payload).getData().getBoolean("ok"));
    }

    @Test
    public void heartbeatGoesOutFirst() throws Exception {
        // First heartbeat 2 s after init, through writeFirst, never through write.
        Got g = await("handleCommMessage", 80, 10000);
        assertTrue(g.payload instanceof XyComm.ControlHeartRequest);
        // By the time the first heartbeat has been received, exactly one frame has gone through
        // writeFirst.
        assertEquals(1, bt.writtenFirst.size());
        XyBase.MessageHeader h = XyBase.MessageHeader.parseFrom(bt.writtenFirst.get(0));
        assertEquals(80, h.getCmd());
        // The written frames are parsed straight as a MessageHeader, the same way as the
        // writeFirst frame above.
        for (byte[] w : bt.written) assertFalse(XyBase.MessageHeader.parseFrom(w).getCmd() == 80);
    }

    @Test
    public void customParserIsUsedOnReceipt() throws Exception {
        // COMM_DISPLAY cmd 144 (set BT name) has no built-in parser: its payload arrives as null.
        SendManager.getInstance().sendSetDisplayBtName("before");
        // Before registration the payload arrives as null.
        assertEquals(null, await("handleDisplayMessage", 144).payload);
        // Registering returns true when the parser is accepted for function 7, cmd 144.
        assertTrue(XyPayloadRegistry.registerCustomRequest(7, 144, XyCommDisplay.SetDisplayBtNameRequest.parser()));
        try {
            SendManager.getInstance().sendSetDisplayBtName("glass");
            MessageLite p = (MessageLite) await("handleDisplayMessage", 144).payload;
            assertNotNull(p);
            assertEquals("glass", ((XyCommDisplay.SetDisplayBtNameRequest) p).getBtName());
        } finally {
            // Unregistering in finally keeps the registration, which is held at class level, out
            // of later tests even when an assertion fails.
            XyPayloadRegistry.unregisterParser(7, 144, false);
        }
    }
}
