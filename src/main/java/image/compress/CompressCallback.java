package image.compress;

import java.io.File;

/**
 * 压缩结果回调
 */

public interface CompressCallback {

    void onSuccess(File file);

    void onStart();

    /**
     * 压缩出错
     * @param e throwable
     */
    void onError(Throwable e);

}
