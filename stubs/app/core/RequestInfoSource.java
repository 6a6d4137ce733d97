// Stand-in for the ads SDK's ad request info source interface.
package app.core;

/** Something that carries an ad request's info to the component builder. */
public interface RequestInfoSource {
}
