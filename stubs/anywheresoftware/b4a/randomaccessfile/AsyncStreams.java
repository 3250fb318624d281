// Stand-in for the B4A RandomAccessFile library's AsyncStreams, written from the app's callers:
// a reader thread raises NewData(bytes) for each read; writes go out on a writer thread; an I/O
// failure raises Error after setLastException.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncStreams {
	private BA ba;
	private InputStream in;
	private OutputStream out;
	private String eventName;
	private ExecutorService writer;
	private volatile boolean closed;

	public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
		this.ba = ba;
		this.in = in;
		this.out = out;
		this.eventName = eventName.toLowerCase(Locale.ROOT);
		closed = false;
		writer = Executors.newSingleThreadExecutor();
		Thread reader = new Thread(() -> {
			byte[] b = new byte[8192];
			try {
				// When read reports end of stream, this loop ends with no event, unlike the
				// library, which raises Terminated.
				for (int r; (r = in.read(b)) > 0;)
					raise("_newdata", new Object[] { Arrays.copyOf(b, r) });
			} catch (IOException e) {
				failed(e);
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	public boolean IsInitialized() {
		return in != null;
	}

	/**
	 * Returns nothing, while the library's Write returns a Boolean telling whether the data could
	 * be queued.
	 */
	public void Write(byte[] data) {
		writer.execute(() -> {
			try {
				out.write(data);
				out.flush();
			} catch (IOException e) {
				failed(e);
			}
		});
	}

	// Closes after the writes already queued.
	public void Close() {
		closed = true;
		writer.execute(() -> {
			try {
				in.close();
				out.close();
			} catch (IOException e) {
			}
		});
		writer.shutdown();
	}

	private void failed(IOException e) {
		if (closed)
			return;
		ba.setLastException(e);
		raise("_error", new Object[0]);
	}

	private void raise(String event, Object[] params) {
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + event, false, params);
	}
}
