// Stand-in for the themes service (www.themes-service.example) and the CDN (cdn.example): answers from the data files beside it.
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import javax.net.ssl.*;

public class ThemesService {
    static final String IMAGES = "http://www.themes-service.example/images/";
    static Path dir;

    // Usage: java ThemesService.java [data dir, default stubs/themes-service]
    public static void main(String[] args) throws Exception {
        dir = Paths.get(args.length > 0 ? args[0] : "stubs/themes-service").toAbsolutePath().normalize();
        char[] pass = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("keystore.p12"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer server : new HttpServer[] {HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0), https}) {
            server.createContext("/", ThemesService::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        System.out.println("themes-service ready on 127.0.0.1:80 (http) and 127.0.0.1:443 (https), data in " + dir);
    }

    static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI());
            if (path.equals("/api/getadsid")) {
                String pkg = q.get("packname");
                if (pkg == null) {
                    send(ex, 400, "text/plain", "missing packname");
                    return;
                }
                String[] ids = {"", "", ""};
                for (String[] row : rows("adids.tsv")) {
                    if (row[0].equals(pkg)) ids = row;
                }
                send(ex, 200, "application/json", "{\"BannerId\":" + js(ids[1]) + ",\"InterId\":" + js(ids[2]) + "}");
            } else if (path.equals("/api/getjsonsuggestthemeapk")) {
                String pkg = q.get("packname");
                if (pkg == null) {
                    send(ex, 400, "text/plain", "missing packname");
                    return;
                }
                List<String> items = new ArrayList<>();
                for (String[] row : rows("themes.tsv")) {
                    if (row[1].equals(pkg)) continue;
                    items.add("{\"id\":" + js(row[0]) + ",\"title\":" + js(title(row, q.get("lang")))
                            + ",\"uri\":" + js("market://details?id=" + row[1]) + ",\"image\":" + js(IMAGES + row[2] + ".png") + "}");
                }
                send(ex, 200, "application/json", "{\"data\":[" + String.join(",", items) + "]}");
            } else {
                Path file = dir.resolve(path.substring(1)).normalize();
                if (!(file.startsWith(dir.resolve("images")) || file.startsWith(dir.resolve("media"))) || !Files.isRegularFile(file)) {
                    send(ex, 404, "text/plain", "not found: " + path);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive");
                boolean head = ex.getRequestMethod().equals("HEAD");
                if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(Files.size(file)));
                ex.sendResponseHeaders(200, head ? -1 : Files.size(file));
                try (OutputStream out = ex.getResponseBody()) {
                    if (!head) Files.copy(file, out);
                }
            }
        }
    }

    // The localized title for lang (e.g. "de", "zh-CN", "fr_FR"), else the default title.
    static String title(String[] row, String lang) {
        String l = lang == null ? "" : lang.toLowerCase().replace('-', '_');
        for (String want : new String[] {l, l.split("_")[0]}) {
            for (int i = 4; i < row.length && !want.isEmpty(); i++) {
                if (row[i].toLowerCase().startsWith(want + "=")) return row[i].substring(want.length() + 1);
            }
        }
        return row[3];
    }

    static List<String[]> rows(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(dir.resolve(name), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) rows.add(line.split("\t"));
        }
        return rows;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    static String js(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
