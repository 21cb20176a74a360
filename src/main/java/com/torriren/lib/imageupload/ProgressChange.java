/*
 * Streams a file as the body of an upload request and reports progress as it goes. writeTo copies
 * the file into the sink in 4096-byte chunks and, after each chunk, posts the whole-number
 * percentage sent so far to the listener on the main thread. contentLength reports the file's
 * length, which writeTo also uses as the total.
 */
package com.torriren.lib.imageupload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A JPEG file as a request body that reports, on the main thread, the percentage sent so far.
 */
public class ProgressChange extends RequestBody {
    private static final int BUFFER_SIZE = 4096;
    private final File file;
    private final ProgressListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ProgressListener {
        void onProgressChange(int percentage);
    }

    public ProgressChange(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/jpeg");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long length = file.length();
        long uploaded = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Integer percentage of the bytes sent so far: a 10000-byte file gives 40, 81 and
                // then 100 after its three chunks. The long product keeps large files from
                // overflowing.
                final int percentage = (int) (100 * uploaded / length);
                // Posted to the main looper, so the listener may update views. The value is copied
                // into a final local for the runnable to use.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgressChange(percentage);
                    }
                });
            }
        }
    }
}
