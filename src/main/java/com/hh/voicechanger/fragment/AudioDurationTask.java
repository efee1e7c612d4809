/*
 * Measures the playback duration of the fragment's current audio URL on the thread that calls
 * run() and sends it to the fragment's progressHandler. run() reads currentResource once and opens
 * a MediaMetadataRetriever with a custom User-Agent header. It reads the duration, releases the
 * retriever in a finally block, and then sends a Message whose obj maps "url" and "time".
 */
package com.hh.voicechanger.fragment;

import android.media.MediaMetadataRetriever;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

public class AudioDurationTask implements Runnable {
    public final HomeFragmentNew fragment;

    public AudioDurationTask(HomeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Stays null when url is null or when any retrieval step throws, so in those cases the
        // handler receives a null "time".
        String duration = null;
        String url = fragment.currentResource.getAudioUrl();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (url != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                mmr.setDataSource(url, headers);
            }
            duration = mmr.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
        } finally {
            try {
                mmr.release();
            } catch (java.io.IOException ignored) {
            }
        }
        Log.e("jordan", "duration " + duration);
        HashMap<String, String> data = new HashMap<>();
        Message message = new Message();
        // The url measured goes with its duration, so the handler drops it if currentResource
        // changed meanwhile.
        data.put("url", url);
        // The value is the retriever's duration string in milliseconds, for example "185000" for 3
        // min 5 s, or null.
        data.put("time", duration);
        message.obj = data;
        fragment.progressHandler.sendMessage(message);
    }
}
