/*
 * Base for a scheme that keeps a state graph and an interner given at construction, plus one
 * shared static default TreeNode whose index is set to Integer.MAX_VALUE; subclasses implement
 * release().
 */
package app.core;

import java.util.UUID;

public abstract class AbstractDrmScheme {

    public final Interner drmSession;
    public final StateGraph requirements;
    public static final TreeNode drmSchemeDefault;

    static {
        UUID firstUuid = DrmUuids.first;
        UUID secondUuid = DrmUuids.second;
        drmSchemeDefault = new TreeNode(new ParseState(true));
        drmSchemeDefault.index = Integer.MAX_VALUE;
    }

    public AbstractDrmScheme(final StateGraph requirements, final Interner drmSession) {
        this.requirements = requirements;
        this.drmSession = drmSession;
    }

    public abstract void release();
}
