// Stand-in for the phone-home server (JDK only): a TCP listener that prints each message it
// receives (one line per read) and answers "OK\n". Usage: PhoneHomeServer <port>
package servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class PhoneHomeServer {
	// Closing the returned socket stops the listener.
	public static ServerSocket start(int port, PrintStream log) throws IOException {
		ServerSocket listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		daemon(() -> {
			try {
				while (true) {
					Socket s = listener.accept();
					daemon(() -> serve(s, log));
				}
			} catch (IOException e) {
				// listener closed
			}
		});
		return listener;
	}

	private static void serve(Socket s, PrintStream log) {
		try (Socket socket = s; InputStream in = socket.getInputStream()) {
			byte[] b = new byte[8192];
			for (int r; (r = in.read(b)) > 0;) {
				log.println(new String(b, 0, r, StandardCharsets.UTF_8));
				socket.getOutputStream().write("OK\n".getBytes(StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			log.println("connection error: " + e);
		}
	}

	private static void daemon(Runnable r) {
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), System.out);
		System.out.println("PhoneHomeServer on 127.0.0.1:" + args[0]);
		Thread.currentThread().join();
	}
}
