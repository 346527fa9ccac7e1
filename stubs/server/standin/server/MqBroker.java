// Stand-in for the platform's MQ server: a small MQTT 3.1.1 broker (QoS 0) on 127.0.0.1, enough
// for the client to connect, subscribe and receive what the platform stand-in publishes.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Gives each local client a reader thread that answers CONNECT, SUBSCRIBE, UNSUBSCRIBE and
 * PINGREQ, while publish pushes to clients whose topic matches exactly. Unlike an MQTT 3.1.1
 * broker, it ignores "+" and "#" wildcards and drops PUBLISH packets that clients send, neither
 * forwarding them nor acknowledging QoS 1 ones.
 */
public class MqBroker {
    private static final int CONNECT = 1;
    private static final int PUBLISH = 3;
    private static final int SUBSCRIBE = 8;
    private static final int UNSUBSCRIBE = 10;
    private static final int PINGREQ = 12;
    private static final int DISCONNECT = 14;

    private final ServerSocket serverSocket;
    private final List<Client> clients = new CopyOnWriteArrayList<>();

    /** One connected client and the topics it listens on. */
    private static class Client {
        final Socket socket;
        final Set<String> topics = ConcurrentHashMap.newKeySet();

        Client(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(int type, byte[] body) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write(type);
            int length = body.length;
            do {
                int digit = length % 128;
                length /= 128;
                out.write(length > 0 ? digit | 0x80 : digit);
            } while (length > 0);
            out.write(body);
            out.flush();
        }
    }

    public MqBroker() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::accept, "mq-broker");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The address clients connect to, e.g. "tcp://127.0.0.1:40123". */
    public String getServerURI() {
        return "tcp://127.0.0.1:" + serverSocket.getLocalPort();
    }

    /** Sends the payload to every client listening on the topic; returns how many got it. */
    public int publish(String topic, String payload) {
        byte[] body = publishBody(topic, payload.getBytes(StandardCharsets.UTF_8));
        int sent = 0;
        for (Client client : clients) {
            if (client.topics.contains(topic)) {
                try {
                    client.send(PUBLISH << 4, body);
                    sent++;
                } catch (IOException e) {
                    clients.remove(client);
                }
            }
        }
        return sent;
    }

    public void stop() {
        try {
            serverSocket.close();
            for (Client client : clients) {
                client.socket.close();
            }
        } catch (IOException e) {
            // already closed
        }
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Client client = new Client(serverSocket.accept());
                clients.add(client);
                Thread reader = new Thread(() -> serve(client), "mq-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Client client) {
        try {
            DataInputStream in = new DataInputStream(client.socket.getInputStream());
            while (true) {
                int header = in.read();
                if (header < 0) {
                    break;
                }
                int length = 0;
                int multiplier = 1;
                int digit;
                do {
                    digit = in.readUnsignedByte();
                    length += (digit & 0x7f) * multiplier;
                    multiplier *= 128;
                } while ((digit & 0x80) != 0);
                byte[] body = new byte[length];
                in.readFully(body);
                int type = header >> 4;
                if (type == CONNECT) {
                    // CONNACK always accepts, whatever the client id or credentials, where an MQTT
                    // 3.1.1 broker may refuse the connection.
                    client.send(0x20, new byte[]{0, 0});
                } else if (type == SUBSCRIBE || type == UNSUBSCRIBE) {
                    ByteArrayOutputStream ack = new ByteArrayOutputStream();
                    ack.write(body, 0, 2);
                    int at = 2;
                    while (at < body.length) {
                        int topicLength = ((body[at] & 0xff) << 8) | (body[at + 1] & 0xff);
                        String topic = new String(body, at + 2, topicLength, StandardCharsets.UTF_8);
                        at += 2 + topicLength;
                        if (type == SUBSCRIBE) {
                            client.topics.add(topic);
                            at++;
                            // The requested QoS byte is skipped and every filter is granted QoS 0,
                            // where a broker that supports QoS 1 and 2 grants them when asked.
                            ack.write(0);
                        } else {
                            client.topics.remove(topic);
                        }
                    }
                    client.send(type == SUBSCRIBE ? 0x90 : 0xb0, ack.toByteArray());
                } else if (type == PINGREQ) {
                    client.send(0xd0, new byte[0]);
                } else if (type == DISCONNECT) {
                    break;
                }
            }
        } catch (IOException e) {
            // the client went away
        }
        clients.remove(client);
        try {
            client.socket.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private static byte[] publishBody(String topic, byte[] payload) {
        byte[] name = topic.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(name.length >> 8);
        body.write(name.length & 0xff);
        body.write(name, 0, name.length);
        body.write(payload, 0, payload.length);
        return body.toByteArray();
    }
}
