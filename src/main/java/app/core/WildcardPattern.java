package app.core;

public class WildcardPattern extends TypeArgument {
    public static final WildcardPattern INSTANCE = new WildcardPattern();

    @Override // app.core.TypeArgument
    public TypeArgument.Kind getKind() {
        return TypeArgument.Kind.WILDCARD;
    }

    @Override // app.core.TypeArgument
    public boolean matches(TypeArgument pattern) {
        return true;
    }

    @Override
    public String toString() {
        return "*";
    }
}
