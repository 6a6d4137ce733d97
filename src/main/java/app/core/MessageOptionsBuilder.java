/*
 * Plain mutable holder for message option values. Boxed Integers and nullable references let each
 * value stay unset, and nothing here checks or copies them, including the payload array.
 */
package app.core;

/**
 * Collects the values of a {@link MessageOptions}; every value starts unset (null).
 */
public final class MessageOptionsBuilder {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence author;
    public CharSequence url;
    public CharSequence keyword;
    public CharSequence category;
    public CharSequence tag;
    public byte[] payload;
    public Integer width;
    public Integer height;
    public Integer depth;
    public Integer count;
    public Integer limit;
    public Integer offset;
    public Integer size;
    public Integer rank;
    public Integer fallback;
}
