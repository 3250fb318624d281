// Stand-in for the database update server (JDK only): answers any GET, the absolute-URI form
// a proxy client sends included, with the file named by the path's last segment from a folder;
// 404 when there is no such file. Usage: UpdateServer <port> <folder>
package servers;

import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class UpdateServer implements Closeable {
	public final HttpServer server;

	private UpdateServer(HttpServer server) {
		this.server = server;
	}

	public static UpdateServer start(int port, File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
			System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (file.isFile() ? " 200" : " 404"));
			if (!file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.sendResponseHeaders(200, file.length());
				try (OutputStream out = exchange.getResponseBody()) {
					Files.copy(file.toPath(), out);
				}
			}
			exchange.close();
		});
		server.start();
		return new UpdateServer(server);
	}

	public void close() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("UpdateServer on 127.0.0.1:" + args[0] + " serving " + args[1]);
	}
}
