// Stand-in for the recorder library's WAV recorder, which can't be had here: records like `c`; `b()` stops and writes the header with the final sizes. Also reads and writes mono 16-bit WAV files for the effect and speed stand-ins.
package com.maple.recorder.recording;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class g extends c {
    public g(File file, b config, e transport) {
        super(file, config, transport);
    }

    public void b() {
        Thread running;
        synchronized (this) {
            ((e.a) c).a = false;
            running = thread;
        }
        try {
            if (running != null) {
                running.join();
            }
            if (record != null) {
                record.release();
                record = null;
            }
            if (out != null) {
                out.seek(0);
                out.write(header(config.a, (int) out.length() - 44));
                out.close();
                out = null;
            }
        } catch (IOException | InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    static byte[] header(int rate, int dataBytes) {
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + dataBytes).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(dataBytes);
        return h.array();
    }

    /** Samples of a mono 16-bit PCM WAV file, its rate put in rate[0]; null when it is not one. */
    public static short[] read(String path, int[] rate) {
        byte[] d;
        try (RandomAccessFile in = new RandomAccessFile(path, "r")) {
            d = new byte[(int) in.length()];
            in.readFully(d);
        } catch (IOException ex) {
            return null;
        }
        ByteBuffer bb = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
        if (d.length < 12 || !new String(d, 0, 4).equals("RIFF") || !new String(d, 8, 4).equals("WAVE")) {
            return null;
        }
        for (int pos = 12; pos + 8 <= d.length; ) {
            String id = new String(d, pos, 4);
            int len = Math.min(bb.getInt(pos + 4), d.length - pos - 8);
            if (len < 0) {
                return null;
            }
            if (id.equals("fmt ") && pos + 24 <= d.length) {
                if (bb.getShort(pos + 8) != 1 || bb.getShort(pos + 10) != 1 || bb.getShort(pos + 22) != 16) {
                    return null;
                }
                rate[0] = bb.getInt(pos + 12);
            } else if (id.equals("data")) {
                short[] s = new short[len / 2];
                bb.position(pos + 8);
                bb.asShortBuffer().get(s);
                return rate[0] > 0 ? s : null;
            }
            pos += 8 + len + (len & 1);
        }
        return null;
    }

    public static void write(String path, short[] s, int rate) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(44 + 2 * s.length).order(ByteOrder.LITTLE_ENDIAN);
        bb.put(header(rate, 2 * s.length));
        bb.asShortBuffer().put(s);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(bb.array());
        }
    }
}
