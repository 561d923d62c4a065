/*
 * A unit of work whose execute may throw any exception.
 */
package app.ble.io;

public interface ThrowingTask {
    void execute() throws Exception;
}
