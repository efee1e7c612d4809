// Stand-in for the recorder library's base recorder, which can't be had here: `a()` starts or resumes reading the microphone through AudioRecord on a thread of its own, appending the PCM after a 44-byte header gap in the file; the thread ends when transport `c` is told to stop pulling.
package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class c implements f {
    public e c;
    final b config;
    final File file;
    RandomAccessFile out;
    AudioRecord record;
    Thread thread;

    c(File file, b config, e transport) {
        this.file = file;
        this.config = config;
        this.c = transport;
    }

    public synchronized void a() {
        ((e.a) c).a = true;
        if (thread != null) {
            return;
        }
        try {
            if (out == null) {
                out = new RandomAccessFile(file, "rw");
                out.setLength(0);
                out.write(new byte[44]);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }
        if (record == null) {
            int size = AudioRecord.getMinBufferSize(config.a, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, config.a, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
        }
        thread = new Thread(this::pull);
        thread.start();
    }

    void pull() {
        final e.a transport = (e.a) c;
        Handler main = new Handler(Looper.getMainLooper());
        short[] samples = new short[Math.max(config.a / 10, 1)];
        byte[] bytes = new byte[samples.length * 2];
        record.startRecording();
        while (true) {
            synchronized (this) {
                if (!transport.a) {
                    record.stop();
                    thread = null;
                    return;
                }
            }
            int n = record.read(samples, 0, samples.length);
            if (n <= 0) {
                continue;
            }
            for (int i = 0; i < n; i++) {
                bytes[2 * i] = (byte) samples[i];
                bytes[2 * i + 1] = (byte) (samples[i] >> 8);
            }
            try {
                out.write(bytes, 0, 2 * n);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (transport.b != null) {
                final a.a_2 chunk = new a.a_2(samples, n);
                main.post(() -> transport.b.a(chunk));
            }
        }
    }
}
