/*
 * start() reuses one server on a free port, clears silent and points the JVM's HTTP proxy at it.
 */
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

// Stand-in for the content server: as the HTTP proxy, answers with stubs/data/PATH[_QUERY], else 404
public class StubServer {

	public static volatile boolean silent;
	static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				String query = exchange.getRequestURI().getRawQuery();
				String name = exchange.getRequestURI().getPath().substring(1) + (query == null ? "" : "_" + query);
				File file = new File("stubs/data", name);
				byte[] body = file.isFile() && !silent ? Files.readAllBytes(file.toPath()) : new byte[0];
				exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length == 0 ? -1 : body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			server.start();
		}
		silent = false;
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}
}
