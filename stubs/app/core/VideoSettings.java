// Stand-in for the ads SDK's video options of an ad request.
package app.core;

/** The video options an ad request is made with. */
public class VideoSettings {
}
