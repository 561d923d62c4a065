/*
 * An empty final class that declares no fields or methods.
 */
package app.client;

public final class SyntheticMarker {
}
