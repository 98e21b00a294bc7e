/*
 * Holds NT-style HTTP credentials: a principal built from user name and domain, a password and a
 * workstation name. The constructor uppercases the workstation. Equality and hashing use the
 * principal and workstation but not the password.
 */
package auth.ntlm;

import org.apache.http.auth.Credentials;
import org.apache.http.util.Args;
import org.apache.http.util.LangUtils;

import java.io.Serializable;
import java.security.Principal;
import java.util.Locale;

public final class NtCredentials implements Credentials, Serializable {

    public final NtPrincipal principal;

    public final String workstation;

    public final String password;

    public NtCredentials(final String userName, final String password, final String workstation, final String domain) {
        super();
        // Args.notNull throws IllegalArgumentException for a null user name, before any field is
        // set.
        Args.notNull(userName, "User name");
        this.principal = new NtPrincipal(domain, userName);
        this.password = password;
        if (workstation != null) {
            // Uppercasing with Locale.ROOT makes "ws01" and "WS01" equal under any default locale.
            // A null workstation stays null.
            this.workstation = workstation.toUpperCase(Locale.ROOT);
        } else {
            this.workstation = null;
        }
    }

    @Override
    public final Principal getUserPrincipal() {
        return this.principal;
    }

    @Override
    public final String getPassword() {
        return this.password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof NtCredentials) {
            final NtCredentials that = (NtCredentials) o;
            // The password is left out, so credentials that differ only in password are equal and
            // share a hash code.
            return LangUtils.equals(this.principal, that.principal)
                    && LangUtils.equals(this.workstation, that.workstation);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = LangUtils.hashCode(hash, this.principal);
        hash = LangUtils.hashCode(hash, this.workstation);
        return hash;
    }

    @Override
    public final String toString() {
        final StringBuilder buffer = new StringBuilder();
        // The password is never printed, and a null workstation prints as "null".
        buffer.append("[principal: ");
        buffer.append(this.principal);
        buffer.append("][workstation: ");
        buffer.append(this.workstation);
        buffer.append("]");
        return buffer.toString();
    }
}
