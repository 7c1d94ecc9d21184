/*
 * Stand-in for the glasses' Wi-Fi file server (TCP, port 6001 on the glasses). Each message both ways
 * is a varint32 length and a serialized FileBody.FileMessage. It listens on the address it is given,
 * serves one phone at a time, saves the files it receives (data at packIndex*packSize, done at the
 * last packet) and sends a file it is given in packets of the same form.
 */
package com.xy.ksdk.stub;

import com.google.protobuf.ByteString;
import com.xy.ksdk.protos.FileBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class GlassesFileServerStub implements AutoCloseable {
    private final ServerSocket mServer = new ServerSocket();
    private final File mFolder;
    private volatile Socket mClient;
    private final Semaphore mAccepted = new Semaphore(0);
    private final BlockingQueue<File> mSaved = new LinkedBlockingQueue<>();
    private final Thread mThread;

    public GlassesFileServerStub(String host, int port, File folder) throws IOException {
        mFolder = folder;
        mServer.setReuseAddress(true);
        mServer.bind(new InetSocketAddress(host, port));
        mThread = new Thread(this::serve, "glasses-file-server");
        mThread.start();
    }

    private void serve() {
        while (!mServer.isClosed()) {
            try (Socket s = mServer.accept()) {
                mClient = s;
                mAccepted.release();
                InputStream in = s.getInputStream();
                FileBody.FileMessage fm;
                while ((fm = FileBody.FileMessage.parseDelimitedFrom(in)) != null) {
                    save(fm);
                }
            } catch (IOException e) {
                // closed by the phone or by close()/dropClient()
            }
        }
    }

    private void save(FileBody.FileMessage fm) throws IOException {
        File f = new File(mFolder, fm.getFilename());
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            if (fm.getPackIndex() == 0) raf.setLength(0);
            raf.seek((long) fm.getPackIndex() * fm.getPackSize());
            raf.write(fm.getData().toByteArray(), 0, fm.getDataLen());
        }
        int totalPack = (fm.getFileSize() + fm.getPackSize() - 1) / fm.getPackSize();
        if (fm.getPackIndex() >= totalPack - 1) mSaved.add(f);
    }

    /** Sends a file to the connected phone: name without extension, packIndex 0..n-1. */
    public synchronized void sendFile(int fileType, File file, int packSize) throws IOException {
        String name = file.getName().replaceFirst("\\.[^.]*$", "");
        byte[] data = Files.readAllBytes(file.toPath());
        OutputStream out = mClient.getOutputStream();
        for (int i = 0; i * packSize < data.length; i++) {
            byte[] part = Arrays.copyOfRange(data, i * packSize, Math.min(data.length, (i + 1) * packSize));
            FileBody.FileMessage.newBuilder().setFilename(name).setFiletype(fileType)
                    .setFileSize(data.length).setPackSize(packSize).setPackIndex(i)
                    .setDataLen(part.length).setData(ByteString.copyFrom(part)).build().writeDelimitedTo(out);
        }
        out.flush();
    }

    public boolean awaitClient(long ms) throws InterruptedException {
        return mAccepted.tryAcquire(ms, TimeUnit.MILLISECONDS);
    }

    /** The next file saved completely, or null. */
    public File awaitFile(long ms) throws InterruptedException {
        return mSaved.poll(ms, TimeUnit.MILLISECONDS);
    }

    private void dropClient() throws IOException {
        if (mClient != null) mClient.close();
    }

    @Override
    public void close() throws Exception {
        mServer.close();
        dropClient();
        mThread.join(2000);
    }
}
