package app.ui.file;

import java.io.File;

/**
 * Access checks used by FileUtil before it writes or reads a file.
 */
public final class FileChecker {

    /**
     * An existing file must be writable; a new file needs a writable parent folder.
     */
    public static boolean isWritable(File file) {
        if (file == null) return false;
        if (file.exists()) return file.isFile() && file.canWrite();
        File parent = file.getAbsoluteFile().getParentFile();
        return parent != null && parent.isDirectory() && parent.canWrite();
    }

    public static boolean isReadable(File file) {
        return file != null && file.isFile() && file.canRead();
    }
}
