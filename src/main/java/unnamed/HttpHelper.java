/*
 * Returns a URL's body decoded as UTF-8, or an empty string on any IOException, such as a 404
 * reply.
 */
package unnamed;

import java.io.*;
import java.net.URL;

public class HttpHelper {

	public static String get(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		} catch (IOException e) {
			return "";
		}
	}
}
