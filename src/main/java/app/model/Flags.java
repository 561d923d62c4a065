/*
 * Four single-bit flag values, each a power of two, so they can be OR-ed together.
 */
package app.model;

public interface Flags {
    int FLAG_A = 4;
    int FLAG_B = 8;
    int FLAG_C = 16;
    int FLAG_D = 32;
}
