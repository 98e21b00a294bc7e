/*
 * Immutable key for where credentials apply, made of host, port, realm and scheme. The one
 * constructor sets only host and port and leaves realm and scheme null. It normalizes host and
 * port first, so equals, hashCode and toString all work on the normalized values.
 */
package auth.ntlm;

import org.apache.http.util.LangUtils;

import java.util.Locale;

public final class AuthScope {

    static {
        new AuthScope(null, -1);
    }

    public final String scheme;
    public final String realm;
    public final String host;
    public final int port;

    public AuthScope(String host, int port) {
        // The host is lowercased with Locale.ROOT, so "Example.COM" and "example.com" give equal
        // scopes under any default locale.
        this.host = host == null ? null : host.toLowerCase(Locale.ROOT);
        // Every negative port becomes -1, so ports -5 and -1 give equal scopes.
        this.port = port < 0 ? -1 : port;
        this.realm = null;
        this.scheme = null;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthScope)) {
            // Here obj is neither null, this, nor an AuthScope, so Object.equals compares identity
            // and returns false.
            return super.equals(obj);
        }
        final AuthScope that = (AuthScope) obj;
        return LangUtils.equals(this.host, that.host)
                && this.port == that.port
                && LangUtils.equals(this.realm, that.realm)
                && LangUtils.equals(this.scheme, that.scheme);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = LangUtils.hashCode(hash, this.host);
        hash = LangUtils.hashCode(hash, this.port);
        hash = LangUtils.hashCode(hash, this.realm);
        hash = LangUtils.hashCode(hash, this.scheme);
        return hash;
    }

    @Override
    public final String toString() {
        final StringBuilder buffer = new StringBuilder();
        if (this.scheme != null) {
            buffer.append(this.scheme.toUpperCase(Locale.ROOT));
            buffer.append(' ');
        }
        if (this.realm != null) {
            buffer.append('\'');
            buffer.append(this.realm);
            buffer.append('\'');
        } else {
            // Example: new AuthScope("Example.com", 8080) prints "<any realm>@example.com:8080".
            buffer.append("<any realm>");
        }
        if (this.host != null) {
            buffer.append('@');
            buffer.append(this.host);
            if (this.port >= 0) {
                buffer.append(':');
                buffer.append(this.port);
            }
        }
        return buffer.toString();
    }
}
