/*
 * Stand-in for the remote ChitcareServices.svc, for the tests and the example only.
 * A POST of a JSON object to <base>/<Method> answers {"<Method>Result":[...]}: the rows of that
 * method's table in stubs/chitcare.json whose values equal every field of the posted object.
 * An unknown method gets 404, a body that is no JSON object 400.
 */
package chitcare;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChitcareService {
	private static JSONObject tables;

	/** Starts the service once a JVM, on 127.0.0.1, and points the chitcare.url setting at it. */
	public static synchronized void start() throws Exception {
		if (System.getProperty("chitcare.url") != null) return;
		tables = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/chitcare.json")), StandardCharsets.UTF_8));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ChitcareServices.svc/", ChitcareService::handle);
		server.start();
		System.setProperty("chitcare.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ChitcareServices.svc");
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String method = path.substring(path.lastIndexOf('/') + 1);
		JSONArray table = tables.optJSONArray(method);
		if (table == null) {
			send(exchange, 404, null);
			return;
		}
		try {
			JSONObject filter = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			JSONArray rows = new JSONArray();
			for (int i = 0; i < table.length(); i++) {
				if (matches(table.getJSONObject(i), filter)) rows.put(table.getJSONObject(i));
			}
			send(exchange, 200, new JSONObject().put(method + "Result", rows).toString().getBytes(StandardCharsets.UTF_8));
		} catch (JSONException e) {
			send(exchange, 400, null);
		}
	}

	private static void send(HttpExchange exchange, int status, byte[] reply) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, reply == null ? -1 : reply.length);
		if (reply != null) exchange.getResponseBody().write(reply);
		exchange.close();
	}

	private static boolean matches(JSONObject row, JSONObject filter) {
		for (Iterator<String> keys = filter.keys(); keys.hasNext();) {
			String key = keys.next();
			if (!String.valueOf(row.opt(key)).equals(String.valueOf(filter.opt(key)))) return false;
		}
		return true;
	}
}
