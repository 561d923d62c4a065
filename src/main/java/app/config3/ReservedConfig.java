/*
 * An empty class that declares no fields, constructors or methods.
 */
package app.config3;

public class ReservedConfig {
}
