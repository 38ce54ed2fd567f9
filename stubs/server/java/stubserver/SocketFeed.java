package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

/**
 * Stand-in live feed (not the product's server): a socket.io server for socket.io-client 1.0.2.
 * {@code joinGroup(group, deviceId, userId)} joins the room {@code group}, {@code leaveGroup}
 * leaves it, and {@link #push} sends {@code new_msg} with the HTML-escaped JSON string as the app's
 * listeners read it ({@code Html.fromHtml((String) args[0])}).
 */
final class SocketFeed {
    private final SocketIOServer server;
    private final int port;

    SocketFeed(int port) {
        this.port = port > 0 ? port : freePort();
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(this.port);
        c.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(c);
        server.addMultiTypeEventListener("joinGroup", (client, args, ack) -> {
            Object group = args.size() > 0 ? args.get(0) : null;
            if (group != null) {
                client.joinRoom(group.toString());
            }
        }, Object.class, Object.class, Object.class);
        server.addMultiTypeEventListener("leaveGroup", (client, args, ack) -> {
            Object group = args.size() > 0 ? args.get(0) : null;
            if (group != null) {
                client.leaveRoom(group.toString());
            }
        }, Object.class, Object.class, Object.class);
        server.start();
    }

    int port() {
        return port;
    }

    int clients() {
        return server.getAllClients().size();
    }

    /** Sends {@code new_msg} to every client in the room; newMsgJson is {"type":..,"list":[..]}. */
    void push(String room, String newMsgJson) {
        server.getRoomOperations(room).sendEvent("new_msg", escape(newMsgJson));
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    void stop() {
        server.stop();
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            s.setReuseAddress(true);
            return s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
