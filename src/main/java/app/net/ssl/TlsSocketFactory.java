/*
 * Each createSocket overload gets a socket from the wrapped factory and passes it through
 * applyTlsProtocols before returning it, so every socket handed out carries the protocol
 * restriction. For SSL sockets that restriction is the intersection of PROTOCOLS with what the
 * socket itself supports. Cipher-suite queries are answered by the wrapped factory unchanged.
 */
package app.net.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps another factory and restricts every created SSL socket to those of the listed TLS versions
 * that it supports.
 */
public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * The order here is the order of the enabled-protocol list, since supportedProtocols walks
     * this array rather than the socket's own list.
     */
    public static final String[] PROTOCOLS = new String[] {"TLSv1.2", "TLSv1.3"};
    public final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Non-SSL sockets pass through untouched, and the same object is returned either way, which
     * lets each createSocket overload wrap its delegate call in one expression.
     */
    public final Socket applyTlsProtocols(Socket socket) {
        if(socket instanceof  SSLSocket) {
            ((SSLSocket)socket).setEnabledProtocols(supportedProtocols((SSLSocket)socket));
        }

        return socket;
    }

    /**
     * For example, a socket supporting TLSv1, TLSv1.1 and TLSv1.2 yields {TLSv1.2}, while one
     * supporting neither listed version yields an empty array.
     */
    private static String[] supportedProtocols(SSLSocket socket) {
        List<String> supported = Arrays.asList(socket.getSupportedProtocols());
        List<String> result = new ArrayList<String>();
        for (String protocol : PROTOCOLS) {
            if (supported.contains(protocol)) {
                result.add(protocol);
            }
        }
        return result.toArray(new String[0]);
    }

    @Override
    public Socket createSocket(String s, int i) throws IOException, UnknownHostException {
        return applyTlsProtocols(delegate.createSocket(s, i));
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress inetAddress, int i2) throws IOException, UnknownHostException {
        return applyTlsProtocols(delegate.createSocket(s, i, inetAddress, i2));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return applyTlsProtocols(delegate.createSocket(inetAddress, i));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        return applyTlsProtocols(delegate.createSocket(inetAddress, i, inetAddress2, i2));
    }

    /**
     * Layering case: the delegate builds an SSL socket over an existing socket, and the result
     * gets the same restriction as freshly created ones.
     */
    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
        return applyTlsProtocols(delegate.createSocket(socket, s, i, b));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }
}
