/*
 * Compresses one image path and reports the outcome as messages on the handler from CompressHost.
 * Message 1 goes out first. Then either message 0 carries the resulting File, or message 2 carries
 * the IOException. Files within the host's KB limit are returned as they are. Larger ones are
 * re-encoded by ImageCompressor into an output file that the host creates with the source's
 * extension.
 */
package image.compress;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class CompressTask implements Runnable {
    public final CompressHost host;
    public final String path;
    public final Context context;

    public CompressTask(CompressHost host, String path, Context context) {
        this.host = host;
        this.path = path;
        this.context = context;
    }

    @Override
    public void run() {
        // Only IOException becomes message 2. Any other exception escapes run after message 1 has
        // already been sent.
        try {
            // 消息 1：开始压缩
            CompressHost.getHandler(host).sendMessage(CompressHost.getHandler(host).obtainMessage(1));

            File result;

            // needsCompression also returns false for a missing file when the limit is positive,
            // so a nonexistent path is reported through message 0 as a File pointing at it.
            if (!ImageUtils.needsCompression(CompressHost.getMaxSizeKb(host), path)) {
                result = new File(path);
            } else {
                ImageCompressor compressor = new ImageCompressor(path, CompressHost.createOutputFile(host, context, ImageUtils.getExtension(path)));
                result = compressor.compress();
            }
            // 消息 0：压缩完成
            CompressHost.getHandler(host).sendMessage(CompressHost.getHandler(host).obtainMessage(0, result));
        } catch (IOException e) {
            // 消息 2：压缩出错
            CompressHost.getHandler(host).sendMessage(CompressHost.getHandler(host).obtainMessage(2, e));
        }
    }
}
