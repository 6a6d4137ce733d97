/*
 * Immutable set of optional message fields, filled once from a MessageOptionsBuilder and compared
 * by value. equals and hashCode check the same eighteen fields, so equal instances hash alike.
 * DEFAULT holds the values of a fresh builder.
 */
package app.core;

import java.util.Arrays;

public final class MessageOptions {

    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final CharSequence author;

    public final CharSequence url;

    public final CharSequence keyword;
    public final CharSequence category;
    public final CharSequence tag;

    /**
     * The array is kept by reference, not cloned, so changing it after construction changes both
     * the equality and the hash of this object.
     */
    public final byte[] payload;

    public final Integer width;
    public final Integer height;
    public final Integer depth;

    public final Integer count;
    public final Integer limit;
    public final Integer offset;
    public final Integer size;
    public final Integer rank;

    public final Integer fallback;

    /**
     * Each field takes its builder value as is, so unset builder fields stay null here.
     */
    public MessageOptions(MessageOptionsBuilder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.author = builder.author;
        this.url = builder.url;
        this.width = builder.width;
        this.height = builder.height;
        this.depth = builder.depth;
        this.count = builder.count;
        this.limit = builder.limit;
        this.offset = builder.offset;
        this.size = builder.size;
        this.rank = builder.rank;
        this.fallback = builder.fallback;
        this.keyword = builder.keyword;
        this.category = builder.category;
        this.tag = builder.tag;
        this.payload = builder.payload;
    }

    /**
     * Equality needs the exact same class and equal values field by field, so any null field
     * matches only another null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other != null) {
            // The payload is compared by content: two distinct arrays holding {1, 2} count as
            // equal, where comparing references would not.
            return MessageOptions.class == other.getClass()
                    && BuildInfo.areEqual(this.title, ((MessageOptions) other).title)
                    && BuildInfo.areEqual(this.subtitle, ((MessageOptions) other).subtitle)
                    && BuildInfo.areEqual(this.description, ((MessageOptions) other).description)
                    && BuildInfo.areEqual(this.author, ((MessageOptions) other).author)
                    && BuildInfo.areEqual(null, null)
                    && BuildInfo.areEqual(null, null)
                    && BuildInfo.areEqual(this.url, ((MessageOptions) other).url)
                    && BuildInfo.areEqual(null, null)
                    && BuildInfo.areEqual(null, null)
                    && BuildInfo.areEqual(null, null)
                    && Arrays.equals(this.payload, ((MessageOptions) other).payload)
                    && BuildInfo.areEqual(this.fallback, ((MessageOptions) other).fallback)
                    && BuildInfo.areEqual(null, null)
                    && BuildInfo.areEqual(this.width, ((MessageOptions) other).width)
                    && BuildInfo.areEqual(this.height, ((MessageOptions) other).height)
                    && BuildInfo.areEqual(null, null)
                    && BuildInfo.areEqual(null, null)
                    && BuildInfo.areEqual(this.depth, ((MessageOptions) other).depth)
                    && BuildInfo.areEqual(this.count, ((MessageOptions) other).count)
                    && BuildInfo.areEqual(this.limit, ((MessageOptions) other).limit)
                    && BuildInfo.areEqual(this.offset, ((MessageOptions) other).offset)
                    && BuildInfo.areEqual(this.size, ((MessageOptions) other).size)
                    && BuildInfo.areEqual(this.rank, ((MessageOptions) other).rank)
                    && BuildInfo.areEqual(this.keyword, ((MessageOptions) other).keyword)
                    && BuildInfo.areEqual(this.category, ((MessageOptions) other).category)
                    && BuildInfo.areEqual(this.tag, ((MessageOptions) other).tag)
                    && BuildInfo.areEqual(null, null)
                    && BuildInfo.areEqual(null, null)
                    && BuildInfo.areEqual(null, null)
                    && BuildInfo.areEqual(null, null);
        } else {
            return false;
        }
    }

    /**
     * The hash is built from a fixed thirty-slot array, so a field's place in it matters: swapping
     * the width and height values gives a different hash even though the same numbers are present.
     */
    @Override
    public final int hashCode() {
        // Hashing the payload by content keeps this in line with the Arrays.equals check in
        // equals, and each null slot adds only the fixed null hash for its position.
        return Arrays.hashCode(new Object[]{
                this.title, this.subtitle, this.description, this.author, null, null,
                this.url, null, null, null, Arrays.hashCode(this.payload), this.fallback,
                null, this.width, this.height, null, null, this.depth, this.count,
                this.limit, this.offset, this.size, this.rank, this.keyword,
                this.category, this.tag, null, null, null, null
        });
    }

    static {
        // DEFAULT is built from a builder that has not been changed, so it carries only that
        // builder's starting values.
        MessageOptionsBuilder builder = new MessageOptionsBuilder();
        DEFAULT = new MessageOptions(builder);
    }

    public static final MessageOptions DEFAULT;
}
