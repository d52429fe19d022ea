package bankserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the bank's server, which cannot be had: a small JSON-RPC 2.1 server on this machine's
 * loopback address that answers the methods the app calls (see Bank), in the shapes the app's response
 * readers take, from its own state and the data files it holds (users, screens, content).
 *
 * Start: {@code java -cp <classes and Jackson> bankserver.BankServer [port] [data folder]} (see the README);
 * the app finds it through the setting server_url.
 *
 * Every request is a POST of {"jsonrpc":"2.1","headers":{..},"method":..,"params":..,"id":0}; the answer is
 * {"jsonrpc":"2.1","headers":{..},"result":..} or, for a wrong request, {"jsonrpc":"2.1","error":{"code",
 * "message"}}, which is what the app's clients read (HTTP 200 either way; a body that is no JSON-RPC call
 * gets 400, a GET 405).
 */
public final class BankServer implements AutoCloseable {
    static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer http;
    private final Bank bank;

    public BankServer(int port, Path data) throws IOException {
        bank = new Bank(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The port it listens on (a free one when 0 was asked for). */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's setting server_url takes. */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/rpc";
    }

    public Bank bank() {
        return bank;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer = new byte[0];
            } else {
                answer = JSON.writeValueAsBytes(answer(in.readAllBytes()));
            }
        } catch (IOException e) {
            status = 400;
            answer = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The response envelope for one request body. */
    ObjectNode answer(byte[] body) throws IOException {
        JsonNode request = JSON.readTree(body);
        ObjectNode response = JSON.createObjectNode();
        response.put("jsonrpc", "2.1");
        try {
            if (request == null || !request.isObject() || !"2.1".equals(request.path("jsonrpc").asText())
                    || !request.path("method").isTextual()) {
                throw new Bank.Fault(Bank.INVALID_REQUEST, "Not a JSON-RPC 2.1 call");
            }
            Call call = new Call(request, new String(body, StandardCharsets.UTF_8));
            JsonNode result = bank.call(call);
            response.set("headers", call.responseHeaders);
            response.set("result", result);
        } catch (Bank.Fault fault) {
            response.putObject("headers");
            ObjectNode error = response.putObject("error");
            error.put("code", fault.code);
            error.put("message", fault.getMessage());
        }
        response.put("id", request == null ? 0 : request.path("id").asInt());
        return response;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/bankserver/data");
        BankServer server = new BankServer(port, data);
        System.out.println("bank server on " + server.url() + " (data " + data.toAbsolutePath() + ")");
    }
}
