/*
 * Immutable value that describes a module by name, package, version and enabled flag. Equality and
 * hashing cover those fields, and a shared content URI constant is also exposed.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;

public final class ModuleIdentity {
  public static final Uri CONTENT_URI =
      new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();
  public final String name;
  public final String packageName;
  public final int version;
  public final boolean enabled;

  public ModuleIdentity(String name, String packageName, int version, boolean enabled) {
    // Name and package must be non-empty; each check runs before its field is assigned.
    Checks.checkNotEmpty(name);
    this.name = name;
    Checks.checkNotEmpty(packageName);
    this.packageName = packageName;
    this.version = version;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ModuleIdentity)) {
      return false;
    }
    ModuleIdentity module = (ModuleIdentity) obj;
    // Two identities are equal only when name, package, version and enabled all match. The
    // null-to-null term always passes.
    return ParcelReader.objectsEqual(this.name, module.name) && ParcelReader.objectsEqual(this.packageName, module.packageName)
        && ParcelReader.objectsEqual(null, null) && this.version == module.version && this.enabled == module.enabled;
  }

  @Override
  public final int hashCode() {
    // The null slot keeps this hash array matched to the five terms compared in equals, so equal
    // objects hash alike.
    return Arrays.hashCode(new Object[]{this.name, this.packageName, null, Integer.valueOf(this.version), Boolean.valueOf(this.enabled)});
  }

  @Override
  public final String toString() {
    String str = this.name;
    if (str == null) {
      throw null;
    }
    return str;
  }
}
