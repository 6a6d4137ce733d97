/*
 * Builds JSON adapters for any type assignable to Collection and returns null for every other
 * type. create works out the element type from the generic Collection supertype, fetches that
 * element's adapter from the converter, and gets a constructor for the concrete collection type.
 * CollectionAdapter then writes the collection as a JSON array, one element at a time. It reads an
 * array back by filling a fresh collection from that constructor.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;

/**
 * Basic collection parsing. Elements are read and written
 * by the adapter for the collection's element type.
 */
public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
  public final ObjectConstructorFactory constructorConstructor;

  public CollectionTypeAdapterFactory(ObjectConstructorFactory constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override
  public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> typeToken) {
    Type type = typeToken.type;

    Class<? super T> rawType = typeToken.rawType;
    // Returning null declines the type, so the converter can offer it to other factories.
    if (!Collection.class.isAssignableFrom(rawType)) {
      return null;
    }

    Checks.checkArgument(Collection.class.isAssignableFrom(rawType));
    // The Collection supertype is resolved against the requested type, so a subtype's own type
    // arguments can carry through to the element type.
    Type collectionType = Types.resolve(type, rawType,
        Types.getGenericSupertype(type, rawType, Collection.class));
    // A wildcard such as ? extends Number is replaced by its first upper bound, Number.
    if (collectionType instanceof WildcardType) {
      collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
    }
    Type elementType;
    // Only a parameterized Collection type names its element. Otherwise elements are handled as
    // Object.
    if (collectionType instanceof ParameterizedType) {
      elementType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
    } else {
      elementType = Object.class;
    }
    TypeAdapter<?> elementTypeAdapter = gson.getAdapter(new TypeKey<>(elementType));
    ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

    TypeAdapter<T> result = new CollectionAdapter(gson, elementType, elementTypeAdapter, constructor);
    return result;
  }

  public static final class CollectionAdapter<E> extends TypeAdapter<Collection<E>> {
    public final TypeAdapter<E> elementAdapter;
    public final ObjectConstructor<? extends Collection<E>> constructor;

    public CollectionAdapter(JsonConverter2 context, Type elementType,
                             TypeAdapter<E> elementAdapter, ObjectConstructor<? extends Collection<E>> constructor) {
      this.elementAdapter =
          new TypeAdapterWrapper<E>(context, elementAdapter, elementType);
      this.constructor = constructor;
    }

    @Override
    public void write(JsonWriter2 out, Collection<E> collection) throws IOException {
      // A null collection is written as JSON null, not as an empty array.
      if (collection == null) {
        out.nullValue();
        return;
      }

      out.beginArray();
      for (E element : collection) {
        elementAdapter.write(out, element);
      }
      out.endArray();
    }

    @Override
    public Collection<E> read(JsonReader2 in) throws IOException {
      // JSON null reads back as null, matching write, rather than as an empty collection.
      if (in.peek() == JsonToken2.NULL) {
        in.nextNull();
        return null;
      }

      // Each read gets a new collection from the constructor, and elements are added in array
      // order.
      Collection<E> collection = constructor.get();
      in.beginArray();
      while (in.hasNext()) {
        E instance = elementAdapter.read(in);
        collection.add(instance);
      }
      in.endArray();
      return collection;
    }
  }
}
