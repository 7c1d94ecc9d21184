/*
 * Checks that XyProtStreamParser cuts whole frames out of arbitrary read boundaries. Each test
 * builds frames with XyPayloadRegistry.buildEnvelope and passes byte arrays to feed. feed parses
 * every frame the parser hands back as a MessageHeader and records its sequence number in seqs.
 * The assertions then compare that list, in order. JUnit makes a new instance for each test, so
 * the parser's buffered bytes and seqs never carry over from one test to the next.
 */
package com.xy.ksdk.prot;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.MessageLite;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyComm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The stream parser cutting a received byte stream into frames. */
@RunWith(RobolectricTestRunner.class)
public class XyProtStreamParserTest {

    private final XyProtStreamParser parser = new XyProtStreamParser();
    private final List<Integer> seqs = new ArrayList<>();

    /**
     * Only cmd, seq and payload vary between tests; the other envelope arguments are the same for
     * every frame, so frames differ only where a test needs them to.
     */
    static byte[] frame(int cmd, int seq, MessageLite payload) {
        return XyPayloadRegistry.buildEnvelope(1, cmd, seq, payload, 0, 1, 0, false);
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    /**
     * The parser may hand back a buffer longer than the frame, so only the first len bytes are
     * parsed. A frame that does not parse becomes an AssertionError, which fails the test instead
     * of being dropped without notice.
     */
    private void feed(byte[] b) {
        parser.feed(b, b.length, (data, len) -> {
            try {
                seqs.add(XyBase.MessageHeader.parseFrom(Arrays.copyOf(data, len)).getSequence());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private static final MessageLite VOLUME = XyComm.SetVolumeRequest.newBuilder().setVolume(5).build();
    /**
     * A default protobuf instance with no fields set serializes to zero bytes, so frames carrying
     * EMPTY have an empty payload.
     */
    private static final MessageLite EMPTY = XyComm.GetSystemReadyRequest.getDefaultInstance();

    @Test
    public void cutsFramesFromReads() {
        // two frames in one read
        feed(cat(frame(33, 1, VOLUME), frame(33, 2, VOLUME)));
        assertEquals(Arrays.asList(1, 2), seqs);
        // one frame split over two reads
        byte[] f = frame(33, 3, VOLUME);
        // The first 12 bytes are not a whole frame, so nothing is emitted and the count stays at
        // 2; the parser must keep these bytes for the next read.
        feed(Arrays.copyOfRange(f, 0, 12));
        assertEquals(2, seqs.size());
        feed(Arrays.copyOfRange(f, 12, f.length));
        // garbage before the magic
        feed(cat(new byte[]{0x42, 0x0D, 0x4D, 0x00, 0x55}, frame(33, 4, VOLUME)));
        assertEquals(Arrays.asList(1, 2, 3, 4), seqs);
    }

    @Test
    public void dropsFrameOver512Bytes() {
        // A 520-character name alone makes the payload longer than 512 bytes, so the first frame
        // exceeds the limit; only the frame after it (seq 2) may come out.
        char[] name = new char[520];
        Arrays.fill(name, 'n');
        MessageLite big = XyComm.SetBtNameRequest.newBuilder().setBtName(new String(name)).build();
        feed(cat(frame(34, 1, big), frame(33, 2, VOLUME)));
        assertEquals(Arrays.asList(2), seqs);
    }

    @Test
    public void keepsEmptyPayloadFrameFollowedByAnother() {
        // Each empty-payload frame must end exactly at its header so that the following frame,
        // including a second empty one, is not swallowed or misread.
        feed(cat(frame(1, 1, EMPTY), frame(33, 2, VOLUME)));
        feed(cat(frame(1, 3, EMPTY), frame(1, 4, EMPTY), frame(33, 5, VOLUME)));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), seqs);
    }
}
