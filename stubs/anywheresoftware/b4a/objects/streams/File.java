/*
 * Stand-in for the Basic4Android runtime's File object: the app's assets, its internal folder and
 * external storage, and text read and written line by line.
 */
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class File {
    private static final String ASSETS = "AssetsDir";

    public String getDirAssets() {
        return ASSETS;
    }

    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public boolean Exists(String dir, String fileName) {
        if (dir.equals(ASSETS)) {
            try {
                BA.applicationContext.getAssets().open(fileName).close();
                return true;
            } catch (IOException missing) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = open(dirSource, fileSource);
             OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper wrapper = new InputStreamWrapper();
        wrapper.stream = open(dir, fileName);
        return wrapper;
    }

    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper wrapper = new OutputStreamWrapper();
        wrapper.stream = new FileOutputStream(new java.io.File(dir, fileName), append);
        return wrapper;
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS)) {
            return BA.applicationContext.getAssets().open(fileName);
        }
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static class InputStreamWrapper {
        private InputStream stream;

        public InputStream getObject() {
            return stream;
        }
    }

    public static class OutputStreamWrapper {
        private OutputStream stream;

        public OutputStream getObject() {
            return stream;
        }
    }

    public static class TextReaderWrapper {
        private BufferedReader reader;

        public void Initialize(InputStream in) {
            reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }

        public String ReadLine() throws IOException {
            return reader.readLine();
        }

        public void Close() throws IOException {
            reader.close();
        }
    }

    public static class TextWriterWrapper {
        private BufferedWriter writer;

        public void Initialize(OutputStream out) {
            writer = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        }

        public void WriteLine(String text) throws IOException {
            writer.write(text);
            writer.write('\n');
        }

        public void Close() throws IOException {
            writer.close();
        }
    }
}
