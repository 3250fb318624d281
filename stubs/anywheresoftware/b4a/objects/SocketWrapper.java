// Stand-in for the B4A runtime's Socket, written from the app's callers: a java.net.Socket
// connected in a background thread, raising Connected(success) on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;

public class SocketWrapper {
	private Socket socket;
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(Locale.ROOT);
		socket = new Socket();
	}

	public void Connect(BA ba, String host, int port, int timeoutMs) {
		new Thread(() -> {
			boolean ok = false;
			try {
				socket.connect(new InetSocketAddress(host, port), timeoutMs);
				ok = true;
			} catch (IOException e) {
				ba.setLastException(e);
			}
			ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_connected", false, new Object[] { ok });
		}).start();
	}

	public InputStream getInputStream() throws IOException {
		return socket.getInputStream();
	}

	public OutputStream getOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	public void Close() throws IOException {
		socket.close();
	}
}
