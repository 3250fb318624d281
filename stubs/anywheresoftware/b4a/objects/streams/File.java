// Stand-in for the B4A runtime's File object, written from the app's callers: files under a
// folder path, or in the APK assets when the folder is the getDirAssets() marker.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getAbsolutePath();
	}

	public static boolean getExternalWritable() {
		return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
	}

	public static boolean Exists(String dir, String name) {
		if (!ASSETS.equals(dir))
			return new java.io.File(dir, name).exists();
		try {
			OpenInput(dir, name).getObject().close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean Delete(String dir, String name) {
		return new java.io.File(dir, name).delete();
	}

	// Assets are compressed in the APK, so their size is found by reading them through.
	public static long Size(String dir, String name) throws IOException {
		if (!ASSETS.equals(dir))
			return new java.io.File(dir, name).length();
		try (InputStream in = OpenInput(dir, name).getObject()) {
			return copy(in, null);
		}
	}

	public static long LastModified(String dir, String name) {
		return new java.io.File(dir, name).lastModified();
	}

	public static String GetText(String dir, String name) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = OpenInput(dir, name).getObject()) {
			copy(in, out);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	public static void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
		try (InputStream in = OpenInput(dir1, name1).getObject();
				OutputStream out = new FileOutputStream(new java.io.File(dir2, name2))) {
			copy(in, out);
		}
	}

	// Neither stream is closed here.
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		copy(in, out);
		out.flush();
	}

	public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(name)
				: new FileInputStream(new java.io.File(dir, name)));
		return w;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(new java.io.File(dir, name), append));
		return w;
	}

	private static long copy(InputStream in, OutputStream out) throws IOException {
		byte[] b = new byte[8192];
		long n = 0;
		for (int r; (r = in.read(b)) > 0; n += r)
			if (out != null)
				out.write(b, 0, r);
		return n;
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class TextWriterWrapper {
		private BufferedWriter writer;

		public void Initialize(OutputStream out) {
			writer = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
		}

		public void WriteLine(String line) throws IOException {
			writer.write(line);
			writer.write('\n');
		}

		public void Close() throws IOException {
			writer.close();
		}
	}
}
