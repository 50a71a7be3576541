/*
 * Writes strings to files and reads them back as text. Each access is gated on FileChecker, and
 * streams are closed through AppUtils.closeQuietly in a finally block. Failures are reported
 * through the return value, false or null, and are never thrown.
 */
package app.util.file;

import app.ui.file.FileChecker;

import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtil {

    public static final String LINE_SEP  = System.getProperty("line.separator");

    /**
     * Returns false for a null file or content, for a file FileChecker rejects, or on an
     * IOException. With append true the content is added to the end; with false it replaces the
     * file's contents.
     */
    public static boolean writeFile(final File file,final String content,final boolean append){
        if (file == null || content == null) return false;
        if (!FileChecker.isWritable(file)) return false;
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(file, append));
            bw.write(content);
            bw.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            AppUtils.closeQuietly(bw);
        }
    }

    public static String readFile(final File file,final String charsetName){
        if (!FileChecker.isReadable(file)) return null;
        BufferedReader reader = null;
        try {
            StringBuilder sb = new StringBuilder();
            boolean isSpace = true;
            // A null, empty or all-whitespace charset name falls back to the platform default
            // charset.
            if (charsetName != null) for (int i = 0, len = charsetName.length(); i < len; ++i) {
                if (!Character.isWhitespace(charsetName.charAt(i))) {
                    isSpace = false;
                    break;
                }
            }
            if (isSpace) {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            } else {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName));
            }
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips each line ending, and every line gets LINE_SEP back.
                sb.append(line).append(LINE_SEP);
            }
            if (sb.length() == 0) return "";
            // The last separator is then cut off. With a newline separator, a\r\nb\n comes back as
            // a\nb. An empty file yields an empty string and an unreadable one yields null.
            return sb.delete(sb.length() - (LINE_SEP != null ? LINE_SEP.length() : 0), sb.length()).toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            AppUtils.closeQuietly(reader);
        }
    }
}
