// Stand-in for the ads SDK's adapter that uses a value mapper as a failure fallback.
package app.core;

/** Turns a failure into the value the mapper gives for it. */
public final class FallbackAdapter implements FallbackFunction<Object, Object> {
    public final DatabaseOperation mapper;

    public FallbackAdapter(DatabaseOperation mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object failure) {
        try {
            return mapper.convert(failure);
        } catch (Exception e) {
            // The mapper's own failure becomes the output's failure.
            throw new RuntimeException(e);
        }
    }
}
