/*
 * Writes three captured consent values into the Bundle given to accept, under consent_string,
 * fc_consent and iab_consent_info. Any existing entries with those keys are replaced.
 */
package app.core;

import android.os.Bundle;

public final class ConsentBundleFiller implements Callback5 {
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    @Override
    public final void accept(final Object o) {
        // The argument must be a Bundle or a ClassCastException is thrown; null fields are stored
        // as null entries.
        final Bundle bundle = (Bundle)o;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        bundle.putBundle("iab_consent_info", this.iabConsentInfo);
    }

    public ConsentBundleFiller(final String consentString, final String fcConsent, final Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }
}
