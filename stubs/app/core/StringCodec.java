// Stand-in for the ads SDK's decoder of its hidden strings.
package app.core;

/** Decodes the ad service's hidden strings; without the ad service's keys nothing can be decoded. */
public class StringCodec {
    public byte[] decode(byte[] data, String key) throws CodecException {
        throw new CodecException("No key to decode with");
    }
}
