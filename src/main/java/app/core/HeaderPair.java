/*
 * Holds a header name and value with value equality. equals uses TextUtils.equals, so null fields
 * match null, while hashCode calls hashCode on both fields and throws NullPointerException if
 * either is null.
 */
package app.core;

import android.text.TextUtils;

public final class HeaderPair {
    public final String name;
    public final String value;

    public HeaderPair(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not a subclass.
        if (obj == null || HeaderPair.class != obj.getClass()) {
            return false;
        }
        HeaderPair other = (HeaderPair) obj;
        return TextUtils.equals(this.name, other.name) && TextUtils.equals(this.value, other.value);
    }

    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    public final String toString() {
        String str = this.name;
        String str2 = this.value;
        // Sized from String.valueOf lengths, so a null field counts as 4 characters. The 20 covers
        // the fixed text: "Header[name=" is 12, ",value=" is 7 and "]" is 1.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 20 + String.valueOf(str2).length());
        LogStrings.appendAll4Void(sb, "Header[name=", str, ",value=", str2);
        sb.append("]");
        return sb.toString();
    }
}
