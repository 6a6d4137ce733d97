/*
 * Immutable value holding the result of an installation request: a uri, a location, a refresh
 * token, an auth token and a response code. The getters return the stored fields, and equals and
 * hashCode cover all five fields, any of which may be null.
 */
package app.core;

public final class InstallationResponse extends InstallationResponseBase {
    public final String uri;
    public final String location;
    public final String refreshToken;
    public final AuthToken authToken;
    public final InstallationResponseBase.ResponseCode responseCode;

    public InstallationResponse(String s, String s2, String s3, AuthToken context, ResponseCode type, InstallationResponseAccess fields) {
        uri = s;
        location = s2;
        refreshToken = s3;
        authToken = context;
        responseCode = type;
    }

    @Override
    public ResponseCode getResponseCode() { return responseCode; }

    @Override
    public AuthToken getAuthToken() { return authToken; }

    @Override
    public String getRefreshToken() { return refreshToken; }

    @Override
    public String getUri() { return uri; }

    @Override
    public String getLocation() { return location; }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // The other object is compared as the base type through its getters, so any
        // InstallationResponseBase with equal values equals this one.
        if (obj instanceof InstallationResponseBase) {
            InstallationResponseBase other = (InstallationResponseBase) obj;
            String uri = this.uri;
            Object otherUri = other.getUri();
            // Each field is compared null-safely. Two nulls match, but a null against a value does
            // not.
            if (uri == null) {
                if (otherUri != null) return false;
            } else if (!uri.equals(otherUri)) return false;

            String location = this.location;
            Object otherLocation = other.getLocation();
            if (location == null) {
                if (otherLocation != null) return false;
            } else if (!location.equals(otherLocation)) return false;

            String refreshToken = this.refreshToken;
            Object otherRefreshToken = other.getRefreshToken();
            if (refreshToken == null) {
                if (otherRefreshToken != null) return false;
            } else if (!refreshToken.equals(otherRefreshToken)) return false;

            AuthToken authToken = this.authToken;
            Object otherAuthToken = other.getAuthToken();
            if (authToken == null) {
                if (otherAuthToken != null) return false;
            } else if (!authToken.equals(otherAuthToken)) return false;

            ResponseCode responseCode = this.responseCode;
            Object otherResponseCode = other.getResponseCode();
            if (responseCode == null) {
                if (otherResponseCode != null) return false;
            } else if (!responseCode.equals(otherResponseCode)) return false;

            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The uri hash is XOR-ed with 1000003 and multiplied by 1000003. Each later field's hash
        // is XOR-ed into the running value, which is multiplied again, except that the response
        // code hash is XOR-ed in last with no multiplication. A null field contributes 0. The long
        // cast followed by the int cast keeps the low 32 bits, which gives the same result as
        // plain int multiplication with overflow. All-null instances therefore share one hash.
        int uriHash = (uri == null) ? 0 : uri.hashCode();
        int uriShifted = (int) (((long) (uriHash ^ 1000003)) * 1000003);
        int locationHash = (location == null) ? 0 : location.hashCode();
        int combinedHash = (uriShifted ^ locationHash) * 1000003;
        int refreshTokenHash = (refreshToken == null) ? 0 : refreshToken.hashCode();
        int refreshTokenShifted = (int) (((long) (combinedHash ^ refreshTokenHash)) * 1000003);
        int authTokenHash = (authToken == null) ? 0 : authToken.hashCode();
        int authTokenShifted = (int) (((long) (refreshTokenShifted ^ authTokenHash)) * 1000003);
        int responseCodeHash = (responseCode == null) ? 0 : responseCode.hashCode();
        return authTokenShifted ^ responseCodeHash;
    }

    @Override
    public String toString() {
        // String.valueOf turns a null token or code into "null". The string fields are appended
        // directly, and StringBuilder also renders a null string as "null".
        String authToken = String.valueOf(this.authToken);
        String responseCode = String.valueOf(this.responseCode);
        StringBuilder sb = LogStrings.newBuilderWith("InstallationResponse{uri=");
        sb.append(uri);
        sb.append("");
        sb.append(location);
        sb.append(", refreshToken=");
        sb.append(refreshToken);
        sb.append(", authToken=");
        sb.append(authToken);
        sb.append(", responseCode=");
        sb.append(responseCode);
        sb.append("}");
        return sb.toString();
    }
}
