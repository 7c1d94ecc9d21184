/*
 * Test link that records every frame the SDK writes, normal writes in written and priority writes
 * in writtenFirst, and feeds each one back into DealManager. attach() does the setup an embedding
 * app does, and detach() undoes the sending side and stops the delivery thread.
 */
package com.xy.ksdk.api.cmd;

import android.content.Context;

import com.xy.ksdk.prot.XyCmdListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Test link: every frame the SDK writes is handed back to DealManager.onReceive on one other thread,
 * as BLE notifications arrive (the stream parser is not re-entrant, so never on the writer's thread).
 * The phone side thus talks to itself: a request comes back as a request, a reply as a reply.
 */
public class LoopbackBluetooth extends IBluetooth {
    /**
     * Copy-on-write because sender threads append while test threads iterate.
     */
    public final List<byte[]> written = new CopyOnWriteArrayList<>();
    public final List<byte[]> writtenFirst = new CopyOnWriteArrayList<>();
    /**
     * One thread, so frames are handed to DealManager in the order they were written.
     */
    private final ExecutorService mLink = Executors.newSingleThreadExecutor();

    /** Wires SendManager and DealManager to a new loopback as an embedding app does. */
    public static LoopbackBluetooth attach(Context context, XyCmdListener listener) {
        LoopbackBluetooth bt = new LoopbackBluetooth();
        SendManager.getInstance().init(context);
        SendManager.getInstance().setBluetooth(bt);
        DealManager.getInstance().init(context);
        DealManager.getInstance().registerRecvCmdListener(listener);
        return bt;
    }

    /** Stops the heartbeat and the link thread. */
    public void detach() {
        SendManager.getInstance().destroy();
        SendManager.getInstance().setBluetooth(null);
        // shutdownNow drops deliveries still queued, so frames written just before detach may
        // never be received.
        mLink.shutdownNow();
    }

    @Override
    public void write(byte[] bytes) {
        written.add(bytes);
        // The frame is recorded before deliver(), so a subclass that drops it still leaves it in
        // written.
        deliver(bytes);
    }

    @Override
    public void writeFirst(byte[] bytes) {
        writtenFirst.add(bytes);
        deliver(bytes);
    }

    /** Hands one frame to the receiving side; override to drop, split or delay frames. */
    protected void deliver(byte[] bytes) {
        mLink.execute(() -> DealManager.getInstance().onReceive(bytes, bytes.length));
    }
}
