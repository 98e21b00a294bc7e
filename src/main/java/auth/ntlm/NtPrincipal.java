/*
 * Identifies a user by user name and optional domain. The domain is uppercased, and the qualified
 * name is computed once in the constructor, then returned by getName and toString.
 */
package auth.ntlm;

import org.apache.http.util.Args;
import org.apache.http.util.LangUtils;

import java.io.Serializable;
import java.security.Principal;
import java.util.Locale;

public final class NtPrincipal implements Principal, Serializable {

    public final String domain;

    public final String qualifiedName;

    public final String userName;

    public NtPrincipal(final String domain, final String userName) {
        super();
        Args.notNull(userName, "User name");
        this.userName = userName;
        if (domain != null) {
            this.domain = domain.toUpperCase(Locale.ROOT);
        } else {
            this.domain = null;
        }
        // An empty domain is treated like null for the name only. The domain field keeps "", so
        // equals still tells "" apart from null. Example: domain "corp", user "alice" gives
        // "CORP\alice"; domain "" gives "alice".
        if (this.domain != null && !this.domain.isEmpty()) {
            this.qualifiedName = this.domain + '\\' + this.userName;
        } else {
            this.qualifiedName = this.userName;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof NtPrincipal) {
            final NtPrincipal that = (NtPrincipal) o;
            // User names are compared case-sensitively, while domains already share one case from
            // the constructor.
            return LangUtils.equals(this.userName, that.userName)
                    && LangUtils.equals(this.domain, that.domain);
        } else {
            return false;
        }
    }

    @Override
    public final String getName() {
        return this.qualifiedName;
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = LangUtils.hashCode(hash, this.userName);
        hash = LangUtils.hashCode(hash, this.domain);
        return hash;
    }

    @Override
    public final String toString() {
        return this.qualifiedName;
    }
}
