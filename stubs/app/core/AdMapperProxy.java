// Stand-in for the ads SDK's binder interface of a mediation ad mapper.
package app.core;

import android.os.IInterface;

/** The mediation ad mapper a remote adapter hands back. */
public interface AdMapperProxy extends IInterface {
}
