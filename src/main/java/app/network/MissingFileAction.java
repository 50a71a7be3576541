package app.network;

import app.ui.toast.ToastUtil;

/**
 * Tells the user that the file given to uploadFile does not exist; no request is made.
 */
public class MissingFileAction implements Runnable {
    public final ApiClient apiClient;

    public MissingFileAction(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void run() {
        ToastUtil.show("上传的文件不存在", 0);
    }
}
