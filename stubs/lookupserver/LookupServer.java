/*
 * Stand-in for the lookup server that RubbishActivity.httpGet asks (rubbish-api.example), which
 * can't be had here: a small HTTP server on 127.0.0.1 that answers GET /thirdparty/laji?name=...
 * from its own small table. start() points the JVM's proxy setting (http.proxyHost and
 * http.proxyPort) at it, so the app's OkHttp reaches it with the URL in the code unchanged.
 */
package lookupserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LookupServer {
    /** Item names by category code: 1 hazardous, 2 kitchen, 3 other, 4 recyclable. */
    private static final String[][] NAMES = {{}, {"废电池", "过期药品", "荧光灯管"}, {"剩饭", "果皮", "茶叶渣"},
            {"卫生纸", "烟头", "陶瓷碗"}, {"塑料瓶", "旧报纸", "易拉罐"}};
    /** Explain, contain and tip of each category code. */
    private static final String[][] TEXTS = {{},
            {"有害垃圾会污染环境或危害健康。", "电池、药品、灯管、油漆等。", "请单独投放到有害垃圾桶, 轻放勿破损。"},
            {"厨余垃圾是容易腐烂的食物类垃圾。", "剩菜剩饭、果皮、菜叶等。", "请沥干水分后投放。"},
            {"其他垃圾是难以回收的生活垃圾。", "纸巾、烟头、碎陶瓷等。", "请投放到其他垃圾桶。"},
            {"可回收物是适合回收利用的废弃物。", "纸类、塑料、金属、玻璃等。", "请清洁干燥后投放。"}};

    private final HttpServer server;

    private LookupServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/thirdparty/laji", this::answer);
        server.start();
    }

    public static LookupServer start() throws IOException {
        LookupServer lookupServer = new LookupServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(lookupServer.server.getAddress().getPort()));
        return lookupServer;
    }

    public void stop() {
        server.stop(0);
    }

    /** Code 200 with every item whose name holds the asked name; code 250 when none does. */
    private void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String name = query != null && query.startsWith("name=")
                ? URLDecoder.decode(query.substring(5), "UTF-8") : "";
        List<Map<String, Object>> found = new ArrayList<>();
        for (int type = 1; type < NAMES.length; type++) {
            for (String item : NAMES[type]) {
                if (!name.isEmpty() && item.contains(name)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("name", item);
                    row.put("type", type);
                    row.put("explain", TEXTS[type][0]);
                    row.put("contain", TEXTS[type][1]);
                    row.put("tip", TEXTS[type][2]);
                    found.add(row);
                }
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", found.isEmpty() ? 250 : 200);
        reply.put("msg", found.isEmpty() ? "数据返回为空" : "success");
        if (!found.isEmpty()) {
            reply.put("newslist", found);
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
