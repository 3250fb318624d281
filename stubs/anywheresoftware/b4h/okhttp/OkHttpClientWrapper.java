// Stand-in for the B4A OkHttp library, written from the app's callers: GET requests on
// java.net.HttpURLConnection (which honours http.proxyHost/http.proxyPort) in a background
// thread, with the results raised as events on the main thread.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Locale;

public class OkHttpClientWrapper {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(Locale.ROOT);
	}

	// ResponseSuccess(response, taskId) for 2xx, else ResponseError(response, reason, statusCode, taskId)
	// with the HTTP code, 0 on a timeout, -1 on any other IOException.
	public void Execute(BA ba, OkHttpRequest request, int taskId) {
		String url = request.url, event = eventName;
		int timeout = request.timeout;
		new Thread(() -> {
			OkHttpResponse response = new OkHttpResponse();
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
				c.setConnectTimeout(timeout);
				c.setReadTimeout(timeout);
				response.connection = c;
				// HttpURLConnection does not follow a redirect between http and https, which
				// OkHttp follows by default, so such a 3xx response reaches ResponseError here.
				int code = c.getResponseCode();
				if (code / 100 == 2)
					ba.raiseEventFromDifferentThread(this, null, taskId, event + "_responsesuccess", false, new Object[] { response, taskId });
				else
					error(ba, event, response, c.getResponseMessage(), code, taskId);
			} catch (IOException e) {
				ba.setLastException(e);
				error(ba, event, response, e.toString(), e instanceof SocketTimeoutException ? 0 : -1, taskId);
			}
		}).start();
	}

	private void error(BA ba, String event, OkHttpResponse response, String reason, int code, int taskId) {
		ba.raiseEventFromDifferentThread(this, null, taskId, event + "_responseerror", false,
				new Object[] { response, reason, code, taskId });
	}

	/**
	 * Builds only GET requests here; the library's request also has POST, PUT and DELETE
	 * initializers and SetHeader.
	 */
	public static class OkHttpRequest {
		String url;
		int timeout = 30000;

		public void InitializeGet(String url) {
			this.url = url;
		}

		public void setTimeout(int ms) {
			timeout = ms;
		}
	}

	public static class OkHttpResponse {
		HttpURLConnection connection;

		// Copies the body in a background thread, then raises StreamFinish(success, taskId).
		public void GetAsynchronously(BA ba, String eventName, OutputStream out, boolean close, int taskId) {
			String event = eventName.toLowerCase(Locale.ROOT) + "_streamfinish";
			new Thread(() -> {
				boolean ok = false;
				try (InputStream in = connection.getInputStream()) {
					byte[] b = new byte[8192];
					for (int r; (r = in.read(b)) > 0;)
						out.write(b, 0, r);
					if (close)
						out.close();
					ok = true;
				} catch (IOException e) {
					ba.setLastException(e);
				}
				ba.raiseEventFromDifferentThread(this, null, taskId, event, false, new Object[] { ok, taskId });
			}).start();
		}
	}
}
