package auth.ntlm;

import java.io.Serializable;
import java.util.Locale;

public final class NtCredentials implements Credentials, Serializable {

    public final NtPrincipal principal;

    public final String workstation;

    /**
     * The workstation is uppercased with the root locale, so workstation names differing only in
     * case are equal. A null workstation stays null.
     */
    public NtCredentials(final String userName, final String password, final String workstation, final String domain) {
        super();
        com.bumptech.glide.c_2.G(userName, "User name");
        this.principal = new NtPrincipal(domain, userName);
        if (workstation != null) {
            this.workstation = workstation.toUpperCase(Locale.ROOT);
        } else {
            this.workstation = null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof NtCredentials) {
            final NtCredentials that = (NtCredentials) o;
            return com.bumptech.glide.d_2.t(this.principal, that.principal)
                    && com.bumptech.glide.d_2.t(this.workstation, that.workstation);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = com.bumptech.glide.d_2.F(hash, this.principal);
        hash = com.bumptech.glide.d_2.F(hash, this.workstation);
        return hash;
    }

    @Override
    public final String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("[principal: ");
        buffer.append(this.principal);
        buffer.append("][workstation: ");
        buffer.append(this.workstation);
        buffer.append("]");
        return buffer.toString();
    }
}
