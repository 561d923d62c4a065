/*
 * Empty final class with no members or behavior of its own.
 */
package app.placeholder;

public final class Placeholder {
}
