// Stand-in for Play services' SignInOptions, the options of the sign-in API.
package app.core;

/** The options the sign-in client is built with. */
public class SignInOptions implements ApiDefinition.ApiOptions {
}
