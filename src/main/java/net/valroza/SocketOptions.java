/*
 * Immutable holder of a socket read timeout and a keep-alive flag. Cloning is a shallow field
 * copy, and toString prints the two stored values among fixed text for the other options, which
 * this class does not store.
 */
package net.valroza;

public final class SocketOptions implements Cloneable {

    public final int soTimeout;
    public final boolean soKeepAlive;

    public SocketOptions(int soTimeout, boolean soKeepAlive) {
        this.soTimeout = soTimeout;
        this.soKeepAlive = soKeepAlive;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (SocketOptions) super.clone();
    }

    @Override
    public final String toString() {
        return "[soTimeout=" + this.soTimeout + ", soReuseAddress=false, soLinger=-1, soKeepAlive=" + this.soKeepAlive + ", tcpNoDelay=true, sndBufSize=0, rcvBufSize=0, backlogSize=0]";
    }
}
