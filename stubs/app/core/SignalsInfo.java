// Stand-in for the ads SDK's signals information of a signals response.
package app.core;

/** The signals information a signals response carries beside its source and JSON. */
public class SignalsInfo {
}
