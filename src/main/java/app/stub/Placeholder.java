/*
 * Empty class with no members, holding no state or behaviour.
 */
package app.stub;

public class Placeholder {
}
